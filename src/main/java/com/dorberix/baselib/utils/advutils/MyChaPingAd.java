/*
 * Wraps one ad loaded through AdvertUtil.loadChaPing and lets callers place its view into a
 * container. The ad starts loading as soon as the object is built. resend moves the view into a
 * container if it already exists; otherwise it starts a 200 ms Timer with a RefreshTimerTask,
 * which waits for the view and then posts a RefreshRunnable to the UI thread. advertUtil, activity
 * and elapsedMillis are shared with those two classes. destory releases the ad, cancels the timer
 * and drops the activity.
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

import java.util.Timer;

public class MyChaPingAd {
    /**
     * Public, like activity and elapsedMillis, because RefreshTimerTask and RefreshRunnable read
     * it directly; destory sets it to null.
     */
    public AdvertUtil advertUtil;

    Activity activity;
    /**
     * Milliseconds spent waiting for the ad view, counted up by RefreshTimerTask in 200 ms steps
     * and reset when it reaches 4000.
     */
    int elapsedMillis;
    private ViewGroup viewGroup;
    private Timer timer;
    /**
     * Set on the first click, so each instance reports at most one click to the presenter.
     */
    private boolean isClick;

    public MyChaPingAd(ViewGroup viewGroup, final Activity activity, TTAdNative mTTAdNative, final String duapiAdvertId, int screenPx, int h, boolean isVideo, final BasePresenter basePresenter, OnstateListener onstateListener) {
        Log.i("tag_MyChaPingAd: ", "插屏");
        this.activity = activity;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setAdvertMyServiceId(duapiAdvertId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onClick(final String advertId) {
                Log.e("tag_插屏","提交的广告id为: "+advertId);
                if (!isClick) {
                    Log.e("tag_插屏","进来了一次差评广告的点击事件");
                    if (basePresenter != null) {
                        // Records the service id given to the constructor, not the advertId passed
                        // to this callback.
                        basePresenter.AdvRecord(duapiAdvertId);
                    }
                    isClick = true;
                }
            }

            @Override
            public void onError(int states, String err) {
                    if (onstateListener != null) {
                        onstateListener.OnError();
                    }
            }

            @Override
            public void onResendSuccess(View nativeExpressView) {

                  if(onstateListener!=null){
                      onstateListener.onResendSuccess(nativeExpressView);
                  }

            }

            @Override
            public void onResendRight(TTFeedAd mTTAd) {
            }

            @Override
            public void ondislike() {

            }

        });
        // This placeholder code id is kept when App.advertBeanList is null or empty; otherwise the
        // id comes from AdvertUtil.getCSAdvId for this service id.
        String advId="YOUR_INTERSTITIAL_CODE_ID";
        if(App.advertBeanList!=null&&App.advertBeanList.size()>0) {
            advId= AdvertUtil.getCSAdvId(duapiAdvertId);
            Log.e("tag_MyJiLiVideoAd","codeId: "+advId);
        }
        advertUtil.loadChaPing(mTTAdNative, advId, screenPx, h, isVideo);
    }

    //摧毁广告
    public void destory() {
        // Teardown runs only when an ad object was loaded; nulling advertUtil afterwards makes a
        // later resend return false without starting a timer.
        if (advertUtil != null && advertUtil.getmTTAd() != null) {
            if (advertUtil.getView() != null) {
                ViewGroup parent = (ViewGroup) advertUtil.getView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            // Only the second constructor stores viewGroup, so after the first constructor this
            // block is skipped.
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                if (advertUtil.getView() != null) {
                    viewGroup.removeView(advertUtil.getView());
                }
            }
            advertUtil.getmTTAd().destroy();
            advertUtil = null;
        }

        // The timer is cancelled even when no ad loaded, so a polling RefreshTimerTask stops.
        if (timer != null) {
            timer.cancel();
        }

        // With activity null, RefreshTimerTask no longer posts work to the UI thread.
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * Returns true when the view existed at call time, even if the activity is finishing and
     * nothing was added; returns false when polling started or advertUtil is null.
     */
    public boolean resend(final ViewGroup container, final MyNativeAd.OnRestDrawListener listener) {
        if (advertUtil != null && advertUtil.getView() != null) {
            container.removeAllViews();
            // A View can have only one parent, so it is detached from its previous container
            // before addView.
            ViewGroup parent = (ViewGroup) advertUtil.getView().getParent();
            if (parent != null) {
                parent.removeAllViews();
            }

            if (activity != null && !activity.isFinishing()) {
                container.addView(advertUtil.getView());
                if (listener != null) {
                    listener.onDraw();
                }
            }
            return true;
        } else {
            if(advertUtil!=null){
                // Polls every 200 ms starting at once; RefreshTimerTask gives up after 20 ticks
                // without a view.
                timer = new Timer();
                timer.schedule(new RefreshTimerTask(this, container, listener), 0, 200); //广告视图还没有加载时，启动计时器
            }
            return false;
        }
    }

    public interface OnstateListener {
        void OnError();
        void onResendSuccess(View nativeExpressView);
    }

    public interface OnRestDrawListener {
        void onDraw();
    }

    /**
     * Same load path as the first constructor, but it stores viewGroup for destory and ignores
     * every ad callback, so clicks are not recorded.
     */
    public MyChaPingAd(ViewGroup viewGroup, final Activity activity, TTAdNative mTTAdNative, final String duapiAdvertId, int screenPx, int h, boolean isVideo, final BasePresenter basePresenter) {
        this.activity = activity;
        this.viewGroup = viewGroup;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setAdvertMyServiceId(duapiAdvertId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onClick(final String advertId) {
            }

            @Override
            public void onError(int states, String err) { }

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
        String advId="YOUR_INTERSTITIAL_CODE_ID";
        if(App.advertBeanList!=null&&App.advertBeanList.size()>0) {
            advId= AdvertUtil.getCSAdvId(duapiAdvertId);
            Log.e("tag_MyJiLiVideoAd","codeId: "+advId);
        }
        advertUtil.loadChaPing(mTTAdNative, advId, screenPx, h, isVideo);
    }
}
