/*
 * Runs the launch screen. On creation it reports app start-up through the presenter. It then
 * requests an advert list and loads one aggregated splash ad into the bound layout before opening
 * MainActivity. The presenter answers by posting AppStartEvent and GetAdvListEvent, and each
 * handler checks the event's "from" tag so it only reacts to replies meant for this screen. The
 * exit paths shown here end in jumpToMain: no list on certain channels, a non-"user" app type,
 * load failure after the single retry, timeout, skip, dismiss and show failure. Static state in
 * App decides which ad slot is used and how clicks and impressions are tallied: user id, channel,
 * advert list and click prices.
 */
package com.dorberix.answers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.dorberix.answers.mvp.presenters.AppAdvertSplashPresenter;
import com.dorberix.answers.mvp.view.AppAdvertSplashIView;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.IsUserLoginUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.ReturnUtil;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.AdDataSubmissionUtil;
import com.dorberix.model.event.AppStartEvent;
import com.dorberix.model.event.GetAdvListEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
程序一进来通过接口判断广告列表类型
1：有广告列表的广告用自己的广告列表   2:没有广告的用默认广告列表
 */
public class AppAdvertSplashActivity extends BaseMvpActivity<AppAdvertSplashIView, AppAdvertSplashPresenter>  implements AppAdvertSplashIView {
    @BindView(R.id.relative)
    RelativeLayout relative;
    /**
     * Replaced each time loadSplashAd runs, so after a retry the callbacks and the listener read
     * the second ad object.
     */
    private GMSplashAd splashAd;
    private String logTag = "tag_聚合广告:开屏";
    private boolean platformMatched = false;
    private AppAdvertSplashPresenter presenter;
    /**
     * Counts fallback reloads after a load failure; it is capped at one, so a launch makes at most
     * two load attempts.
     */
    private int retryCount = 0;
    private boolean loadFailed;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_app_advert_splash;
    }

    @Override
    public AppAdvertSplashPresenter createPresenter() {
        // The created presenter is also kept in the presenter field, which the event handlers and
        // the start-up call use.
        return presenter = new AppAdvertSplashPresenter();
    }

    @Override
    public boolean isUseEventBus() {
        // Must stay true, because the flow only moves forward through the two @Subscribe handlers
        // below.
        return true;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appStartEvent(AppStartEvent event) {
        // Only replies tagged "appAdvert", the tag passed to appStartUp, are handled. A failed
        // start-up still fetches a list through getAdvInfoInit, so the splash flow continues
        // either way.
        if (event.getFrom().equals("appAdvert")) {
            if (event.isSuccess()) {
                loadAdvertInfo();
            } else {
                presenter.getAdvInfoInit(BaseParams.isNEW, App.userId + "", App.loginDay + "", "appAdvertSplash");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdvListEvent(GetAdvListEvent event) {
        // Only the "user" app type ever loads a splash ad; any other type, or a reply with another
        // tag, goes straight to the main screen.
        if (App.AppType.equals("user")) {
            if (event.getFrom().equals("appAdvertSplash")) {
                if (event.isSuccess()) {
                    // A successful list fetch uses the slot id that AdvertUtil returns for key
                    // "1".
                    loadSplashAd(AdvertUtil.getJHAdvId("1"));
                } else {
                    //请求失败，如果广告列表不为空，就用自己的
                    if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                        loadSplashAd(AdvertUtil.getJHAdvId("1"));
                    } else {//如果广告列表为空，则用默认的
                        // Channels named here get no ad when no list is available; every other
                        // channel falls back to the fixed slot id.
                        if (!App.channelId.equals("huawei") && !App.channelId.equals("xiaomi") && !App.channelId.equals("oppo") && !App.channelId.equals("vivo") &&!App.channelId.equals("kuaishou") ) {
                            loadSplashAd("887721547");
                        } else {
                            jumpToMain();
                        }
                    }
                }
            } else {
                jumpToMain();
            }
        } else {
                jumpToMain();
        }
    }

    /**
     * 判断保存的启动日期是否不是今天
     *
     * @return
     */
    private boolean isNewDay() {
        String startApp = MySharedPreferences.getInstance(this).getAppStartDate();
        // True only when a date is stored and differs from today, for example yesterday's date. An
        // empty value on first launch falls through and counts as not new.
        if (!TextUtils.isEmpty(startApp) && !startApp.equals(Utils.getTodayDate())) {
            return true;
        }
        // Today's date is written only on this path; the true path leaves the stored date
        // unchanged.
        MySharedPreferences.getInstance(this).setAppStartDate(Utils.getTodayDate());

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Binding runs before start-up so that relative is set before any ad can be shown into it.
        initStatusBarAndStartUp();
    }

    /**
     * //获取广告列表
     */
    public void loadAdvertInfo() {
        // A new day marks the user as existing ("no"), otherwise "yes". Both branches make the
        // same getAdvInfo call apart from this flag, whose reply is tagged "appAdvertSplash".
        if (isNewDay()) {
            BaseParams.isNEW = "no";
            Log.e("tag_获取", "老用户广告列表");
            presenter.getAdvInfo(BaseParams.isNEW, App.userId + "", App.loginDay + "", "appAdvertSplash");
        } else {
            BaseParams.isNEW = "yes";
            Log.e("tag_获取", "默认广告列表");
            presenter.getAdvInfo(BaseParams.isNEW, App.userId + "", App.loginDay + "", "appAdvertSplash");
        }
    }

    private void jumpToMain() {
        Log.e("tag_跳转", "开始");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish() removes the splash screen from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    /**
     * 初始化沉浸式状态栏，状态栏黑色字体，并且实现虚拟导航键的初始化，向服务器发送请求
     */
    private void initStatusBarAndStartUp() {
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        //实现虚拟导航键的初始化
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        String devNum = MySharedPreferences.getInstance(this).getDevNum();
        if (!TextUtils.isEmpty(devNum)) {
            // The saved device number is sent when present, otherwise an empty string; the reply
            // comes back as an AppStartEvent tagged "appAdvert".
            presenter.appStartUp("1", devNum, false, "appAdvert");
        } else {
            presenter.appStartUp("1", "", false, "appAdvert");
        }
    }

    private void loadSplashAd(String AdvId) {
        Log.e(logTag, AdvId);
        //Step1:创建开屏广告加载对象
        splashAd = new GMSplashAd(this, AdvId);
        //Step2:设置开屏广告监听器
        splashAd.setAdSplashListener(splashAdListener);
        //加载开屏广告参数
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder().setImageAdSize(1080, 1920) //根据广告平台选择的尺寸，传入同比例尺寸
                .setSplashPreLoad(true) //是否支持预加载广告
                .setMuted(false) //是否在加载广告的时候禁音
                .setVolume(1.0f)    //开屏视频开始播放的音量
                .setTimeOut(3000) //开屏的广告超时时间(ms)
                .setSplashButtonType(1) //设置开屏点击按钮样式
                .setDownloadType(1) //设置下载类型
                .build();
        //穿山甲服务平台请求广告参数
        PangleNetworkRequestInfo pangleNetworkRequestInfo;
        // Pangle network request details, passed to loadAd together with the slot settings.
        pangleNetworkRequestInfo = new PangleNetworkRequestInfo("5278939", "887721548");

        splashAd.loadAd(gmAdSlotSplash, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                //加载成功后调用showAd展示开屏广告
                if (splashAd != null) {
                    splashAd.showAd(relative);
                    // Records whether the network that served the ad has platform id 6.
                    platformMatched = splashAd.getAdNetworkPlatformId() == 6;
                    Log.e(logTag, "adNetworkPlatformId: " + splashAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + splashAd.getAdNetworkRitId() + "   preEcpm: " + splashAd.getPreEcpm());
                    Log.d(logTag, "ad load infos: " + splashAd.getAdLoadInfoList());
                }
                Log.e(logTag, "load splash ad success ");
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                loadFailed = true;
                Log.e(logTag, "load splash ad error : " + adError.code + ", " + adError.message);
                //请求失败，有广告列表时用默认广告重试一次，否则跳转
                if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                    // With a non-empty advert list, the first failure reloads with the fixed slot
                    // id. For example, retryCount 0 leads to a reload and then becomes 1, so the
                    // next failure jumps to main. With no list there is no retry.
                    if (retryCount < 1) {
                        loadSplashAd("887721547");
                        retryCount++;
                    } else {
                        jumpToMain();
                    }
                } else {
                    //跳转到主页面
                    jumpToMain();
                }
                if (splashAd != null) {
                    Log.d(logTag, "ad load infos: " + splashAd.getAdLoadInfoList().toString());
                }
            }

            @Override
            public void onAdLoadTimeout() {
                loadFailed = true;
                Log.i(logTag, "开屏广告加载超时.......");
                // Unlike a load failure, a timeout never retries.
                jumpToMain();
                if (splashAd != null) {
                    Log.d(logTag, "ad load infos: " + splashAd.getAdLoadInfoList());
                }
            }
        });
    }

    /**
     * One listener is shared by every GMSplashAd that loadSplashAd creates, so its clicked flag
     * persists across a retry within one activity instance.
     */
    private GMSplashAdListener splashAdListener = new GMSplashAdListener() {
        //是否已点击，true 为已点击
        private boolean clicked;

        //开屏点击跳过
        @Override
        public void onAdSkip() {
            Log.d(logTag, "onAdSkip开屏广告点击跳过按钮");
           jumpToMain();
        }

        //开屏倒计时结束关闭广告
        @Override
        public void onAdDismiss() {
            Log.d(logTag, "onAdDismiss开屏广告倒计时结束关闭");
            jumpToMain();
        }

        //广告被点击
        @Override
        public void onAdClicked() {
            Log.d(logTag, "onAdClicked开屏广告被点击");
            // The clicked flag makes the tally and the reports run once per activity, however
            // often the ad is clicked; nothing happens when mPresenter is null.
            if (mPresenter != null && !clicked) {
                clicked = true;
                Log.e(logTag, "正常");
                // 自己的后台计单价
                float mTotalNum = MySharedPreferences.getInstance(App.activity).getSplashClick();
                float incremental;
                if (App.clickBean != null) {
                    // The stored running total grows by the server's kp value, or by 0.5 when
                    // there is no click bean; for example, a stored 2.0 with no bean becomes 2.5.
                    incremental = (float) (mTotalNum + App.clickBean.getValues().getKp());
                } else {
                    incremental = (float) (0.5 + mTotalNum);
                }
                MySharedPreferences.getInstance(App.activity).setSplashClick(incremental);

                //聚合的广告点击上报
                if (ReturnUtil.isReturn()) {
                    // The token return is sent only when ReturnUtil.isReturn() is true, while
                    // AdvRecord("1") is sent on every first click.
                    mPresenter.returnToken();
                }
                /**
                 * 穿山甲记单价
                 */
                mPresenter.AdvRecord("1");
            }
        }

        //开屏展示失败
        @Override
        public void onAdShowFail(AdError adError) {
            jumpToMain();
        }

        //开屏广告展示
        @Override
        public void onAdShow() {
            Log.e(logTag, "onAdShow开屏广告展示" + "具体代码位id" + splashAd.getAdNetworkRitId() + "\n" + "展示具体代码位预估价格" + splashAd.getPreEcpm());
            //开屏展示按比例 kp
            AdDataSubmissionUtil.isReturn(splashAd.getAdNetworkRitId(), "kp");

            // preEcpm is a string and is parsed as a double for this second report.
            AdDataSubmissionUtil.isReturnNew(splashAd.getAdNetworkRitId(), Double.parseDouble(splashAd.getPreEcpm()), "kp");
            //登录时提交开屏展示记录，未登录则把记录数量存到本地
            if (IsUserLoginUtil.isLogin()) {
                Log.e("tag_开屏曝光", "聚合正常提交");

                // Logged-in users report one "kp" exposure right away.
                mPresenter.expRecord("kp", 1, false);
            } else {
                Log.e("tag_开屏曝光", "聚合保存");
                boolean expRecord = MySharedPreferences.getInstance(App.context).getExpRecord();
                int expRecordNum = MySharedPreferences.getInstance(App.context).getExpRecordNum();
                // Logged-out exposures build up locally, for example a stored count of 3 becomes
                // 4, and the flag marks that a pending record exists.
                expRecordNum++;
                MySharedPreferences.getInstance(App.context).setExpRecordNum(expRecordNum);
                if (!expRecord) {
                    MySharedPreferences.getInstance(App.context).setExpRecord(true);
                }
            }


        }
    };
}
