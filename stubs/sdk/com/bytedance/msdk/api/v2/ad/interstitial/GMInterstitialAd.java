// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.ArrayList;
import java.util.List;

/** A load always succeeds (told on the main Looper); showAd tells show and then closed. */
public class GMInterstitialAd {
    private boolean ready;
    private GMInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    /**
     * Never fails and asks no network, unlike the real SDK, so onInterstitialLoadFail is never
     * called; the ad becomes ready one main-Looper turn later.
     */
    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                callback.onInterstitialLoad();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * No ad is shown here: show and closed come together in one turn, where the real SDK waits for
     * the user to close the ad.
     */
    public void showAd(Activity activity) {
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialShow();
                    listener.onInterstitialClosed();
                }
            }
        });
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>();
    }
}
