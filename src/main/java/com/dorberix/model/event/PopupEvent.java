/*
 * Event whose two public, mutable fields are set by its constructor. Subscribers read the fields
 * directly and must cast popupUtil before using it.
 */
package com.dorberix.model.event;

/**
 * Posted by answers' PopupUtil: isShow is true when a popup that background taps cannot close is
 * about to show, false otherwise and on dismiss. popupUtil is that PopupUtil (typed Object here,
 * because the model package does not see the answers package); it may be null.
 */
public class PopupEvent {
    public PopupEvent(boolean isShow, Object popupUtil) {
        this.isShow = isShow;
        this.popupUtil = popupUtil;
    }
    public boolean isShow;

    public Object popupUtil;
}
