/*
 * Pairs a public isShow flag with a from string, both set by the constructor. Nothing checks from,
 * so null passes straight through.
 */
package com.dorberix.model.event;

public class WXUnLockEvent {
    public WXUnLockEvent(boolean isShow,String from) {
        this.isShow = isShow;
        this.from = from;
    }
    public boolean isShow;

    public String from;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
