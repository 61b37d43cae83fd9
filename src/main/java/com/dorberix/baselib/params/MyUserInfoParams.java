/*
 * Holds the current user's account state for the whole process. One instance is created eagerly
 * and shared through getInstance; its per-user fields are read and written through plain getters
 * and setters. The two give overloads write a separate group of public static fields in bulk, and
 * callers can also read those fields directly. Static fields are not part of the instance's
 * serialized form, so serializing the instance carries only the per-user fields. No access is
 * synchronized, so a reader sees whatever the last give or setter stored.
 */
package com.dorberix.baselib.params;

import android.util.Log;

import java.io.Serializable;

public class MyUserInfoParams implements Serializable {

    /**
     * Created when the class is initialized, so getInstance never returns null and every caller
     * shares this one object.
     */
    private static MyUserInfoParams myUserInfoParams = new MyUserInfoParams();

    private String devNum;
    private String user_icon = "";//用户头像地址
    private int lx;
    private String getuiId;
    private String createdAt;
    private int id;
    private String OAID;
    /**
     * Static, so there is one copy per process, separate from the instance. The give overloads
     * overwrite it and it is skipped when the instance is serialized.
     */
    public static int treasureA;
    public static String treasureB;
    public static String oppenId;

    public static int todytreasureA;
    /**
     * Stays 0 until the eight-argument give overwrites it.
     */
    public static int tixianNum = 0;//提现总次数
    public static int evertDayMVCount;
    public static String inviteCode;
    public static String inviteUserId;
    //步数宝箱
    private int StepActount;
    private int xiaoCount;//消耗的步数
    private int continuteQianDao;
    private boolean isContinuteQianDao;//是否今天签到过了
    private boolean isNewUser;//是否时全新用户？
    private boolean hasShareWXQ;
    private boolean hasSharePYQ;//传输确定你刚才分享过微信朋友圈了吗

    private boolean isChaoE;//是否超额了？

    /**
     * Stays true until the eight-argument give stores a new value.
     */
    public static boolean iscan_exc = true;

    private MyUserInfoParams() {
    }

    public static MyUserInfoParams getInstance() {
        return myUserInfoParams;
    }

    /**
     * Logs all incoming values, then overwrites all eight static fields in one call. Null
     * arguments are stored as null.
     */
    public static void give(int treasureA,  String treasureB, String oppenId, int todytreasureA, int tixianNum, boolean iscan_exc,  String inviteCode,  String inviteUserId) {
        Log.i("tag_MyUserInfoParams", "treasureA: " + treasureA + "   treasureB: " + treasureB + "   openId: " + oppenId + "  todytreasureA: " + todytreasureA+ "inviteCode " + inviteCode + "inviteUserId "+inviteUserId);
        MyUserInfoParams.treasureA = treasureA;
        MyUserInfoParams.treasureB = treasureB;
        MyUserInfoParams.todytreasureA = todytreasureA;
        MyUserInfoParams.oppenId = oppenId;
        MyUserInfoParams.tixianNum = tixianNum;
        MyUserInfoParams.iscan_exc = iscan_exc;
        MyUserInfoParams.inviteCode = inviteCode;
        MyUserInfoParams.inviteUserId = inviteUserId;
    }
/**
 * Writes the same static field that give writes, so a later give call replaces this value.
 */
public static void setInviteCode(String inviteCode){
    MyUserInfoParams.inviteCode = inviteCode;
}
public static String getInviteCode(){
    return MyUserInfoParams.inviteCode;
}

    public static void setInviteUserId(String inviteUserId) {
        MyUserInfoParams.inviteUserId = inviteUserId;
    }

    public static String getInviteUserId() {
        return inviteUserId;
    }
    /**
     * Replaces only three fields. todytreasureA, tixianNum, iscan_exc, inviteCode and inviteUserId
     * keep their earlier values.
     */
    public static void give(int treasureA, String treasureB, String oppenId) {
        MyUserInfoParams.treasureA = treasureA;
        MyUserInfoParams.treasureB = treasureB;
        MyUserInfoParams.oppenId = oppenId;
    }
/**
 * Both counters start at 0 and change only through their setters.
 */
private int shareWxFriend=0;
private int shareWxGroup=0;

    public int getContinuteQianDao() {
        return continuteQianDao;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDevNum() {
        return devNum;
    }

    public String getGetuiId() {
        return getuiId;
    }

    public int getId() {
        return id;
    }

    public int getLx() {
        return lx;
    }

    public String getOAID() {
        return OAID;
    }

    public int getShareWxFriend() {
        return shareWxFriend;
    }

    public int getShareWxGroup() {
        return shareWxGroup;
    }

    public int getStepActount() {
        return StepActount;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public int getXiaoCount() {
        return xiaoCount;
    }

    public boolean isChaoE() {
        return isChaoE;
    }

    public boolean isContinuteQianDao() {
        return isContinuteQianDao;
    }

    public boolean isHasSharePYQ() {
        return hasSharePYQ;
    }

    public boolean isHasShareWXQ() {
        return hasShareWXQ;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setChaoE(boolean chaoE) {
        isChaoE = chaoE;
    }

    /**
     * This overload and the boolean one below share a name but write different fields. An int
     * argument sets the counter continuteQianDao; a boolean sets the flag isContinuteQianDao.
     */
    public void setContinuteQianDao(int continuteQianDao) {
        this.continuteQianDao = continuteQianDao;
    }

    public void setContinuteQianDao(boolean continuteQianDao) {
        isContinuteQianDao = continuteQianDao;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDevNum(String devNum) {
        this.devNum = devNum;
    }

    public void setGetuiId(String getuiId) {
        this.getuiId = getuiId;
    }

    public void setHasSharePYQ(boolean hasSharePYQ) {
        this.hasSharePYQ = hasSharePYQ;
    }

    public void setHasShareWXQ(boolean hasShareWXQ) {
        this.hasShareWXQ = hasShareWXQ;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setOAID(String OAID) {
        this.OAID = OAID;
    }

    public void setShareWxFriend(int shareWxFriend) {
        this.shareWxFriend = shareWxFriend;
    }

    public void setShareWxGroup(int shareWxGroup) {
        this.shareWxGroup = shareWxGroup;
    }

    public void setStepActount(int stepActount) {
        StepActount = stepActount;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public void setXiaoCount(int xiaoCount) {
        this.xiaoCount = xiaoCount;
    }


}
