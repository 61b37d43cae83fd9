/*
 * Holds two ints. The constructor takes stage first and promote second while the getters list
 * promote first, so pass arguments in constructor order.
 */
package com.dorberix.model.event;

public class NetworkTipsEvent {
    public NetworkTipsEvent(int stage, int promote) {
        this.stage = stage;
        this.promote = promote;
    }

    private int stage;
    private int promote;

    public int getPromote() {
        return promote;
    }

    public void setPromote(int promote) {
        this.promote = promote;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
