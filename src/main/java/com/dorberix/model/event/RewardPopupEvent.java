/*
 * Holds actNdId, type and position, all public and also reachable through accessors.
 */
package com.dorberix.model.event;

public class RewardPopupEvent {
    public String actNdId;
    public int position;
    public String type;

    /**
     * Arguments come as actNdId, type, position, unlike the field order above. The two String
     * parameters sit side by side, so swapping them compiles but stores them crosswise.
     */
    public RewardPopupEvent(String actNdId, String type, int position) {
        this.actNdId = actNdId;
        this.type = type;
        this.position = position;
    }


    public String getActNdId() {
        return actNdId;
    }

    public void setActNdId(String actNdId) {
        this.actNdId = actNdId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
