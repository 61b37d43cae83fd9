/*
 * Immutable event carrying one string, introduce, set once by its constructor and without a
 * getter.
 */
package com.dorberix.model.event;

/**
 * Posted when the fail popup's confirm is tapped; introduce is the popup's text ("提示" from
 * isShowTips). No subscriber reads it.
 */
public class ConnectEvent {
    private String introduce;

    public ConnectEvent(String introduce) {
        this.introduce = introduce;
    }
}
