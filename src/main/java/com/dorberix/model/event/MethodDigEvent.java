/*
 * Immutable event holding one visibility flag, set by its constructor and read through isShow.
 */
package com.dorberix.model.event;

/**
 * Tells MainActivity whether the guide overlay stays shown; false hides it.
 */
public class MethodDigEvent {
    private boolean isShow;

    public MethodDigEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
