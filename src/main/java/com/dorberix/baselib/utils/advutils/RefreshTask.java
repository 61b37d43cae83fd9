/*
 * Runs on the Timer thread and polls for a loaded ad view; once the view exists and the activity
 * is alive, it posts a RefreshRunnable to the UI thread. Each tick without a view adds 400 to
 * elapsedTime, so starting from 0, ten such ticks reach 4000.
 */
package com.dorberix.baselib.utils.advutils;

import android.view.ViewGroup;

import java.util.TimerTask;

public class  RefreshTask extends TimerTask {
  public final ViewGroup group;
    public final MyNativeAd nativeAd;

    public RefreshTask(MyNativeAd nativeAd, ViewGroup group) {
        this.nativeAd = nativeAd;
        this.group = group;
    }

    @Override
    public void run() {
        if (nativeAd.elapsedTime == 4000) {
            // cancel() only stops future runs; the rest of this tick still executes.
            cancel();
            nativeAd.elapsedTime = 0;
        }
        if (nativeAd.advertUtil!=null&& nativeAd.advertUtil.getView()!=null){
            if (group != null) {
                if (nativeAd. activity!= null && !nativeAd.activity.isFinishing()) {
                    nativeAd.activity.runOnUiThread(new RefreshRunnable(this));
                }
            }
        } else {
            nativeAd.elapsedTime += 400;
        }
    }
}
