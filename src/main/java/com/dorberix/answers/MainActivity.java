/*
 * Hosts the app's main screen: a set of tab fragments swapped inside R.id.fragment, plus overlays
 * for red envelopes, video consent and guide popups under flGuideBack. The activity reacts to
 * EventBus events on the main thread and hands network work to the presenter: ad config, start-up
 * reports, update checks, login and exposure records. The presenter calls back through MainIView
 * for login tokens, download progress and image URLs. Ad pacing is shared with other code through
 * static App fields such as chaTime, advertBeanList, channelId and AppType. onCreate must bind
 * views and have a presenter before initAppState runs, since that method touches both.
 */
package com.dorberix.answers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dorberix.answers.fragment.AnchorAnswerFragment;
import com.dorberix.answers.fragment.AnswerImgFragment;
import com.dorberix.answers.fragment.MainAnswerFragment;
import com.dorberix.answers.mvp.presenters.MainPrsenter;
import com.dorberix.answers.mvp.view.MainIView;
import com.dorberix.answers.receiver.NetworkConnectChangedReceiver;
import com.dorberix.answers.receiver.NotificationBroadcastReceiver;
import com.dorberix.answers.utils.GuideViewUtil;
import com.dorberix.answers.utils.ShowPopupUtils;
import com.dorberix.baselib.base.BaseMvpActivity;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.manager.MyServicePreferencesManger;
import com.dorberix.baselib.manager.WxSharePreferManager;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.baselib.utils.IsUserLoginUtil;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.MobileInfoUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.PublicMethodUtils;
import com.dorberix.baselib.utils.RxPermissionUtil;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.utils.WifiUtil;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.advutils.MyChaPingAd;
import com.dorberix.baselib.utils.config.GMAdManagerHolder;
import com.dorberix.baselib.utils.jhad.JHFullVideoAd;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;
import com.dorberix.baselib.widget.CustomRoundAngleImageView;
import com.dorberix.model.bean.BasePostManHomeBean;
import com.dorberix.model.bean.LoginServiceBean;
import com.dorberix.model.bean.LoginWxCallBackBean;
import com.dorberix.model.bean.RefreshMyMoneyBean;
import com.dorberix.model.event.APPAdvEvent;
import com.dorberix.model.event.ActivityPermission;
import com.dorberix.model.event.ActivityTimes;
import com.dorberix.model.event.AppStartEvent;
import com.dorberix.model.event.BasePexFalseEvent;
import com.dorberix.model.event.CashBonusEvent;
import com.dorberix.model.event.ChaPingCloseEvent;
import com.dorberix.model.event.CheckModelEvent;
import com.dorberix.model.event.ExposurePreservationEvent;
import com.dorberix.model.event.MethodDigEvent;
import com.dorberix.model.event.NetworkTipsEvent;
import com.dorberix.model.event.SessionStageEvent;
import com.dorberix.model.event.ShowRedVideoEvent;
import com.dorberix.model.event.SignInEvent;
import com.dorberix.model.event.SwitchVersionsEvent;
import com.dorberix.model.event.WithdrawalOptionsEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainIView so the presenter can call back into this screen for WeChat tokens,
 * update-download progress and the rule and prize image URLs.
 */
public class MainActivity extends BaseMvpActivity<MainIView, MainPrsenter> implements MainIView {
    public String logTag = "tag_MainActivity";

    @BindView(R.id.main_pager)
    public ViewPager mainPager;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.rl_click_one)
    public RelativeLayout rlClickOne;
    @BindView(R.id.rl_click_two)
    public RelativeLayout rlClickTwo;
    @BindView(R.id.rl_click_four)
    public RelativeLayout rlClickFour;
    @BindView(R.id.rl_click_three)
    public RelativeLayout rlClickThree;
    @BindView(R.id.rl_click_novel)
    public RelativeLayout rlClickNovel;
    @BindView(R.id.img_modle_one)
    public ImageView imgModleOne;
    @BindView(R.id.img_modle_two)
    public ImageView imgModleTwo;
    @BindView(R.id.img_modle_four)
    public ImageView imgModleFour;
    @BindView(R.id.img_modle_three)
    public ImageView imgModleThree;
    @BindView(R.id.img_modle_novel)
    public ImageView imgModleNovel;
    @BindView(R.id.tv_modle_one)
    public TextView tvModleOne;
    @BindView(R.id.tv_modle_two)
    public TextView tvModleTwo;
    @BindView(R.id.tv_modle_four)
    public TextView tvModleFour;
    @BindView(R.id.tv_modle_three)
    public TextView tvModleThree;
    @BindView(R.id.tv_modle_novel)
    public TextView tvModleNovel;
    @BindView(R.id.relative_content_parent)
    public RelativeLayout relativeContentParent;
    @BindView(R.id.fl_guide_view)
    public FrameLayout flGuideView;
    @BindView(R.id.fragment)
    public FrameLayout fragment;
    @BindView(R.id.ly_bottom_answers)
    public LinearLayout lyBottomAnswers;

    /**
     * Assigned in createPresenter; the static getPresenter accessor reads it from anonymous
     * Runnables, and several handlers check it for null before use.
     */
    public MainPrsenter presenter;
    /**
     * Holds the current guide or red-envelope popup helper. Sign-in and activity-count events
     * replace it with a fresh instance bound to flGuideBack, while cashBonusEvent acts only when
     * one already exists.
     */
    public GuideViewUtil guideViewUtil;
    /**
     * Each tab fragment is created lazily by showTabFragment and stays null until its tab is first
     * shown; updatImg relies on this to skip image fragments that do not exist yet.
     */
    public MainAnswerFragment mainAnswerFragment;
    public AnchorAnswerFragment anchorAnswerFragment;
    public AnswerImgFragment jiangPinFragment;
    public AnswerImgFragment guiZeFragment;
    /**
     * Set true in onResume and onRestart and false in onPause, so it tracks whether this activity
     * is currently in front.
     */
    public boolean isForeground = false;
    public NetworkConnectChangedReceiver networkReceiver;
    /**
     * Static, so the count is shared by every instance; onKeyDown raises it on each back press,
     * and every message handled by handler lowers it by one.
     */
    public static int backPressCount = 0;

    /**
     * Created once in initAppState; registerWxAuth dereferences it, so authorization expects
     * initAppState to have run first.
     */
    public IWXAPI wxApi;
    @BindView(R.id.tv_click_answer)
    public TextView tv_click_answer;
    @BindView(R.id.tv_click_rule)
    public TextView tv_click_rule;
    @BindView(R.id.tv_click_prize)
    public TextView tv_click_prize;
    @BindView(R.id.btn_listitem_creative)
    public Button btnListitemCreative;
    @BindView(R.id.iv_listitem_image)
    public CustomRoundAngleImageView ivListitemImage;
    @BindView(R.id.tv_listitem_ad_title)
    public TextView tvListitemAdTitle;

    /**
     * These static helpers let anonymous Runnables and TimerTasks reach private-looking state
     * through an explicit activity reference instead of the implicit outer this.
     */
    public static int getAppType(MainActivity activity) {
        return activity.appType;
    }
    public static void triggerWifiCheck(MainActivity activity) {
        activity.checkWifi();
    }
    public static MainPrsenter getPresenter(MainActivity activity) {
        return activity.presenter;
    }
    public static void switchTabStatic(MainActivity activity, int position) {
        activity.showTabFragment(position);
    }
    /**
     * Uses post-decrement, so the caller gets the value from before the change; a count of 2
     * returns 2 and leaves 1.
     */
    public static int decrementBackCount() {
        return backPressCount--;
    }
    @BindView(R.id.img_click_close)
    public ImageView imgClickClose;
    @BindView(R.id.ly_red_envelopes_view)
    public LinearLayout lyRedEnvelopesView;
    @BindView(R.id.tv_guide_top)
    public TextView tvGuideTop;
    @BindView(R.id.btn_guide_top)
    public Button btnGuideTop;
    @BindView(R.id.tv_guide_num)
    public TextView tvGuideNum;
    @BindView(R.id.ly_guide_back)
    public RelativeLayout lyGuideBack;
    @BindView(R.id.tv_guide_content)
    public TextView tvGuideContent;
    @BindView(R.id.img_red_open)
    public ImageView imgRedOpen;
    @BindView(R.id.img_red_close)
    public ImageView imgRedClose;
    @BindView(R.id.btn_video_know)
    public Button btnVideoKnow;
    @BindView(R.id.btn_video_noknow)
    public Button btnVideoNoknow;
    /**
     * Shared overlay container: the red-envelope view, the video-consent box and every
     * GuideViewUtil popup are shown inside it, and methodDigEvent toggles it directly.
     */
    @BindView(R.id.fl_guide_back)
    public LinearLayout flGuideBack;
    @BindView(R.id.ly_video_agree)
    public LinearLayout lyVideoAgree;

    //进度条
    public ProgressDialog progressDialog;
    //屏蔽搜索键
    public static boolean isSearchKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
    /**
     * 激励广告
     */
    public JHJiLiVideoAd jiLiVideoAd;
    /**
     * The Handler() constructor binds to the looper of the thread that builds the activity, which
     * is the main thread. Any message it receives, whatever its what or content, lowers
     * backPressCount by exactly one.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            decrementBackCount();
        }
    };

    /**
     * Switching versions always returns the user to the first tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchVersionsEvent(SwitchVersionsEvent e) {
        showTabFragment(0);
    }


    /**
     * The null check covers an event that arrives before ButterKnife has bound the views or after
     * they are gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chaPingCloseEvent(ChaPingCloseEvent e) {
        if(rlBack != null){
            rlBack.setVisibility(View.GONE);
        }
    }
    public MyChaPingAd chaPingAd;
    /**
     * The event's state is passed straight through as the loadFullScreenAd index: 0 loads the
     * regular full-screen video, 1 the capped one, and any other value loads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appAdvEvent(APPAdvEvent e) {
        loadFullScreenAd(e.getState());
    }

    /**
     * Only a successful start-up fetches ad configuration. signInEvent posts AppStartEvent(false,
     * ...), which this handler therefore ignores.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appStartEvent(AppStartEvent e) {
        if (e.isSuccess()) {
            if (presenter != null) {
                presenter.getAdvInfo(BaseParams.isNEW, "" + App.userId, "" + App.loginDay, "main");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkModelEvent(CheckModelEvent e) {
        showTabFragment(e.getPositon());
    }

    /**
     * Does nothing when no guide popup exists; otherwise it updates the amount on the existing
     * popup before showing its success state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cashBonusEvent(CashBonusEvent e) {
        if(guideViewUtil != null) {
            guideViewUtil.setAmountMoney(e.getTreasureB());
            guideViewUtil.showRedEnvelopesSuccess();

        }
    }

    /**
     * Only a failed result is recorded, as two entries sent through the presenter; a successful
     * result does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void basePexFalseEvent(BasePexFalseEvent e) {
        if(!e.isSussecc()) {
            presenter.commonRecordLmq("66","0","0","1");
            presenter.commonRecordLmq("63","5","0","0");
        }
    }


    /**
     * The permission flag is set before super.onCreate, so it is already in place while the base
     * setup runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setCanReauestPermission(true);
        super.onCreate(savedInstanceState);

        // Must come before anything touches @BindView fields; initAppState below uses
        // tv_click_answer and lyBottomAnswers.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentStatus(this);
        //设置状态栏黑色字体
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //不支持深色风格时设置半透明状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // With fitsSystemWindows off, the content draws beneath the translucent status bar set
        // just above.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        presenter.getAnswerImg();
        // The persistent notification is posted at most once per process, because showNotification
        // sets App.registNotifica to true at its end. Two channel ids skip it entirely.
        if (!App.registNotifica) {
            if (!App.channelId.equals("huawei")&&!App.channelId.equals("xiaomi")) {
                showNotification();
            }
        }

        initAppState();
        // AppType "user" hides the answer, rule and prize bar. For two channel ids with a
        // non-empty ad list, a ShowRedVideoEvent is posted only if the red envelope was never
        // marked shown, either in preferences or in this session. This class handles that event
        // itself through setShowRedVideoEvent.
        if(App.AppType.equals("user")){
            lyBottomAnswers.setVisibility(View.GONE);
            if(App.channelId.equals("toutiao")||App.channelId.equals("vivo")) {
                if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                    if (!MySharedPreferences.getInstance(MainActivity.this).getIsShowRed()) {
                        if (!App.isShowRed) {
                            EventBus.getDefault().post(new ShowRedVideoEvent());
                        }
                    }
                }
            }
        }else{
            lyBottomAnswers.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化APP配置相关
     */
    public final void initAppState() {
        // Registers a new receiver on every call, and onDestroy unregisters only the one held in
        // networkReceiver. Order matters: appType 0 ends the branch at the user tips, while any
        // other value checks Wi-Fi, asks for an update and posts SessionStageEvent. That event
        // comes back to sessionStageEvent here and reports start-up. Both paths end by selecting
        // the answer tab and showing tab 0.
        registerNetworkReceiver();
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        }

        appType = MySharedPreferences.getInstance(this).getInitAppType();
        if (appType == 0) {
            showUserTips();
        } else {
            checkWifi();
            //版本更新
            MainPrsenter pres = presenter;
            if (pres != null) {
                pres.checkUpdate(this);
            }

            EventBus.getDefault().post(new SessionStageEvent());

        }

        tv_click_answer.setSelected(true);
        showTabFragment(0);
    }

    /**
     * Loaded from preferences in initAppState. The code distinguishes 0, which shows tips, from
     * other values; the permission callback checks for 1 specifically.
     */
    public int appType;

    /**
     * Listens for Wi-Fi, connectivity, supplicant, charger, screen and unlock broadcasts. The
     * receiver instance is kept in a field because unregisterReceiver in onDestroy needs the same
     * object.
     */
    public final void registerNetworkReceiver() {
        Log.e("tag_mainActivity", "注册广播");
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        networkReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(networkReceiver, filter);
    }

    public final void checkWifi() {
        WifiUtil.getInstance(this).isWifiEnable();
    }

    /**
     * Unregistering is guarded by a null check because onCreate may not have reached
     * registerNetworkReceiver. Ad objects are released only when they were created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (chaPingAd != null) {
            chaPingAd.destory();
        }
        if (jiLiVideoAd != null) {
            jiLiVideoAd.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    /**
     * Only request code 1000 is handled, on the UI thread. Each granted entry sets the video-init
     * flag in memory and preferences. Positions 2 and 4 get extra work, and which permissions they
     * are depends on the order of the original request. Example: results granted, denied, granted,
     * denied, granted set the video flag, then at index 2 the write-storage flag, then at index 4
     * the phone-state flag, device reporting, ad SDK init and activation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            Log.e("tag_权限", "grantResults" + grantResults.length);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.getAppType(MainActivity.this) == 1) {
                        MainActivity.triggerWifiCheck(MainActivity.this);
                    }
                    for (int index = 0; index < grantResults.length; index++) {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            Log.e("tag_权限", "grantResults" + index + "---" + permissions.toString());
                            if (index == 2) {
                                Log.e("tag_权限", "grantResults[2]");
                                MySharedPreferences.getInstance(MainActivity.this).setIsUseWriteExternal(true);
                            } else if (index == 4) {
                                Log.e("tag_权限", "grantResults[4]");
                                MySharedPreferences.getInstance(MainActivity.this).setIsUsePhoneState(true);
                                String dataNum = MobileInfoUtil.getDataNum(MainActivity.this);
                                MainActivity.getPresenter(MainActivity.this).updateDev(dataNum);
                                MainActivity.getPresenter(MainActivity.this).appStartUp("1", dataNum, true, "main");
                                // The ad SDK is initialized and its privacy config updated only
                                // after the permission at index 4 is granted, together with the
                                // device-number report.
                                GMAdManagerHolder.init(App.activity);
                                GMMediationAdSdk.updatePrivacyConfig(GMAdManagerHolder.privacyConfigTrue);
                                MySharedPreferences.getInstance(MainActivity.this).setIsActivation(true);
                            }
                            App.isInitVideo = true;
                            MySharedPreferences.getInstance(App.activity).setIsInitVideo(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * A full-screen ad loads only when App.isShowJL is 1 and either ad config exists or the
     * channel id is not among the five listed ones. That is the same channel gate loadFullScreenAd
     * applies when there is no config.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        App.isHome = false;
        isForeground = true;
        if (App.isShowJL == 1) {
            if (App.advertBeanList != null && App.advertBeanList.size() > 0) {
                loadHomeFullScreenAd();
            } else if (!App.channelId.equals("huawei") && !App.channelId.equals("xiaomi") && !App.channelId.equals("oppo") && !App.channelId.equals("vivo") && !App.channelId.equals("kuaishou")) {
                loadHomeFullScreenAd();
            }
        }
    }

    /**
     * Only showRewardVideo's failure path increments it, and nothing in this class resets it, so
     * the fallback reward-video load is tried at most once per activity instance.
     */
    public int videoRetryCount = 0; // 视频重试次数

    public void loadHomeFullScreenAd() {
        loadFullScreenAd(0);
    }

    /**
     * App.isCheckHome is a one-shot request from elsewhere: it is cleared before jumping to tab 0,
     * so the jump happens only once per request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.isCheckHome) {
            App.isCheckHome = false;
            //切换到首页
            showTabFragment(0);
        }

        isForeground = true;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.activity_main;
    }

    /**
     * Stores the instance in the presenter field so the null checks and the static accessor in
     * this class see it.
     */
    @Override
    public MainPrsenter createPresenter() {
        presenter = new MainPrsenter();
        return presenter;
    }

    @Override
    public boolean isUseLayoutRes() {
        return false;
    }

    @Override
    public boolean isUseEventBus() {

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowRedVideoEvent(ShowRedVideoEvent e) {
        showRedEnvelopesDelayed();
    }

    /**
     * Reports start-up with the third argument false; the permission path in
     * onRequestPermissionsResult makes the same call with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sessionStageEvent(SessionStageEvent e) {
        if (presenter != null) {
            String dataNum = MobileInfoUtil.getDataNum(MainActivity.this);
            presenter.appStartUp("1", dataNum, false,"main");
        }
    }
    /**
     * 签到回调
     *
     * @param e
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signInEvent(SignInEvent e) {

        if (e.getType() == 1) {
            if (e.isDoubling()) {
                //不为null 释放资源
                if (guideViewUtil != null) {
                    guideViewUtil = null;
                }

                if (guideViewUtil == null) {
                    guideViewUtil = new GuideViewUtil(this, flGuideBack, presenter, 0);
                    guideViewUtil.signIncash(e.getJinDou(), 1);
                    EventBus.getDefault().post(new AppStartEvent(false, "guid"));
                    EventBus.getDefault().post(new RefreshMyMoneyBean());
                }

            } else {
                //不为null 释放资源
                if (guideViewUtil != null) {
                    guideViewUtil = null;
                }
                if (guideViewUtil == null) {
                    guideViewUtil = new GuideViewUtil(this, flGuideBack, presenter, 0);

                    guideViewUtil.signIn(e.getJinDou(), 1);

                    EventBus.getDefault().post(new RefreshMyMoneyBean());
                }

            }

        } else if (e.getType() == 2) {
            //不为null 释放资源
            if (guideViewUtil != null) {
                guideViewUtil = null;
            }
            if (guideViewUtil == null) {
                guideViewUtil = new GuideViewUtil(this, flGuideBack, presenter, 0);

                guideViewUtil.setAmountMoney(e.getJinDou());
                guideViewUtil.showRedEnvelopesSuccess();

                EventBus.getDefault().post(new RefreshMyMoneyBean());
            }

        }

    }

    /**
     * Shows or hides only the shared overlay container; the views inside it keep their own
     * visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void methodDigEvent(MethodDigEvent e) {

        if (!e.isShow()) {
            flGuideBack.setVisibility(View.GONE);

        } else {
            flGuideBack.setVisibility(View.VISIBLE);

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void networkTipsEvent(NetworkTipsEvent e) {
        Intent intent = new Intent();
        int state=e.getStage();
    }

    /**
     * Tabs two, novel, three and four share an interstitial throttle. Each has its own one-shot
     * App lock, and an ad loads only when chaTime is set and at least 30 s have passed. Integer
     * division makes 29,999 ms give 0, so no ad, while 30,000 ms gives 1. After a load, chaTime is
     * zeroed, and loadFullScreenAd immediately sets it to now, starting a new 30 s window.
     */
    @OnClick({R.id.fl_guide_back, R.id.rl_click_one, R.id.rl_click_two, R.id.rl_click_novel,R.id.rl_click_three, R.id.rl_click_four, R.id.img_red_close, R.id.img_red_open,R.id.btn_video_noknow,R.id.btn_video_know,R.id.tv_click_answer,R.id.tv_click_rule,R.id.tv_click_prize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_click_one:
                showTabFragment(0);
                break;
            case R.id.rl_click_two:
                //全屏广告
                if(!App.isShowHomeLockOne) {
                    if(App.chaTime!=0) {
                        if ((System.currentTimeMillis() - App.chaTime) / (30 * 1000) >= 1) {
                            App.isShowHomeLockOne = true;
                            App.chaTime = 0;
                            loadFullScreenAd(0);
                        }
                    }
                }
                showTabFragment(1);
                break;
            case R.id.rl_click_novel:
                //全屏广告
                if(!App.isShowHomeLockNovel) {
                    if(App.chaTime!=0) {
                        if ((System.currentTimeMillis() - App.chaTime) / (30 * 1000) >= 1) {
                            App.isShowHomeLockNovel = true;
                            App.chaTime = 0;
                            loadFullScreenAd(0);
                        }
                    }
                }
                //弹出提示框是否允许播放视频
                if (!MySharedPreferences.getInstance(MainActivity.this).getIsAgree()) {
                    if (!MySharedPreferences.getInstance(MainActivity.this).getIsShowAgreeVideo()) {
                        flGuideBack.setVisibility(View.VISIBLE);
                        lyVideoAgree.setVisibility(View.VISIBLE);
                        MySharedPreferences.getInstance(MainActivity.this).setIsShowAgreeVideo(true);
                    }
                }
                showTabFragment(2);
                break;
            case R.id.rl_click_three:
                //全屏广告
                if(!App.isShowHomeLockTwo) {
                    if(App.chaTime!=0) {
                        if ((System.currentTimeMillis() - App.chaTime) / (30 * 1000) >= 1) {
                            App.isShowHomeLockTwo = true;
                            App.chaTime = 0;
                            loadFullScreenAd(0);
                        }
                    }
                }
                showTabFragment(3);
                break;
            case R.id.rl_click_four:
                //全屏广告
                if(!App.isShowHomeLockThree) {
                    if(App.chaTime!=0) {
                        if ((System.currentTimeMillis() - App.chaTime) / (30 * 1000) >= 1) {
                            App.isShowHomeLockThree = true;
                            App.chaTime = 0;
                            loadFullScreenAd(0);
                        }
                    }
                }
                showTabFragment(4);
                break;
            case R.id.img_red_close:
                flGuideBack.setVisibility(View.GONE);
                lyRedEnvelopesView.setVisibility(View.GONE);
                break;
            case R.id.img_red_open:
                showRewardVideo(1);
                break;
            // These three text tabs form a separate bar: clearing every selection first keeps
            // exactly one of them selected, matching fragment positions 0 to 2.
            case R.id.tv_click_answer:
                resetTabSelection();
                tv_click_answer.setSelected(true);
                showTabFragment(0);
                break;
            case R.id.tv_click_rule:
                resetTabSelection();
                tv_click_rule.setSelected(true);
                showTabFragment(1);
                break;
            case R.id.tv_click_prize:
                resetTabSelection();
                tv_click_prize.setSelected(true);
                showTabFragment(2);
                break;
            case R.id.btn_video_noknow:
                flGuideBack.setVisibility(View.GONE);
                lyVideoAgree.setVisibility(View.GONE);
                MySharedPreferences.getInstance(MainActivity.this).setIsAgreeVideo(false);
                break;
            // Stores consent, then switches to tab 2 after 1000 ms. The TimerTask runs on a Timer
            // thread, so the fragment transaction is posted back to the UI thread.
            case R.id.btn_video_know:
                flGuideBack.setVisibility(View.GONE);
                lyVideoAgree.setVisibility(View.GONE);
                //保存允许看视频值
                MySharedPreferences.getInstance(MainActivity.this).setIsAgreeVideo(true);
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MainActivity.switchTabStatic(MainActivity.this, 2);
                            }
                        });
                    }
                };
                timer.schedule(task, 1000);
                break;
        }
    }

    /**
     * 激励视频
     *
     * @param type 1为开红包
     */
    public final void showRewardVideo(int type) {

        LoadDialogUtil.getInstance(MainActivity.this, "正在加载中", 7).show();


        getJHJiLiVideoAd().setOnJHJiLiVideoAdListener(new JHJiLiVideoAd.OnJHJiLiVideoAdListener() {

            @Override
            public void adClose() {
                if (type == 1) {//红包
                    Log.e("tag_红包视频", "视频次数" + App.redShoeNum);
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            flGuideBack.setVisibility(View.GONE);
                            lyRedEnvelopesView.setVisibility(View.GONE);
                            MainActivity.getPresenter(MainActivity.this).commonRecordLmq("66","0","0","1");
                        }
                    });

                }

            }

            @Override
            public void loadShow(boolean isLoad) {
                // Every load result cancels the loading dialog first, whether it succeeded or
                // failed.
                LoadDialogUtil.getInstance(MainActivity.this, "正在加载中", 7).cancel();
                if (isLoad) {
                    getJHJiLiVideoAd().loadJHJiLiVideoCallback(false, AdvertUtil.getJHAdvId("2"));
                } else {
                    //只重试一次
                    if (videoRetryCount == 0) {
                        videoRetryCount++;
                        LoadDialogUtil.getInstance(MainActivity.this, "正在加载中", 7).show();
                        getJHJiLiVideoAd().loadJHJiLiVideoCallback(true, 19, true, "YOUR_REWARD_VIDEO_AD_ID");
                    }
                }
            }
        });
        // App.isFirstPlay decides between loading with the id from getJHAdvId("3") and showing the
        // video directly.
        if (App.isFirstPlay) {
            getJHJiLiVideoAd().loadJHJiLiVideoCallback(true, 19, true, AdvertUtil.getJHAdvId("3"));
        } else {
            getJHJiLiVideoAd().showVideo(19, true);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressCount++;
            exitActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出
    public final void exitActivity() {
        if (App.advertBeanList != null) {
            App.advertBeanList.size();
        }
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * Subscribes to the plain Boolean type, so any Boolean posted on the bus starts authorization;
     * the value itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(Boolean bean) {
        registerWxAuth();

    }

    /**
     * Saves the language from the callback, then exchanges the authorization code through the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logincallback(LoginWxCallBackBean bean) {
        new WxSharePreferManager(this).putWxLang(bean.getLang());
        mPresenter.requeseWxLogin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", bean.getCode(), bean.getLang(), 0, App.restartLogin.get());
    }

    @Override
    public void refreshToken(String refreshToken, String openId, String serverUserId) {
        WxSharePreferManager wxSharePreferManager = new WxSharePreferManager(this);
        wxSharePreferManager.putWxRefrshToken(refreshToken);
        wxSharePreferManager.putWxOpenId(openId);
        wxSharePreferManager.putFirstLogin(true);
        MyServicePreferencesManger servicePreferencesManger = MyServicePreferencesManger.newInstance(this);
        //在此重置token

        servicePreferencesManger.putAppToken("");
        servicePreferencesManger.putMyServerUserId(serverUserId);
        EventBus.getDefault().post(new LoginServiceBean(true));
        EventBus.getDefault().post(new BasePostManHomeBean());
        if (null != mPresenter) {
            mPresenter.getAdvInfo(BaseParams.isNEW, serverUserId + "", App.loginDay + "", "main");
        }

    }
    /**
     * Stops with a toast when the client app is not installed. Otherwise it registers the app id
     * and sends an authorization request. The state is the package name followed by the current
     * millisecond time, so each request carries a different value.
     */
    public final void registerWxAuth() {
        Log.i("tag_main", "regToWx： 微信授权");
        if (!wxApi.isWXAppInstalled()) {
            //提醒用户没有安装微信客户端
            Toast.makeText(this, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        wxApi.registerApp("YOUR_WX_APP_ID");
        final SendAuth.Req mSendAuth = new SendAuth.Req();
        mSendAuth.scope = "snsapi_userinfo";
        mSendAuth.state = getPackageName() + String.valueOf(System.currentTimeMillis());
        Log.i("tag_main", mSendAuth.state);
        wxApi.sendReq(mSendAuth);


    }
    //---------------------------------------------------------版本更新进度
    /**
     * 开始更新的回调
     */
    @Override
    public void statrUpdateProgress() {
        Log.e("tag_下载", "开始");
        // The dialog is created on the UI thread because this callback may come from a download
        // thread.
        runOnUiThread(() -> showDownloadProgress());
    }

    /**
     * 下载进度回调
     *
     * @param progress 进度值，范围 0-100
     */
    @Override
    public void onUpdateProgress(int progress) {
        // Progress runs from 0 to 100, matching setMax(100) in showDownloadProgress. Calls that
        // arrive before the dialog exists are only logged.
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
        Log.e("tag_下载", "进度为: " + progress);
    }

    /**
     * 下载成功
     *
     * @param intent
     */
    @Override
    public void onUpdateSuccess(Intent intent) {
        progressDialog.dismiss();
        startActivity(intent);
    }

    /**
     * 下载失败
     *
     * @param errorInfo 错误码
     * @param errorMsg  错误提示
     */
    @Override
    public void onUpdateFail(int errorInfo, String errorMsg) {
        Log.e("tag_下载", "失败errorInfo " + errorInfo + "info" + errorMsg);
        runOnUiThread(() -> dismissProgressWithError(errorInfo, errorMsg));
    }

    /**
     * 弹出下载进度框
     */
    private void showDownloadProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> isSearchKeyEvent(dialog, keyCode, event));
        progressDialog.setTitle("请稍等");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在玩命下载中......");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
    }

    /**
     * 展示下载异常情况
     *
     * @param errorCode
     * @param message
     */
    private void dismissProgressWithError(int errorCode, String message) {
        showError(message);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
    //--------------------------------------------------------------------------------

    public String formatDateToTimestamp(String dateStr, String formate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formate);
            Date date = sdf.parse(dateStr);
            long timestamp = date.getTime() / 1000;
            return String.valueOf(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exposurePreservationEvent(ExposurePreservationEvent exposurePreservationEvent) {

        boolean savedRecord;
        //开屏
        //kp
        savedRecord = MySharedPreferences.getInstance(this).getExpRecord();
        int savedRecordNum=MySharedPreferences.getInstance(this).getExpRecordNum();
        if(savedRecord) {
            if (IsUserLoginUtil.isLogin()) {
                Log.e("tag_开屏曝光", "提交保存的曝光："+savedRecordNum);
                mPresenter.expRecord("kp", savedRecordNum,true);
            }
        }
        //激励
        //jl
        savedRecord = MySharedPreferences.getInstance(this).getJLExpRecord();
        savedRecordNum=MySharedPreferences.getInstance(this).getJLExpRecordNum();
        if(savedRecord) {
            if (IsUserLoginUtil.isLogin()) {
                Log.e("tag_激励曝光", "提交保存的曝光："+savedRecordNum);
                mPresenter.expRecord("jl", savedRecordNum,true);
            }
        }
        //信息流
        //xx
        savedRecord = MySharedPreferences.getInstance(this).getXXExpRecord();
        savedRecordNum=MySharedPreferences.getInstance(this).getXXExpRecordNum();
        if(savedRecord) {
            if (IsUserLoginUtil.isLogin()) {
                Log.e("tag_信息流曝光", "提交保存的曝光："+savedRecordNum);
                mPresenter.expRecord("xx", savedRecordNum,true);
            }
        }

        //插屏
        //cp
        savedRecord = MySharedPreferences.getInstance(this).getCPExpRecord();
        savedRecordNum=MySharedPreferences.getInstance(this).getCPExpRecordNum();
        if(savedRecord) {
            if (IsUserLoginUtil.isLogin()) {
                Log.e("tag_插屏曝光", "提交保存的曝光："+savedRecordNum);
               if( mPresenter!=null){
                   mPresenter. expRecord("cp", savedRecordNum,true);
               }
            }
        }

    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void showNotification() {
        Intent intentClick = new Intent(this, NotificationBroadcastReceiver.class);
        intentClick.setAction("notification_clicked");
        intentClick.putExtra("type", 2);
        PendingIntent pendingIntentClick = PendingIntent.getBroadcast(this, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent intentCancel = new Intent(this, NotificationBroadcastReceiver.class);
        intentCancel.setAction("notification_cancelled");
        intentCancel.putExtra("type", 2);

        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(this, 0, intentCancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder mBuilder = new Notification.Builder(this);
        //展开后的视图
        final RemoteViews contentViewOne = new RemoteViews(getPackageName(), R.layout.view_notification_type_0);
        contentViewOne.setTextViewText(R.id.tx_tv, getResources().getString(com.dorberix.baselib.R.string.app_new_name));
        contentViewOne.setTextViewText(R.id.tx_message, "爱答题  爱学习");

        contentViewOne.setImageViewResource(R.id.icon_iv, com.dorberix.baselib.R.drawable.app_logo);

        //折叠时的视图
        final RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.view_notification_type_1);
        contentView.setTextViewText(R.id.custom_push_notification_title, getResources().getString(com.dorberix.baselib.R.string.app_new_name));
        contentView.setTextViewText(R.id.custom_push_notification_text, "爱答题  爱学习");
        contentView.setImageViewResource(R.id.custom_push_notification_icon, com.dorberix.baselib.R.drawable.app_logo);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //安卓7.0以上 才有显示折叠
            mBuilder.setCustomContentView(contentView);
            mBuilder.setCustomBigContentView(contentViewOne);
        }
        mBuilder.setContentTitle("赏金答人")
                .setSmallIcon(com.dorberix.baselib.R.drawable.app_logo)
                .setContentText("爱答题  爱学习");

        // From API 26 a channel is required. Creating a channel with an existing id does not reset
        // it, so repeated calls are harmless. The click and delete intents are attached only in
        // this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "AppTestNotificationId", "AppTestNotificationName", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setContentIntent(pendingIntentClick);
            mBuilder.setDeleteIntent(pendingIntentCancel);
            mBuilder.setChannelId("AppTestNotificationId");
        }
        Notification notification = mBuilder.build();
        // No-clear plus ongoing keeps the notification from being swiped away. The fixed id 1
        // means a repeat post replaces it instead of adding another.
        notification.flags = Notification.FLAG_NO_CLEAR |
                Notification.FLAG_ONGOING_EVENT;//防止用户清除
        mNotificationManager.notify(1, notification);
        App.registNotifica = true;
    }
    @Override
    public void updatImg() {
        if(guiZeFragment != null) {
            if(jiangPinFragment != null) {
                guiZeFragment.setImageUrl(App.gui_ze_url);
                jiangPinFragment.setImageUrl(App.jiang_pin__url);
            }
        }
    }
    /**
     * activity权限
     *
     * @param e
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityPermission(ActivityPermission e) {
        if (e.isPermission()) {
            new RxPermissionUtil().getPermission(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityTimes(ActivityTimes e) {
        int times=e.getContent();
        Log.e("tag_活动","id:"+e.getActType()+"次数:"+times);
        switch (e.getActType()) {
            //11是回访
            case "54":
                if(times==0){
                    PublicMethodUtils.getActivityTimes("11", mPresenter,"main");
                }else{
                    //新用户红包
                    String creatat=MyUserInfoParams.getInstance().getCreatedAt();
                    if(!TextUtils.isEmpty(creatat)){
                        // The parsed seconds are turned back into milliseconds. 7*24*60*60*1000 is
                        // 604,800,000, which still fits in an int, and it is then added to the
                        // long start time.
                        long startTime = Long.parseLong(formatDateToTimestamp(creatat,"yyyy-MM-dd'T'HH:mm:ss")) * 1000;
                        if(( System.currentTimeMillis()>startTime+7*24*60*60*1000)){
                            //已满七天
                            Log.e("tag_新用户礼包","已满七天");
                        }else{
                            Log.e("tag_新用户礼包","展示未满七天");
                            if(guideViewUtil!=null){
                                guideViewUtil=null;
                            }
                            if(guideViewUtil==null){
                                guideViewUtil = new GuideViewUtil(MainActivity.this, flGuideBack, presenter, times);
                                guideViewUtil.showRedEnvelopes();
                            }
                        }
                    }
                }
                break;
            case "52":
                App.showNum=times;
                // With a positive count, both the guide and the non-guide source build the same
                // popup. With zero or less, only "guide" builds it, and any other source opens
                // withdrawal options. An empty source does nothing in either case.
                if(times>0){
                    if(!TextUtils.isEmpty(e.getFrom())){
                        if(e.getFrom().equals("guide")){
                           //新手引导
                            guideViewUtil = new GuideViewUtil(MainActivity.this, flGuideBack, presenter, 1,MySharedPreferences.getInstance(MainActivity.this).getAmountMoney());
                        }else{
                            guideViewUtil = new GuideViewUtil(MainActivity.this, flGuideBack, presenter, 1,MySharedPreferences.getInstance(MainActivity.this).getAmountMoney());
                        }
                    }

                }else{
                    if(!TextUtils.isEmpty(e.getFrom())){
                        if(e.getFrom().equals("guide")){
                            //新手引导
                            guideViewUtil = new GuideViewUtil(MainActivity.this, flGuideBack, presenter, 1,MySharedPreferences.getInstance(MainActivity.this).getAmountMoney());
                        }else{
                           // 提现
                            EventBus.getDefault().post(new WithdrawalOptionsEvent());
                        }
                    }
                }
                break;
            case "11":
                if(times>0){
                    //回访
                    int jdNum= (int) ((Math.random() * 31) + 20);
                    ShowPopupUtils.showReward(MainActivity.this, "11", mPresenter, "欢迎回来", jdNum + "黄金豆", "奖励", jdNum + "");
                    PublicMethodUtils.submissionJinDouNum("11",jdNum+"",mPresenter,"回访",-1,false);
                }
                break;
        }

    }
    /**
     * Marks the envelope shown for this session, then reveals the overlay and envelope. The close
     * icon is made visible after 8000 ms, again hopping from the Timer thread to the UI thread.
     */
    public final void showRedEnvelopesDelayed() {
        App.isShowRed=true;
        flGuideBack.setVisibility(View.VISIBLE);
        lyRedEnvelopesView.setVisibility(View.VISIBLE);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgRedClose.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        timer.schedule(task, 8000);

    }
    /**
     * Hides every existing fragment, then shows the one for position, creating and adding it on
     * first use. Position 0 picks the main or anchor answer fragment from AppType. Positions 1 and
     * 2 are the rule and prize image fragments, and any other position only hides.
     * commitAllowingStateLoss keeps calls made after state saving, such as from timers, from
     * throwing.
     */
    public final void showTabFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mainAnswerFragment != null) {
            transaction.hide(mainAnswerFragment);
        }
        if (anchorAnswerFragment != null) {
            transaction.hide(anchorAnswerFragment);
        }

        if (guiZeFragment != null) {
            transaction.hide(guiZeFragment);
        }
        if (jiangPinFragment != null) {
            transaction.hide(jiangPinFragment);
        }
        switch (position) {
            case 0:
                if(App.AppType.equals("user")){
                    if (mainAnswerFragment == null) {
                        mainAnswerFragment = new MainAnswerFragment();
                        transaction.add(R.id.fragment, mainAnswerFragment);

                    } else {
                        transaction.show(mainAnswerFragment);

                    }
                }else{
                    if (anchorAnswerFragment == null) {
                        anchorAnswerFragment = new AnchorAnswerFragment();
                        transaction.add(R.id.fragment, anchorAnswerFragment);

                    } else {
                        transaction.show(anchorAnswerFragment);

                    }
                }


                break;
            case 1:
                if (guiZeFragment == null) {
                    guiZeFragment = new AnswerImgFragment(App.gui_ze_url);
                    transaction.add(R.id.fragment, guiZeFragment);

                } else {
                    transaction.show(guiZeFragment);

                }

                break;
            case 2:
                if (jiangPinFragment == null) {
                    jiangPinFragment = new AnswerImgFragment(App.jiang_pin__url);
                    transaction.add(R.id.fragment, jiangPinFragment);

                } else {
                    transaction.show(jiangPinFragment);

                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }
    public void resetTabSelection() {
        tv_click_answer.setSelected(false);
        tv_click_rule.setSelected(false);
        tv_click_prize.setSelected(false);
    }

    /**
     * Resets App.currentTime and stamps App.showTime every call. chaTime is set only when it is
     * zero, so it marks the start of the 30 s window that onViewClicked checks. Index 0 always
     * loads the regular video. Index 1 loads only while App.showFullChaNum is below 3, and other
     * indexes load nothing.
     */
    public void loadFullScreenAd(int index) {
        Log.e(logTag,"开始加载全屏广告");
        App.currentTime = 0;
        App.showTime = System.currentTimeMillis();
        if(App.chaTime == 0) {
            App.chaTime = System.currentTimeMillis();
        }
        if (null != App.advertBeanList && App.advertBeanList.size() > 0) {
            if (index == 0) {
                new JHFullVideoAd(MainActivity.this, "YOUR_FULL_VIDEO_AD_ID", true).loadAdWithCallback();
            } else if (index == 1) {
                //展示次数三次以内
                if (App.showFullChaNum < 3) {
                    new JHFullVideoAd(MainActivity.this, "YOUR_CHA_FULL_VIDEO_AD_ID", true).loadAdWithCallback();
                }
            }
        } else {
            //无配置 非厂商渠道才加载
            if (!App.channelId.equals("huawei") && !App.channelId.equals("xiaomi") && !App.channelId.equals("oppo") && !App.channelId.equals("vivo") && !App.channelId.equals("kuaishou")) {
                if (index == 0) {
                    new JHFullVideoAd(MainActivity.this, "YOUR_FULL_VIDEO_AD_ID", true).loadAdWithCallback();
                } else if (index == 1) {
                    //展示次数三次以内
                    if (App.showFullChaNum < 3) {
                        new JHFullVideoAd(MainActivity.this, "YOUR_CHA_FULL_VIDEO_AD_ID", true).loadAdWithCallback();
                    }
                }

            }

        }

    }

}
