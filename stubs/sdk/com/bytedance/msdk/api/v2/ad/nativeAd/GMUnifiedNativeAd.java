// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/** A load always answers with one plain native ad (told on the main Looper). */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Always gives exactly one ad and never calls onAdLoadedFail, whatever count the slot asked
     * for, unlike the real SDK.
     */
    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<GMNativeAd> ads = new ArrayList<>();
                ads.add(new GMNativeAd(context, adUnitId));
                callback.onAdLoaded(ads);
            }
        });
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>();
    }
}
