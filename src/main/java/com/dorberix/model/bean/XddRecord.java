/*
 * Holds a response made of a message, a primitive new-user flag, a token string and two nested
 * objects: a small user record and a ShowData wrapper. Methods only read or write single fields,
 * and none of the three classes implements Serializable.
 */
package com.dorberix.model.bean;

/**
 * Its flag is a primitive and its numbers are ints.
 */
public class XddRecord {

    private String info;
    private boolean isNew;
    private UserBean user;
    /**
     * Kept as an opaque string that nothing here checks or parses, and it is null until setToken
     * runs.
     */
    private String token;
    private ShowData showData;

    public String getInfo() {
        return info;
    }

    /**
     * Uses the is-prefix allowed for a primitive boolean, so the JavaBeans property is named new,
     * not isNew, and pairs with setNew below.
     */
    public boolean isNew() {
        return isNew;
    }

    public UserBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public ShowData getShowData() {
        return showData;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * Stores the reference, so the UserBean is shared with the caller.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setShowData(ShowData showData) {
        this.showData = showData;
    }

    /**
     * A narrower user record than the UserBean classes in the other files: it adds phone, omits
     * the body measures and win or lose counters, and keeps treasureA as an int that reads 0 until
     * set.
     */
    public static class UserBean {

        private int id;
        private String openId;
        /**
         * phone is a plain String with no format check.
         */
        private String phone;
        private int treasureA;
        private String devNum;
        private String activTime;
        private String chanAdvId;
        /**
         * Stored as a String here and in ShowData, while some other beans hold treasureB as a number.
         * Parse it before doing arithmetic. Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String treasureB;
        private String createdAt;
        private String updatedAt;

        public int getId() {
            return id;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPhone() {
            return phone;
        }

        public int getTreasureA() {
            return treasureA;
        }

        public String getDevNum() {
            return devNum;
        }

        public String getActivTime() {
            return activTime;
        }

        public String getChanAdvId() {
            return chanAdvId;
        }

        public String getTreasureB() {
            return treasureB;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTreasureA(int treasureA) {
            this.treasureA = treasureA;
        }

        public void setDevNum(String devNum) {
            this.devNum = devNum;
        }

        public void setActivTime(String activTime) {
            this.activTime = activTime;
        }

        public void setChanAdvId(String chanAdvId) {
            this.chanAdvId = chanAdvId;
        }

        public void setTreasureB(String treasureB) {
            this.treasureB = treasureB;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Same shape as SlimmingBaseBean.ShowData, one String treasureB, but a distinct type, so one
     * cannot be assigned to the other without copying the value.
     */
    public static class ShowData {

        private String treasureB;

        public String getTreasureB() {
            return treasureB;
        }

        public void setTreasureB(String treasureB) {
            this.treasureB = treasureB;
        }
    }
}
