/*
 * Keeps app-wide flags, counters and strings in one SharedPreferences file named "wifi". Each key
 * has a typed getter with a fixed default and a setter that writes only that key. Callers get a
 * wrapper through getInstance with any Context and then read or write. Within one process, every
 * wrapper opened on the same file name reads the same stored values, so a write through one
 * wrapper shows through another. Every setter except setLoginTime uses commit, which blocks the
 * calling thread until the write reaches disk; setLoginTime uses apply, which updates memory at
 * once and writes to disk in the background.
 */
package com.dorberix.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorberix.baselib.myapplication.App;

public class MySharedPreferences {

    /**
     * Holds the wrapper built by the latest getInstance call; each call replaces it, so it does
     * not keep one object for the life of the process.
     */
    public static MySharedPreferences mySharedPreferences;

    /**
     * Backing store for every accessor. It stays null when the constructor got a null Context, and
     * any getter or setter then throws NullPointerException on first use.
     */
    public SharedPreferences preferences;

    /**
     * Opens the "wifi" preferences file through the given context. For a null context nothing is
     * opened, but the object is still built and handed back.
     */
    @SuppressLint("WrongConstant")
    public MySharedPreferences(Context context) {
        if (context != null) {
            preferences = context.getSharedPreferences("wifi", Context.MODE_APPEND);
        }
    }

    /**
     * Both branches build a fresh wrapper from the context passed on this call, store it in the
     * static field and return it. Synchronized keeps concurrent callers from interleaving that
     * store. Because the file is shared, wrappers from earlier calls keep seeing the same data.
     */
    public static synchronized MySharedPreferences getInstance(Context context) {
        if (mySharedPreferences == null) {
            mySharedPreferences = new MySharedPreferences(context);
        } else {
            mySharedPreferences = new MySharedPreferences(context);
        }
        return mySharedPreferences;
    }

    //获取登录时间
    public String getLoginTime() {
        // When no login time has been saved, this returns a fixed date-shaped literal, so a first
        // run reads that literal rather than an empty string.
        return preferences.getString("loginTime", "2020-04-07");
    }

    //设置登录时间
    public void setLoginTime(String loginTime) {
        // Uses apply, unlike the other setters: the new value can be read from memory at once, the
        // disk write finishes later, and no success result is reported.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("loginTime", loginTime);
        editor.apply();
    }

    //获取cookie
    public String getCookie() {
        // The default is the empty string, not null, so callers test for emptiness to learn
        // whether a cookie was ever stored.
        return preferences.getString("cookie", "");
    }

    //设置cookie
    public void setCookie(String cookie) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("cookie", cookie);
        // commit writes synchronously and returns whether it succeeded. That boolean is dropped
        // here and in every later setter. Here the calling thread is the main thread when invoked
        // from the network callbacks in PublicMethodUtils.
        editor.commit();
    }

    /**
     * Boolean keys default to false, so a key that was never written reads the same as an explicit
     * false.
     */
    public boolean getIsInitVideo() {
        return preferences.getBoolean("isInitVideo", false);
    }

    public void setIsInitVideo(boolean isInitVideo) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isInitVideo", isInitVideo);
        editor.commit();
    }

    /**
     * Click counters are stored as floats. Whole numbers stay exact only up to 16,777,216 (2^24);
     * past that, adding 1 can leave the stored value unchanged.
     */
    public float getInformationClick() {
        return preferences.getFloat("informationClick", 0);
    }

    public void setInformationClick(float informationClickNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("informationClick", informationClickNum);
        editor.commit();
    }

    /**
     * Holds the splash counter that ReturnUtil.isReturn reads together with the other two click
     * counters.
     */
    public float getSplashClick() {
        return preferences.getFloat("splashClick", 0);
    }

    public void setSplashClick(float splashClickNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("splashClick", splashClickNum);
        editor.commit();
    }

    /**
     * ReturnUtil.isReturn reads this counter under key "isClick" and logs it as the reward-click
     * count, summed with the splash and information counters.
     */
    public float getIsClick() {
        return preferences.getFloat("isClick", 0);
    }

    public void setIsClick(float jlClickNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("isClick", jlClickNum);
        editor.commit();
    }

    public boolean getIsReturn() {
        return preferences.getBoolean("isReturn", false);
    }

    public void setIsReturn(boolean isReturn) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isReturn", isReturn);
        editor.commit();
    }

    //获取应用启动日期
    public String getAppStartDate() {
        // Returns an empty string until setAppStartDate has stored a value, so emptiness marks
        // "never recorded".
        return preferences.getString("appStartDate", "");
    }

    //设置应用启动日期
    public void setAppStartDate(String appStartDate) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("appStartDate", appStartDate);
        editor.commit();
    }

    //获取激活状态
    public boolean getIsActivation() {
        return preferences.getBoolean("isActivation", false);
    }

    //设置激活状态
    public void setIsActivation(boolean isActivation) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isActivation", isActivation);
        editor.commit();
    }

    /**
     * Integer keys default to 0, so a stored 0 cannot be told apart from a key that was never
     * written.
     */
    public int getInitAppType() {
        return preferences.getInt("initAppType", 0);
    }

    public void setInitAppType(int initAppType) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("initAppType", initAppType);
        editor.commit();
    }

    /**
     * The key string matches the method's spelling exactly. Changing the literal would stop
     * reading values already saved on devices under the old key.
     */
    public int getSelectPositoint() {
        return preferences.getInt("selectPositoint", 0);
    }

    public void setSelectPositoint(int selectPositoint) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("selectPositoint", selectPositoint);
        editor.commit();
    }

    public boolean getIsShowRed() {
        return preferences.getBoolean("isShowRed", false);
    }

    public void setIsShowRed(boolean isShowRed) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isShowRed", isShowRed);
        editor.commit();
    }

    /**
     * A string value with an empty default; nothing here parses or checks its content.
     */
    public String getTreasureB() {
        return preferences.getString("treasureB", "");
    }

    public void setTreasureB(String treasureB) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("treasureB", treasureB);
        editor.commit();
    }

    //是否是微信解锁
    public boolean getUseWXUnLock() {
        return preferences.getBoolean("useWXUnLock", false);
    }

    //设置是否是微信解锁
    public void setUseWXUnLock(boolean useWXUnLock) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("useWXUnLock", useWXUnLock);
        editor.commit();
    }

    //是否开启微信解锁
    public boolean getWXUnLock() {
        // Key "wXUnLock" is separate from "useWXUnLock" and "fistWXUnLock". Each setter writes
        // only its own key, so callers must keep the three in step themselves.
        return preferences.getBoolean("wXUnLock", false);
    }

    //设置是否开启微信解锁
    public void setWXUnLock(boolean wXUnLock) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("wXUnLock", wXUnLock);
        editor.commit();
    }

    //是否开启首次微信解锁
    public boolean getFistWXUnLock() {
        return preferences.getBoolean("fistWXUnLock", false);
    }

    //设置是否开启首次微信解锁
    public void setFistWXUnLock(boolean fistWXUnLock) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("fistWXUnLock", fistWXUnLock);
        editor.commit();
    }

    //获取用户是否同意视频
    public boolean getIsAgreeVideo() {
        return preferences.getBoolean("isAgreeVideo", false);
    }

    //设置用户是否同意视频
    public void setIsAgreeVideo(boolean isAgreeVideo) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAgreeVideo", isAgreeVideo);
        editor.commit();
    }

    public boolean getIsShowAgreeVideo() {
        return preferences.getBoolean("isShowAgreeVideo", false);
    }

    public void setIsShowAgreeVideo(boolean isShowAgreeVideo) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isShowAgreeVideo", isShowAgreeVideo);
        editor.commit();
    }

    //获取toGrantAuthorization
    public int getToGrantAuthorization() {
        // An int with a default of 0, read and written as given with no range check.
        return preferences.getInt("toGrantAuthorization", 0);
    }

    //设置toGrantAuthorization
    public void setToGrantAuthorization(int toGrantAuthorization) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("toGrantAuthorization", toGrantAuthorization);
        editor.commit();
    }

    public String getWXUnLockPsw() {
        return preferences.getString("wXUnLockPsw", "");
    }

    public void setWXUnLockPsw(String wXUnLockPsw) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("wXUnLockPsw", wXUnLockPsw);
        editor.commit();
    }

    public boolean getIsAgree() {
        return preferences.getBoolean("isAgree", false);
    }

    public void setIsAgree(boolean isAgree) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAgree", isAgree);
        editor.commit();
    }

    public String getDevNum() {
        // Unlike the other string getters, the default is the value of the static App.randomDev at
        // call time. Until setDevNum runs, the result follows that field and can change between
        // calls if the field does.
        return preferences.getString("devNum", App.randomDev);
    }

    public void setDevNum(String devNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("devNum", devNum);
        editor.commit();
    }

    public String getImei() {
        // Returns an empty string until setImei stores a value.
        return preferences.getString("imei", "");
    }

    public void setImei(String imei) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("imei", imei);
        editor.commit();
    }

    /**
     * The location, phone-state and external-write flags are three independent keys, each false
     * until set.
     */
    public boolean getIsUseLocation() {
        return preferences.getBoolean("isUseLocation", false);
    }

    public void setIsUseLocation(boolean isUseLocation) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isUseLocation", isUseLocation);
        editor.commit();
    }

    public boolean getIsUsePhoneState() {
        return preferences.getBoolean("isUsePhoneState", false);
    }

    public void setIsUsePhoneState(boolean isUsePhoneState) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isUsePhoneState", isUsePhoneState);
        editor.commit();
    }

    public boolean getIsUseWriteExternal() {
        return preferences.getBoolean("isUseWriteExternal", false);
    }

    public void setIsUseWriteExternal(boolean isUseWriteExternal) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isUseWriteExternal", isUseWriteExternal);
        editor.commit();
    }

    public String getAmountMoney() {
        // The amount is kept as text with an empty default, so callers must parse it and handle
        // the empty case.
        return preferences.getString("amountMoney", "");
    }

    public void setAmountMoney(String amountMoney) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("amountMoney", amountMoney);
        editor.commit();
    }

    /**
     * The CP, XX, JL and plain exp records each pair a boolean flag with an int counter under
     * separate keys. Setting the flag never touches the counter, and the reverse holds too.
     */
    public boolean getCPExpRecord() {
        return preferences.getBoolean("CPExpRecord", false);
    }

    public void setCPExpRecord(boolean CPExpRecord) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("CPExpRecord", CPExpRecord);
        editor.commit();
    }

    public int getCPExpRecordNum() {
        return preferences.getInt("CPExpRecordNum", 0);
    }

    public void setCPExpRecordNum(int CPExpRecordNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("CPExpRecordNum", CPExpRecordNum);
        editor.commit();
    }

    public boolean getXXExpRecord() {
        return preferences.getBoolean("XXExpRecord", false);
    }

    public void setXXExpRecord(boolean XXExpRecord) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("XXExpRecord", XXExpRecord);
        editor.commit();
    }

    public int getXXExpRecordNum() {
        return preferences.getInt("XXExpRecordNum", 0);
    }

    public void setXXExpRecordNum(int XXExpRecordNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("XXExpRecordNum", XXExpRecordNum);
        editor.commit();
    }

    public boolean getJLExpRecord() {
        return preferences.getBoolean("JLExpRecord", false);
    }

    public void setJLExpRecord(boolean JLExpRecord) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("JLExpRecord", JLExpRecord);
        editor.commit();
    }

    public int getJLExpRecordNum() {
        return preferences.getInt("JLExpRecordNum", 0);
    }

    public void setJLExpRecordNum(int JLExpRecordNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("JLExpRecordNum", JLExpRecordNum);
        editor.commit();
    }

    public boolean getExpRecord() {
        return preferences.getBoolean("expRecord", false);
    }

    public void setExpRecord(boolean expRecord) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("expRecord", expRecord);
        editor.commit();
    }

    public int getExpRecordNum() {
        return preferences.getInt("expRecordNum", 0);
    }

    public void setExpRecordNum(int expRecordNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("expRecordNum", expRecordNum);
        editor.commit();
    }


    /**
     * Same flag-and-counter pattern as the exp records: "nullRed" and "nullRedNum" are stored
     * apart.
     */
    public boolean getNullRed() {
        return preferences.getBoolean("nullRed", false);
    }

    public void setNullRed(boolean nullRed) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("nullRed", nullRed);
        editor.commit();
    }

    /**
     * PublicMethodUtils raises this counter by one after each successful record for event "8", by
     * reading this value and writing back value + 1.
     */
    public int getNullRedNum() {
        return preferences.getInt("nullRedNum", 0);
    }

    public void setNullRedNum(int nullRedNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("nullRedNum", nullRedNum);
        editor.commit();
    }

    //获取randomDev
    public String getRandomDev() {
        // This stored key is separate from the static App.randomDev that getDevNum falls back on.
        // Writing here does not change that fallback.
        return preferences.getString("randomDev", "");
    }

    //设置randomDev
    public void setRandomDev(String randomDev) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("randomDev", randomDev);
        editor.commit();
    }

    public boolean getLoginEventRed() {
        return preferences.getBoolean("loginEventRed", false);
    }

    public void setLoginEventRed(boolean loginEventRed) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("loginEventRed", loginEventRed);
        editor.commit();
    }


    public boolean getSwitchVersions() {
        return preferences.getBoolean("switchVersions", false);
    }

    public void setSwitchVersions(boolean switchVersions) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("switchVersions", switchVersions);
        editor.commit();
    }

    /**
     * Stored as a float with a default of 0, like adPreEcpm below, so an unset value reads as 0.0.
     */
    public float getAdValue() {
        return preferences.getFloat("adValue", 0);
    }

    public void setAdValue(float adValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("adValue", adValue);
        editor.commit();
    }

    public float getAdPreEcpm() {
        return preferences.getFloat("adPreEcpm", 0);
    }

    public void setAdPreEcpm(float adPreEcpm) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("adPreEcpm", adPreEcpm);
        editor.commit();
    }

    /**
     * The last flag in the file, false until setIsGetLmq writes it.
     */
    public boolean getIsGetLmq() {
        return preferences.getBoolean("isGetLmq", false);
    }

    public void setIsGetLmq(boolean isGetLmq) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isGetLmq", isGetLmq);
        editor.commit();
    }

}
