/*
 * Has no fields and no declared superclass; only its type carries meaning.
 */
package com.dorberix.model.event;

public class LoadErrorJiLiEvent {
}
