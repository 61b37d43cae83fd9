// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

/**
 * A plain template ad: render() tells onRenderSuccess (full width, own height) and onAdShow on
 * the main Looper; its view is a TextView saying "广告" whose click is the ad click.
 */
public class GMNativeAd {
    private final Context context;
    private final String adUnitId;
    private TextView expressView;
    private GMNativeExpressAdListener listener;

    GMNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Fixed false here, where a real ad reports whether it offers a dislike option.
     */
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    /**
     * Builds a plain TextView in place of the network's rendered template, so onRenderFail is
     * never called.
     */
    public void render() {
        expressView = new TextView(context);
        expressView.setText("广告");
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    listener.onAdShow();
                }
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /**
     * Fixed 0 here, and getPreEcpm gives a fixed "0", where the real SDK reports the winning
     * network and its price.
     */
    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }
}
