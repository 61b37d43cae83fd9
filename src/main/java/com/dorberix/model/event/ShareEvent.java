/*
 * Declares no fields or methods, so instances differ only by identity.
 */
package com.dorberix.model.event;

public class ShareEvent {
}
