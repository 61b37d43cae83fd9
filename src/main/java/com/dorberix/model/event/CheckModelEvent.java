/*
 * Immutable event holding one tab index, set by its constructor and read with getPositon.
 */
package com.dorberix.model.event;

/**
 * Asks MainActivity to switch to the tab at positon.
 */
public class CheckModelEvent {
    private int positon;

    public CheckModelEvent(int positon) {
        this.positon = positon;
    }

    public int getPositon() {
        return positon;
    }
}
