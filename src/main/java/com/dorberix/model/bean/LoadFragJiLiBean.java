/*
 * Carries a gold amount, a video type, a type string, an advert id string and a boolean flag, all
 * through plain accessors.
 */
package com.dorberix.model.bean;

public class LoadFragJiLiBean {
    private int gold;
    /**
     * videoType starts at -1, so a fresh instance reports -1, not 0, until setVideoType is called.
     */
    private int videoType = -1;
    private String type;
    private String seriveAdvertId;
    private boolean isPostQianDao;

    /**
     * The flag uses the boolean accessor form, isPostQianDao and setPostQianDao.
     */
    public boolean isPostQianDao() {
        return isPostQianDao;
    }

    public void setPostQianDao(boolean postQianDao) {
        isPostQianDao = postQianDao;
    }

    public int getGold() {
        return gold;
    }

    public String getSeriveAdvertId() {
        return seriveAdvertId;
    }

    public String getType() {
        return type;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setSeriveAdvertId(String seriveAdvertId) {
        this.seriveAdvertId = seriveAdvertId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
