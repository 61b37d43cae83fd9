/*
 * Static helpers of several kinds: unit conversion from display metrics, day counts over
 * "yyyy-MM-dd" strings, a click throttle, statistics events and a system alarm request. The
 * throttle keeps its state in one static timestamp shared by every caller. A tap accepted on one
 * button therefore turns away taps on any other button for the next second.
 */
package com.dorberix.baselib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.dorberix.baselib.myapplication.App;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 通用工具类
 */
public class Utils {

    private static final String TAG = "tag_Utils";
    /**
     * Dates are stored and compared in this form, e.g. "2024-03-01".
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the very first call to isFastClick returns true.
     */
    private static long lastClickTime;

    /**
     * dp转px, rounded to nearest: 10dp at density 2.75 gives 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest value as dp2px does: 44px at a scaledDensity of 3 gives 14.67 +
        // 0.5, cut down to 15. scaledDensity includes the user's font size setting.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 屏幕宽高 in pixels: index 0 is the width, index 1 the height.
     */
    public static float[] getScreenWH(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // These are pixel counts from the current display metrics, so width and height swap when
        // the orientation changes.
        return new float[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * The advertising id (OAID) MiitHelper reported into App.oaid; "" until it has arrived.
     */
    public static String getIdfa(Context context) {
        return App.oaid == null ? "" : App.oaid;
    }

    /**
     * 今天的日期, e.g. "2024-03-01".
     */
    public static String getTodayDate() {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state; the
        // date is in the device's default time zone.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * Whole days from startDate to endDate (both "yyyy-MM-dd"): "2024-03-01" to "2024-03-03"
     * gives 2. An empty or unreadable date gives 0.
     */
    public static long getTimeDistance(String startDate, String endDate) {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        try {
            // Each date parses to midnight in the default time zone. If endDate is the earlier one
            // the result is negative, so the example above reversed gives -2. Text after a valid
            // date is ignored, since parse reads only the leading part.
            long start = format.parse(startDate).getTime();
            long end = format.parse(endDate).getTime();
            // Rounded, so a daylight saving hour does not drop a day.
            return Math.round((end - start) / (double) DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 防止重复点击: true when at least 1000 ms have passed since the previous accepted call, so
     * the first of a burst of calls gets true and the quick repeats get false.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Rejected calls leave lastClickTime alone, so the second counts from the last accepted
        // call. Accepted at T, a call at T+400 gets false and one at T+1100 gets true.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }

    /**
     * 埋点: records the statistics event pointId.
     */
    public static void savePoint(Context context, String pointId, Map<String, String> params) {
        Log.i(TAG, "埋点: " + pointId);
        MobclickAgent.onEvent(context, pointId);
    }

    /**
     * 设置系统闹钟: asks the clock app to add an alarm at hour:minutes with the given label,
     * without opening its screen. False when no clock app accepts the request.
     */
    public static Boolean setSystemAlarmClock(Context context, String message, int hour, int minutes) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, message);
        intent.putExtra(AlarmClock.EXTRA_HOUR, hour);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, minutes);
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an activity, such as a service or
            // the application, needs a new task, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "设置闹钟失败: " + e.getMessage());
            return false;
        }
    }
}
