/*
 * Holds a max_count and an act_count, which the only constructor requires and the setters can
 * change later.
 */
package com.dorberix.model.bean;

/***
 * 文件描述：每日任务（播放视频广告信息）
 */
public class EveryDayMvStaetBean {

    private int max_count;

    private int act_count;

    /**
     * Both parameters are int, so swapping them still compiles; (5, 2) sets max_count to 5 and
     * act_count to 2.
     */
    public EveryDayMvStaetBean(int max_count, int act_count) {
        this.max_count = max_count;
        this.act_count = act_count;
    }

    public int getAct_count() {
        return act_count;
    }

    public int getMax_count() {
        return max_count;
    }

    public void setAct_count(int act_count) {
        this.act_count = act_count;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }
}
