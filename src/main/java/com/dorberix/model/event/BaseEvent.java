/*
 * Empty base type that ActivityPermission, WifiStartEvent and other classes here extend.
 */
package com.dorberix.model.event;

public class BaseEvent {
}
