/*
 * Empty class: no fields, no methods, only the default constructor.
 */
package com.dorberix.model.event;

public class ShowRedVideoEvent {
}
