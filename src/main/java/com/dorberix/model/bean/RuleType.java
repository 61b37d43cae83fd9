/*
 * Pairs an int tz_type with a raw Class reference; three constants give the values 0, 1 and 3 to
 * compare tz_type against, though the setter accepts any int.
 */
package com.dorberix.model.bean;

public class RuleType {
    public static final int LOCAL = 0;
    public static final int EVENT = 1;
    public static final int NET = 3;
    private int tz_type;
    private Class myclass;

    public Class getMyclass() {
        return myclass;
    }

    public int getTz_type() {
        return tz_type;
    }

    public void setMyclass(Class myclass) {
        this.myclass = myclass;
    }

    public void setTz_type(int tz_type) {
        this.tz_type = tz_type;
    }
}
