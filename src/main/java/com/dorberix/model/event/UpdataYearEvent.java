/*
 * Empty class body; instances hold no state at all.
 */
package com.dorberix.model.event;

public class UpdataYearEvent {

}
