// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

/**
 * A load always succeeds (told on the main Looper). showAd puts a plain "广告" view into the
 * container, then tells onAdShow and onAdDismiss, as a splash that runs its countdown out.
 */
public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds and never times out, ignoring the slot and request info, unlike the real
     * SDK.
     */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo requestInfo, final GMSplashAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    /**
     * Shows and dismisses in back-to-back turns, where a real splash runs its countdown before
     * onAdDismiss.
     */
    public void showAd(ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("广告");
        container.removeAllViews();
        container.addView(view);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }
        });
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>();
    }
}
