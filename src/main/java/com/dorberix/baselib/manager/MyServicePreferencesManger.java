/*
 * Writes this server's login token and user id as strings into a private preferences file. There
 * are setters only and no getters.
 */
package com.dorberix.baselib.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本服务器登录信息的本地存储 (preferences file "my_service")
 */
public class MyServicePreferencesManger {

    private SharedPreferences preferences;

    private MyServicePreferencesManger(Context context) {
        preferences = context.getSharedPreferences("my_service", Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new wrapper. All of them use the same named preferences file, so one
     * instance can stand in for another.
     */
    public static MyServicePreferencesManger newInstance(Context context) {
        return new MyServicePreferencesManger(context);
    }

    //保存服务器token
    public void putAppToken(String token) {
        // apply updates memory at once and writes to disk in the background, so a crash right
        // after the call may lose the value.
        preferences.edit().putString("appToken", token).apply();
    }

    //保存服务器用户id
    public void putMyServerUserId(String userId) {
        preferences.edit().putString("myServerUserId", userId).apply();
    }
}
