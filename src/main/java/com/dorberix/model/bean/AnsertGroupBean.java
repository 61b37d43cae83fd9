/*
 * Serializable holder that pairs an info string and an isNew string with a nested user record. The
 * outer object only stores and returns references: getUser hands back the same UserBean instance,
 * so changes made through it show up in the holder. All fields start as null.
 */
package com.dorberix.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized with the old shape will no
 * longer deserialize.
 */
public class AnsertGroupBean implements Serializable {

    private String info;
    /**
     * isNew is a String, not a boolean, so callers compare its text rather than test it directly;
     * it is null until setIsNew runs.
     */
    private String isNew;
    private UserBean user;

    public String getInfo() {
        return info;
    }

    public String getIsNew() {
        return isNew;
    }

    public UserBean getUser() {
        return user;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * UserBean also implements Serializable; without that, serializing an AnsertGroupBean whose
     * user is non-null would throw NotSerializableException. It is static, so it holds no
     * reference to an enclosing AnsertGroupBean and can be created on its own.
     */
    public static class UserBean implements Serializable {

        private String activTime;
        /**
         * Numeric fields use the wrapper types Integer and Double, so each stays null until set,
         * and unboxing a null one into an int or double throws NullPointerException; check for
         * null before using them in arithmetic.
         */
        private Integer advExpEarn;
        private Integer age;
        private String chanAdvId;
        /**
         * Time values such as activTime, createdAt and updatedAt are kept as raw strings; no
         * parsing or format check happens here.
         */
        private String createdAt;
        private Integer csq;
        private String devNum;
        private Integer earnBack;
        private Integer fhq;
        private Integer gender;
        private String headImg;
        private Integer height;
        /**
         * id and userListId are independent Integer values; nothing here links them or enforces
         * uniqueness.
         */
        private Integer id;
        private String inviteCode;
        private String inviteUserId;
        private Integer lose;
        private Integer lx;
        private String oaid;
        private String openId;
        private String stage;
        private Integer treasureA;
        /**
         * treasureB is a Double while treasureA is an Integer, so combining them needs a
         * conversion; ExChangerMoneyBean.UserBean uses int and String for the same names instead.
         */
        private Double treasureB;
        private String updatedAt;
        private Integer userListId;
        private String wechatName;
        private Integer weight;
        private Integer weightT;
        private Integer win;

        public String getActivTime() {
            return activTime;
        }

        public Integer getAdvExpEarn() {
            return advExpEarn;
        }

        public Integer getAge() {
            return age;
        }

        public String getChanAdvId() {
            return chanAdvId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getCsq() {
            return csq;
        }

        public String getDevNum() {
            return devNum;
        }

        public Integer getEarnBack() {
            return earnBack;
        }

        public Integer getFhq() {
            return fhq;
        }

        public Integer getGender() {
            return gender;
        }

        public String getHeadImg() {
            return headImg;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getId() {
            return id;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteUserId() {
            return inviteUserId;
        }

        public Integer getLose() {
            return lose;
        }

        public Integer getLx() {
            return lx;
        }

        public String getOaid() {
            return oaid;
        }

        public String getOpenId() {
            return openId;
        }

        public String getStage() {
            return stage;
        }

        /**
         * Getters return the boxed value as is, so an unset field comes back as null rather than
         * 0.
         */
        public Integer getTreasureA() {
            return treasureA;
        }

        public Double getTreasureB() {
            return treasureB;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getUserListId() {
            return userListId;
        }

        public String getWechatName() {
            return wechatName;
        }

        public Integer getWeight() {
            return weight;
        }

        public Integer getWeightT() {
            return weightT;
        }

        public Integer getWin() {
            return win;
        }

        /**
         * Setters assign without validation; negative numbers, empty strings and null are all
         * stored unchanged.
         */
        public void setActivTime(String activTime) {
            this.activTime = activTime;
        }

        public void setAdvExpEarn(Integer advExpEarn) {
            this.advExpEarn = advExpEarn;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setChanAdvId(String chanAdvId) {
            this.chanAdvId = chanAdvId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCsq(Integer csq) {
            this.csq = csq;
        }

        public void setDevNum(String devNum) {
            this.devNum = devNum;
        }

        public void setEarnBack(Integer earnBack) {
            this.earnBack = earnBack;
        }

        public void setFhq(Integer fhq) {
            this.fhq = fhq;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteUserId(String inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public void setLose(Integer lose) {
            this.lose = lose;
        }

        public void setLx(Integer lx) {
            this.lx = lx;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setTreasureA(Integer treasureA) {
            this.treasureA = treasureA;
        }

        public void setTreasureB(Double treasureB) {
            this.treasureB = treasureB;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserListId(Integer userListId) {
            this.userListId = userListId;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public void setWeightT(Integer weightT) {
            this.weightT = weightT;
        }

        public void setWin(Integer win) {
            this.win = win;
        }
    }
}
