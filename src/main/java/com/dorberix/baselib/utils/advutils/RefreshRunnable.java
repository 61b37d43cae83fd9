/*
 * Moves the ad view into its target container on the UI thread once a polling timer task finds the
 * view ready, then cancels that task so polling stops.
 */
package com.dorberix.baselib.utils.advutils;

import android.util.Log;
import android.view.ViewGroup;

//刷新定时器
// One class for both owners: built from a RefreshTimerTask (MyChaPingAd) or from a RefreshTask
// (MyNativeAd); exactly one of timerTask and task is set, and run() does that owner's work.
public class RefreshRunnable implements Runnable {
    private final RefreshTimerTask timerTask;
    public final RefreshTask task;

    public RefreshRunnable(RefreshTimerTask timerTask) {
        this.timerTask = timerTask;
        this.task = null;
    }

    public RefreshRunnable(RefreshTask task) {
        this.timerTask = null;
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            runNative();
            return;
        }
        Log.i("tag_MyChaPingAd", "我进来的定时器在刷新");
        timerTask.container.removeAllViews();

        // The view is detached from its current parent before addView, since a View can have only
        // one parent.
        ViewGroup parent = (ViewGroup) timerTask.owner.advertUtil.getView().getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        // If the activity is gone, nothing is added and onDraw is not called, but the task is
        // still cancelled below.
        if (timerTask.owner.activity != null && !timerTask.owner.activity.isFinishing()) {
            if (timerTask.owner.advertUtil.getView() != null) {
                timerTask.container.addView(timerTask.owner.advertUtil.getView());
            }

            if (timerTask.listener != null) {
                timerTask.listener.onDraw();
            }
        }
        // Cancelling the TimerTask stops further 200 ms ticks; the Timer itself is cancelled only
        // by MyChaPingAd.destory.
        timerTask.cancel();
    }

    /**
     * Path for MyNativeAd: no draw listener is called, and the view is added only when group is
     * non-null.
     */
    private void runNative() {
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
