/*
 * Treats the user as logged in only when App.devNum is non-empty and differs from the fixed
 * constant checked below.
 */
package com.dorberix.baselib.utils;

import android.text.TextUtils;

import com.dorberix.baselib.myapplication.App;

public class IsUserLoginUtil {
    public static boolean isLogin(){
        boolean isLogin = false;
        if(!TextUtils.isEmpty(App.devNum)){
            if(!"00000000-0000-0000-0000-000000000000".equals(App.devNum)){
                isLogin = true;
            }else {
                isLogin = false;
            }
        }else{
            isLogin = false;
        }
        return isLogin;
    }
}
