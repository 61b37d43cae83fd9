/*
 * Holds an info string, a token string and a nested user record, each null until its setter runs.
 * getUser returns the stored UserBean itself, so edits made through it change the holder's user.
 */
package com.dorberix.model.bean;

public class ExChangerMoneyBean {

    private String info;
    private String token;
    private UserBean user;

    public String getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }



    /**
     * Despite the shared name, this is a different type from AnsertGroupBean.UserBean: here
     * treasureA and createTime are ints, treasureB is a String, and the class does not implement
     * Serializable.
     */
    public static class UserBean {

        private int createTime;
        private String devNum;
        private int id;
        private String openId;
        /**
         * phone is typed Object, so callers must check its runtime type before casting it.
         */
        private Object phone;
        private int treasureA;
        /**
         * treasureB is kept as text, so arithmetic on it needs parsing first, which can throw
         * NumberFormatException on non-numeric text.
         */
        private String treasureB;

        public int getCreateTime() {
            return createTime;
        }

        public String getDevNum() {
            return devNum;
        }

        public int getId() {
            return id;
        }

        public String getOpenId() {
            return openId;
        }

        public Object getPhone() {
            return phone;
        }

        public int getTreasureA() {
            return treasureA;
        }

        public String getTreasureB() {
            return treasureB;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDevNum(String devNum) {
            this.devNum = devNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setTreasureA(int treasureA) {
            this.treasureA = treasureA;
        }

        public void setTreasureB(String treasureB) {
            this.treasureB = treasureB;
        }
    }
}
