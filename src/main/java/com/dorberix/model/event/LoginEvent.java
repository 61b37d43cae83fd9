/*
 * Carries one public int, fromType, which the constructor sets and code can change directly.
 */
package com.dorberix.model.event;

public class LoginEvent {
    public LoginEvent(int fromType) {
        this.fromType = fromType;
    }

    public int fromType;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
