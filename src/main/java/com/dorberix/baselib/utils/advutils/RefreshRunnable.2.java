package com.dorberix.baselib.utils.advutils;

import android.util.Log;

public class  RefreshRunnable implements Runnable {
    public final RefreshTask task;

    public RefreshRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Runs on the UI thread: replaces the container's contents with the ad view, then cancels
        // the task so it attaches only once.
        Log.i("tag_MyNativeAd", "我进来的定时器在刷新");
        if (task.group != null) {
            task.group.removeAllViews();
            if (task.nativeAd.activity != null && !task.nativeAd.activity.isFinishing()) {
                if (task.nativeAd.advertUtil.getView() != null) {
                    task.group.addView(task.nativeAd.advertUtil.getView());
                }
            }
        }
        task.cancel();
    }
}
