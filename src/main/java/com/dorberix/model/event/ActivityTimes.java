/*
 * Carries activity figures that the constructors fill in three shapes: content alone; a type with
 * lxqdCount and canLxqd; or a type with limtCont, content and from. Fields a constructor skips
 * keep Java defaults of 0, false or null.
 */
package com.dorberix.model.event;

public class ActivityTimes {
    public ActivityTimes(int content) {
        this.content = content;
    }

    public ActivityTimes(String actType,int lxqdCount,boolean isCanLxqd) {
        this.actType = actType;
        this.lxqdCount = lxqdCount;
        this.canLxqd = isCanLxqd;
    }

    public ActivityTimes(String actType,int limtCont,int content,String from) {
        this.actType = actType;
        this.limtCont = limtCont;
        this.content = content;
        this.from=from;
    }

    /**
     * These fields are public as well as exposed by getters, so code may write them directly
     * without the setters.
     */
    public int content;
    public String actType;
    public boolean canLxqd;
    public int lxqdCount;
    public String from;
    /**
     * The explicit 0 equals the default an int gets anyway, and it stays whenever one of the first
     * two constructors is used.
     */
    public int limtCont=0;

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public boolean isCanLxqd() {
        return canLxqd;
    }

    public void setCanLxqd(boolean canLxqd) {
        this.canLxqd = canLxqd;
    }

    public int getLxqdCount() {
        return lxqdCount;
    }

    public void setLxqdCount(int lxqdCount) {
        this.lxqdCount = lxqdCount;
    }


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getLimtCont() {
        return limtCont;
    }

    public void setLimtCont(int limtCont) {
        this.limtCont = limtCont;
    }
}
