/*
 * Immutable event set once by its constructor. from has no getter, so subscribers can read only
 * state, which they pass on unchanged.
 */
package com.dorberix.model.event;

/**
 * Asks MainActivity to show a full-screen ad when the app comes back to the front. from names the
 * screen (or "锁屏") that triggered it; state is handed to loadFullScreenAd.
 */
public class APPAdvEvent {
    private String from;
    private int state;

    public APPAdvEvent(String from, int state) {
        this.from = from;
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
