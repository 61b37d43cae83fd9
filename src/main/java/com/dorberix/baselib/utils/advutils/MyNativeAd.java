/*
 * Wraps an AdvertUtil that loads one native express ad and keeps its view placed in a container. A
 * constructor sets the AdvertUtil callbacks, picks the ad code and starts the load. Later, resend
 * moves the loaded view into a container. If the view is not ready yet, resend starts a Timer
 * whose task polls every 200 ms and hands the move to the UI thread. advertUtil, activity and
 * elapsedTime are shared with those tasks, and destory tears the ad down and stops the latest
 * timer.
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

/**
 * <p>
 * 创建单个Native 并锁定位置广告
 */
public class MyNativeAd {
    /**
     * Public so the timer tasks can poll getView(). destory sets it to null once a loaded ad is
     * destroyed, after which resend returns false without starting a timer.
     */
    public AdvertUtil advertUtil;
    private ViewGroup viewGroup;
    private Timer timer;
    /**
     * Shared by the click callbacks of both constructors, so only the first click on this instance
     * is reported through the presenter.
     */
    private boolean isClick;
    Activity activity;
    /**
     * Advanced by the timer tasks on ticks without a view. A task cancels itself when this equals
     * exactly 4000, then resets it to 0.
     */
    int elapsedTime;//毫秒为单位计时

    /**
     * Loads an ad for advertServiceId at newWidth by newHeight; in this variant errors are only
     * logged and dislike or resend events are ignored.
     */
    public MyNativeAd(ViewGroup viewGroup, Activity activity, TTAdNative mTTAdNative, String advertServiceId, int newWidth, int newHeight, boolean canRefresh, BasePresenter presenter) {
        this.activity = activity;
        this.viewGroup = viewGroup;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setAdvertMyServiceId(advertServiceId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onError(int code, String massage) {
                Log.i("tag_MyNativeAd", "load error : " + "MyNativeAd" + "  message： " + massage + "  code: " + code);
            }

            @Override
            public void onClick(String advId) {
                if (presenter != null) {
                    if (!isClick) {
                        //上传后台
                        presenter.AdvRecord(advertServiceId);
                        isClick = true;
                    }

                }
            }

            @Override
            public void ondislike() {

            }

            @Override
            public void onResendSuccess(View view) {

            }

            @Override
            public void onResendRight(TTFeedAd ad) {
            }
        });

        String advId;
        // When the app-wide advert list has entries, the code is looked up from advertServiceId;
        // otherwise a fixed default code is used.
        if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
            advId = AdvertUtil.getCSAdvId(advertServiceId);
            Log.e("tag_广告", "advCode " + advId);
        } else {
            advId = "946001385";
        }
        advertUtil.loadNativeExpressAd(mTTAdNative, advId, newWidth, newHeight, canRefresh);
    }

    /**
     * Teardown happens only if an ad object was loaded: the view is detached, the container
     * cleared, the ad destroyed and advertUtil dropped. The timer and the activity are released in
     * every case.
     */
    public void destory() {
        if (advertUtil != null) {
            if (advertUtil.getmTTAd() != null) {
                //销毁
                if (advertUtil.getView() != null) {
                    // Clearing the view's current parent removes every child of that parent, not
                    // just the ad view.
                    ViewGroup parent = (ViewGroup) advertUtil.getView().getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                }
                if (this.viewGroup != null) {
                    this.viewGroup.removeAllViews();
                    if (advertUtil.getView() != null) {
                        this.viewGroup.removeView(advertUtil.getView());
                    }
                }
                advertUtil.getmTTAd().destroy();
                advertUtil = null;
            }
        }
        if (timer != null) {
            timer.cancel();
        }
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * 广告重现添加
     */
    public boolean resend(ViewGroup viewGroup) {
        // A View can have only one parent, so the ad view is removed from wherever it sits before
        // it is added here. The result is true even when the activity is finishing and nothing is
        // added.
        if (advertUtil != null && advertUtil.getView() != null) {
            viewGroup.removeAllViews();
            ViewGroup parent = (ViewGroup) advertUtil.getView().getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            if (activity != null && !activity.isFinishing()) {
                if (advertUtil.getView() != null) {
                    viewGroup.addView(advertUtil.getView());
                }
            }
            return true;
        } else {
            Log.i("tag_MyNativeAd", "我进来的定时器准备: " + advertUtil);
            //直接new  可能发生广告没加载出来
            if (advertUtil != null) {
                timer = new Timer();
                timer.schedule(new RefreshTask(this, viewGroup), 0, 200);
            }
        }
        return false;
    }

    /**
     * Receives the dislike and refreshed-view events that the second constructor forwards from
     * AdvertUtil.
     */
    public interface OnstateListener {

        //不喜欢
        void ondislike();

        //重新刷新后的view
        void onResendSuccess(View view);
    }

    /**
     * Called right after the ad view has been added to the target container, either by resend
     * directly or from the polling runnable.
     */
    public interface OnRestDrawListener {
        void onDraw();
    }

    /**
     * Loads the same way as the first constructor, but this one never assigns the viewGroup field,
     * so AdvertUtil receives null; dislike and resend-success events go to onstateListener.
     */
    public MyNativeAd(Activity activity, TTAdNative mTTAdNative, String advertServiceId, int newWidth, int newHeight, boolean canRefresh, BasePresenter presenter, OnstateListener onstateListener) {
        this.activity = activity;
        advertUtil = new AdvertUtil(viewGroup, activity);
        advertUtil.setAdvertMyServiceId(advertServiceId);
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onError(int code, String massage) {
            }

            @Override
            public void onClick(String advId) {
                if (presenter != null) {
                    if (!isClick) {
                        //上传后台
                        presenter.AdvRecord(advertServiceId);
                        isClick = true;
                    }

                }
            }

            @Override
            public void ondislike() {
                if (onstateListener != null) {
                    onstateListener.ondislike();
                }
            }

            @Override
            public void onResendSuccess(View view) {
                if (onstateListener != null) {
                    onstateListener.onResendSuccess(view);
                }
            }

            @Override
            public void onResendRight(TTFeedAd ad) {
            }
        });
        String advId;
        if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
            advId = AdvertUtil.getCSAdvId(advertServiceId);
            Log.e("tag_广告", "advCode " + advId);
        } else {
            advId = "946001385";
        }
        advertUtil.loadNativeExpressAd(mTTAdNative, advId, newWidth, newHeight, canRefresh);
    }

    /**
     * 广告重现添加
     */
    public boolean resend(ViewGroup viewGroup, OnRestDrawListener restDrawListener) {
        // Places the view the same way as resend(ViewGroup), then notifies restDrawListener. When
        // the view is not ready, the polling task carries the listener so it can notify after its
        // own placement.
        if (advertUtil != null && advertUtil.getView() != null) {
            viewGroup.removeAllViews();
            ViewGroup parent = (ViewGroup) (advertUtil.getView().getParent());
            if (parent != null) {
                parent.removeAllViews();
            }
            if (activity != null && !activity.isFinishing()) {
                viewGroup.addView(advertUtil.getView());
                if (restDrawListener != null) {
                    restDrawListener.onDraw();
                }
            }
            return true;
        } else {
            //直接new  可能发生广告没加载出来
            if (advertUtil != null) {
                timer = new Timer();
                timer.schedule(new RefreshWithListenerTask(this, viewGroup, restDrawListener), 0, 200);
            }
        }
        return false;
    }


}
