/*
 * A BaseBean subclass carrying one int video type; the no-argument constructor keeps the default
 * 201, the other constructor replaces it.
 */
package com.dorberix.baselib;

import com.dorberix.model.bean.BaseBean;

public class PlayEveryDayMVBean extends BaseBean {
  private int videoType =201;

    public PlayEveryDayMVBean(int videoType) {
        this.videoType = videoType;
    }

    public PlayEveryDayMVBean() {
    }


    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
