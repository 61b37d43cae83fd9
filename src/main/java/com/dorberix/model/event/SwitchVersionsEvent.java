/*
 * No fields, methods or superclass beyond Object; the class name is its only content.
 */
package com.dorberix.model.event;

public class SwitchVersionsEvent {
}
