/*
 * Pairs a success flag with a jqType string, both public and set by the constructor. The accessors
 * read and replace the same fields without checks.
 */
package com.dorberix.model.event;

public class ConsumeJQEvent {
    public ConsumeJQEvent(boolean isSussecc, String  jqType) {
        this.isSussecc = isSussecc;
        this.jqType=jqType;
    }
    public boolean isSussecc;
    public boolean isSussecc() {
        return isSussecc;
    }
    public String jqType;

    public String getJqType() {
        return jqType;
    }

    public void setJqType(String jqType) {
        this.jqType = jqType;
    }

    public void setSussecc(boolean sussecc) {
        isSussecc = sussecc;
    }
}
