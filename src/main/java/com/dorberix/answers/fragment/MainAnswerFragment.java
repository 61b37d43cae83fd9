/*
 * Main answer screen: shows three item counters from App's static fields, loads a bottom
 * information ad, and routes clicks to the settings or coupon screens, to a question round, or to
 * a dialog offering a reward video. Starting a round takes two steps. A click with App.csqNum
 * above zero stores a question count in answerNum and asks the presenter to record type "67". Only
 * when a successful ConsumeJQEvent for "67" arrives does consumeJQEvent open AnswerActivity with
 * that count. Reward videos use the JHJiLiVideoAd owned by MainActivity, and on close they report
 * type "64" or "65" to the presenter.
 */
package com.dorberix.answers.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorberix.answers.MainActivity;
import com.dorberix.answers.R;
import com.dorberix.answers.activity.AnswerActivity;
import com.dorberix.answers.activity.SettingActivity;
import com.dorberix.answers.activity.WheatCouponctivity;
import com.dorberix.answers.mvp.presenters.MainAnswerPresenter;
import com.dorberix.answers.mvp.view.MainAnswerIView;
import com.dorberix.baselib.base.BaseMVPFragment;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.config.GMAdManagerHolder;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.baselib.widget.PopuKQDialog;
import com.dorberix.model.event.ActivityPermission;
import com.dorberix.model.event.ConsumeJQEvent;
import com.dorberix.model.holder.UserEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAnswerFragment extends BaseMVPFragment<MainAnswerIView, MainAnswerPresenter> implements MainAnswerIView {

    @BindView(R.id.tv_click_wheatcoupon)
    public TextView tvClickWheatcoupon;

    @BindView(R.id.tv_click_item_one)
    public LinearLayout tvClickItemOne;
    @BindView(R.id.tv_click_item_two)
    public LinearLayout tvClickItemTwo;
    @BindView(R.id.tv_click_item_three)
    public LinearLayout tvClickItemThree;
    @BindView(R.id.tv_click_resurrection_card)
    public TextView tvClickResurrectionCard;
    @BindView(R.id.tv_click_entry_ticket)
    public TextView tvClickEntryTicket;

    @BindView(R.id.ly_bottom_view)
    public RelativeLayout lyBottomView;
    @BindView(R.id.img_setting)
    public ImageView img_setting;

    /**
     * Question count picked by the last item click (10, 15 or 20); consumeJQEvent reads it later,
     * so it must be set before the presenter call whose result event opens the round.
     */
    public int answerNum;
    //声明一个广告对象
    public JHInformationAd informationAd;
    /**
     * Only ever 0 or 1: set to 1 after the first failed reward-video load and back to 0 after a
     * successful one.
     */
    public int videoRetryCount =0;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_answer;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initBefore() {

    }

    @Override
    public MainAnswerPresenter createPresenter() {
        return new MainAnswerPresenter();
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void showError(String msg) {

    }



    /**
     * Does not request anything itself; it posts ActivityPermission(true) on the default bus and
     * leaves the request to whichever subscriber handles that event.
     */
    public void requestPermission() {
        EventBus.getDefault().post(new ActivityPermission(true));
    }

    /**
     * Runs on the main thread. Opens AnswerActivity only when the event reports success and its
     * type is "67", passing answerNum as the "answerNum" extra; results for "64" or "65" do
     * nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consumeJQEvent(ConsumeJQEvent mEvent) {
        if (mEvent.isSussecc()&&mEvent.getJqType().equals("67")){
            Intent intent=new Intent();
            intent.setClass(getActivity(), AnswerActivity.class);
            intent.putExtra("answerNum",answerNum);
            startActivity(intent);
        }

    }


    /**
     * Any UserEvent closes the loading dialog and redraws the counters from App's static fields;
     * the event object itself is not read. A counter view is selected only while its count is
     * above zero, e.g. App.fhqNum 0 gives unselected and 2 gives selected; the coupon view gets no
     * selected state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserBean(UserEvent mEvent) {
        hideLoading();
        tvClickWheatcoupon.setText("连麦券" + " " + App.lmqNum + " ");
        tvClickResurrectionCard.setText("复活卡" + " " + App.fhqNum + " ");
        if (App.fhqNum > 0) {
            tvClickResurrectionCard.setSelected(true);
        } else {
            tvClickResurrectionCard.setSelected(false);
        }
        tvClickEntryTicket.setText("参赛券" + " " + App.csqNum + " ");
        if (App.csqNum > 0) {
            tvClickEntryTicket.setSelected(true);
        } else {
            tvClickEntryTicket.setSelected(false);
        }

    }

    /**
     * Current loading dialog or null; it is nulled after each dismissal so hideLoading and the
     * timeout task in showLoading can both run without dismissing twice.
     */
    public CustomDialog loadingDialog;

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void initView() {
        // The loading dialog appears only once the stored agreement flag is set; the ad load below
        // runs either way.
        if (MySharedPreferences.getInstance(getActivity()).getIsAgree()) {
            showLoading();
        }

        loadBottomAd(lyBottomView);
    }

    /**
     * Builds the information ad into container and requests it at the screen width less the pixel
     * value UIUtils gives for 8 dp; the listener then shows or collapses container by the load
     * result.
     */
    public final void loadBottomAd(ViewGroup container) {
        //创建广告对象
        informationAd =new JHInformationAd(getActivity(),0,"5", AdvertUtil.getJHAdvId("5"),container);
        //加载广告
        informationAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity)-UIUtils.dip2px(App.activity,8.0F));
        informationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isStatus) {
                if (isStatus){
                    container.setVisibility(View.VISIBLE);
                }else{
                    // GONE rather than INVISIBLE, so a failed ad takes no layout space.
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_setting,R.id.tv_click_wheatcoupon, R.id.tv_click_item_one, R.id.tv_click_item_two, R.id.tv_click_item_three, R.id.tv_click_resurrection_card, R.id.tv_click_entry_ticket})
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.img_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_click_wheatcoupon:
                intent.setClass(getActivity(), WheatCouponctivity.class);
                startActivity(intent);
                break;
            // The three item cases differ only in answerNum (10, 15, 20). With entry tickets left
            // they record type "67" and wait for consumeJQEvent to open the round; with none they
            // fall back to the entry-ticket dialog.
            case R.id.tv_click_item_one:
                if (App.csqNum > 0) {
                    answerNum=10;
                    mPresenter.commonRecordIncrease("67","1","0","0");
                } else {
                    checkEntryTicket();
                }
                break;
            case R.id.tv_click_item_two:
                if (App.csqNum > 0) {
                    answerNum=15;
                    mPresenter.commonRecordIncrease("67","1","0","0");
                } else {
                    checkEntryTicket();
                }
                break;
            case R.id.tv_click_item_three:
                if (App.csqNum > 0) {
                    answerNum=20;
                    mPresenter.commonRecordIncrease("67","1","0","0");
                } else {
                    checkEntryTicket();
                }
                break;
            case R.id.tv_click_entry_ticket:
                checkEntryTicket();
                break;
            // This case never reads App.fhqNum: every click goes to the permission request or the
            // offer dialog.
            case R.id.tv_click_resurrection_card:
                // Permission is requested only when the agreement flag is unset and
                // App.isInitVideo is false.
                if (!MySharedPreferences.getInstance(App.activity).getIsAgree()&&!App.isInitVideo){
                    requestPermission();
                }else {
                    // The same dialog is built whether or not advert data is loaded; without that
                    // data App.isInitVideo must be true, otherwise permission is requested
                    // instead.
                    if (App.advertBeanList!=null&&App.advertBeanList.size()>0){
                        PopuKQDialog.Builder(getActivity()).setTitle("复活卡不足").setMessage("您的复活卡不足\n观看视频可获得更多复活卡").setType("65").setLeftButtonText("观看视频").setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirm plays a type "65" video, whose close handler records
                                // ("65","0","1","0") through the presenter.
                                openRewardVideo(MainAnswerFragment.this, "65");
                            }
                        }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                            @Override
                            public void onClick() {

                            }
                        }).build().shown();
                    }else {
                        if (!App.isInitVideo){
                            requestPermission();
                        }else{
                            PopuKQDialog.Builder(getActivity()).setTitle("复活卡不足").setMessage("您的复活卡不足\n观看视频可获得更多复活卡").setType("65").setLeftButtonText("观看视频").setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openRewardVideo(MainAnswerFragment.this, "65");
                                }
                            }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                                @Override
                                public void onClick() {

                                }
                            }).build().shown();
                        }
                    }

                }
                break;
        }
    }

    /**
     * Same decision path as the resurrection-card click, with entry-ticket texts; its confirm
     * button plays a type "64" video, whose close handler records ("64","2","0","0").
     */
    public void checkEntryTicket() {
        if (!MySharedPreferences.getInstance(App.activity).getIsAgree()&&!App.isInitVideo){
            requestPermission();
        }else {
            if (App.advertBeanList!=null&&App.advertBeanList.size()>0){
                PopuKQDialog.Builder(getActivity()).setTitle("参赛券不足").setMessage("您的参赛券不足\n观看视频可获得更多参赛券").setType("65").setLeftButtonText("观看视频").setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        openRewardVideo(MainAnswerFragment.this, "64");
                    }
                }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                    @Override
                    public void onClick() {

                    }
                }).build().shown();
            }else {
                if (!App.isInitVideo){
                    requestPermission();
                }else{
                    PopuKQDialog.Builder(getActivity()).setTitle("参赛券不足").setMessage("您的参赛券不足\n观看视频可获得更多参赛券").setType("65").setLeftButtonText("观看视频").setRightButtonText("领取礼物").setOnConfirmClickListener(new PopuKQDialog.onConfirmClickListener() {
                        @Override
                        public void onClick(View view) {
                            openRewardVideo(MainAnswerFragment.this, "64");
                        }
                    }).setOnCancelClickListener(new PopuKQDialog.onCancelClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setOnDismissListener(new PopuKQDialog.onDismissListener() {
                        @Override
                        public void onClick() {

                        }
                    }).build().shown();
                }
            }

        }

    }

    /**
     * Static entry used by the dialog listeners; it only forwards to the given fragment's
     * playRewardVideo.
     */
    public static void openRewardVideo(MainAnswerFragment fragment, String type) {//激励视频
        fragment.playRewardVideo(type);
    }

    /**
     * Relies on the hosting activity being a MainActivity, since the video ad object lives there.
     * The listener is replaced on every call, so only the type passed last decides what adClose
     * records.
     */
    public final void playRewardVideo(String type) {
        // When the agreement flag is unset, the ad manager is initialized here before any video is
        // requested.
        if (!MySharedPreferences.getInstance(App.activity).getIsAgree()){
            GMAdManagerHolder.init(App.activity);
        }
        // The progress dialog opened here is cancelled in loadShow, which fetches it through
        // getInstance with the same arguments.
        LoadDialogUtil.getInstance(getActivity(),"正在加载中",7).show();
        ((MainActivity)getActivity()).getJHJiLiVideoAd().setOnJHJiLiVideoAdListener(new JHJiLiVideoAd.OnJHJiLiVideoAdListener() {
            @Override
            public void adClose() {
                // The reward is recorded on close, not on load. Type "64" passes 2 in the second
                // argument and "65" passes 1 in the third; any other type records nothing.
                switch (type) {
                    case "64"://领取参赛券
                        mPresenter.commonRecordIncrease("64","2","0","0");
                        break;
                    case "65"://获取复活卡
                        mPresenter.commonRecordIncrease("65","0","1","0");
                        break;
                }
            }
            @Override
            public void loadShow(boolean status) {
                LoadDialogUtil.getInstance(getActivity(),"正在加载中",7).cancel();
                if (status){//加载成功
                    // Clearing App.isFirstPlay makes the next call show the video directly instead
                    // of loading it again.
                    App.isFirstPlay = false;
                    videoRetryCount = 0;
                }else{//加载失败
                    if (videoRetryCount == 0){
                        videoRetryCount = videoRetryCount+1;
                    }
                }
            }
        });

        // The first play goes through loadJHJiLiVideoCallback with ad id "3"; once a load has
        // succeeded, later plays call showVideo.
        if (App.isFirstPlay){
            ((MainActivity)getActivity()).getJHJiLiVideoAd().loadJHJiLiVideoCallback(true,19, true, AdvertUtil.getJHAdvId("3"));
        }else{
            ((MainActivity)getActivity()).getJHJiLiVideoAd().showVideo(19,true);
        }
    }


    /**
     * Releases the ad and stops the loading timeout; timer and timerTask stay null if showLoading
     * never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广告对象
        if (informationAd!=null){
            informationAd.onDestroy();
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Created in showLoading to time out the loading dialog, and cancelled and cleared in
     * onDestroy.
     */
    public Timer timer;
    public TimerTask timerTask;


    /**
     * Shows a dialog that outside touches cannot close and schedules a one-shot task for 5000 ms
     * later. If no UserEvent has dismissed the dialog by then, the task does it.
     */
    @Override
    public void showLoading() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("正在加载数据");
        builder.setTheme(2);
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer thread, so it hops to the UI thread to touch the
                // dialog; getActivity() is checked because the fragment may have been detached by
                // then.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                            }
                        }
                    });
                }
            }
        };
        timer.schedule(timerTask, 5000);
    }

}
