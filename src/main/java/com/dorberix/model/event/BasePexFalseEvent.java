/*
 * Carries one public boolean, set by the constructor and also readable or writable through its
 * accessors.
 */
package com.dorberix.model.event;

public class BasePexFalseEvent {
    public BasePexFalseEvent(boolean sussecc) {
        isSussecc = sussecc;
    }

    public boolean isSussecc;

    public boolean isSussecc() {
        return isSussecc;
    }

    public void setSussecc(boolean sussecc) {
        isSussecc = sussecc;
    }
}
