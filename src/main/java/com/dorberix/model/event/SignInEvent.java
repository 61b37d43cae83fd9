/*
 * Carries an int type from the constructor, plus JinDou, isShowVideo and isDoubling. Those three
 * start as null or false and are set afterwards, through setters or directly, since all four
 * fields are public.
 */
package com.dorberix.model.event;

public class SignInEvent {
    public SignInEvent(int type) {
        this.type = type;
    }

    public int type;
    /**
     * The constructor leaves this unset, so it reads null until setJinDou runs.
     */
    public String JinDou;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public boolean isShowVideo;
    public boolean isDoubling;

    public boolean isDoubling() {
        return isDoubling;
    }

    public void setDoubling(boolean doubling) {
        isDoubling = doubling;
    }

    public void setShowVideo(boolean showVideo) {
        isShowVideo = showVideo;
    }

    public boolean isShowVideo() {
        return isShowVideo;
    }

    public String getJinDou() {
        return JinDou;
    }

    public void setJinDou(String jinDou) {
        JinDou = jinDou;
    }
}
