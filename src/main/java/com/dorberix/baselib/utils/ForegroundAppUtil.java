/*
 * Reports the package that came to the foreground most recently. It replays the last minute of
 * usage events and keeps the newest foreground move.
 */
package com.dorberix.baselib.utils;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

/**
 * 前台应用工具类
 */
public class ForegroundAppUtil {

    /**
     * How far back usage events are read when looking for the last app brought to the front.
     */
    private static final long QUERY_INTERVAL = 60 * 1000L;

    /**
     * 获取栈顶应用包名: the package of the app that most recently came to the foreground within the
     * last minute, from usage statistics (needs usage access). Null when nothing is found.
     */
    public static String getForegroundActivityName(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return null;
        }
        long endTime = System.currentTimeMillis();
        // An app that has stayed in front longer than the window has no event in it, so the result
        // is null even though an app is open.
        UsageEvents usageEvents = usageStatsManager.queryEvents(endTime - QUERY_INTERVAL, endTime);
        if (usageEvents == null) {
            return null;
        }
        String topPackage = null;
        // One Event object is reused for every read, and getNextEvent overwrites its fields each
        // time.
        UsageEvents.Event event = new UsageEvents.Event();
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Events come oldest first, so the last assignment in the loop is the newest
                // foreground move.
                topPackage = event.getPackageName();
            }
        }
        return topPackage;
    }
}
