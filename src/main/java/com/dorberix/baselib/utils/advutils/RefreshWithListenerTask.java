/*
 * Timer task that polls every 200 ms for the ad view; once the view exists and the activity is
 * alive, it posts a RefreshWithListenerRunnable, which cancels this task after placing the view.
 * Each tick without a view adds 200 to elapsedTime, so starting from 0 the task gives up after 20
 * ticks, about four seconds.
 */
package com.dorberix.baselib.utils.advutils;

import android.view.ViewGroup;

import java.util.TimerTask;

public class  RefreshWithListenerTask extends TimerTask {
    public final MyNativeAd nativeAd;
    public final MyNativeAd.OnRestDrawListener listener;
    public final ViewGroup group;

    public RefreshWithListenerTask(MyNativeAd nativeAd, ViewGroup group, MyNativeAd.OnRestDrawListener listener) {
        this.nativeAd = nativeAd;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (nativeAd.elapsedTime == 4000) {
            cancel();
            nativeAd.elapsedTime = 0;
        }
        if (nativeAd.advertUtil != null && nativeAd.advertUtil.getView() != null) {
            if (group != null) {
                if (nativeAd.activity != null && !nativeAd.activity.isFinishing()) {
                    nativeAd.activity.runOnUiThread(new RefreshWithListenerRunnable(this));
                }
            }
        } else {
            nativeAd.elapsedTime += 200;
        }
    }
}
