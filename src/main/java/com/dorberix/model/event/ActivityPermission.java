/*
 * Carries one boolean flag, set at construction and changeable later through setPermission; it
 * extends the empty BaseEvent.
 */
package com.dorberix.model.event;

public class ActivityPermission extends BaseEvent{

    public ActivityPermission(boolean isPermission) {
        this.isPermission = isPermission;
    }

    /**
     * 是否开放
     */
    public boolean isPermission;

    public boolean isPermission() {
        return isPermission;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

}
