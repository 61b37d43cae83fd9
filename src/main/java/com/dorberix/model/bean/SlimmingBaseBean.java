/*
 * Holds a record made of a text message, a new-user flag, a weight counter and two nested objects,
 * ShowData and UserBean, which are reached through the outer getters. Every method reads or writes
 * a single field, and nothing is checked, copied or computed, so the outer object only links the
 * nested ones by reference. None of the three classes here implements Serializable, unlike
 * WifiBaseBean and WeServiceUserBean.
 */
package com.dorberix.model.bean;

public class SlimmingBaseBean {

    private String info;
    /**
     * A primitive, so it reads false until set and can never be null, unlike the boxed Boolean in
     * WifiBaseBean.
     */
    private boolean isNew;
    private ShowData showData;
    private UserBean user;
    /**
     * Defaults to 0, so a count that was never set cannot be told apart from a real count of zero.
     */
    private int weightCount;
    public String getInfo() {
        return info;
    }

    /**
     * Named getIsNew rather than isNew, so under JavaBeans rules the property is called isNew,
     * while XddRecord's isNew() yields a property called new.
     */
    public boolean getIsNew() {
        return isNew;
    }

    /**
     * Returns null until setShowData is called, so a chained call such as
     * getShowData().getTreasureB() throws NullPointerException on a fresh instance.
     */
    public ShowData getShowData() {
        return showData;
    }

    /**
     * Same rule as getShowData: null until setUser has stored a UserBean.
     */
    public UserBean getUser() {
        return user;
    }

    public int getWeightCount() {
        return weightCount;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Stores the reference itself, so later changes to the passed ShowData are visible through
     * getShowData.
     */
    public void setShowData(ShowData showData) {
        this.showData = showData;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setWeightCount(int weightCount) {
        this.weightCount = weightCount;
    }



    /**
     * Carries treasureB as a String, while UserBean in this same file holds treasureB as a double,
     * so moving a value between the two needs parsing one way and formatting the other.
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

    /**
     * Every number here is a primitive. height, weight, weightT and treasureB are double and the
     * counters are int. Unset values read as 0 or 0.0, and no numeric getter can return null.
     */
    public static class UserBean {

        private int id;
        private String devNum;
        private String activTime;
        private String chanAdvId;
        private String oaid;
        private String headImg;
        private int age;
        private int gender;
        private double height;
        private double weight;
        private double weightT;
        private String wechatName;
        private String openId;
        private int treasureA;
        private String inviteCode;
        private String inviteUserId;
        private int userListId;
        private int lx;
        private int win;
        private int lose;
        private String stage;
        private int earnBack;
        /**
         * Timestamps are kept as raw text and nothing here parses them, so comparing two values
         * compares strings, not times.
         */
        private String createdAt;
        private String updatedAt;
        private double treasureB;

        public int getId() {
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

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public double getHeight() {
            return height;
        }

        public double getWeight() {
            return weight;
        }

        public double getWeightT() {
            return weightT;
        }

        public String getWechatName() {
            return wechatName;
        }

        public String getOpenId() {
            return openId;
        }

        public int getTreasureA() {
            return treasureA;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteUserId() {
            return inviteUserId;
        }

        public int getUserListId() {
            return userListId;
        }

        public int getLx() {
            return lx;
        }

        public int getWin() {
            return win;
        }

        public int getLose() {
            return lose;
        }

        public String getStage() {
            return stage;
        }

        public int getEarnBack() {
            return earnBack;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public double getTreasureB() {
            return treasureB;
        }

        public void setId(int id) {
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

        public void setAge(int age) {
            this.age = age;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setWeightT(double weightT) {
            this.weightT = weightT;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setTreasureA(int treasureA) {
            this.treasureA = treasureA;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteUserId(String inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public void setUserListId(int userListId) {
            this.userListId = userListId;
        }

        public void setLx(int lx) {
            this.lx = lx;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public void setLose(int lose) {
            this.lose = lose;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setEarnBack(int earnBack) {
            this.earnBack = earnBack;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Accepts any double, including negative values and NaN, with no range check.
         */
        public void setTreasureB(double treasureB) {
            this.treasureB = treasureB;
        }
    }
}
