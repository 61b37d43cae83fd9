/*
 * Immutable one-flag event set by its constructor. Subscribers read it with isSuccess to learn the
 * outcome of the grant.
 */
package com.dorberix.model.event;

/**
 * Result of granting resurrection cards: true once the server answered 200 with data and
 * App.fhqNum/App.csqNum were updated, false otherwise.
 */
public class AddFHQEvent {
    private boolean isSuccess;

    public AddFHQEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
