/*
 * Mutable record of one draw: a date string, gongwei and shangxia strings, a guanyin id and name,
 * the user id and the IdataCn string. Ints default to 0 and strings to null, and setters store
 * values unchecked.
 */
package com.dorberix.model.bean;

public class DrawRecordBean {

    private String date;
    private String gongwei;
    /**
     * guanyinId and guanyinName are set separately; nothing here keeps the name matched to the id,
     * or checks that userId refers to an existing user.
     */
    private int guanyinId;
    private String guanyinName;
    private String shangxia;
    private int userId;
    private String IdataCn;

    public String getDate() {
        return date;
    }

    public String getGongwei() {
        return gongwei;
    }

    public int getGuanyinId() {
        return guanyinId;
    }

    public String getGuanyinName() {
        return guanyinName;
    }

    public String getIdataCn() {
        return IdataCn;
    }

    public String getShangxia() {
        return shangxia;
    }

    public int getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGongwei(String gongwei) {
        this.gongwei = gongwei;
    }

    public void setGuanyinId(int guanyinId) {
        this.guanyinId = guanyinId;
    }

    public void setGuanyinName(String guanyinName) {
        this.guanyinName = guanyinName;
    }

    public void setIdataCn(String IdataCn) {
        this.IdataCn = IdataCn;
    }

    public void setShangxia(String shangxia) {
        this.shangxia = shangxia;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
