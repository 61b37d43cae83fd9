/*
 * Runs on a Timer thread every 200 ms for MyChaPingAd.resend, waiting for the ad view to exist;
 * once it does, the view move is posted to the UI thread as a RefreshRunnable.
 */
package com.dorberix.baselib.utils.advutils;

import android.util.Log;
import android.view.ViewGroup;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {
    public final MyChaPingAd owner;
    public final ViewGroup container;
    public final MyNativeAd.OnRestDrawListener listener;

    public RefreshTimerTask(MyChaPingAd myChaPingAd, ViewGroup container, MyNativeAd.OnRestDrawListener listener) {
        this.owner = myChaPingAd;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.i("tag_MyChaPingAd", " 我进来的定时器准备加载:"+owner.advertUtil.getView());
        // After 20 ticks without a view (20 × 200 = 4000), the task cancels itself and resets the
        // counter; the current tick still finishes.
        if (owner.elapsedMillis == 4000) {
            this.cancel();
            owner.elapsedMillis = 0;
        }

        if (owner.advertUtil != null && owner.advertUtil.getView() != null) {
            if (container != null && owner.activity != null && !owner.activity.isFinishing()) {
                owner.activity.runOnUiThread(new RefreshRunnable(this));//刷新定时器
            }
        } else {
            owner.elapsedMillis += 200;
        }
    }
}
