/*
 * Abstract click listener that calls onDoubleClick when two clicks land less than DOUBLE_TIME
 * milliseconds apart.
 */
package com.dorberix.answers.utils;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 1000;
    //上次点击的时间
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        //两次间隔
        long space = currentTime - lastClickTime;
        if (space < DOUBLE_TIME) {
            onDoubleClick(v);
            //保证三次连击只触发连贯的两次
            currentTime = 0;

        }
        // Stays 0 after a double click, so the next click measures from the epoch and can only
        // start a new pair.
        lastClickTime = currentTime;
    }

    /**
     * 双击事件
     */
    public abstract void onDoubleClick(View view);
}
