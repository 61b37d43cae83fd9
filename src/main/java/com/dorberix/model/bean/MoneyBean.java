/*
 * Holds an info string, a token string and a nested UserBean, all plain values set and read
 * through accessors with no checks.
 */
package com.dorberix.model.bean;

public class MoneyBean {

    /**
     * user stays null until setUser is called, so getUser().getId() on a fresh bean throws a
     * NullPointerException.
     */
    private UserBean user;
    private String info;
    private String token;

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
     * Nested record of numeric and string fields; ints default to 0 and strings to null.
     */
    public static class UserBean {

        private int createTime;
        private String devNum;
        private int id;
        private String openId;
        /**
         * phone is typed Object, so it accepts any value, including null, and callers must cast or
         * check its type before use.
         */
        private Object phone;
        /**
         * treasureA is an int while treasureB is a String, so the two are not directly comparable
         * without conversion.
         */
        private int treasureA;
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
