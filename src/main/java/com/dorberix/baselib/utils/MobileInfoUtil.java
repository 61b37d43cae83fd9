/*
 * Static helpers for device details and a device number. getIMEId builds the number only after the
 * privacy agreement stored in MySharedPreferences is accepted. It tries IMEI, then OAID, MAC and
 * Android ID in turn, and falls back to App.randomDev. getMAC and getAndroidId return an empty
 * string without consent, which makes that chain move on.
 */
package com.dorberix.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.dorberix.baselib.myapplication.App;

import java.util.Locale;
import java.util.Random;

/**
 * 获取设备号
 */
public class MobileInfoUtil {
    private static String TAG ="tag_获取设备号";
    /**
     * 获得设备型号
     *
     * @return
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获得设备品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获得系统版本号
     *
     * @return
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获得系统语言
     *
     * @return
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获得系统语言列表
     *
     * @return
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }


    @SuppressLint("MissingPermission")
    public static final String getIMEId(Context context) {
        Log.e(TAG, "进入");
        // Starts as the random guest number, which is returned as is when consent is missing.
        String imei = App.randomDev;
        boolean isAgree = MySharedPreferences.getInstance(App.activity).getIsAgree();
        if (!isAgree) {
            Log.e(TAG, "未同意隐私协议使用随机游客账户");
            return imei;
        }
        try {

            Log.e(TAG, "走到小于29的设备id");
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                Log.e(TAG, "开始获取imei");
                // The IMEI is saved to preferences even when empty, before any fallback replaces
                // it.
                imei = tm.getDeviceId();
                MySharedPreferences.getInstance(context).setImei(imei);
            }
            // Each fallback runs only if every earlier source gave null or an empty string.
            if (TextUtils.isEmpty(imei)) {
                Log.e(TAG, "imei为空获取oaid");
                imei = Utils.getIdfa(context);

            }
            if (TextUtils.isEmpty(imei)) {
                Log.e(TAG, "oaId为空获取mac");
                imei = getMAC();
            }
            if (TextUtils.isEmpty(imei)) {
                Log.e(TAG, "mac为空获取androidid");
                imei = getAndroidId();
            }
            if (TextUtils.isEmpty(imei)) {
                Log.e(TAG, "androidId为空使用随机游客账户");
                imei = App.randomDev;
            }
            // Only the final chosen value is stored as the device number.
            MySharedPreferences.getInstance(context).setDevNum(imei);
        } catch (Exception e) {
            // If any step throws, the method returns whatever imei held at that moment and the
            // device number is not saved.
            Log.e(TAG, "Exception---" + e.toString());
        } finally {
            Log.e(TAG, "finally");
        }

        return imei;
    }

    public static String getAndroidId() {
        String androidId = "";
        // Yields an empty string when there is no App instance, no consent, or the lookup throws.
        if (App.app!=null&&MySharedPreferences.getInstance(App.app).getIsAgree()) {
            try {
                androidId = Settings.System.getString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {

            }
        }
        return androidId;
    }

    /**
     * 获取device
     */

    public static final String getDataNum(Context context) {
        if (MySharedPreferences.getInstance(App.activity).getIsAgree()) {
            return getIMEId(context);
        } else {
            return App.randomDev;
        }
    }

    /**
     * 获取Mac地址
     *
     * @return
     */
    public static String getMAC() {
        if (MySharedPreferences.getInstance(App.activity).getIsAgree()) {
            return DevUtils.getLocalMacAddressFromIp();
        } else {
            return "";
        }
    }

    /**
     * 获取随机数
     */
    public static String randomDev() {

        // Builds "00" plus eight digits from nextInt(9), so each digit is 0 to 8. For draws
        // 3,0,8,1,5,2,7,4 the result is "0030815274", always ten characters.
        Random random = new Random();
        String dev = "00";
        for (int i = 0; i < 8; i++) {
            dev = dev + random.nextInt(9);
        }
        Log.e(TAG,"随机设备号"+ dev);
        return dev;
    }

}
