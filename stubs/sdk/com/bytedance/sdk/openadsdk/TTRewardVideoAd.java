// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Showing it plays the whole video: show, complete, reward verified (true), close, told on the
 * main Looper.
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // activity is ignored and no video appears: all four calls come at once, while
                    // Pangle spaces them over a full-screen playback.
                    listener.onAdShow();
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "", 0, "");
                    listener.onAdClose();
                }
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
