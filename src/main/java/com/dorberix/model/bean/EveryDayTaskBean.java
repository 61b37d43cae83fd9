/*
 * Mutable record for one task entry: an int icon, an icon_url string, a state, a day and
 * buttonInfo text, defaulting to 0 or null, with no checks in the setters.
 */
package com.dorberix.model.bean;

public class EveryDayTaskBean {

    /**
     * icon and icon_url are separate fields; setting one leaves the other unchanged, so both can
     * be set at once.
     */
    private int icon;
    private String state;

    private String day;

    private String icon_url;

    private String buttonInfo;

    public String getButtonInfo() {
        return buttonInfo;
    }

    public String getDay() {
        return day;
    }

    public int getIcon() {
        return icon;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getState() {
        return state;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setState(String state) {
        this.state = state;
    }
}
