/*
 * Wraps a user record together with a Boolean flag and two Integer counts, all boxed so each may
 * be null until set. Both the outer class and its nested UserBean implement Serializable. The
 * nested one must, because the outer holds it in a non-transient field and Java serialization
 * walks into it, so a non-serializable user would make writing the outer object throw
 * NotSerializableException. Every method only reads or writes one field.
 */
package com.dorberix.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding, removing or retyping a field changes it and makes previously serialized forms
 * fail to read back with InvalidClassException.
 */
public class WeServiceUserBean implements Serializable {

    /**
     * Refers to the nested WeServiceUserBean.UserBean, not SlimmingBaseBean.UserBean or
     * WifiBaseBean.UserBean; those are separate types and cannot be assigned here.
     */
    private UserBean user;
    /**
     * Boxed Boolean, so code such as if (bean.getCan_ex()) unboxes it and throws
     * NullPointerException when the value was never set; Boolean.TRUE.equals(bean.getCan_ex())
     * treats null as false.
     */
    private Boolean can_ex;
    /**
     * Integer, so null means not set and differs from 0; unboxing a null, as in ex_count + 1,
     * throws NullPointerException.
     */
    private Integer ex_count;
    /**
     * An Integer like the nested weight fields, so a fractional reading cannot be held here
     * either.
     */
    private Integer lastWeight;

    public UserBean getUser() {
        return user;
    }

    /**
     * Stores the reference, not a copy, so changes made to the passed UserBean afterward show
     * through getUser.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    public Boolean getCan_ex() {
        return can_ex;
    }

    public void setCan_ex(Boolean can_ex) {
        this.can_ex = can_ex;
    }

    public Integer getEx_count() {
        return ex_count;
    }

    public void setEx_count(Integer ex_count) {
        this.ex_count = ex_count;
    }

    public Integer getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(Integer lastWeight) {
        this.lastWeight = lastWeight;
    }

    /**
     * A separate type from the other UserBean classes. Here height, weight and weightT are
     * Integer, whereas SlimmingBaseBean.UserBean holds them as double, so a value such as 62.5
     * cannot be stored here. Only this copy, WifiBaseBean.UserBean and AnsertGroupBean.UserBean
     * carry advExpEarn, fhq and csq, and lmq appears only here. Every field is boxed and starts as
     * null.
     */
    public static class UserBean implements Serializable{

        private Integer id;
        private String devNum;
        private String activTime;
        private String chanAdvId;
        private String oaid;
        private String headImg;
        private Integer age;
        private Integer gender;
        private Integer height;
        private Integer weight;
        private Integer weightT;
        private String wechatName;
        private String openId;
        private Integer treasureA;
        private String inviteCode;
        private String inviteUserId;
        private Integer userListId;
        private Integer lx;
        /**
         * Compare these Integer counters with equals or after unboxing. The == operator compares
         * references, and Integer caching only guarantees identical objects for values from -128
         * to 127, so two wins of 200 can compare unequal with ==.
         */
        private Integer win;
        private Integer lose;
        private String stage;
        /**
         * advExpEarn and earnBack are separate Integer fields; nothing here derives one from the
         * other.
         */
        private Integer advExpEarn;
        private Integer earnBack;
        private String createdAt;
        private String updatedAt;
        /**
         * The only floating-point field in this class; unboxing it when null, as in getTreasureB()
         * * 2, throws NullPointerException.
         */
        private Double treasureB;
        private Integer fhq;
        private Integer lmq;
        private Integer csq;

        public Integer getId() {
            return id;
        }

        /**
         * Accepts null, which clears the id.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public String getDevNum() {
            return devNum;
        }

        public void setDevNum(String devNum) {
            this.devNum = devNum;
        }

        public String getActivTime() {
            return activTime;
        }

        public void setActivTime(String activTime) {
            this.activTime = activTime;
        }

        public String getChanAdvId() {
            return chanAdvId;
        }

        public void setChanAdvId(String chanAdvId) {
            this.chanAdvId = chanAdvId;
        }

        public String getOaid() {
            return oaid;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public Integer getWeightT() {
            return weightT;
        }

        public void setWeightT(Integer weightT) {
            this.weightT = weightT;
        }

        public String getWechatName() {
            return wechatName;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public Integer getTreasureA() {
            return treasureA;
        }

        public void setTreasureA(Integer treasureA) {
            this.treasureA = treasureA;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInviteUserId() {
            return inviteUserId;
        }

        public void setInviteUserId(String inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public Integer getUserListId() {
            return userListId;
        }

        public void setUserListId(Integer userListId) {
            this.userListId = userListId;
        }

        public Integer getLx() {
            return lx;
        }

        public void setLx(Integer lx) {
            this.lx = lx;
        }

        public Integer getWin() {
            return win;
        }

        public void setWin(Integer win) {
            this.win = win;
        }

        public Integer getLose() {
            return lose;
        }

        public void setLose(Integer lose) {
            this.lose = lose;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public Integer getAdvExpEarn() {
            return advExpEarn;
        }

        public void setAdvExpEarn(Integer advExpEarn) {
            this.advExpEarn = advExpEarn;
        }

        public Integer getEarnBack() {
            return earnBack;
        }

        public void setEarnBack(Integer earnBack) {
            this.earnBack = earnBack;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public Double getTreasureB() {
            return treasureB;
        }

        public void setTreasureB(Double treasureB) {
            this.treasureB = treasureB;
        }

        public Integer getFhq() {
            return fhq;
        }

        public void setFhq(Integer fhq) {
            this.fhq = fhq;
        }

        public Integer getLmq() {
            return lmq;
        }

        public void setLmq(Integer lmq) {
            this.lmq = lmq;
        }

        public Integer getCsq() {
            return csq;
        }

        public void setCsq(Integer csq) {
            this.csq = csq;
        }
    }
}
