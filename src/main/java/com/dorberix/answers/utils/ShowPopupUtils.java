/*
 * Builds and shows two kinds of popup, a fail-style PopupFailDialog and a reward-style
 * PopupRewardDialog, from static helpers, wires each button to an action, and then loads an
 * advertisement into the dialog just shown. Each helper configures a builder, shows the dialog,
 * stores it in one of two shared static fields, and reads that field back to hand its ad container
 * and close image (plus the animator for reward dialogs) to MyAdvertisementUtils with slot "5" or
 * "6". A button action posts a RewardPopupEvent or DoubleEvent on the default EventBus, logs an
 * analytics event and saves a point through Utils, or forwards to a caller-supplied listener. Each
 * call replaces the previously stored dialog reference.
 */
package com.dorberix.answers.utils;

import android.app.Activity;
import android.view.View;

import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.mvp.CommonDialogClickListener;
import com.dorberix.baselib.mvp.CommonWinClickListener;
import com.dorberix.baselib.utils.MyAdvertisementUtils;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.baselib.widget.PopupFailDialog;
import com.dorberix.baselib.widget.PopupRewardDialog;
import com.dorberix.model.event.DoubleEvent;
import com.dorberix.model.event.RewardPopupEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * description  弹窗管理工具 添加广告
 *   这里有两个广告位 5 和 6
 */
public class ShowPopupUtils {
    /**
     * Last reward-style dialog built by any helper, shared by all calls and overwritten by each;
     * it is read straight after being built to feed the ad loader.
     */
    private static PopupRewardDialog rewardDialog;
    /**
     * Last fail-style dialog built by any helper, shared and overwritten in the same way as
     * rewardDialog.
     */
    private static PopupFailDialog failDialog;

    /**
     * 补卡弹框
     * @param activity
     * @param presenter
     * @param title
     * @param message
     * @param leftButtonText
     * @param type
     * @param cilocType
     */
    public static void patchCard(final Activity activity, final BasePresenter presenter, final String title,final String message,String leftButtonText,String type,final String cilocType){
        // The dialog is built and shown before the ad load below, and the result is kept in
        // failDialog so that call can reach its ad layout and close image.
        failDialog = PopupFailDialog.Builder(activity)
                .setTitle(title)//标题
                .setMessage(message)//数据
                .setType(type)//色值标识
                .setCilocType(cilocType)//补卡类型标识
                .setLeftButtonText(leftButtonText)//按钮文字
                .setOnPatchCardClickListener(new PopupFailDialog.onPatchCardClickListener() {
                    // type and codeId are supplied by the dialog at click time, not by this
                    // method's arguments; only message is captured from the caller. For example, a
                    // click reporting codeId "3" and type 1 posts RewardPopupEvent("3", message,
                    // 1).
                    @Override
                    public void onClick(View v,int type,String codeId) {
                        // 通过事件总线发送奖励弹框事件
                        EventBus.getDefault().post(new RewardPopupEvent(codeId, message, type));
                    }
                }).build().shown();
        // Loads the slot "5" ad into the dialog just shown; it reads failDialog, so it must stay
        // after the assignment above.
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(failDialog.getAdvertLayout(),failDialog.getImgClose(),activity,"5",true,presenter,"");
    }

    /**
     * 打卡弹框
     * @param context
     * @param daodao_type
     * @param presenter
     * @param title
     * @param message
     * @param btnType
     * @param type
     * @param cilocType
     * @param oldhot_rep
     */
    public static void punchClock(final Activity context,final String daodao_type,final BasePresenter presenter, final String title, final String message, final String btnType, String type, String cilocType, final int oldhot_rep) {
        // Unlike patchCard, this uses a confirm listener that receives no codeId or type, so every
        // posted event takes its fields from the caller: daodao_type, message and oldhot_rep.
        failDialog = PopupFailDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setType(type)
                .setCilocType(cilocType)
                .setLeftButtonText(btnType)
                .setOnConfirmClickListener(new PopupFailDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        // btnType must not be null, since equals is called on it. Three of the
                        // four branches post the same RewardPopupEvent; only the "砸金蛋赚钱" text
                        // takes a different path.
                        if (btnType.equals("马上兑换")) {
                            EventBus.getDefault().post(new RewardPopupEvent(daodao_type, message, oldhot_rep));
                        } else if (btnType.equals("砸金蛋赚钱")) {
                            // No event is posted on this path, so no RewardPopupEvent subscriber
                            // runs for this button; it only logs "Act_W2" and saves the "fk-yt"
                            // point.
                            MobclickAgent.onEvent(context, "Act_W2");
                            Utils.savePoint(context, "fk-yt", null);
                        } else if (btnType.equals("看视频补卡")) {//看视频补卡
                            EventBus.getDefault().post(new RewardPopupEvent(daodao_type, message, oldhot_rep));
                        }else{
                            EventBus.getDefault().post(new RewardPopupEvent(daodao_type, message, oldhot_rep));
                        }
                    }
                }).build().shown();
        // Fail dialogs pass no animator to the ad loader; this one uses slot "5" like patchCard.
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(failDialog.getAdvertLayout(),failDialog.getImgClose(),context,"5",true,presenter,"");
    }

    /**
     * 活动奖励弹框
     * @param activity
     * @param presenter
     * @param commonDialogClickListener
     * @param title
     * @param message
     * @param leftButtonText
     * @param rightButtonText
     * @param type
     */
    public static void showActivityReward(final Activity activity, final BasePresenter presenter, final CommonDialogClickListener commonDialogClickListener,
                                          String title,String message,String leftButtonText,String rightButtonText,String type){
        // This overload forwards both buttons and the dismissal to a CommonDialogClickListener
        // whose methods take no View; the overload further down takes a CommonWinClickListener and
        // passes the clicked View instead.
        rewardDialog = PopupRewardDialog.Builder(activity)
                .setTitle(title)//标题
                .setMessage(message)//数据
                .setType(type)//色值标识
                .setLeftButtonText(leftButtonText)//左按钮文字
                .setRightButtonText(rightButtonText)//右按钮文字
                .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        // commonDialogClickListener must not be null, or a click throws
                        // NullPointerException here.
                        commonDialogClickListener.onConfirm();
                    }
                })
                .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialogClickListener.onCancel();
                    }
                })
                .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                    @Override
                    public void onClick() {
                        commonDialogClickListener.onDismiss();
                    }
                })
                .build()
                .shown();
        // Reward dialogs also hand over their animator, and activity rewards use slot "6" rather
        // than "5".
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(rewardDialog.getAdvertLayout(),rewardDialog.getAnimator(),rewardDialog.getImgClose(),activity,"6",true,presenter,"");
    }

    /**
     * 奖励弹框 不翻倍的情况也算在这
     * @param context
     * @param codeId
     * @param presenter
     * @param title
     * @param message
     * @param type
     * @param doubleAnstyle
     */
    public static void showReward(final Activity context, final String codeId, final BasePresenter presenter, String title, final String message, final String type, final String doubleAnstyle){
        // Chooses one of four dialogs. With type "奖励不翻倍", codeId "9" or "12" gets the "砸金蛋" button
        // and any other codeId gets "确定"; any other type gets "视频领现金" when codeId is "50" and
        // "金豆翻倍" otherwise. For example, type "奖励不翻倍" with codeId "12" takes the first dialog.
        // type must not be null, and neither may codeId on this first branch; the "50".equals form
        // below accepts a null codeId.
        if(type.equals("奖励不翻倍")){
            if(codeId.equals("9") || codeId.equals("12")){
                // Both no-double dialogs set the type to "奖励", ignoring the caller's type
                // argument.
                rewardDialog = PopupRewardDialog.Builder(context)
                        .setTitle(title)//标题
                        .setMessage(message)//数据
                        .setType("奖励")//标识
                        .setLeftButtonText("砸金蛋")//按钮文字
                        .setRightButtonText("领取礼物")//对方按钮的文字
                        .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View v) {//赚钱不翻倍
                                // Same analytics event and point key as the "砸金蛋赚钱" button of the
                                // fail dialogs.
                                MobclickAgent.onEvent(context, "Act_W2");
                                Utils.savePoint(context, "fk-yt", null);
                            }
                        })
                        .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .build()
                        .shown();
            }else{
                // All three listeners here are empty, so a click runs nothing from this class.
                rewardDialog = PopupRewardDialog.Builder(context)
                        .setTitle(title)//标题
                        .setMessage(message)//数据
                        .setType("奖励")//标识
                        .setLeftButtonText("确定")//按钮文字
                        .setRightButtonText("领取礼物")//对方按钮的文字
                        .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View v) {//普通不翻倍

                            }
                        })
                        .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .build()
                        .shown();
            }

        }else{
            // Only this branch and the one after it pass the caller's type into the dialog.
            if("50".equals(codeId)){//视频领现
                rewardDialog = PopupRewardDialog.Builder(context)
                        .setTitle(title)//标题
                        .setMessage(message)//数据
                        .setType(type)//标识
                        .setLeftButtonText("视频领现金")//按钮文字
                        .setRightButtonText("领取礼物")//对方按钮的文字
                        .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View v) {//视频领现金双倍
                                // Both doubling branches post the same DoubleEvent(codeId,
                                // doubleAnstyle); they differ only in the left button text.
                                EventBus.getDefault().post(new DoubleEvent(codeId,doubleAnstyle));
                            }
                        })
                        .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .build()
                        .shown();
            }else{
                rewardDialog = PopupRewardDialog.Builder(context)
                        .setTitle(title)//标题
                        .setMessage(message)//数据
                        .setType(type)//标识
                        .setLeftButtonText("金豆翻倍")//按钮文字
                        .setRightButtonText("领取礼物")//对方按钮的文字
                        .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new DoubleEvent(codeId,doubleAnstyle));

                            }
                        })
                        .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                        .build()
                        .shown();
            }
        }
        // Runs after whichever branch was taken, and every branch assigns rewardDialog, so it
        // refers to the dialog just shown. This uses slot "5", unlike showActivityReward.
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(rewardDialog.getAdvertLayout(),rewardDialog.getAnimator(),rewardDialog.getImgClose(),context,"5",true,presenter,"");
    }

    /**
     * 提示的弹框
     * @param context
     * @param mPresenter
     * @param title
     * @param message
     * @param leftButtonText
     * @param type
     */
    public static void showTips(final Activity context, final BasePresenter mPresenter,String title,final String message,final String leftButtonText,final String type){
        // No cilocType is set here, unlike patchCard and punchClock.
        failDialog = PopupFailDialog.Builder(context)
                .setTitle(title)//标题
                .setMessage(message)//数据
                .setType(type)//标识
                .setLeftButtonText(leftButtonText)//按钮文字
                .setOnConfirmClickListener(new PopupFailDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("砸金蛋赚钱".equals(leftButtonText)){
                            MobclickAgent.onEvent(context, "Act_W2");
                            Utils.savePoint(context, "fk-yt", null);
                        }
                        else if("马上设置".equals(leftButtonText)){//设置闹钟
                            // The alarm result decides the follow-up. On true, this method calls
                            // itself to open a second tip titled "设置成功" whose button is "玩刮刮卡赚钱",
                            // so clicking that button lands in the branch below. On false nothing
                            // more is shown.
                            if(Utils.setSystemAlarmClock(context,"天天瘦身赚188.8元",21,30)){
                                // The nested call replaces failDialog and runs its own ad load, so
                                // this flow loads two ads, one per dialog.
                                showTips(context,mPresenter,"设置成功","坚持瘦身就能赚钱","玩刮刮卡赚钱","提示");
                            }

                        }else if("玩刮刮卡赚钱".equals(leftButtonText)){
                            // Uses a different analytics id and point key from the "砸金蛋赚钱" branch
                            // above.
                            MobclickAgent.onEvent(context, "Act_W1");
                            Utils.savePoint(context, "fk-mt", null);
                        }
                        else if("玩大转盘赚钱".equals(leftButtonText)){
                        }else if("马上升级".equals(leftButtonText)){

                        }
                    }
                })
                .build()
                .shown();
        // Slot "5", read from failDialog as assigned by this call.
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(failDialog.getAdvertLayout(),failDialog.getImgClose(),context,"5",true,mPresenter,"");
    }

    /**
     * 活动奖励弹框
     * @param activity
     * @param presenter
     * @param commonWinClickListener
     * @param title
     * @param message
     * @param leftButtonText
     * @param rightButtonText
     * @param type
     */
    public static void showActivityReward(final Activity activity, final BasePresenter presenter, final CommonWinClickListener commonWinClickListener,
                                          String title,String message,String leftButtonText,String rightButtonText,String type){
        // Same layout as the other showActivityReward; only the callback type differs, and this
        // one passes the clicked View on confirm and cancel.
        rewardDialog = PopupRewardDialog.Builder(activity)
                .setTitle(title)//标题
                .setMessage(message)//数据
                .setType(type)//色值标识
                .setLeftButtonText(leftButtonText)//左按钮文字
                .setRightButtonText(rightButtonText)//右按钮文字
                .setOnConfirmClickListener(new PopupRewardDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonWinClickListener.onConfirm(v);
                    }
                })
                .setOnCancelClickListener(new PopupRewardDialog.onCancelClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonWinClickListener.onCancel(v);
                    }
                })
                .setOnDismissListener(new PopupRewardDialog.onDismissListener() {
                    @Override
                    public void onClick() {
                        commonWinClickListener.onDismiss();
                    }
                })
                .build()
                .shown();
        // Slot "6", matching the other activity-reward overload.
        MyAdvertisementUtils.getInstance().loadCustomInformationFlow(rewardDialog.getAdvertLayout(),rewardDialog.getAnimator(),rewardDialog.getImgClose(),activity,"6",true,presenter,"");
    }
}
