/*
 * Loads a full-screen video ad through the mediation SDK, shows it as soon as it is cached, and
 * records each exposure. loadAdWithCallback either loads at once when the SDK config is ready, or
 * registers mSettingConfigCallback so loading starts when the config arrives; both routes end in
 * loadFullVideoCallback. The load callback sets loadSuccess, and the cached callback shows the ad
 * only when that flag is set and the ad reports ready. The display listener reports the shown
 * placement and price, then submits the exposure for logged-in users or counts it locally for
 * guests. onDestroy unregisters the config callback and releases the ad.
 */
package com.dorberix.baselib.utils.jhad;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.IsUserLoginUtil;
import com.dorberix.baselib.utils.MySharedPreferences;

import java.util.List;

/**
 * 全屏视频广告：Activity销毁时，需要调用 onDestroy() 方法
 */
public class JHFullVideoAd {
    /**
     * Set true when the ad loads and false when loading fails; onFullVideoCached shows nothing
     * unless it is true.
     */
    private boolean loadSuccess ;
    private String TAG = "tag_聚合广告:"+"全屏视频";
    private boolean isVertical;
    private Activity context;
    private String mAdUnitId = "";
    /**
     * Replaced by a new instance on every loadFullVideoCallback call, so only the latest load is
     * shown or destroyed.
     */
    public GMFullVideoAd mTTFullVideoAd;

    public JHFullVideoAd(Activity context, String mAdUnitId, boolean isVertical) {
        this.context = context;
        this.mAdUnitId = mAdUnitId;
        this.isVertical = isVertical;
    }

    /**
     * 加载广告回调
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        // Runs when the SDK reports that config has loaded, and continues the same path as the
        // direct branch in loadAdWithCallback.
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad " + "在config 回调中加载广告");
            loadFullVideoCallback();
        }
    };

    /**
     * config配置已存在时直接加载广告，否则注册config回调，在回调中加载
     */
    public void loadAdWithCallback() {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        } else {
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadFullVideoCallback();
        }
    }

    /**
     * Builds a slot from the stored flags, for example isVertical true gives orientation 1, with
     * the user id turned into a string by concatenation, then starts an asynchronous load.
     */
    public void loadFullVideoCallback() {
        // 1：竖屏，2：横屏
        int orientation = isVertical ? 1 : 2;
        mTTFullVideoAd = new GMFullVideoAd(this.context, mAdUnitId);
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(App.userId + "") // 用户id
                .setOrientation(orientation)
                .build();

        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
               loadSuccess = true;
                // The bidding details are only logged and do not affect whether the ad is shown.
                List<GMAdEcpmInfo> ecpmInfos = mTTFullVideoAd.getMultiBiddingEcpm();
                if (ecpmInfos != null) {
                    for (GMAdEcpmInfo ecpm : ecpmInfos) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId() + "  ReqBiddingType:" + ecpm.getReqBiddingType() + "  PreEcpm:" + ecpm.getPreEcpm() + "  LevelTag:" + ecpm.getLevelTag() + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }
            }

            @Override
            public void onFullVideoCached() {
                // Caching can be reported separately from loading, so the ad is shown only after a
                // successful load and only if it is ready to play.
                if (!loadSuccess){
                    return;
                }
                if (mTTFullVideoAd == null || !mTTFullVideoAd.isReady()) {
                    return;
                }
                // The listener is attached before showFullAd so that the show callbacks, including
                // exposure reporting, reach mTTFullVideoAdListener.
                mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
                mTTFullVideoAd.showFullAd(context); //在获取到广告后展示
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                loadSuccess = false;
                //加载失败逻辑
                Log.e(TAG, "onFullVideoLoadFail...." + "全屏加载失败！ : " + adError);

            }
        });
    }

    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdClick() {
            Log.d(TAG, "onFullVideoAdClick");
        }

        @Override
        public void onFullVideoAdClosed() {
            Log.d(TAG, "onFullVideoAdClosed");

        }

        @Override
        public void onFullVideoAdShow() {
            Log.d(TAG, "onFullVideoAdShow");
            //展示代码位ID及预估价格
            Log.e(TAG, "onFullVideoAdShow展示具体代码位id" + mTTFullVideoAd.getAdNetworkRitId() + "\n" + "展示具体代码位预估价格" + mTTFullVideoAd.getPreEcpm());
            // Both reports use the placement id of the network that actually served the ad, under
            // the "cp" tag; the second also sends the estimated price, parsed from its string form
            // to a double.
            AdDataSubmissionUtil.isReturn(mTTFullVideoAd.getAdNetworkRitId() , "cp");
            AdDataSubmissionUtil.isReturnNew(mTTFullVideoAd.getAdNetworkRitId() , Double.parseDouble(mTTFullVideoAd.getPreEcpm()), "cp");
            // The global show counter grows only for this one fixed ad unit id.
            if ("946957608".equals(mAdUnitId)){
                App.showFullChaNum++;
            }
            //插屏广告曝光上报
            if (IsUserLoginUtil.isLogin()) {
                Log.e(TAG, "聚合曝光提交");
                AdDataSubmissionUtil.adExpRecord("cp",  1);
            } else {//游客状态，存本地
                Log.e(TAG, "聚合曝光保存");
                // For guests, each show adds one to the stored count, so a stored 2 becomes 3, and
                // the visit flag is written only the first time it is still false.
                boolean isVisit = MySharedPreferences.getInstance(App.context).getCPExpRecord();//插屏广告数据（游客状态下）
                int cpAdNum = MySharedPreferences.getInstance(App.context).getCPExpRecordNum();//插屏广告记录（游客状态下）
                MySharedPreferences.getInstance(App.context).setCPExpRecordNum(cpAdNum + 1);
                if (!isVisit) {
                    MySharedPreferences.getInstance(App.context).setCPExpRecord(true);//插屏广告数据（游客状态下）
                }
            }
        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            Log.d(TAG, "onFullVideoAdShowFail");

        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
        }

        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "onSkippedVideo");

        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }
    };

    public void onDestroy() {
        // Unregistering stops a config callback that arrives later from starting a load for this
        // instance.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        // The ad object exists only after a load has begun, so the null check covers the case
        // where no load has started yet.
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
    }

}
