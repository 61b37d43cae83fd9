/*
 * Loads a full-screen video ad directly through the ad SDK for a single unit id and shows it as
 * soon as its video is cached. loadTTChaPingAdCallback builds a landscape slot marked as a
 * preload. The cached callback that receives the ad shows it on the stored activity and then
 * attaches an interaction listener. Load errors and interaction events are only logged, and
 * nothing is reported back to the caller.
 */
package com.dorberix.baselib.utils.jhad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class TTChaPingAd {
    private String TAG = "tag_聚合广告:TT插屏";
    private Activity context;
    private String mAdUnitId = "";

    public TTChaPingAd(Activity context, String adUnitId) {
        this.context = context;
        this.mAdUnitId = adUnitId;
    }

    /**
     * 加载广告
     */
    public void loadTTChaPingAdCallback() {
        // The slot asks for a 500 by 500 express view, allows deep links and plays in landscape.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                //期望模板广告的大小
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.HORIZONTAL)  //视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次请求为预加载
                .build();

        //请求全屏视频广告
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "加载广告onError" + " : code : " + code + " \n" + "message : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.e(TAG, "加载广告onFullScreenVideoAdLoad");
            }

            // This no-argument cached callback only logs; showing happens in the overload that
            // receives the ad.
            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "加载广告onFullScreenVideoCached");
            }

            /**
             * 视频数据缓存到本地后回调，在这里展示广告
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e(TAG, "加载广告onFullScreenVideoCached开始播放");
                //通过activity展示广告
                if (ad != null) {
                    // Shows the ad with the GAME_GIFT_BONUS scene and a null third argument; a
                    // null ad is skipped without any log.
                    ad.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
                    // The interaction listener is attached only after the show call has been made.
                    fullScreenVideoAdInteractionListener(ad);
                }
            }
        });
    }

    /**
     * 广告展示回调
     */
    private void fullScreenVideoAdInteractionListener(TTFullScreenVideoAd ad) {
        // Every callback here only logs, so showing, clicking, skipping, completing or closing the
        // ad changes no state.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "广告展示回调");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.e(TAG, "广告的下载bar点击回调");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "广告关闭的回调");
            }

            @Override
            public void onVideoComplete() {
                Log.e(TAG, "广告视频播放完毕的回调");
            }

            @Override
            public void onSkippedVideo() {
                Log.e(TAG, "广告跳过视频播放");
            }
        });
    }
}
