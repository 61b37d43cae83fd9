/*
 * Loads a rewarded video ad through AdvertUtil.loadVideo as soon as an instance is built, and
 * reports through VideoStateListner whether playback completed. The two constructors differ in how
 * they choose the code id stored in advCode and in which ids their click and error callbacks
 * report. A click is counted once per instance. It increments App.playState and adds to a click
 * total kept in MySharedPreferences. It may request a token, then records the click with the
 * presenter.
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
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.ReturnUtil;

public class MyJiLiVideoAd {
    private AdvertUtil advertUtil;
    /**
     * Code id chosen by the constructor and passed to loadVideo; public so callers can read it
     * after construction.
     */
    public String advCode="";
    /**
     * Set on the first click so the counting below runs at most once per instance.
     */
    private boolean isClick;
    private Activity activity;
    private VideoStateListner videoStateListner;

    public interface VideoStateListner{

        void isComplete(boolean _isComplete);
    }

    public void setVideoStateListner(VideoStateListner videoStateListner) {
        this.videoStateListner = videoStateListner;
    }

    /**
     * Takes the code id from AdvertUtil.getCSAdvId when App.advertBeanList has entries, otherwise
     * the placeholder.
     */
    public MyJiLiVideoAd(ViewGroup viewGroup, Activity activity, TTAdNative mTTAdNative, int carouseVideoType, final String duapiAdvertId, int screenPx, int h, final BasePresenter basePresenter, boolean isVideo, final VideoStateListner videoStateListner) {
        this.activity=activity;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setVideoType(carouseVideoType);
        advertUtil.setAdvertMyServiceId(duapiAdvertId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onClick(String advertId) {
                if (basePresenter != null) {
                    if (!isClick) {
                        if (!isClick) {
                            isClick = true;
                            App.playState ++;
                            Log.e("tag_MyJiLiVideoAd","我触发了激励视频的广告点击: "+advertId);
                            // The total is read through App.activity but written back through this
                            // instance's activity.
                            float jlClick = MySharedPreferences.getInstance(App.activity).getIsClick();
                            // Example: a stored total of 2.0 with getJl() of 0.5 becomes 2.5;
                            // without App.clickBean it becomes 3.0.
                            if (App.clickBean != null) {
                                jlClick += App.clickBean.getValues().getJl();
                            } else {
                                jlClick = jlClick + 1;
                            }
                            MySharedPreferences.getInstance(activity).setIsClick(jlClick);
                            // returnToken is called before AdvRecord, and only when
                            // ReturnUtil.isReturn() holds.
                            if (ReturnUtil.isReturn()) {
                                basePresenter.returnToken();
                            }
                            // Records the service id; the second constructor records the
                            // callback's advertId instead.
                            basePresenter.AdvRecord(duapiAdvertId);
                        }
                    }
                }
            }
            @Override
            public void onError(int states, String err) {
                // The failure is logged with the code id from getCSAdvId and the error code
                // followed by its message, when a presenter exists.
                if (basePresenter != null) {
                    basePresenter.markAdvFailedLog(duapiAdvertId,"1", AdvertUtil.getCSAdvId(duapiAdvertId),"错误码："+states+err,"激励",1);
                }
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

        if(App.advertBeanList!=null&&App.advertBeanList.size()>0) {
             advCode=AdvertUtil.getCSAdvId(duapiAdvertId);
              Log.e("tag_MyJiLiVideoAd","codeId: "+advCode);
        }else{
            advCode="YOUR_REWARD_VIDEO_CODE_ID";
        }
        // The completion flag goes to the constructor's videoStateListner parameter, not to the
        // field set by setVideoStateListner.
        advertUtil.loadVideo(mTTAdNative, advCode, screenPx, h, isVideo, new AdvertUtil.VideoListener() {
            @Override
            public void isComplete(boolean _isComplete) {
                videoStateListner.isComplete(_isComplete);
            }
        });

    }

    /**
     * Takes the code id from App.idMap and also passes isclose to setSuccess; the click counting
     * matches the first constructor apart from the id recorded.
     */
    public MyJiLiVideoAd(ViewGroup viewGroup, Activity activity, int carouseVideoType, final  boolean isclose,TTAdNative mTTAdNative, final String duapiAdvertId, int screenPx, int h, final BasePresenter basePresenter, boolean isvideo, final VideoStateListner videoStateListner) {
        this.activity=activity;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setVideoType(carouseVideoType);
        advertUtil.setSuccess(isclose);
        advertUtil.setAdvertMyServiceId(duapiAdvertId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onClick(String advertId) {


                if (basePresenter != null) {
                    if (!isClick) {
                        if (!isClick) {
                            isClick = true;
                            App.playState ++;
                            Log.e("tag_广告", "我触发了激励视频的广告点击: " + advertId);
                            float jlClick = MySharedPreferences.getInstance(App.activity).getIsClick();
                            if (App.clickBean != null) {
                                jlClick += App.clickBean.getValues().getJl();
                            } else {
                                jlClick = jlClick + 1;
                            }
                            MySharedPreferences.getInstance(activity).setIsClick(jlClick);
                            if (ReturnUtil.isReturn()) {
                                basePresenter.returnToken();
                            }
                            basePresenter.AdvRecord(advertId);
                        }
                    }
                }
            }
            @Override
            public void onError(int states, String err) {
                // The failure log uses the code id mapped in App.idMap, when a presenter exists.
                if (basePresenter != null) {
                    basePresenter.markAdvFailedLog(duapiAdvertId,"1",App.idMap != null ? App.idMap.get(duapiAdvertId) : null,"错误码："+states+err,"激励",1);
                }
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

        if (App.idMap != null && App.idMap.get(duapiAdvertId) != null) {
                Log.e("tag_广告", "激励视频的广告id： " + App.idMap.get(duapiAdvertId));
                advCode = App.idMap.get(duapiAdvertId);
        } else {
                // With no mapping, the huawei and oppo channels get "-1" as the code id and any
                // other channel gets the placeholder; App.channelId must be non-null here.
                if (!App.channelId.equals("huawei")&&!App.channelId.equals("oppo")) {
                    advCode = "YOUR_REWARD_VIDEO_CODE_ID";
                } else {
                    advCode = "-1";
                }
        }
        advertUtil.loadVideo(mTTAdNative, advCode, screenPx, h, isvideo, new AdvertUtil.VideoListener() {
            @Override
            public void isComplete(boolean _isComplete) {
                videoStateListner.isComplete(_isComplete);
            }
        });
    }
}
