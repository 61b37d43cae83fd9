/*
 * Holds one showVideo retry's ad, type and success, and when the Timer fires, moves the retry onto
 * App.activity's UI thread through ShowVideoRunnable.
 */
package com.dorberix.baselib.utils.jhad;

import com.dorberix.baselib.myapplication.App;

import java.util.TimerTask;

public class ShowVideoTask extends TimerTask {
    public final JHJiLiVideoAd ad;
    public final int videoType;
    public final boolean isSuccess;


    public ShowVideoTask(JHJiLiVideoAd jhJiLiVideoAd, int type, boolean success) {
        this.ad = jhJiLiVideoAd;
        this.videoType=type;
        this.isSuccess=success;
    }

    @Override
    public void run() {
        App.activity.runOnUiThread(new ShowVideoRunnable(ShowVideoTask.this));
    }
}
