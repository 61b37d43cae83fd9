/*
 * Drives one guide popup inside a container the caller supplies, and reuses the same views for
 * every prompt. Each show method fills the number, content and top texts, sets the button label
 * and makes the popup visible. The button label then acts as the popup's state, because the one
 * click listener and the rewarded-video close callback both branch on that text. Video prompts go
 * through the host MainActivity's shared rewarded-video object, and its close callback either
 * submits a reward through PublicMethodUtils or posts an EventBus event. Reward popups also load a
 * feed ad into the content container, and the permission prompt opens a manufacturer-specific
 * settings screen.
 */
package com.dorberix.answers.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dorberix.answers.MainActivity;
import com.dorberix.answers.R;
import com.dorberix.answers.mvp.presenters.MainPrsenter;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.PublicMethodUtils;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.model.event.SignInEvent;
import com.dorberix.model.event.WithdrawalOptionsEvent;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导弹框的显示与按钮交互。
 */
public class GuideViewUtil {
    /**
     * Passed to PublicMethodUtils when a reward is submitted after a video closes.
     */
    private final BasePresenter basePresenter;
    private Activity mActivity;
    /**
     * Outer container that both constructors make visible; hiding it hides the whole popup.
     */
    private LinearLayout frameLayout;

    private FrameLayout flGuideView;
    private TextView tvGuideNum;//展示的金豆数，钱数，
    private TextView tvGuideContent;//提示文案
    private TextView tvGuideTop;//最上面的提示，加速成功、领取红包成功
    private ImageView imgClickClose;
    private Button btnGuideTop;//后续的按钮跳转
    //视频
    private int isShowVideo;
    //视频加载失败后的重试次数
    public int errryNum=0;
    // 摇一摇签到
    public String Jindou;
    /**
     * Set from the bean table in the video close callback and kept between calls, so a bean count
     * missing from that table reuses the last cash value, or 0.0 before any match.
     */
    public double cash;
    // 通知
    public String tisMessage;
    private SpannableString mSpannableString;

    public TTAdNative ttAdNative;// 穿山甲广告
    /**
     * Shown by showRedEnvelopesSuccess as "+amount元现金"; it is set by the first constructor or by
     * setAmountMoney.
     */
    private String amountMoney;// 领取的现金金额

    /**
     * Remaining claims for today. showRedEnvelopesSuccess compares it with zero, and
     * setAmountMoney lowers it by one per claim, so 3 becomes 2 and the popup reads 今天还有2次机会哦.
     */
    private int cashCont;

    /**
     * Guide-flow constructor: shows the outer container, binds the views and shows a prompt at
     * once. It shows stepOne when isShowVideo is 0, and otherwise the speed-up prompt that showDig
     * picks.
     */
    public GuideViewUtil(Activity mActivity, LinearLayout frameLayout, BasePresenter basePresenter, int isShowVideo, String amountMoney) {
        this.mActivity = mActivity;
        this.basePresenter = basePresenter;
        this.frameLayout = frameLayout;
        this.isShowVideo = isShowVideo;
        this.amountMoney = amountMoney;
        isShowView();
        setView(false);
        Log.e("tag_显示","------2");
    }

    // 摇一摇签到
    private int signType; //签到类型
    /**
     * Sign-in constructor: binds views and listeners only, and leaves the popup hidden until
     * signIn or signIncash fills it.
     */
    public GuideViewUtil(Activity mActivity, LinearLayout frameLayout, BasePresenter basePresenter, int cashCont) {
        this.mActivity = mActivity;
        this.basePresenter = basePresenter;
        this.frameLayout = frameLayout;
        this.cashCont = cashCont;
        isShowView();
        setView(true);
        Log.e("tag_显示","------");
    }

    /**
     * Must run before any show method, because it assigns every view field, including the
     * container the ad loader writes into; when isSign is false it also shows the first prompt.
     */
    private void setView(boolean isSign) {
        flGuideView = frameLayout.findViewById(R.id.fl_guide_view);
        tvGuideNum = frameLayout.findViewById(R.id.tv_guide_num);
        tvGuideContent = frameLayout.findViewById(R.id.tv_guide_content);
        tvGuideTop = frameLayout.findViewById(R.id.tv_guide_top);
        btnGuideTop = frameLayout.findViewById(R.id.btn_guide_top);
        imgClickClose = frameLayout.findViewById(R.id.img_click_close);

        // Feed-ad container. wxLogin, stepFour, accelerateSuccess, showOne and showTwo hide it,
        // and the ad listener shows it once an ad loads.
        relative_content_parent=frameLayout.findViewById(R.id.relative_content_parent);

        if (!isSign){
            if (isShowVideo==0){
                stepOne();
            }else {
                showDig();
            }
        }

        imgClickClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through this icon also clears App.isShow, which none of the button cases
                // do.
                hideView();
                App.isShow=false;
            }
        });
        //根据按钮文案处理点击
        btnGuideTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatches on the visible label, so each label a show method sets must match a
                // case exactly. A label with no case, such as 第1步：设定瘦身目标, makes the click do
                // nothing.
                switch (btnGuideTop.getText().toString()) {
                    case "玩玩刮刮卡":
                        hideView();
                        tvGuideContent.setVisibility(View.VISIBLE);
                        // A sign-in opened with type 3 finishes the host activity here, and the
                        // type is reset so a later click does not finish it again.
                        if (signType == 3) {
                            signType = 0;
                            mActivity.finish();
                        }
                        break;
                    case "马上去提现":
                        // Hides the container before stepFour, whose showView makes it visible
                        // again with the notification-permission content.
                        frameLayout.setVisibility(View.GONE);
                        flGuideView.setVisibility(View.GONE);
                        tvGuideContent.setVisibility(View.VISIBLE);
                        stepFour(true);
                        break;
                    case "马上看视频":
                        hideView();
                        loadJHLiVideoAd();
                        break;
                    case "马上开启":
                        hideView();

                        // goVivoMainager suppresses the API-level lint check because its fallback
                        // calls Settings.canDrawOverlays, which needs API 23; this check keeps
                        // older devices out of it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            goVivoMainager(App.context);
                        } else {
                            Log.e("tag_获取厂商", "正常响应事件");
                        }

                        // When isShowVideo is 2 the click returns here and skips the delayed task
                        // below.
                        if (isShowVideo == 2) {
                            return;
                        }
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                    }
                                });
                            }
                        }, 2000);
                        break;
                    case "第3步：赚取黄金豆":
                        hideView();
                        break;
                    case "马上登陆":
                        hideView();
                        // Posts a bare Boolean, so any EventBus subscriber for Boolean events
                        // receives it.
                        EventBus.getDefault().post(true);
                        break;
                    case "马上观看":
                        Log.e("tag_签到","-----1");
                        hideView();
                        Log.e("tag_签到","-----2");
                        loadJHLiVideoAd();
                        break;
                    case "看视频领取":
                        hideView();
                        loadJHLiVideoAd();
                        break;
                    case "继续看视频":
                        hideView();
                        loadJHLiVideoAd();
                        break;
                }
            }
        });
    }

    /**
     * 微信登录
     */
    public void wxLogin(){
        // The login prompt appears only when the stored device number is empty or equals this
        // fixed constant; any other value leaves the popup untouched.
        if (TextUtils.isEmpty(MyUserInfoParams.getInstance().getDevNum()) || "00000000-0000-0000-0000-000000000000".equals(MyUserInfoParams.getInstance().getDevNum())) {
            showView();
            tvGuideNum.setText("+188.8元现金");
            tvGuideContent.setText("微信登录后即可查看");
            tvGuideTop.setText("领取成功");
            btnGuideTop.setText("马上登陆");
            relative_content_parent.setVisibility(View.GONE);
        }
    }

    /**
     * 第一步弹框方法
     */
    private void stepOne() {
        // First guide step; its button label has no case in the click switch.
        showView();
        tvGuideNum.setText("账户余额 188.8元");
        tvGuideContent.setText("提现需满6个阶段\n马上开始第1步");
        tvGuideTop.setText("加速成功");
        btnGuideTop.setText("第1步：设定瘦身目标");
    }

    /**
     * 第一步解决后弹框方法
     */
    public void stepTwo() {
        showView();
        tvGuideNum.setText("+ 3000黄金豆");
        tvGuideContent.setText("设定成功，坚持运动即可提现\n马上开始第2步");
        tvGuideTop.setText("设定成功");
        btnGuideTop.setText("第2步：兑换运动步数");
    }

    /**
     * 第二步解决后弹框方法
     */
    public void stepThree() {
        // tvGuideContent keeps whatever text the previous prompt set, because this step does not
        // replace it.
        showView();
        tvGuideNum.setText("+ 50黄金豆");
        tvGuideTop.setText("兑换成功");
        btnGuideTop.setText("第3步：赚取黄金豆");
    }

    /**
     * 提现弹框方法
     *
     * @param isPending
     */
    public void stepFour(boolean isPending) {
        showView();
        tvGuideNum.setText("提现通知设置");
        //首先获取当前手机的厂商 oppo vivo miui 其他
        String manufacturer = Build.MANUFACTURER;
        // Span indices count from the start of the message. The eleven leading characters, the
        // newline and 需要开启 fill indices 0 to 15 and the opening quote sits at 16, so the red span
        // from 17 covers exactly the quoted setting name: 17 to 23 for the six characters of
        // 后台弹出界面.
        if (manufacturer.contains("vivo")) {
            tisMessage = "为了更及时获得提现通知\n需要开启“后台弹出界面”";
            mSpannableString = new SpannableString(tisMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            mSpannableString.setSpan(foregroundColorSpan, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (manufacturer.contains("Xiaomi")) {
            tisMessage = "为了更及时获得提现通知\n需要开启“后台弹出界面”";
            mSpannableString = new SpannableString(tisMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            mSpannableString.setSpan(foregroundColorSpan, 17, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (manufacturer.contains("OPPO")) {
            tisMessage = "为了更及时获得提现通知\n需要开启“打开悬浮窗”";
            mSpannableString = new SpannableString(tisMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            mSpannableString.setSpan(foregroundColorSpan, 17, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            tisMessage = "为了更及时获得提现通知\n需要开启“允许显示在其他应用上层”";
            mSpannableString = new SpannableString(tisMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            mSpannableString.setSpan(foregroundColorSpan, 17, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        Log.e("tag_String", "" + tisMessage.length());

        tvGuideContent.setText(mSpannableString);
        tvGuideTop.setText("加速成功");
        btnGuideTop.setText("马上开启");

        if (isPending) {
            relative_content_parent.setVisibility(View.GONE);
        } else {
            relative_content_parent.setVisibility(View.GONE);
        }
    }

    /**
     * 成功以后调取的方法types：0 加速成功 1领取成功 2兑换成功
     */
    public void accelerateSuccess(int types) {
        // Makes the views visible directly rather than through showView, so no delayed
        // close-button reveal is scheduled. A types value outside 0 to 2 leaves the previous top
        // text in place.
        frameLayout.setVisibility(View.VISIBLE);
        flGuideView.setVisibility(View.VISIBLE);
        tvGuideNum.setVisibility(View.VISIBLE);

        tvGuideNum.setText("现在就可提现啦");
        tvGuideContent.setText("进入”我的”页面就可提现");
        if (types == 0) {
            tvGuideTop.setText("加速成功");
        } else if (types == 1) {
            tvGuideTop.setText("领取成功");
        } else if (types == 2) {
            tvGuideTop.setText("兑换成功");
        }
        // This label sends the next click to stepFour.
        btnGuideTop.setText("马上去提现");

        relative_content_parent.setVisibility(View.GONE);
    }

    /**
     * 打开展示钱数内容
     */
    public void showRedEnvelopes() {
        // The 看视频领取 label makes the later video close submit the cash claim.
        Log.e("tag_新用户礼包","展示领取界面");
        showView();
        tvGuideNum.setText("最高99元现金");
        tvGuideContent.setText("新用户现金礼包\n观看视频就可领取");
        tvGuideTop.setText("新用户礼包");
        btnGuideTop.setText("看视频领取");
        //广告内容
        showAd(mActivity, ttAdNative, "5", basePresenter,"11");
    }

    /**
     * 设置领取的金额，并减少剩余领取次数
     */
    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
        cashCont--;
    }


    public void showDig(){
        // App.showNum picks the prompt: 2 shows showOne, 1 shows showTwo, and zero or below hides
        // the popup and posts WithdrawalOptionsEvent. Any value above 2 shows nothing beyond the
        // outer container.
        int showNum = App.showNum;
        if (showNum <= 0) {
            hideView();
            EventBus.getDefault().post(new WithdrawalOptionsEvent());
        } else if (showNum == 1) {
            showTwo();
        } else if (showNum == 2) {
            showOne();
        }
    }
    /**
     * 提现加速弹窗，看2个视频可提前提现
     */
    public void showOne(){
        showView();
        // The balance is read from the static MyUserInfoParams.treasureB at the time of the call.
        tvGuideNum.setText("账户余额" + MyUserInfoParams.treasureB + "元");
        tvGuideContent.setVisibility(View.VISIBLE);
        tvGuideContent.setText("新用户24小时后才可提现\n"+"看2个视频可在5分钟后提现");
        tvGuideTop.setText("提现加速");
        btnGuideTop.setText("马上看视频");
        relative_content_parent.setVisibility(View.GONE);
    }
    public void showTwo(){
        showView();
        tvGuideNum.setText("账户余额" + MyUserInfoParams.treasureB+ "元");
        tvGuideContent.setVisibility(View.VISIBLE);
        tvGuideContent.setText("已看完1个视频\n" +"再看1个视频可在5分钟后提现");
        tvGuideTop.setText("提现加速");
        btnGuideTop.setText("继续看视频");
        relative_content_parent.setVisibility(View.GONE);
    }



    public void showRedEnvelopesSuccess() {
        showView();
        tvGuideNum.setText("+" + amountMoney + "元现金");
        // With claims left, the label loops back into another video claim; at zero it switches to
        // 玩玩刮刮卡, whose click only hides the popup unless signType is 3.
        if (cashCont!=0){
            tvGuideContent.setText("现金已经存入账户\n" +"今天还有" + cashCont + "次机会哦");
            btnGuideTop.setText("看视频领取");
        }else
        {
            tvGuideContent.setText("现金已经存入账户\n"  + "红包连续赠送7天哦");
            btnGuideTop.setText("玩玩刮刮卡");
        }
        tvGuideTop.setText("领取成功");
        //广告内容
        showAd(mActivity, ttAdNative, "5", basePresenter,"11");
    }

    /**
     * 摇一摇摇到金豆后领取的方法
     *
     * @param jindou
     */
    public void signIn(String jindou, int type) {
        // signType is kept for the click handler and the SignInEvent, and Jindou is kept so the
        // video close callback can convert it to cash.
        signType = type;
        showView();
        tvGuideNum.setText("+" + jindou + "黄金豆");
        tvGuideContent.setText("视频签到领现金红包");
        btnGuideTop.setText("马上观看");
        Jindou = jindou;
        tvGuideTop.setText("签到成功");
        //广告内容
        showAd(mActivity, ttAdNative, "5", basePresenter,"11");
    }

    /**
     * 摇一摇摇到现金后领取的方法
     *
     * @param Integral
     */
    public void signIncash(String Integral, int type) {
        signType = type;
        showView();
        tvGuideNum.setText("+" + Integral + "元现金");
        // Content is cleared and hidden, so a later prompt that needs it must make it visible
        // again, as showOne and showTwo do.
        tvGuideContent.setText("");
        tvGuideContent.setVisibility(View.GONE);
        btnGuideTop.setText("玩玩刮刮卡");
        tvGuideTop.setText("签到成功");
        //广告内容
        showAd(mActivity, ttAdNative, "5", basePresenter,"11");
    }

// ---------------------------------- 通用方法 ----------------------------------------------------

    /**
     * 展示广告内容设置
     * @param mActivity        上下文
     * @param ttAdNative       广告位对象
     * @param codeId              id值
     * @param basePresenter    Presenter层，那边来的，那边引用。
     * @param cid              Model层对应的接口cid
     */
    private void showAd(Activity mActivity, TTAdNative ttAdNative, String codeId, BasePresenter basePresenter,String cid) {
        Log.e("tag_加载","显示广告");
        loadJHInformationAd(mActivity,ttAdNative,codeId,basePresenter,cid);
    }

    /**
     * 隐藏方法
     */
    private void hideView() {
        // Also hides the close button, so the next showView starts with it hidden until its
        // 3-second delay ends.
        frameLayout.setVisibility(View.GONE);
        flGuideView.setVisibility(View.GONE);
        imgClickClose.setVisibility(View.GONE);
    }

    /**
     * 显示外层容器
     */
    private void isShowView() {
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示方法
     */
    private void showView() {
        Log.e("tag_显示","-----------3");
        frameLayout.setVisibility(View.VISIBLE);
        flGuideView.setVisibility(View.VISIBLE);
        //延迟显示关闭按钮
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the view change is posted back to
                // the UI thread; every call starts a new Timer.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imgClickClose.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 3000);
    }

    /**
     * 信息流广告容器
     */
    private RelativeLayout relative_content_parent;
    private JHInformationAd jHinformationAd;
    private void loadJHInformationAd(Activity mActivity, TTAdNative ttAdNative, String codeId, BasePresenter basePresenter,String cid){
        // Builds a new feed ad on each call and renders it into relative_content_parent at the
        // screen width minus 40 dp, both measured through App.activity.
        jHinformationAd = new JHInformationAd(mActivity,0, "5", AdvertUtil.getJHAdvId("5"), relative_content_parent);
        jHinformationAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity)-UIUtils.dip2px(App.activity,40f));
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean show) {
                // The container is shown only after the ad reports a successful load and hidden
                // otherwise, so a failed ad leaves no empty frame.
                if(show){
                    if(relative_content_parent!=null){
                        relative_content_parent.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(relative_content_parent!=null){
                        relative_content_parent.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * 激励视频广告对象
     */
    private JHJiLiVideoAd jHJiLiVideoAd;
    private void loadJHLiVideoAd() {
        // The casts below throw ClassCastException unless mActivity is a MainActivity, whose
        // shared rewarded-video object gets a new listener on each call.
        LoadDialogUtil.getInstance(mActivity, "正在加载中",7).show();
        ((MainActivity)mActivity).getJHJiLiVideoAd().setOnJHJiLiVideoAdListener(new JHJiLiVideoAd.OnJHJiLiVideoAdListener() {
            @Override
            public void adClose() {
                // The branch follows the button text set before the popup was hidden, since
                // hideView does not change it.
                if ("看视频领取".equals(btnGuideTop.getText().toString())) {
                    if (basePresenter instanceof MainPrsenter) {
                        PublicMethodUtils.submissionCash("54",basePresenter,"guide");
                    }
                }
                else
                if ("马上看视频".equals(btnGuideTop.getText().toString())||"继续看视频".equals(btnGuideTop.getText().toString())) {
                    // The submission waits 2000 ms and then runs on the UI thread.
                    Timer timer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //提现加速成功
                                    PublicMethodUtils.submissionCash("52",basePresenter,"guide");
                                }
                            });

                        }
                    };
                    timer.schedule(timerTask, 2000);
                }else if("马上观看".equals(btnGuideTop.getText().toString())){
                    if (!TextUtils.isEmpty(Jindou)) {
                        // Integer.parseInt throws NumberFormatException on non-numeric text. A
                        // Jindou of 59, for example, gives cash 1.88, which is both submitted and
                        // sent in the SignInEvent as "1.88".
                        switch (Integer.parseInt(Jindou)) {
                            case 19:
                                cash = 0.88;
                                break;
                            case 29:
                                cash = 1.08;
                                break;
                            case 59:
                                cash = 1.88;
                                break;
                            case 79:
                                cash = 2.08;
                                break;
                            case 99:
                                cash = 2.38;
                                break;
                            case 129:
                                cash = 2.68;
                                break;
                            case 159:
                                cash = 2.88;
                                break;
                        }
                        PublicMethodUtils.submissionJinDouNum("51", cash + "", basePresenter);
                        SignInEvent signInEvent = new SignInEvent(signType);
                        signInEvent.setDoubling(true);
                        signInEvent.setJinDou(cash + "");
                        EventBus.getDefault().post(signInEvent);
                    }
                }
            }

            @Override
            public void loadShow(boolean isLoad) {
                // The loading dialog is dismissed on either outcome. A successful load resets
                // errryNum and clears App.isFirstPlay, so the next request shows the video
                // directly.
                LoadDialogUtil.getInstance(mActivity, "正在加载中",7).cancel();
                if (isLoad) {
                    ((MainActivity)mActivity).getJHJiLiVideoAd().loadJHJiLiVideoCallback(false,AdvertUtil.getJHAdvId("2"));
                    App.isFirstPlay = false;
                    errryNum = 0;
                } else {
                    // Retries exactly once with a fresh dialog. A second failure leaves errryNum
                    // at 1, so no further retry happens until a success resets it.
                    if(errryNum==0){
                        errryNum++;
                        LoadDialogUtil.getInstance(mActivity, "正在加载中",7).show();
                        ((MainActivity)mActivity).getJHJiLiVideoAd().loadJHJiLiVideoCallback(true,0,false,"YOUR_REWARD_VIDEO_CODE_ID");
                    }
                }
            }
        });
        // The first play loads the video before showing it; later plays call showVideo straight
        // away.
        if (App.isFirstPlay) {
            ((MainActivity)mActivity).getJHJiLiVideoAd().loadJHJiLiVideoCallback(true,0,false,AdvertUtil.getJHAdvId("3"));
        } else {
            ((MainActivity)mActivity).getJHJiLiVideoAd().showVideo(0,false);
        }
    }







    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: density 3.0 and 10.3 dp
        // give 30.9 + 0.5 = 31.4, returned as 31.
        return (int) ((context.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    // **************** 开启设置
    private boolean canBackgroundStart(Context context) {
        // Looks up checkOpNoThrow by reflection and calls it with an op code, this app's uid and
        // package. Any failure, including a missing method, yields false, which makes the caller
        // open the permission editor.
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Class<?> clazz = ops.getClass();
            Class[] args = {int.class, int.class, String.class};
            Method mtd = clazz.getMethod("checkOpNoThrow", args);
            int mode = (int) mtd.invoke(ops, 10021, android.os.Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * 获取手机的厂商，然后区分处理
     *
     * @param context
     */
    @SuppressLint("NewApi")
    private void goVivoMainager(Context context) {
        // Manufacturer and model are matched with case-sensitive contains. In the first branch,
        // listed models open a tabbed permission screen and all others a detail screen, and both
        // are given this package name.
        String mProductor = Build.MANUFACTURER;
        Log.e("tag_获取厂商", mProductor);
        if (mProductor.contains("vivo")) {
            String model = android.os.Build.MODEL;
            if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
                Intent i = new Intent();
                i.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                i.putExtra("packagename", context.getPackageName());
                i.putExtra("tabId", "1");
                context.startActivity(i);
            } else {
                Intent appIntent = new Intent();
                appIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                appIntent.setAction("secure.intent.action.softPermissionDetail");
                appIntent.putExtra("packagename", context.getPackageName());
                context.startActivity(appIntent);
            }
        } else if (mProductor.contains("Xiaomi")) {
            if (!canBackgroundStart(context)) {
                jumpToPermissionsEditorActivity(context);
            }
        } else {
            Log.e("tag_获取厂商", "为了更好获得提现通知");
            Settings.canDrawOverlays(context);
        }

    }


    // 小米权限编辑页
    public static void jumpToPermissionsEditorActivity(Context context) {
        try {
            // Tries two security-center activities in turn, then falls back to the standard
            // app-details settings screen. Only that last step is a platform settings action, and
            // an exception from it reaches the caller.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e1) {
                // 否则跳转到应用详情
                Intent localIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(localIntent);
            }
        }
    }

}
