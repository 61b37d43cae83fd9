/*
 * Carries no data; its type as a BaseEvent subclass is all it holds.
 */
package com.dorberix.model.event;

public class ChaPingCloseEvent extends BaseEvent {


    public ChaPingCloseEvent() {

    }
}
