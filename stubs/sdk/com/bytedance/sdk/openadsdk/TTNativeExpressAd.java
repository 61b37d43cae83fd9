// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * A template ad whose view is a TextView saying "广告". render() tells onRenderSuccess and onAdShow
 * on the main Looper; a click on the view is the ad click.
 */
public class TTNativeExpressAd {
    private TextView expressView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        expressView = new TextView(context);
        expressView.setText("广告");
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && expressView != null) {
                    // Never fails and passes a fixed -1 by -2, where the Pangle SDK reports the
                    // rendered size in dp and calls onAdShow only once the view is on screen.
                    listener.onRenderSuccess(expressView, -1, -2);
                    listener.onAdShow(expressView, 0);
                }
            }
        });
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
