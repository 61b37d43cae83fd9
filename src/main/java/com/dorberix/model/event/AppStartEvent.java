/*
 * Holds a success flag and a from string, both set by the constructor and replaceable through
 * setters. Nothing is checked, so from may be null.
 */
package com.dorberix.model.event;

public class AppStartEvent {
    private boolean isSuccess;
    private String from;



    public AppStartEvent(boolean isSuccess, String from) {
        this.isSuccess = isSuccess;

        this.from = from;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
