/*
 * Holds a message, a boxed new-user flag and a nested user record, and extends BaseBean. The outer
 * class and its UserBean both implement Serializable, so writing a WifiBaseBean can also write the
 * user it points to. Every boxed field starts as null, and every method only reads or writes one
 * field.
 */
package com.dorberix.model.bean;

import java.io.Serializable;

public class WifiBaseBean extends BaseBean implements Serializable {

    private String info;
    /**
     * A boxed Boolean, so it has three states: true, false, and null before setNew is called;
     * unboxing the null throws NullPointerException.
     */
    private Boolean isNew;
    private UserBean user;

    public String getInfo() {
        return info;
    }

    /**
     * Named getNew, so under JavaBeans rules the property is new rather than isNew; the Boolean
     * return type also means the is-prefix form would not count as a getter.
     */
    public Boolean getNew() {
        return isNew;
    }

    public UserBean getUser() {
        return user;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Assigns without this because the parameter is named aNew, so no field is shadowed.
     */
    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    /**
     * Stores the reference as given, so the user object is shared, not copied.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A separate type from WeServiceUserBean.UserBean even though the fields overlap. It has no
     * lmq field, so copying between the two must leave lmq out. The field order also differs
     * between the two, which has no effect on the accessors.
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
        /**
         * height, weight and weightT are Integer, so only whole numbers fit; a value like 62.5
         * would have to be rounded before being set.
         */
        private Integer height;
        private Integer weight;
        private Integer weightT;
        private String openId;
        private String inviteCode;
        private String inviteUserId;
        private String stage;
        private String wechatName;
        private Integer advExpEarn;
        private Integer earnBack;
        private String createdAt;
        private String updatedAt;
        /**
         * treasureA is an Integer here but an int in SlimmingBaseBean.UserBean and
         * XddRecord.UserBean, so moving a null from here into those needs an explicit default.
         */
        private Integer treasureA;
        private Integer csq;
        private Integer fhq;
        private Integer lose;
        private Integer userListId;
        /**
         * The only Double here. Like the other boxed getters, getTreasureB returns null until set,
         * and arithmetic on it then throws NullPointerException.
         */
        private Double treasureB;
        private Integer lx;
        /**
         * Compare win, lose and the other Integer counters with equals, because == on boxed values
         * above 127 may compare distinct objects and give false.
         */
        private Integer win;

        public Integer getId() {
            return id;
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

        public String getOaid() {
            return oaid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public Integer getAge() {
            return age;
        }

        public Integer getGender() {
            return gender;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getWeight() {
            return weight;
        }

        public Integer getWeightT() {
            return weightT;
        }

        public String getOpenId() {
            return openId;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteUserId() {
            return inviteUserId;
        }

        public String getStage() {
            return stage;
        }

        public String getWechatName() {
            return wechatName;
        }

        public Integer getAdvExpEarn() {
            return advExpEarn;
        }

        public Integer getEarnBack() {
            return earnBack;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getTreasureA() {
            return treasureA;
        }

        public Integer getCsq() {
            return csq;
        }

        public Integer getFhq() {
            return fhq;
        }

        public Integer getLose() {
            return lose;
        }

        public Integer getUserListId() {
            return userListId;
        }

        public Double getTreasureB() {
            return treasureB;
        }

        public Integer getLx() {
            return lx;
        }

        public Integer getWin() {
            return win;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public void setWeightT(Integer weightT) {
            this.weightT = weightT;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteUserId(String inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public void setAdvExpEarn(Integer advExpEarn) {
            this.advExpEarn = advExpEarn;
        }

        public void setEarnBack(Integer earnBack) {
            this.earnBack = earnBack;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setTreasureA(Integer treasureA) {
            this.treasureA = treasureA;
        }

        public void setCsq(Integer csq) {
            this.csq = csq;
        }

        public void setFhq(Integer fhq) {
            this.fhq = fhq;
        }

        public void setLose(Integer lose) {
            this.lose = lose;
        }

        public void setUserListId(Integer userListId) {
            this.userListId = userListId;
        }

        public void setTreasureB(Double treasureB) {
            this.treasureB = treasureB;
        }

        public void setLx(Integer lx) {
            this.lx = lx;
        }

        public void setWin(Integer win) {
            this.win = win;
        }
    }
}
