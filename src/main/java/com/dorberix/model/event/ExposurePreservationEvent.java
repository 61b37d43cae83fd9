/*
 * A BaseEvent subclass with no fields; its type alone is what it carries.
 */
package com.dorberix.model.event;

public class ExposurePreservationEvent extends BaseEvent{
    public ExposurePreservationEvent() {
    }
}
