/*
 * Bundles seven values: an int statusCode, strings actNdId and rand_treA, a type, an int position,
 * a message and the boolean isPatchCard. One constructor sets all seven at once. Every field is
 * also public and has a getter and setter, so any value can change after creation.
 */
package com.dorberix.model.event;

public class SubmissionJinDouNumEvent {
    /**
     * Plain int with no range check; whatever the constructor receives is kept as is.
     */
    public int statusCode;
    public String actNdId;
    public String rand_treA;
    public String type;
    /**
     * Stored straight from the constructor argument, so negative values or 0 pass through
     * untouched.
     */
    public int position;
    public String message;
    public boolean isPatchCard;//补卡

    /**
     * Parameter order differs from field order: rand_treA comes last. Several neighbouring
     * parameters are strings, so a misordered call compiles but stores wrong values.
     */
    public SubmissionJinDouNumEvent(int statusCode, String actNdId, String type, int position, String message,
                                    boolean patchCard, String rand_treA) {
        this.statusCode = statusCode;
        this.actNdId = actNdId;
        this.type = type;
        this.position = position;
        this.message = message;
        isPatchCard = patchCard;
        this.rand_treA = rand_treA;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getActNdId() {
        return actNdId;
    }

    public void setActNdId(String actNdId) {
        this.actNdId = actNdId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads isPatchCard through the JavaBeans is-prefix, so bean-based tools see this property as
     * patchCard, not isPatchCard.
     */
    public boolean isPatchCard() {
        return isPatchCard;
    }

    public void setPatchCard(boolean patchCard) {
        isPatchCard = patchCard;
    }

    public String getRand_treA() {
        return rand_treA;
    }

    public void setRand_treA(String rand_treA) {
        this.rand_treA = rand_treA;
    }
}
