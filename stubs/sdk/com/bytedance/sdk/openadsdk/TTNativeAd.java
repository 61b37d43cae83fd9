// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A self-rendered ad with the text "广告" and a plain view. After registerViewForInteraction the
 * given views' clicks are reported as ad clicks, and onAdShow is told on the main Looper.
 */
public class TTNativeAd {
    private final Context context;
    private View adView;

    TTNativeAd(Context context) {
        this.context = context;
    }

    /**
     * Fixed text here; real ads give their own description.
     */
    public String getDescription() {
        return "广告";
    }

    public View getAdView() {
        if (adView == null) {
            TextView view = new TextView(context);
            view.setText("广告");
            adView = view;
        }
        return adView;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTNativeAd.this);
                }
            });
        }
        for (View view : creativeViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdCreativeClick(v, TTNativeAd.this);
                }
            });
        }
        // onAdShow comes one turn after registering, without the on-screen check of the real SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
