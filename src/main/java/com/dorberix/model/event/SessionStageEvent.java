/*
 * A BaseEvent subclass with no fields or constructor of its own.
 */
package com.dorberix.model.event;

public class SessionStageEvent extends BaseEvent{
}
