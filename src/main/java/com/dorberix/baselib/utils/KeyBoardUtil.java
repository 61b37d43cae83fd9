/*
 * Soft-keyboard helpers for an activity. One tests whether a touch fell outside the focused
 * EditText, one hides the keyboard for a view's window, and one clears references through
 * reflection when an activity is destroyed. None of them keeps state; each works only on its
 * arguments.
 */
package com.dorberix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

/**
 * 软键盘工具类
 */
public class KeyBoardUtil {

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘: true when v is an EditText and
     * the touch is outside it.
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // getLocationInWindow writes the left and top into the array, and right and bottom add
            // the width and height. A 200x50 view at (20, 100) spans x 20 to 220 and y 100 to 150.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 点击EditText的事件，忽略它
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 焦点不是EditText时忽略
        return false;
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(View v, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view has no window token to pass, so nothing is hidden.
        if (imm != null && v != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * InputMethodManager keeps the last focused views of a destroyed activity in these fields;
     * clearing them lets the activity be collected. Fields that are missing or not accessible on
     * this Android version are skipped.
     */
    public static void fixInputMethodManagerLeak(Activity destActivity) {
        if (destActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] fieldNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String name : fieldNames) {
            try {
                // getDeclaredField looks only at the concrete class, so a field declared on a
                // superclass is not found and is skipped by the catch below.
                Field field = imm.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // A null value or one that is not a View is left alone, and the loop moves on to
                // the next name.
                if (value instanceof View) {
                    View view = (View) value;
                    // 只清除属于这个Activity的View
                    if (view.getContext() == destActivity) {
                        field.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                // 该系统版本没有此字段
            }
        }
    }
}
