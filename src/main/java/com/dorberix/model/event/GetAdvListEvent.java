/*
 * Holds a success flag and a from string, private and set by the constructor. Afterwards they are
 * read or replaced only through the accessors, with no checks.
 */
package com.dorberix.model.event;

public class GetAdvListEvent {
    private boolean isSuccess;
    private String from;


    public GetAdvListEvent(boolean isSuccess, String from) {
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
