package com.dorberix.baselib.utils.advutils;

import android.util.Log;
import android.view.ViewGroup;

//刷新定时器
public class RefreshRunnable implements Runnable {
    private final RefreshTimerTask timerTask;

    public RefreshRunnable(RefreshTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        Log.i("tag_MyChaPingAd", "我进来的定时器在刷新");
        timerTask.container.removeAllViews();

        ViewGroup parent = (ViewGroup) timerTask.owner.advertUtil.getView().getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        if (timerTask.owner.activity != null && !timerTask.owner.activity.isFinishing()) {
            if (timerTask.owner.advertUtil.getView() != null) {
                timerTask.container.addView(timerTask.owner.advertUtil.getView());
            }

            if (timerTask.listener != null) {
                timerTask.listener.onDraw();
            }
        }
        timerTask.cancel();
    }
}
