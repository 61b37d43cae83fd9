/*
 * Wraps one mediated rewarded-video ad from loading to closing. A load call first settles the ad
 * unit id, then loads at once when the SDK config is ready, or registers mSettingConfigCallback so
 * the load starts when the config arrives. Once the ad is cached, it is either shown straight away
 * (isDirectDisplay) or isShowVideo is set so that showVideo can play it later. showVideo polls
 * once a second through ShowVideoTask and ShowVideoRunnable, counting attempts in time. Show,
 * click and close events from mTTRewardedAdListener update stored exposure and click totals,
 * notify the listener and post an AdverdialogBean on EventBus.
 */
package com.dorberix.baselib.utils.jhad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.IsUserLoginUtil;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.model.bean.AdverdialogBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class JHJiLiVideoAd {
    public String TAG = "tag_聚合广告:激励视频";
    /**
     * Ad unit id used by each new GMRewardAd. The constructor and both load methods may replace
     * it, and showVideo reloads with whatever value it holds at that moment.
     */
    private String mAdUnitId;
    //私有的mttRewardAd对象，处理广告的加载、展示、销毁的生命周期
    private GMRewardAd mttRewardAd;
    private Activity context;
    private int adType;
    /**
     * When true, onRewardVideoCached shows the ad as soon as it is cached; when false, the ad
     * waits until showVideo plays it.
     */
    public boolean isDirectDisplay = true;
    private String adPosition;
    /**
     * Set to true on load and on cache and to false on failure; only onRewardVideoCached reads it.
     */
    private boolean loadSuccess;//广告加载是否成功
    public boolean isShowVideo;//广告是否准备好可以播放
    /**
     * Registered by the load methods when the SDK config is not yet loaded. It picks the
     * orientation from adType exactly as the direct path does, and onDestroy unregisters it.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad " + "在config 回调中加载广告");
            // 1：竖屏，2：横屏
            if (adType == 0) {
                loadTemplateAd(1);
            } else {
                loadTemplateAd(2);
            }
        }
    };
    /**
     * videoType and isSuccess are copied into the AdverdialogBean posted on close; the
     * four-argument load method and showVideo set them.
     */
    private int videoType;
    private boolean isSuccess;
    /**
     * ShowVideoRunnable increments this before each retry; it is reset to 0 when the ad plays or
     * when showVideo gives up.
     */
    public int time = 0;//广告未缓存时的重试次数，超过20次提示重试
    public boolean isClick;//当前是否点击了

    //构造函数
    public JHJiLiVideoAd(Activity context, int adType, String adPosition, String mAdUnitId) {
        this.context = context;
        this.adType = adType;
        this.adPosition = adPosition;
        // An empty or null id falls back to the fixed unit id on the xiaomi, oppo and vivo
        // channels, and to "-1" on any other channel.
        if (!TextUtils.isEmpty(mAdUnitId)) {
            this.mAdUnitId = mAdUnitId;
        } else {
            if (App.channelId.equals("xiaomi") || App.channelId.equals("oppo") || App.channelId.equals("vivo")) {
                this.mAdUnitId = "948118134";
            } else {
                this.mAdUnitId = "-1";
            }
        }
    }

    /**
     * 加载广告
     */
    private void loadTemplateAd(int orientation) {
        Log.e(TAG, "开始加载广告" + mAdUnitId);
        // Every load creates a new GMRewardAd and replaces mttRewardAd, so the listeners,
        // showVideo and onDestroy all act on the most recent ad.
        mttRewardAd = new GMRewardAd(this.context, mAdUnitId);
        Map<String, Object> map = new HashMap<>();
        map.put("pangle", "pangle media_extra");
        map.put("gdt", "gdt custom data");

        // The slot starts muted at volume 0, sets a reward of 3 named "金币", passes App.userId as a
        // string and takes the orientation chosen by the caller.
        GMAdSlotRewardVideo adSlotRewardVideo =
                new GMAdSlotRewardVideo.Builder()
                        .setMuted(true)
                        .setVolume(0.0f)
                        .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                        .setCustomData(map)
                        .setRewardName("金币") //奖励的名称
                        .setRewardAmount(3)  //奖励的数量
                        .setUserID(App.userId + "")
                        .setOrientation(orientation)
                        .build();
        // A successful load only sets flags; the ad becomes playable in onRewardVideoCached; a
        // failure reports loadShow(false).
        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            /**
             * 激励视频广告加载成功回调
             */
            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                loadSuccess = true;

                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

            /**
             * 激励视频缓存到本地的回调，需要直接显示时在此播放
             */
            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());

                // isShowVideo becoming true here is what showVideo polls for. showVideo clears it
                // when it plays the ad.
                loadSuccess = true;
                isShowVideo = true;
                App.isCarch = true;
                // The ad is shown here only when it reports ready and direct display was
                // requested, and it is shown on App.activity rather than on the constructor's
                // activity.
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    Log.e(TAG, "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId());
                    Log.e(TAG, "adNetworkRitId：" + mttRewardAd.getAdNetworkRitId());
                    Log.e(TAG, "preEcpm: " + mttRewardAd.getPreEcpm());
                    if (isDirectDisplay) {
                        mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
                        mttRewardAd.showRewardAd(App.activity);
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);

                loadSuccess = false;
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
                // The failure is reported to the listener and submitted by AdDataSubmissionUtil
                // only when a listener is set.
                if (onJHJiLiVideoAdListener != null) {
                    onJHJiLiVideoAdListener.loadShow(false);
                    AdDataSubmissionUtil.advMarkFailedLog(adPosition + "", "0", mAdUnitId, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList(), "激励", 1);
                }

            }
        });
    }

    /**
     * Attached right before each showRewardAd call, both on the direct path and in showVideo.
     */
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {

        /**
         * 激励视频广告页面展示
         */
        @Override
        public void onRewardedAdShow() {
            Log.e(TAG, "onRewardedAdShow" + "展示具体代码位id" + mttRewardAd.getAdNetworkRitId() + "\n" + "展示具体代码位预估价格" + mttRewardAd.getPreEcpm());
            AdDataSubmissionUtil.isReturn(mttRewardAd.getAdNetworkRitId(), "jl");
            AdDataSubmissionUtil.isReturnNew(mttRewardAd.getAdNetworkRitId(), Double.parseDouble(mttRewardAd.getPreEcpm()), "jl");
            //广告展示，记录广告曝光
            if (onJHJiLiVideoAdListener != null) {
                onJHJiLiVideoAdListener.loadShow(true);
                if (IsUserLoginUtil.isLogin()) {
                    Log.e(TAG, "聚合曝光提交");
                    AdDataSubmissionUtil.adExpRecord("jl", 1);
                } else {
                    Log.e(TAG, "聚合曝光保存");
                    boolean record = MySharedPreferences.getInstance(App.context).getJLExpRecord();
                    int num = MySharedPreferences.getInstance(App.context).getJLExpRecordNum();
                    MySharedPreferences.getInstance(App.context).setJLExpRecordNum(num + 1);
                    if (!record) {
                        MySharedPreferences.getInstance(App.context).setJLExpRecord(true);
                    }

                }
            }
        }


        /**
         * 激励视频播放完成
         */
        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");
        }

        /**
         * 点击广告跳过视频观看
         */
        @Override
        public void onSkippedVideo() {
        }


        /**
         * 激励视频广告关闭
         */
        @Override
        public void onRewardedAdClosed() {
            Log.d(TAG, "onRewardedAdClosed");
            // adClose runs on every close, but the AdverdialogBean carrying videoType and
            // isSuccess is posted only when Utils.isFastClick() returns true.
            if (onJHJiLiVideoAdListener != null) {
                onJHJiLiVideoAdListener.adClose();
            }
            if (Utils.isFastClick()) {
                AdverdialogBean adverdialogBean = new AdverdialogBean();
                adverdialogBean.setType(videoType);
                if (isSuccess) {
                    adverdialogBean.setSuccess(true);
                } else {
                    adverdialogBean.setSuccess(false);
                }
                EventBus.getDefault().post(adverdialogBean);
            }
        }

        /**
         * 激励视频广告点击
         */
        @Override
        public void onRewardClick() {
            Log.d(TAG, "onRewardClick");
            // Counts at most one click per load, because loadJHJiLiVideoCallback resets isClick.
            // The stored total grows by
            // clickBean's jl value, or by 1 when clickBean is null: 2.0 plus jl 0.5 gives 2.5.
            if (!isClick) {
                isClick = true;
                float click = MySharedPreferences.getInstance(App.activity).getIsClick();
                float jlClick;
                if (App.clickBean != null) {
                    jlClick = (float) (click + App.clickBean.getValues().getJl());
                } else {
                    jlClick = click + 1;
                }
                MySharedPreferences.getInstance(context).setIsClick(jlClick);
                AdDataSubmissionUtil.advClick(adPosition);
            }
        }

        /**
         * 激励播放完毕并满足相应奖励要求会回调
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //发放奖励的回调
            Map<String, Object> customData = rewardItem.getCustomData();
            // Only the gdt network's transaction id is logged; any other network name falls
            // through without action.
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Log.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(TAG, "onRewardVerify");
        }


        /**
         * 视频播放出错
         */
        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {

        }
    };
    //广告关闭及展示结果的监听器
    public OnJHJiLiVideoAdListener onJHJiLiVideoAdListener;

    public void onDestroy(){
        // Unregistering stops a config that arrives later from starting a load after destroy; only
        // the current mttRewardAd is destroyed.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);

        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }
    /**
     * adClose runs when the ad closes; loadShow(true) runs when it shows, and loadShow(false) when
     * loading fails.
     */
    public interface OnJHJiLiVideoAdListener {
        void adClose();

        void loadShow(boolean success);
    }

    public void setOnJHJiLiVideoAdListener(OnJHJiLiVideoAdListener onJHJiLiVideoAdListener) {
        this.onJHJiLiVideoAdListener = onJHJiLiVideoAdListener;
    }

    /**
     * 加载广告
     */
    public void loadJHJiLiVideoCallback(boolean isDirectDisplay, String adUnitId) {
        // Same flow as the four-argument overload, but videoType and isSuccess stay unchanged, and
        // an empty id on other channels keeps the previous id.
        this.isDirectDisplay = isDirectDisplay;
        if (!TextUtils.isEmpty(adUnitId)) {
            this.mAdUnitId = adUnitId;
        } else {
            if (App.channelId.equals("xiaomi") || App.channelId.equals("oppo") || App.channelId.equals("vivo")) {
                this.mAdUnitId = "948118134";
            }
        }
        // With the config ready, the ad loads now. Otherwise the load waits for
        // mSettingConfigCallback, which is registered only when App.advertBeanList has entries or
        // the channel is vivo; in every other case the loading dialog is cancelled and no load
        // starts.
        if (GMMediationAdSdk.configLoadSuccess()) {
            // isClick is reset in both branches, so each load counts at most one click.
            isClick = false;
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            if (adType == 0) {
                loadTemplateAd(1);
            } else {
                loadTemplateAd(2);
            }
        } else {
            isClick = false;
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            //注册config加载回调
            if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            } else {
                if (App.channelId.equals("vivo")) {
                    GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
                } else {
                    LoadDialogUtil.getInstance(App.activity, "正在加载中", 7).cancel();
                }
            }
        }

    }

    /**
     * @param isDirectDisplay 是否直接显示
     * @param adUnitId        聚合广告id
     * @param videoType       视频类型
     * @param isSuccess       当前是否任务已经完成
     */
    public void loadJHJiLiVideoCallback(boolean isDirectDisplay, int videoType, boolean isSuccess, String adUnitId) {
        this.isDirectDisplay = isDirectDisplay;
        this.videoType = videoType;
        this.isSuccess = isSuccess;
        if (!TextUtils.isEmpty(adUnitId)) {
            // The fixed unit id is kept only when App.advertBeanList has entries or the channel is
            // xiaomi, oppo or vivo; otherwise mAdUnitId becomes empty. For example, a non-listed
            // channel with an empty list loads with "". Any other non-empty id is used as given.
            if (adUnitId.equals("948118134")) {
                if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                    this.mAdUnitId = adUnitId;
                } else {
                    if (App.channelId.equals("xiaomi") || App.channelId.equals("oppo") || App.channelId.equals("vivo")) {
                        this.mAdUnitId = adUnitId;
                    } else {
                        this.mAdUnitId = "";
                    }
                }
            } else {
                this.mAdUnitId = adUnitId;
            }
        } else {
            // An empty id selects the fixed unit id on those three channels; on any other channel
            // the previous id is kept.
            if (App.channelId.equals("xiaomi") || App.channelId.equals("oppo") || App.channelId.equals("vivo")) {
                this.mAdUnitId = "948118134";
            }
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            isClick = false;
            Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
            if (adType == 0) {
                loadTemplateAd(1);
            } else {
                loadTemplateAd(2);
            }
        } else {
            isClick = false;
            Log.e(TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            //注册config加载回调
            if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            } else {
                if (App.channelId.equals("vivo")) {
                    GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
                } else {
                    LoadDialogUtil.getInstance(App.activity, "正在加载中", 7).cancel();
                }
            }
        }

    }

    /**
     * Plays the cached ad when isShowVideo is set; otherwise it schedules a retry one second
     * later. With time running from 0 to 19, each call schedules one retry, so the 21st call gives
     * up.
     */
    public void showVideo(int type, boolean success) {
        videoType = type;
        isSuccess = success;
        Log.e(TAG, "showVideo: 开始播放" + type);
        if (isShowVideo) {
            //设置rewardAd展示过程中回调监听
            Log.e(TAG, "showVideo: 正常播放");
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(App.activity);
            // Cleared as the cached ad is played; onRewardVideoCached sets them again.
            App.isCarch = false;
            isShowVideo = false;
            time = 0;
        } else {
            if (time < 20) {
                // Each retry uses a new Timer; the task fires on the Timer's thread and hands the
                // retry to the UI thread.
                new Timer().schedule(new ShowVideoTask(JHJiLiVideoAd.this,type,success), 1000);
            } else {
                LoadDialogUtil.getInstance(App.activity, "正在加载中", 7).cancel();
                Toast.makeText(App.activity, "红包未加载失败，请重试", Toast.LENGTH_SHORT).show();
                time = 0;
                // The reload passes isDirectDisplay as false, so the newly cached ad waits for the
                // next showVideo call.
                loadJHJiLiVideoCallback(false, mAdUnitId);
            }
        }

    }
}
