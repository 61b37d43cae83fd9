/*
 * Loads one ad through AdvertUtil into a given container and hands the result back to the caller,
 * with three constructors for three uses. The first loads an express ad, adds the delivered view
 * to the container, and keeps a click tally plus presenter records. The second loads a
 * self-rendered feed ad and leaves binding to FeedRenderListener. The third loads an express ad
 * but passes any self-rendered TTFeedAd to an OnMySelfDrawListener. isClick is shared with the
 * feed click handler, so one ad is counted once.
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

import java.lang.ref.WeakReference;

public class MySelfNativeAd {
    public AdvertUtil advertUtil;
    /**
     * Stays "" when a constructor returns before choosing a code. The second constructor never
     * sets it.
     */
    public String advCode = "";
    private WeakReference<Activity> weakReference;
    private ViewGroup viewGroup;
    private Activity activity;
    /**
     * Package-visible; AdInteractionHandler reads it for its click log and its record call.
     */
    String advertId;
    /**
     * Holds the last feed ad delivered to the third constructor's listener.
     */
    private TTFeedAd mTTFeedAd;

    /**
     * Outcome callbacks for the first two constructors: onDraw after content is shown, onErroy
     * after a failed load.
     */
    public interface OnRestDrawListener {
        void onDraw();

        void onErroy();
    }

    public interface OnMySelfDrawListener {
        void onDraw(TTFeedAd ad, ViewGroup viewGroup, String advertId);
    }

    /**
     * Clears only the weak reference; the activity, viewGroup and advertUtil fields keep their
     * objects.
     */
    public void destory() {
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    public MySelfNativeAd(ViewGroup expressContainer, final Activity activity, TTAdNative mTTAdNative, final String advertId,
                          int ImgWidth, int ImgHeight, boolean isImgMute,
                          final BasePresenter presenter, final OnRestDrawListener listener) {
        Log.e("tag_MySelfNativeAd", "这个接口针对胜利弹窗的样式");
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.viewGroup = expressContainer;
        this.advertId = advertId;
        // Right after construction, get() returns null only when activity itself was null. In that
        // case the constructor returns before loading, and advertUtil stays null.
        if (weakReference.get() == null) {
            return;
        }
        advertUtil = new AdvertUtil(expressContainer, weakReference.get());
        advertUtil.setAdvertMyServiceId(advertId);
        // 设置广告监听器
        try {
            // The try covers only listener registration. If that throws, the failure is logged and
            // the load below still runs.
            advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
                @Override
                public void onClick(String advId) {
                    // The flag is set before the work, and the record uses the fixed id "5" rather
                    // than advertId.
                    if (presenter != null && !isClick) {
                        isClick = true;
                        float informationClick = MySharedPreferences.getInstance(App.activity).getInformationClick();
                        if (App.clickBean != null) {
                            informationClick = (float) (informationClick + App.clickBean.getValues().getXx());
                        } else {
                            // Same tally rule as AdInteractionHandler.onAdClicked: for example,
                            // 2.0 becomes 2.3 when App.clickBean is null.
                            informationClick += 0.3;
                        }
                        MySharedPreferences.getInstance(App.activity).setInformationClick(informationClick);
                        if (ReturnUtil.isReturn()) {
                            presenter.returnToken();
                        }
                        presenter.AdvRecord("5");
                    }
                }

                @Override
                public void ondislike() {
                }

                //feed的自body渲染的逻辑
                @Override
                public void onResendRight(TTFeedAd ad) {
                    Log.e("tag_广告", "guanggao onResendRight: ");
                    if (listener != null) {
                        // For this express constructor, a feed delivery only notifies the
                        // listener; nothing is bound.
                        listener.onDraw();
                    }
                }

                @Override
                public void onResendSuccess(View view) {
                    if (expressContainer != null) {
                        // Clearing first keeps at most one ad view in the container. If addView
                        // throws, for instance because the view already has a parent, the
                        // exception is logged and onDraw is still called.
                        expressContainer.removeAllViews();
                        try {
                            expressContainer.addView(view);
                        } catch (Exception e) {
                            Log.e("tag_广告", "广告渲染异常");
                        }
                    }
                    if (listener != null) {
                        listener.onDraw();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("tag_广告", "guanggao onError: " + code + "   message: " + message);
                    // Records the failure under the code looked up for advertId, when a presenter
                    // exists, before the caller is told.
                    if (presenter != null) {
                        presenter.markAdvFailedLog(advertId, "1", AdvertUtil.getCSAdvId(advertId), "错误码：" + code + "-" + message, "信息流", 1);
                    }
                    if (listener != null) {
                        listener.onErroy();
                    }
                }
            });
        } catch (Exception e) {
            Log.e("tag_广告", "异常 MySelfNativeAd");
        }
        // With a loaded advert list, the code comes from AdvertUtil.getCSAdvId(advertId). Without
        // one, the five listed channel ids get "-1" and every other channel gets the fixed
        // fallback code.
        if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
            advCode = AdvertUtil.getCSAdvId(advertId);
            Log.e("tag_广告", "advCode " + advCode);
        } else {
            // App.channelId must be non-null here, since equals is called on it.
            if (App.channelId.equals("huawei") || App.channelId.equals("xiaomi")
                    || App.channelId.equals("oppo") || App.channelId.equals("vivo")
                    || App.channelId.equals("kuaishou")) {
                advCode = "-1";
            } else {
                advCode = "946001385";
            }
        }
        // The height argument is 0, and ImgHeight is not used by this constructor.
        advertUtil.loadNativeExpressAd(mTTAdNative, advCode, ImgWidth, 0, isImgMute);
    }

    /**
     * Set once a click is counted; setClick(false) lets the next click be counted again.
     */
    boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public MySelfNativeAd(final ViewGroup viewGroup, final Activity activity, TTAdNative mTTAdNative, final String advertId,
                          int ImgWidth, int ImgHeight, boolean isImgMute,
                          final BasePresenter presenter, final OnRestDrawListener listener, String controlName) {
        // Returns before storing any field when App.idMap has no entry for advertId. Such an
        // instance has no advertUtil, no weak reference and isClick false.
        if (App.idMap == null || App.idMap.get(advertId) == null) {
            return;
        }
        weakReference = new WeakReference<>(activity);
        this.activity = activity;
        this.viewGroup = viewGroup;
        this.advertId = advertId;
        if (weakReference.get() == null) {
            return;
        }
        advertUtil = new AdvertUtil(viewGroup, weakReference.get());
        advertUtil.setAdvertMyServiceId(advertId);
        // 设置广告监听器
        advertUtil.setOnAdertListener(new FeedRenderListener(this, viewGroup, activity, presenter, listener, advertId));
        Log.e("tag_广告", "进来了加载原生信息流广告");

        String testid = "";
        // Same id selection as FeedRenderListener.onError, so a failure is logged under the code
        // that was loaded.
        if ("38".equals(advertId)) {
            testid = "946001385";
        } else {
            testid = App.idMap.get(advertId);
        }
        // Unlike the express constructors, this one passes ImgHeight through.
        advertUtil.loadFeedAd(mTTAdNative, testid, ImgWidth, ImgHeight,
                isImgMute);
    }

    public MySelfNativeAd(final ViewGroup expressContainer, final Activity activity, TTAdNative mTTAdNative, final String advertId,
                          int ImgWidth, int ImgHeight, boolean isImgMute,
                          final BasePresenter presenter, final OnMySelfDrawListener drawListener) {
        Log.e("tag_MySelfNativeAd", "进来了加载原生信息流广告");
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        viewGroup = expressContainer;
        this.advertId = advertId;
        if (weakReference.get() == null) {
            return;
        }
        advertUtil = new AdvertUtil(expressContainer, weakReference.get());
        advertUtil.setAdvertMyServiceId(advertId);
        // 设置广告监听器
        advertUtil.setOnAdertListener(new AdvertUtil.onAdertListener() {
            @Override
            public void onClick(String advId) {
                Log.e("tag_加载广告", "onClick" + advId);

            }

            @Override
            public void ondislike() {
                Log.e("tag_加载广告", "ondislike");
            }

            //feed的自body渲染的逻辑
            @Override
            public void onResendRight(TTFeedAd ad) {
                Log.e("tag_加载广告", "onResendRight");
                // The feed ad is stored and passed on only while the activity is live and the
                // container is non-null.
                if (activity != null && !activity.isFinishing()) {
                    if (expressContainer != null) {
                        mTTFeedAd = ad;
                        if (drawListener != null) {
                            drawListener.onDraw(ad, expressContainer, advertId);
                        }
                    }
                }
            }


            @Override
            public void onResendSuccess(View view) {
                Log.e("tag_加载广告", "onResendSuccess");

            }

            @Override
            public void onError(int code, String message) {
                Log.e("tag_加载广告", message);


            }
        });
        // No channel check is made here: without an advert list, the fixed fallback code is always
        // used.
        if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
            advCode = AdvertUtil.getCSAdvId(advertId);
        } else {
            advCode = "946001385";
        }
        advertUtil.loadNativeExpressAd(mTTAdNative, advCode, ImgWidth, 0, isImgMute);
    }


}
