/*
 * Static helpers that change the status bar through the activity's Window and decor view: its
 * colour, a transparent bar with content drawn beneath it, fitsSystemWindows on the root layout,
 * and dark or light icons. The visibility helpers OR bits into the existing flags or mask them
 * out, so they add to earlier settings instead of replacing them.
 */
package com.dorberix.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 状态栏工具类 (minSdk 21, so the status bar colour can always be set).
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int colorId) {
        Window window = activity.getWindow();
        // The status bar colour is drawn only when the window draws system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorId);
    }

    /**
     * 透明状态栏: the content is laid out under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would put a system scrim over the bar and override the colour, so
        // it is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content start at the top of the screen. LAYOUT_STABLE keeps
        // the reported insets the same when the bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 代码实现android:fitsSystemWindows: applies to the first child of the content view.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup winContent = activity.findViewById(android.R.id.content);
        // Before setContentView the content view has no child, so this does nothing.
        if (winContent != null && winContent.getChildCount() > 0) {
            ViewGroup rootView = (ViewGroup) winContent.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(fitSystemWindows);
            }
        }
    }

    /**
     * 设置状态栏深色浅色切换: dark icons and text when isDark is true, light ones otherwise.
     * Returns false below Android 6.0, where the icon colour cannot be changed.
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean isDark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isDark) {
            // LIGHT_STATUS_BAR means a light bar and therefore dark icons; isDark refers to the
            // icons.
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only this bit is masked out, which keeps the fullscreen and stable flags set by
            // setTranslucentStatus.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
        return true;
    }
}
