/*
 * Keeps the WeChat login fields in a private preferences file. Only the openId can be read back;
 * the refresh token, the language and the login flag are only written.
 */
package com.dorberix.baselib.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 微信登录信息的本地存储 (preferences file "wx_login")
 */
public class WxSharePreferManager {

    private SharedPreferences preferences;

    public WxSharePreferManager(Context context) {
        preferences = context.getSharedPreferences("wx_login", Context.MODE_PRIVATE);
    }

    //获取微信openId, 未登录时为空字符串
    public String getWxOpenId() {
        // The empty default lets callers test for a login with an emptiness check instead of a
        // null check.
        return preferences.getString("wxOpenId", "");
    }

    //保存微信openId
    public void putWxOpenId(String openId) {
        // apply updates the in-memory values first, so getWxOpenId right after this returns the
        // new id even before the disk write ends.
        preferences.edit().putString("wxOpenId", openId).apply();
    }

    //保存微信refresh_token
    public void putWxRefrshToken(String refreshToken) {
        preferences.edit().putString("wxRefreshToken", refreshToken).apply();
    }

    //保存微信语言
    public void putWxLang(String lang) {
        preferences.edit().putString("wxLang", lang).apply();
    }

    //保存是否已登录过
    public void putFirstLogin(boolean firstLogin) {
        preferences.edit().putBoolean("firstLogin", firstLogin).apply();
    }
}
