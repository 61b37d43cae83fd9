/*
 * Wraps the Pangle TTAdNative load calls for template, interstitial, feed, full-screen video and
 * reward video ads. It keeps the loaded ad objects and their state in fields, so a caller can read
 * them after the asynchronous callbacks have run. The callbacks read the slot id, listener, video
 * type and success flag only when they fire, so the setters must run before those callbacks
 * arrive. Closing either kind of video posts an AdverdialogBean on EventBus. The static helpers
 * map an app slot id from App.advertBeanList to the SDK code ids.
 */
package com.dorberix.baselib.utils.advutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.model.bean.AdverdialogBean;
import com.dorberix.model.bean.MyAdvertBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads one Pangle (穿山甲) ad through a TTAdNative and reports it through onAdertListener:
 * a rendered template view through onResendSuccess (also kept for getView), a feed ad through
 * onResendRight, clicks through onClick with the app's own ad slot id, failures through onError.
 */
public class AdvertUtil {
    private static final String TAG = "tag_AdvertUtil";

    private final ViewGroup viewGroup;
    private final Activity activity;
    /**
     * The app's own slot id, handed to onClick on every click so the caller can record which slot
     * was tapped. It is null until setAdvertMyServiceId is called.
     */
    private String advertMyServiceId;
    private onAdertListener onAdertListener;
    /**
     * Copied into the AdverdialogBean posted when a full-screen or reward video closes. It is read
     * at close time, so a change made after loading still reaches the event.
     */
    private int videoType;
    /**
     * Likewise read at close time for the posted AdverdialogBean. It defaults to false when
     * setSuccess is never called.
     */
    private boolean isSuccess;

    /**
     * The last template ad from loadNativeExpressAd, replaced on every non-empty load.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set only in onRenderSuccess. It is null before the first successful render and keeps the
     * previous view if a later render fails.
     */
    private View view;
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * True once the full-screen video is cached and false again after it closes. This lets a
     * caller tell whether mttFullVideoAd is ready to show.
     */
    private boolean isCacheVideo;
    /**
     * The reward outcome of the current loadVideo. It is reset at each load and set by
     * onRewardVerify, so a video closed before verification reports false.
     */
    private boolean isRewarded;

    public AdvertUtil(ViewGroup viewGroup, Activity activity) {
        this.viewGroup = viewGroup;
        this.activity = activity;
    }

    /**
     * 穿山甲 code id (adv_key) of an app ad slot id from the server's ad list; "" when the slot is
     * not in the list.
     */
    public static String getCSAdvId(String advertId) {
        MyAdvertBean bean = findAdvert(advertId);
        return bean != null ? bean.getAdv_key() : "";
    }

    /**
     * 聚合 (GroMore) code id (gm_adv_key) of an app ad slot id from the server's ad list; "" when
     * the slot is not in the list.
     */
    public static String getJHAdvId(String advertId) {
        MyAdvertBean bean = findAdvert(advertId);
        return bean != null ? bean.getGm_adv_key() : "";
    }

    /**
     * Linear search that compares each bean's id as a string; for example, id 12 matches "12". A
     * null list or no match gives null, and with duplicate ids the first one wins.
     */
    private static MyAdvertBean findAdvert(String advertId) {
        if (App.advertBeanList != null) {
            for (MyAdvertBean bean : App.advertBeanList) {
                if (String.valueOf(bean.getId()).equals(advertId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    public void setAdvertMyServiceId(String advertMyServiceId) {
        this.advertMyServiceId = advertMyServiceId;
    }

    public void setOnAdertListener(onAdertListener onAdertListener) {
        this.onAdertListener = onAdertListener;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public View getView() {
        return view;
    }

    public TTNativeExpressAd getmTTAd() {
        return mTTAd;
    }

    public TTFullScreenVideoAd getMttFullVideoAd() {
        return mttFullVideoAd;
    }

    public boolean isCacheVideo() {
        return isCacheVideo;
    }

    //插屏：与模板信息流一样，渲染出的视图由调用方放进容器
    public void loadChaPing(TTAdNative ttAdNative, String codeId, int width, int height, boolean isVideo) {
        // Interstitials go through the template path with refresh off, so their rendered view also
        // arrives through onResendSuccess and getView.
        loadNativeExpressAd(ttAdNative, codeId, width, height, false);
    }

    //模板信息流，width/height 为 px，height 为 0 时高度自适应
    public void loadNativeExpressAd(TTAdNative ttAdNative, String codeId, int width, int height, boolean canRefresh) {
        // width and height arrive in px, but setExpressViewAcceptedSize takes dp, so both are
        // divided by the density. For example, 1080 px at density 3 gives 360 dp, and a height of
        // 0 stays 0.
        float density = activity.getResources().getDisplayMetrics().density;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width / density, height / density)
                .setSupportDeepLink(true)
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError("loadNativeExpressAd", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list returns quietly, so the listener gets neither a view nor
                // an error.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used. render() is called after the interaction listener is
                // attached so the render callbacks reach it.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View clickedView, int type) {
                        reportClick();
                    }

                    @Override
                    public void onAdShow(View shownView, int type) {
                    }

                    @Override
                    public void onRenderFail(View failedView, String msg, int code) {
                        reportError("render", code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View renderedView, float w, float h) {
                        // Stored before the callback, so getView already returns this view inside
                        // onResendSuccess.
                        view = renderedView;
                        if (onAdertListener != null) {
                            onAdertListener.onResendSuccess(renderedView);
                        }
                    }
                });
                mTTAd.render();
            }
        });
    }

    //自渲染信息流，广告交给 onResendRight 由调用方渲染
    public void loadFeedAd(TTAdNative ttAdNative, String codeId, int width, int height, boolean isMute) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .build();
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError("loadFeedAd", code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // As with templates, an empty list reports nothing and only the first feed ad is
                // handed on.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                if (onAdertListener != null) {
                    onAdertListener.onResendRight(ads.get(0));
                }
            }
        });
    }

    //全屏视频：缓存完成后由调用方 showFullScreenVideoAd 播放
    public void loadFullVideo(TTAdNative ttAdNative, String codeId, int width, int height, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError("loadFullVideo", code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stored as soon as it loads, but it is ready to play only after one of the cached
                // callbacks sets isCacheVideo.
                mttFullVideoAd = ad;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        reportClick();
                    }

                    @Override
                    public void onAdClose() {
                        // Cleared on close so the flag no longer claims a playable ad; another
                        // loadFullVideo is needed before showing again.
                        isCacheVideo = false;
                        postVideoClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            // Both cached overloads set the flag, because the SDK may call either one.
            @Override
            public void onFullScreenVideoCached() {
                isCacheVideo = true;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                isCacheVideo = true;
            }
        });
    }

    //激励视频：缓存完成后直接播放，关闭时把是否获得奖励交给 videoListener
    public void loadVideo(TTAdNative ttAdNative, String codeId, int width, int height, boolean isVideo, final VideoListener videoListener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Cleared before the request so a reward from an earlier video does not carry over to this
        // one.
        isRewarded = false;
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError("loadVideo", code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        reportClick();
                    }

                    @Override
                    public void onAdClose() {
                        // The listener gets the verification result from onRewardVerify before the
                        // EventBus close event is posted.
                        if (videoListener != null) {
                            videoListener.isComplete(isRewarded);
                        }
                        postVideoClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        isRewarded = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The video plays as soon as it is cached, but only while the activity is alive.
                // Otherwise it is dropped and no further callback fires.
                if (activity != null && !activity.isFinishing()) {
                    ad.showRewardVideoAd(activity);
                }
            }
        });
    }

    /**
     * Like JHJiLiVideoAd on close: tells the screens the video type and task state set on this
     * object.
     */
    private void postVideoClosed() {
        // A new bean is built on each close. videoType and isSuccess default to 0 and false when
        // they were never set.
        AdverdialogBean adverdialogBean = new AdverdialogBean();
        adverdialogBean.setType(videoType);
        adverdialogBean.setSuccess(isSuccess);
        EventBus.getDefault().post(adverdialogBean);
    }

    public interface onAdertListener {
        void onClick(String advertId);

        void onError(int code, String message);

        void onResendSuccess(View view);

        void onResendRight(TTFeedAd ad);

        void ondislike();
    }

    /**
     * isComplete receives whether the reward was verified before the video closed, not whether
     * playback reached the end.
     */
    public interface VideoListener {
        void isComplete(boolean _isComplete);
    }

    private void reportClick() {
        if (onAdertListener != null) {
            onAdertListener.onClick(advertMyServiceId);
        }
    }

    /**
     * The stage name in the log tells the load paths and render failures apart. The code and
     * message are forwarded unchanged.
     */
    private void reportError(String where, int code, String message) {
        Log.e(TAG, where + " onError: " + code + " " + message);
        if (onAdertListener != null) {
            onAdertListener.onError(code, message);
        }
    }
}
