/*
 * Holds two strings, actNdId and rand_treA, in constructor order. Both are public, so they may be
 * changed directly or through the setters.
 */
package com.dorberix.model.event;

public class DoubleEvent {

    public DoubleEvent(String actNdId,String rand_treA) {
        this.actNdId = actNdId;
        this.rand_treA = rand_treA;
    }

    public String actNdId;
    public String rand_treA;

    public String getActNdId() {
        return actNdId;
    }

    public void setActNdId(String actNdId) {
        this.actNdId = actNdId;
    }

    public String getRand_treA() {
        return rand_treA;
    }

    public void setRand_treA(String rand_treA) {
        this.rand_treA = rand_treA;
    }
}
