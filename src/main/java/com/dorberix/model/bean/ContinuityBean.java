/*
 * Holds only the canLxqd flag and lxqdCount, which default to false and 0; BaseCountBean carries
 * the same two fields alongside its counts.
 */
package com.dorberix.model.bean;

public class ContinuityBean {

    private boolean canLxqd;
    private int lxqdCount;

    public int getLxqdCount() {
        return lxqdCount;
    }


    public boolean isCanLxqd() {
        return canLxqd;
    }


    public void setCanLxqd(boolean canLxqd) {
        this.canLxqd = canLxqd;
    }

    public void setLxqdCount(int lxqdCount) {
        this.lxqdCount = lxqdCount;
    }
}
