/*
 * Holds two int counts, act_count and limit_count, both 0 by default; nothing here compares them
 * or keeps one below the other.
 */
package com.dorberix.model.bean;

public class GameNumberBean {

    private int act_count;
    private int limit_count;

    public int getAct_count() {
        return act_count;
    }

    public int getLimit_count() {
        return limit_count;
    }

    public void setAct_count(int act_count) {
        this.act_count = act_count;
    }

    public void setLimit_count(int limit_count) {
        this.limit_count = limit_count;
    }
}
