/*
 * Holds a date string, an act_count and an isPart flag, which default to null, 0 and false.
 */
package com.dorberix.model.bean;

public class CommonActBean {

    private String date;
    private int act_count;
    private boolean isPart;

    public int getAct_count() {
        return act_count;
    }

    public String getDate() {
        return date;
    }

    /**
     * Because the field is named isPart, the getter becomes isIsPart and the setter setIsPart.
     */
    public boolean isIsPart() {
        return isPart;
    }

    public void setAct_count(int act_count) {
        this.act_count = act_count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsPart(boolean isPart) {
        this.isPart = isPart;
    }
}
