/*
 * Requests mediated feed ads for one ad unit and, in template mode, renders the first returned ad
 * into a host ViewGroup. A caller builds the object, may set an OnJHinformationAdListener, then
 * calls loadJHInformationAdCallback, which loads at once if the mediation config is ready or
 * otherwise waits for the registered config callback; adType 0 picks the template path and any
 * other value the native path. The template path destroys earlier ads, renders the first new one,
 * sizes its express view from the reported width and height, and calls the listener with true on
 * success or false on a load or render failure. Clicks and impressions are recorded in shared
 * preferences and reported through AdDataSubmissionUtil, with the click counted at most once per
 * load through isClick. onDestroy unregisters the config callback, destroys the held ads and sets
 * the list to null.
 */
package com.dorberix.baselib.utils.jhad;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.IsUserLoginUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.model.bean.ClickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 信息流广告
 */
public class JHInformationAd {
    //用于请求广告位的类型 0代表：模板广告；1代表：原生广告
    private int adType;
    //广告类型相关
    private Context context;//上下文
    /**
     * Reset to false by each loadJHInformationAdCallback and set to true by the first template
     * click, so later clicks on the same load add nothing to the stored click total.
     */
    public boolean isClick;//false未点击
    private ViewGroup adGroup;//承载广告的视图
    private String adPosition;//广告位
    /**
     * Public, so it can be set directly or through setOnJHinformationAdListener; every use checks
     * it for null first.
     */
    public OnJHinformationAdListener onJHinformationAdListener;
    private GMUnifiedNativeAd mTTAdNative;//请求广告的类
    //聚合广告相关
    private String mAdUnitId;
    /**
     * Pixel width used for the template request and layout; it stays 0 until
     * loadJHInformationAdCallback sets it to the passed width minus 100, so 1080 becomes 980.
     */
    private int widthAd;
    /**
     * Holds the ads of the latest template load. It becomes null in onDestroy, and the null checks
     * in the load callbacks then keep a late result from being stored or rendered.
     */
    private List<GMNativeAd> mAds = new ArrayList<>();// 模板广告集合
    private String TAG = "tag_聚合广告:信息流";//请求日志

    //在config中加载广告，保证config初始化完成，可以获取ab测试的配置
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            // Runs only when config was not ready at load time; it dispatches on adType exactly as
            // loadJHInformationAdCallback does.
            if (adType==0){
                //模版广告
                loadTemplateAd();
            }else {
                //原生广告
                loadOriginalAd();
            }
        }
    };

    /**
     * @param context 上下文
     * @param adType  广告类型  0代表：模板广告；1代表：原生广告
     * @param mAdUnitId 广告id
     * @param adGroup   承载广告的视图
     */
    public JHInformationAd(Context context, int adType, String adPosition, String mAdUnitId, ViewGroup adGroup) {
        // Only stores references; no request is made until loadJHInformationAdCallback.
        this.context = context;//上下文
        this.adType = adType;//此卡片的广告类型  0,模板广告  1,原生广告
        this.adPosition = adPosition;//广告位
        this.mAdUnitId = mAdUnitId;//聚合广告id
        this.adGroup = adGroup;//承载广告的视图
    }

    /**
     * 模板广告
     */
    private void loadTemplateAd() {
        Log.d(TAG, "加载feed模板广告"+"widthAd:"+widthAd+" widthAd:dp:"+ UIUtils.px2dip(context, widthAd));
        // A new loader is created on every call, replacing the one kept in mTTAdNative; both load
        // callbacks read that field for logging.
        mTTAdNative = new GMUnifiedNativeAd(context, mAdUnitId);
        UIUtils.px2dip(context, 0);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)//模板广告
                .setImageAdSize(UIUtils.px2dip(context, widthAd), 0)//期望模板广告view的size,单位dp
                .setAdCount(3)//请求广告数量为3条
                .build();
        //step4:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty or null result returns without calling the listener, so the host view
                // is left as it was.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                for (GMNativeAd ad : ads) {
                    Log.e(TAG, "adNetworkPlatformId: " + ad.getAdNetworkPlatformId());
                    Log.e(TAG, "adNetworkRitId：" + ad.getAdNetworkRitId());
                    Log.e(TAG, "preEcpm: " + ad.getPreEcpm());
                }
                if (mAds != null) {
                    for (GMNativeAd old : mAds) {
                        // Earlier ads are released before the list is refilled, so at most one
                        // load's ads are held on this path.
                        old.destroy();
                    }
                    mAds.clear();
                    mAds.addAll(ads);
                    // Up to three ads are requested, but only the first is rendered. The list is
                    // cleared first, its ads destroyed, so that index 0 always comes from this load.
                    getExpressAdView(mAds.get(0));//渲染模板广告并添加到承载视图
                    // The video listener is attached to the same ad that is rendered; the other
                    // returned ads are kept only so they can be destroyed later.
                    loadVideoListener(mAds.get(0));//设置视频播放监听
                }
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }
                // A load failure reports false, letting the host hide or replace its container.
                if (onJHinformationAdListener != null) {
                    onJHinformationAdListener.loadShow(false);
                }
            }
        });
    }

    /**
     * 设置视频播放监听
     */
    private void loadVideoListener(GMNativeAd gmNativeAd) {
        //设置视频播放监听
        gmNativeAd.setVideoListener(new GMVideoListener() {

            @Override
            public void onVideoCompleted() {
                Log.e(TAG, "广告被点击");
            }

            @Override
            public void onVideoError(AdError adError) {
                Log.e(TAG, "广告视频播放出错");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "广告视频暂停");
            }

            @Override
            public void onVideoResume() {
                Log.e(TAG, "广告视频继续播放");
            }

            @Override
            public void onVideoStart() {
                Log.e(TAG, "广告视频开始播放");
            }
        });
    }

    /**
     * 获取模板广告视图并设置监听
     *
     * @param gmNativeAd
     * @return
     */
    private View getExpressAdView(GMNativeAd gmNativeAd) {
        Log.e(TAG, "开始加载广告");
        try {
            //设置广告dislike
            if (gmNativeAd.hasDislike()) {
                // The dislike dialog is tied to App.activity, not to the context passed to the
                // constructor.
                gmNativeAd.setDislikeCallback(App.activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        Log.e(TAG, "点击 " + value);
                        //用户选择不喜欢原因后，移除广告展示
                        adGroup.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "dislike 点击了取消");
                    }

                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
            }
            gmNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    Log.e(TAG, "模板广告被点击");
                    if (!isClick) {
                        //true表示已点击,不计算点击了
                        isClick = true;
                        //计算当前信息流点击的价格
                        float informationClick = MySharedPreferences.getInstance(App.activity).getInformationClick();
                        ClickBean clickBean = App.clickBean;
                        if (clickBean != null) {
                            informationClick += clickBean.getValues().getXx();
                        } else {
                            informationClick += 0.3;
                        }
                        MySharedPreferences.getInstance(App.activity).setInformationClick(informationClick);
                        //广告数据提交
                        AdDataSubmissionUtil.advClick(adPosition);
                    }
                }

                @Override
                public void onAdShow() {
                    Log.e(TAG, "模板广告show展示具体代码位id" + gmNativeAd.getAdNetworkRitId() + "\n展示具体代码位预估价格" + gmNativeAd.getPreEcpm());
                    //判断返回哪个平台,和广告位id
                    //上传聚合广告 广告id
                    AdDataSubmissionUtil.isReturn(gmNativeAd.getAdNetworkRitId(), "xx");
                    //上传聚合广告 广告id,价格 这里把预估的价格上传
                    AdDataSubmissionUtil.isReturnNew(gmNativeAd.getAdNetworkRitId(), Double.parseDouble(gmNativeAd.getPreEcpm()), "xx");
                    // Logged-in users get the impression sent at once; otherwise it is stored
                    // locally as a flag plus a count.
                    if (IsUserLoginUtil.isLogin()) {
                        //已登录,直接发送曝光记录
                        Log.e(TAG, "聚合曝光提交");
                        AdDataSubmissionUtil.adExpRecord("xx", 1);
                    } else {
                        //未登录,直接保存数据
                        Log.e(TAG, "聚合曝光保存");
                        boolean hzExpRecord = MySharedPreferences.getInstance(App.context).getXXExpRecord();
                        int hzExpRecordNum = MySharedPreferences.getInstance(App.context).getXXExpRecordNum();
                        // The pre-increment stores the count plus one, so a stored 4 becomes 5 on
                        // each impression while logged out.
                        MySharedPreferences.getInstance(App.context).setXXExpRecordNum(++hzExpRecordNum);
                        // The flag is written only when it is still false, so it stays true from
                        // the first stored impression on.
                        if (!hzExpRecord) {
                            MySharedPreferences.getInstance(App.context).setXXExpRecord(true);
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.e(TAG, "模板广告渲染失败code=" + code + ",msg=" + msg);
                    //父类容器显示失败
                    if (onJHinformationAdListener != null) {
                        // A render failure is reported to the listener as false, as a load
                        // failure is.
                        onJHinformationAdListener.loadShow(false);
                        // The failure log is sent only when a listener is set, since it sits
                        // inside the null check.
                        AdDataSubmissionUtil.advMarkFailedLog("" + adPosition, "0", mAdUnitId, "模板广告渲染失败code=" + code + ",msg=" + msg, "信息流", 1);
                    }
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    Log.e(TAG, "模板广告渲染成功:width=" + width + ",height=" + height);
                    Log.e(TAG, "模板广告渲染成功:TTAdSize.FULL_WIDTH-1,TTAdSize.AUTO_HEIGHT=-2");
                    // With no host view, the method returns without calling the listener, so the
                    // host gets neither true nor false.
                    if (adGroup == null) {
                        Log.e(TAG, "frameLayout布局为空");
                        return;
                    }
                    View express = gmNativeAd.getExpressView();//这是成功渲染广告时的广告视图,可添加到Viewgroup进行展示。
                    int expressViewWidth = 0;//广告的宽
                    int expressViewHeight = 0;//广告的高
                    // The pair -1 and -2 means full width and automatic height, as the log line
                    // above states, and maps to MATCH_PARENT and WRAP_CONTENT.
                    if (width == -1 && height == -2) {
                        //宽度填满,高度自适应
                        expressViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                        expressViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        //其他宽高,按广告宽高比例计算高度
                        expressViewWidth = widthAd;
                        // Height keeps the rendered aspect ratio at widthAd plus 20 pixels:
                        // widthAd 980 with a 300 by 250 render gives 980*250/300 = 816 after
                        // truncation, then 836.
                        expressViewHeight = (int) (widthAd * height / width) + 20;
                    }
                    if (null != express) {
                        //将ttExpressView添加到ViewGroup中或其他操作
                        //重要！！在添加express view前必须调用此方法
                        UIUtils.removeFromParent(express);
                        FrameLayout.LayoutParams tempParams = new FrameLayout.LayoutParams(expressViewWidth, expressViewHeight, Gravity.CENTER);
                        // Clearing the container first keeps a single ad in it when a later load
                        // renders again.
                        adGroup.removeAllViews();
                        //将模板广告添加到承载广告的视图中
                        adGroup.addView(express, tempParams);
                        //通知父类容器显示成功
                        if (onJHinformationAdListener != null)
                            onJHinformationAdListener.loadShow(true);
                    } else {
                        // A null express view is only logged; the listener is not called in this
                        // case.
                        Log.e(TAG, "video布局为空");
                    }
                }
            });
            // The listener is attached before rendering starts, so the render outcome reaches
            // onRenderSuccess or onRenderFail.
            gmNativeAd.render();
        } catch (Exception e) {
            // An exception from the dislike setup, listener setup or render() is logged and
            // swallowed; the listener is not told.
            e.printStackTrace();
            Log.e(TAG, "异常 " + e);
        }

        // Returns the host container, not the express view.
        return adGroup;
    }

    /**
     * 原生广告请求
     */
    private void loadOriginalAd() {
        // The native path requests a different style and size from the template path (style 2,
        // screen width in dp by 340).
        mTTAdNative = new GMUnifiedNativeAd(context, mAdUnitId);
        new AdmobNativeAdOptions()
                .setAdChoicesPlacement(1)
                .setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true);
        new FrameLayout.LayoutParams(UIUtils.dip2px(context, 40), UIUtils.dip2px(context, 13), Gravity.RIGHT | Gravity.TOP);
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption().build())
                .setAdmobNativeAdOptions(VideoOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(2)//原生广告
                .setImageAdSize((int) UIUtils.getScreenWidthDp(context), 340)//期望广告view的size,单位dp
                .setAdCount(3)//请求广告数量为3条
                .build();
        //step4:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                for (GMNativeAd ad : ads) {
                    Log.e(TAG, "adNetworkPlatformId: " + ad.getAdNetworkPlatformId());
                    Log.e(TAG, "adNetworkRitId：" + ad.getAdNetworkRitId());
                    Log.e(TAG, "preEcpm: " + ad.getPreEcpm());
                }
                if (mAds != null) {
                    // Ads are appended without destroying earlier ones and are not rendered here;
                    // they are released only in onDestroy. A failed load is only logged.
                    mAds.addAll(ads);
                }
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                if (mTTAdNative != null) {
                    Log.d(TAG, "feed adLoadInfos: " + mTTAdNative.getAdLoadInfoList().toString());
                }
            }
        });
    }

    /**
     * 启动广告请求
     * 注册config回调，保证ab 测试配置加载完成都可以全部bidding
     * 在config 回调中加载广告
     *
     * @param widthAd 信息流布局的宽
     */
    public void loadJHInformationAdCallback(int widthAd) {
        //显示的控制初始化
        isClick = false;
        //一些配置变量初始化
        this.widthAd = widthAd - 100;
        //判断当前config配置是否存在，直接判断是否获取到广告里的config配置
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Config is ready, so the request goes out now; adType 0 loads template ads and any
            // other value loads native ads.
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告:" + mAdUnitId);
            if (adType==0){
                //模版广告
                loadTemplateAd();
            }else {
                //原生广告
                loadOriginalAd();
            }
        } else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置...." + mAdUnitId);
            // The load waits for mSettingConfigCallback.configLoad; onDestroy unregisters it if
            // the object is torn down first.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 销毁此对象 避免内存泄露
     */
    public void onDestroy() {
        //取消注册config回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        //回收代码位广告资源
        if (mAds != null) {
            // Each held ad is destroyed before the list is dropped; afterwards the null list makes
            // later load results skip storing and rendering.
            for (GMNativeAd ad : mAds) {
                ad.destroy();
            }
        }
        mAds = null;
    }

    /**
     * 广告回调给父类
     */
    public interface OnJHinformationAdListener {
        /**
         * 广告是否显示
         *
         * @param isShow true:广告显示成功  false:广告显示失败
         */
        void loadShow(boolean isShow);
    }

    /**
     * 设置广告的监听
     */
    public void setOnJHinformationAdListener(OnJHinformationAdListener onJHinformationAdListener) {
        // Replaces any earlier listener; it can be set before or after loading, since each
        // callback reads the field at the moment it fires.
        this.onJHinformationAdListener = onJHinformationAdListener;
    }
}
