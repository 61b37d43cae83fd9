/*
 * Carries a single string, treasureB, stored as passed, null included, and exposed by its getter
 * and setter.
 */
package com.dorberix.model.event;

public class CashBonusEvent {

    public CashBonusEvent(String treasureB) {
        this.treasureB = treasureB;
    }

    private String treasureB;

    public String getTreasureB() {
        return treasureB;
    }

    public void setTreasureB(String treasureB) {
        this.treasureB = treasureB;
    }
}
