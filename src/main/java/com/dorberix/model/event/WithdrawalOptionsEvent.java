/*
 * Empty class: no fields or methods, so every instance is interchangeable.
 */
package com.dorberix.model.event;

public class WithdrawalOptionsEvent {
}
