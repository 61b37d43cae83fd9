/*
 * Loads one interstitial ad through the mediation SDK and shows it as soon as it loads.
 * loadJHChaPingAdCallback is the entry point: if the SDK configuration is already loaded it loads
 * right away, otherwise it registers mSettingConfigCallback, whose configLoad starts the same
 * load. On success the ad gets interstitialListener and is shown in the stored Activity. Load
 * failures, shows and closes go to the optional OnJHChaPingAdListener, and the first click is
 * reported through AdDataSubmissionUtil.advClick.
 */
package com.dorberix.baselib.utils.jhad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.dorberix.baselib.myapplication.App;

public class JHChaPingAd {

    private Activity context;
    private String mAdUnitId = "";
    private int mExpressType;
    private GMInterstitialAd mInterstitialAd;
    private String TAG = "tag_聚合广告:插屏";
    /**
     * Set true on load and false on load failure; together with isReady it decides whether the ad
     * is shown.
     */
    private boolean isLoadSuccess;
    public OnJHChaPingAdListener onJHChaPingAdListener;

    public JHChaPingAd(Activity context, int mExpressType, String mAdUnitId) {
        this.context = context;
        this.mExpressType = mExpressType;
        this.mAdUnitId = mAdUnitId;
    }

    private  GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    private void loadInteractionAd() {
        // Each load replaces the previous ad object, and the requested image size is the screen
        // width and height cast to int.
        mInterstitialAd = new GMInterstitialAd(context, mAdUnitId);
        GMAdSlotInterstitial adSlotInteraction = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(
                        (int)App.getScreenWidth(),
                        (int)App.getHeight())
                .build();

        mInterstitialAd.loadAd(adSlotInteraction, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(TAG, "load interaction ad success ! ");
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                }
                if (mInterstitialAd != null) {
                    Log.e("TTMediationSDK", "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
                }
                // The listener is attached just before showAd, so the show, click and close events
                // of this ad reach interstitialListener.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.setAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(context);
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                if (mInterstitialAd != null) {
                    Log.d(TAG, "ad load infos: " + mInterstitialAd.getAdLoadInfoList());
                }
                // Failure is reported as loadShow(false); success is not reported here but only
                // once the ad actually shows, through onInterstitialShow.
                if (onJHChaPingAdListener != null) {
                    onJHChaPingAdListener.loadShow(false);
                }
            }
        });
    }

    //加载并展示插屏广告
    public void loadJHChaPingAdCallback() {
        //判断config配置是否加载，若没有加载，则进行config加载，若已经加载则直接进行广告加载操作
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告:" + mAdUnitId);
            loadInteractionAd();
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置...." + mAdUnitId);
            //注册config监听回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public GMInterstitialAdListener interstitialListener = new GMInterstitialAdListener() {
        // This flag lives in the single listener object shared by every load of this instance, so
        // only the first click across all loads is reported.
        private boolean hasClicked;
        @Override
        public void onInterstitialAdClick() {
            Log.d(TAG, "onInterstitialAdClick");
            if (!hasClicked) {
                Log.e("tag_插屏", "进来了一次差评广告的点击事件");
                AdDataSubmissionUtil.advClick("4");
                hasClicked = true;
            }
        }

        @Override
        public void onInterstitialShow() {
            Log.d(TAG, "插屏广告showonInterstitialShow");
            if (onJHChaPingAdListener != null) {
                onJHChaPingAdListener.loadShow(true);
            }
        }

        // Show failures are not forwarded, so the outer listener gets neither loadShow nor close
        // in that case.
        @Override
        public void onInterstitialShowFail(AdError adError) {

        }

        @Override
        public void onInterstitialClosed() {
            Log.d(TAG, "onInterstitialClosed");
            if (onJHChaPingAdListener != null) {
                onJHChaPingAdListener.close();
            }
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "onAdOpened");
        }

    };

    /**
     * Set this before loadJHChaPingAdCallback, or early failures and show events are not
     * delivered.
     */
    public void setOnJHChaPingAdListener(OnJHChaPingAdListener onJHChaPingAdListener) {
        this.onJHChaPingAdListener = onJHChaPingAdListener;
    }

    /**
     * loadShow receives true when the ad is shown and false when loading fails; close fires when a
     * shown ad is dismissed.
     */
    public interface OnJHChaPingAdListener{
        void loadShow(boolean isLoadShow);
        void close();
    }
}
