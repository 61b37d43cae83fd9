/*
 * Loads a full-screen video ad through AdvertUtil when the object is built, and plays it later
 * with showVideo. The constructor picks the code id. It uses the id mapped in App.idMap for the
 * service id. When there is no mapping and isPor is true, it uses a placeholder id instead. When
 * neither applies, advertUtil stays null and showVideo always returns false. Clicks are reported
 * to the presenter once per instance.
 */
package com.dorberix.baselib.utils.advutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;

public class MyFullVideoAd {
    private static  String TAG="tag_全屏广告";
    private AdvertUtil advertUtil;
    private Activity activity;
    /**
     * Guards the click callback so AdvRecord runs at most once per instance.
     */
    private boolean isClick;

    public MyFullVideoAd(ViewGroup viewGroup, Activity activity, int carouseVideoType, final  boolean isclose, TTAdNative  mTTAdNative, final String duapiAdvertId, int screenPx, int h, int orientation, final BasePresenter basePresenter,boolean isPor) {
        this.activity=activity;
        // Both branches build the same listener; they differ only in the code id passed to
        // loadFullVideo.
        if(App.idMap!=null&&App.idMap.get(duapiAdvertId)!=null) {
            advertUtil = new AdvertUtil(viewGroup, activity);
            advertUtil.setVideoType(carouseVideoType);
            advertUtil.setSuccess(isclose);
            advertUtil.setAdvertMyServiceId(duapiAdvertId);
            advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
                @Override
                public void onClick(final String advertId) {
                    if (basePresenter != null) {
                        if (!isClick) {
                            isClick = true;
                            Log.i(TAG, "我触发了全屏视频的广告点击");
                            // Records the advertId passed to this callback, not the constructor's
                            // service id.
                            basePresenter.AdvRecord(advertId);
                        }
                    }
                }

                @Override
                public void onError(int states, String err) {
                }

                @Override
                public void onResendSuccess(View nativeExpressView) {

                }

                @Override
                public void onResendRight(TTFeedAd mTTAd) {

                }

                @Override
                public void ondislike() {

                }

            });
            advertUtil.loadFullVideo(mTTAdNative, App.idMap.get(duapiAdvertId), screenPx, h, orientation);
        }else{
            if(isPor){
                advertUtil = new AdvertUtil(viewGroup, activity);
                advertUtil.setVideoType(carouseVideoType);
                advertUtil.setSuccess(isclose);
                advertUtil.setAdvertMyServiceId(duapiAdvertId);
                advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
                    @Override
                    public void onClick(final String advertId) {
                        if (basePresenter != null) {
                            if (!isClick) {
                                isClick = true;
                                Log.i(TAG, "我触发了全屏视频的广告点击");
                                basePresenter.AdvRecord(advertId);
                            }
                        }
                    }

                    @Override
                    public void onError(int states, String err) {

                    }

                    @Override
                    public void onResendSuccess(View nativeExpressView) {

                    }

                    @Override
                    public void onResendRight(TTFeedAd mTTAd) {

                    }

                    @Override
                    public void ondislike() {

                    }
                });
                advertUtil.loadFullVideo(mTTAdNative,"YOUR_FULL_VIDEO_CODE_ID",screenPx,h,orientation);
            }
        }
    }
    /**
     * Shows the ad only when AdvertUtil reports the video cached and holds a full-screen ad
     * object; the checks before the final branch only log.
     */
    public boolean showVideo() {

        if(advertUtil==null){
            Log.e("tag_广告","advertUtil为空");
            return false;
        }

        if(advertUtil.isCacheVideo()){
            Log.e("tag_广告","isCacheVideo为空");
        }

        if(advertUtil.getMttFullVideoAd()==null){
            Log.e("tag_广告","getMttFullVideoAd为空");

        }

        if (advertUtil != null) {
            if (advertUtil.isCacheVideo() && advertUtil.getMttFullVideoAd() != null) {
                // Plays in the activity given to the constructor; true means the show call was
                // made, not that the video finished.
                advertUtil.getMttFullVideoAd().showFullScreenVideoAd(activity);
                return true;
            }
        }
        return false;
    }

}
