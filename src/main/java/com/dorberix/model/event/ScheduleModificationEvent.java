/*
 * Carries one private string, modificationType, set by the constructor and replaceable only
 * through setModificationType; any value, null included, is accepted.
 */
package com.dorberix.model.event;

public class ScheduleModificationEvent {
    public ScheduleModificationEvent(String modificationType) {
        this.modificationType = modificationType;
    }
    private String  modificationType;

    public String getModificationType() {
        return modificationType;
    }

    public void setModificationType(String modificationType) {
        this.modificationType = modificationType;
    }
}
