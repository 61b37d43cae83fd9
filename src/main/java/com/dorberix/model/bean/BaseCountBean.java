/*
 * Holds act_count and limit_count together with the canLxqd flag and lxqdCount, all defaulting to
 * 0 or false, and nothing compares act_count against limit_count. ContinuityBean declares the same
 * canLxqd and lxqdCount fields without sharing a type with this class.
 */
package com.dorberix.model.bean;

public class BaseCountBean {

    private int act_count;
    private int limit_count;
    private boolean canLxqd;
    private int lxqdCount;

    public int getAct_count() {
        return act_count;
    }

    public int getLimit_count() {
        return limit_count;
    }


    public boolean isCanLxqd() {
        return canLxqd;
    }

    public int getLxqdCount() {
        return lxqdCount;
    }

    public void setAct_count(int act_count) {
        this.act_count = act_count;
    }

    public void setCanLxqd(boolean canLxqd) {
        this.canLxqd = canLxqd;
    }

    public void setLimit_count(int limit_count) {
        this.limit_count = limit_count;
    }

    public void setLxqdCount(int lxqdCount) {
        this.lxqdCount = lxqdCount;
    }
}
