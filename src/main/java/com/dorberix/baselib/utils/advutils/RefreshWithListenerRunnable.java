/*
 * Runs on the UI thread, posted by RefreshWithListenerTask once the ad view exists. It clears the
 * task's container and detaches the view from its current parent. It adds the view if the activity
 * is not finishing, notifies the listener, then cancels the task so polling stops.
 */
package com.dorberix.baselib.utils.advutils;

import android.util.Log;
import android.view.ViewGroup;

public class RefreshWithListenerRunnable implements Runnable {
    public final RefreshWithListenerTask task;

    public RefreshWithListenerRunnable(RefreshWithListenerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.i("tag_MyNativeAd", "我进来的定时器在刷新");
        task.group.removeAllViews();
        ViewGroup parent = (ViewGroup) (task.nativeAd.advertUtil.getView().getParent());
        if (parent != null) {
            parent.removeAllViews();
        }
        if (task.nativeAd.activity != null && !task.nativeAd.activity.isFinishing()) {
            if (task.nativeAd.advertUtil.getView() != null) {
                task.group.addView(task.nativeAd.advertUtil.getView());
            }
            if (task.listener != null) {
                task.listener.onDraw();
            }
        }
        task.cancel();
    }
}
