/*
 * Shows one reward-style GameNewWinDialog at a time through a single eagerly created shared
 * instance, and fills that dialog's advert area with an information ad. Every showCommonDialog
 * overload follows the same order: close the dialog still held in adverBackDialog if it is
 * showing, build and show a new one, store it in that field, then start the ad load. The ad load
 * reads the advert layout back from the same field. Timer ticks and button clicks are forwarded to
 * either a CommonDialogClickListener or a CommonWinClickListener, and dismiss() closes whatever
 * dialog the field holds at that moment.
 */
package com.dorberix.baselib.manager;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dorberix.baselib.R;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.mvp.CommonDialogClickListener;
import com.dorberix.baselib.mvp.CommonWinClickListener;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.baselib.widget.GameNewWinDialog;

/**
 * Dialog 公共弹框
 */

public class CommonDialogManager {

    /**
     * The most recently built dialog. Every overload, dismiss() and the ad and timer callbacks
     * share it, so each new show call replaces what all of them act on.
     */
    GameNewWinDialog adverBackDialog;
    /**
     * Created when the class loads, so getInstance() never returns null and all callers share the
     * one adverBackDialog field.
     */
    private static CommonDialogManager commonDialogManager = new CommonDialogManager();
    /**
     * Replaced on every ad load; the previous instance is not kept.
     */
    private JHInformationAd jHinformationAd;

    public static CommonDialogManager getInstance() {
        return commonDialogManager;
    }

    /**
     * 资讯广告加载
     */
    private void loadJHInformationAd(Activity activity, String advertId, BasePresenter presenter, String type) {
        // Must run after adverBackDialog has been assigned, because the ad is placed into that
        // dialog's advert layout. Called earlier, it would target the previous dialog or fail on a
        // null field. The JH ad id is looked up from the advert id through AdvertUtil.
        jHinformationAd = new JHInformationAd(activity, 0, advertId, AdvertUtil.getJHAdvId(advertId), adverBackDialog.getAdvertLayout());
        // The requested ad width is the screen width minus dip2px of 40, leaving a margin inside
        // the dialog. Both measurements come from App.activity, not from the activity passed in.
        jHinformationAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity) - UIUtils.dip2px(App.activity, 40.0F));
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isShow) {
                // The dialog redraws with or without the ad depending on whether the ad reported
                // itself as shown; resetDraw receives that same flag in both branches.
                if (isShow) {
                    adverBackDialog.resetDraw(true);
                } else {
                    adverBackDialog.resetDraw(false);
                }
            }
        });
    }

    // 广告加载
    private void showAd(Activity activity, String advertId, BasePresenter presenter, String type) {
        // Single ad entry point used by most overloads; the presenter and type are handed on
        // unchanged.
        loadJHInformationAd(activity, advertId, presenter, type);
    }

    /**
     * Can be called at any time: it does nothing when no dialog was shown or the dialog is already
     * closed. The field keeps its reference afterwards.
     */
    public void dismiss() {
        if (adverBackDialog != null && adverBackDialog.isShowing()) {
            adverBackDialog.dismiss();
        }
    }

    /**
     * 通用弹框
     *
     * @param activity    Activity
     * @param title       弹框标题
     * @param message     弹框内容
     * @param positive    弹框左侧按钮文字
     * @param negative    弹框右侧按钮文字
     * @param advertId    广告位ID
     * @param enable      倒计时结束后传给左侧按钮的状态
     * @param presenter   广告展示
     * @param listener    按钮点击监听
     * @param type        广告类型
     * @param isDismisse  是否可关闭
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, boolean enable, final BasePresenter presenter, final CommonDialogClickListener listener, final String type, boolean isDismisse) {
        if (activity != null) {
            // As in the other overloads, the previous dialog is closed before the field is
            // overwritten below, also when the activity is finishing.
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }

        // Default variant: fixed win icon, advert area enabled, close button set by isDismisse.
        // The dialog is built, shown and only then stored, so showAd below sees the new dialog.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(R.mipmap.win).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(isDismisse).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                // The button update is posted to the activity's UI thread, since views must be
                // changed there. No update is posted once the activity is finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the final tick changes the left button, re-setting its text
                            // with the enable state. For example, ticks 3, 2 and 1 leave it alone,
                            // and 0 applies enable. The field is read when this runs, so it
                            // updates whichever dialog the manager holds at that point.
                            if (seconds <= 0) {
                                adverBackDialog.setLeftButtonText(positive, enable);
                            }
                        }
                    });
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are forwarded without a null check, so callers must pass a non-null
                // listener.
                listener.onCancel();
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }).build().shown();
        showAd(activity, advertId, presenter, type);

    }

    /**
     * 通用弹框
     *
     * @param activity    Activity
     * @param title       弹框标题
     * @param message     弹框内容
     * @param positive    弹框左侧按钮文字
     * @param negative    弹框右侧按钮文字
     * @param advertId    广告位ID
     * @param enable      倒计时结束后传给左侧按钮的状态
     * @param presenter   广告展示
     * @param listener    按钮点击监听
     * @param type        广告类型
     * @param isDismisse  是否可关闭
     * @param hasState    是否有进度条 true有 false无
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, boolean enable, final BasePresenter presenter, final CommonDialogClickListener listener, final String type, boolean isDismisse, boolean hasState) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
                // This overload also clears the field before rebuilding; the assignment below
                // replaces it in every case.
                adverBackDialog = null;
            }
        }

        // Same as the first variant, plus the progress-bar flag (hasStaet) and a white title.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(R.mipmap.win).
                setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(isDismisse).hasStaet(hasState).
                setTitleColor(Color.WHITE).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same end-of-countdown rule as the first variant: only seconds at or
                            // below zero applies enable to the left button.
                            if (seconds <= 0) {
                                adverBackDialog.setLeftButtonText(positive, enable);
                            }
                        }
                    });
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }).build().shown();
        showAd(activity, advertId, presenter, type);

    }

    /**
     * 中奖弹框
     *
     * @param activity    Activity
     * @param title       弹框标题
     * @param message     弹框内容
     * @param positive    弹框左侧按钮文字
     * @param negative    弹框右侧按钮文字
     * @param advertId    广告位ID
     * @param enable      倒计时结束后传给左侧按钮的状态
     * @param presenter   广告展示
     * @param listener    按钮点击监听
     * @param type        广告类型
     * @param isDismisse  是否可关闭
     * @param hasState    是否有进度条 true有 false无
     * @param resourceIds 中奖图标
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, boolean enable, final BasePresenter presenter, final CommonDialogClickListener listener, final String type, boolean isDismisse, boolean hasState, int resourceIds) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }
        // Like the progress-bar variant, but the icon comes from resourceIds instead of the fixed
        // win icon, and the title keeps its default colour.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(resourceIds).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(isDismisse).hasStaet(hasState).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (seconds <= 0) {
                                adverBackDialog.setLeftButtonText(positive, enable);
                            }
                        }
                    });
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }).build().shown();
        showAd(activity, advertId, presenter, type);
    }

    /**
     * 通用弹框
     *
     * @param activity    Activity
     * @param title       弹框标题
     * @param message     弹框内容
     * @param positive    弹框左侧按钮文字
     * @param negative    弹框右侧按钮文字
     * @param advertId    广告位ID
     * @param enable      倒计时结束后传给左侧按钮的状态
     * @param presenter   广告展示
     * @param listener    按钮点击监听
     * @param type        广告类型
     * @param isDismisse  是否可关闭
     * @param hasState    是否有进度条 true有 false无
     * @param resourceIds 图标
     * @param titleColor  可设置标题字体颜色
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, boolean enable, final BasePresenter presenter, final CommonDialogClickListener listener, final String type, boolean isDismisse, boolean hasState, int resourceIds, int titleColor) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }
        // Adds a caller-chosen title colour on top of the icon and progress-bar options.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setTitleColor(titleColor).setIconId(resourceIds).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(isDismisse).hasStaet(hasState).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (seconds <= 0) {
                                adverBackDialog.setLeftButtonText(positive, enable);
                            }
                        }
                    });
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }).build().shown();

        // This variant hands the advert layout to loadcommonDialogBottom rather than calling
        // showAd.
        loadcommonDialogBottom(activity, adverBackDialog.getAdvertLayout(), advertId, presenter, type);
    }

    //广告位置
    private void loadcommonDialogBottom(Activity activity, ViewGroup group, String advertId, BasePresenter presenter, String type) {

    }

    /**
     * 中奖弹框
     *
     * @param activity     Activity
     * @param title        弹框标题
     * @param message      弹框内容
     * @param positive     弹框左侧按钮文字
     * @param negative     弹框右侧按钮文字
     * @param advertId     广告位ID
     * @param presenter    广告展示
     * @param listener     按钮点击及倒计时监听
     * @param type         广告类型
     * @param resourceIds  中奖图标
     * @param hideInfoButton 是否隐藏信息按钮
     * @param isDismisse   是否可关闭
     * @param isState      是否有进度条
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, final BasePresenter presenter, final CommonWinClickListener listener, final String type, int resourceIds, boolean hideInfoButton, boolean isDismisse, boolean isState) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }
        // Win variant for CommonWinClickListener. Countdown ticks are not handled here but passed
        // to the listener together with the dialog, so the caller decides what each tick changes.
        // The info button can also be hidden.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(resourceIds).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(isDismisse).hasHideInfoButton(hideInfoButton).hasStaet(isState).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                // Ticks are dropped while the field is null. The listener receives the dialog the
                // manager currently holds, which can be a newer one than the dialog whose timer is
                // ticking.
                if (adverBackDialog != null) {
                    listener.cutDown(seconds, adverBackDialog);
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the CommonDialogClickListener variants, the clicked view is passed on to
                // the listener.
                listener.onCancel(v);
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v);
            }
        }).build().shown();
        showAd(activity, advertId, presenter, type);
    }

    /**
     * 中奖弹框
     *
     * @param activity     Activity
     * @param title        弹框标题
     * @param message      弹框内容
     * @param positive     弹框左侧按钮文字
     * @param negative     弹框右侧按钮文字
     * @param advertId     广告位ID
     * @param presenter    广告展示
     * @param listener     按钮点击及倒计时监听
     * @param type         广告类型
     * @param resourceIds  中奖图标
     * @param hideInfoButton 是否隐藏信息按钮
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, final BasePresenter presenter, final CommonWinClickListener listener, final String type, int resourceIds, boolean hideInfoButton) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }
        // No close button (hasClose(false)) and no progress-bar setting; otherwise the same as the
        // previous win variant.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(resourceIds).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(false).hasHideInfoButton(hideInfoButton).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                if (adverBackDialog != null) {
                    listener.cutDown(seconds, adverBackDialog);
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v);
            }
        }).build().shown();
        showAd(activity, advertId, presenter, type);
    }

    /**
     * 中奖弹框
     *
     * @param activity     Activity
     * @param title        弹框标题
     * @param message      弹框内容
     * @param positive     弹框左侧按钮文字
     * @param negative     弹框右侧按钮文字
     * @param advertId     广告位ID
     * @param presenter    广告展示
     * @param listener     按钮点击及倒计时监听
     * @param type         广告类型
     * @param resourceIds  中奖图标
     * @param hideInfoButton 是否隐藏信息按钮
     * @param stateContent 状态文字
     */
    public void showCommonDialog(final Activity activity, String title, String message, String positive, String negative, String advertId, final BasePresenter presenter, final CommonWinClickListener listener, final String type, int resourceIds, boolean hideInfoButton, String stateContent) {
        if (activity != null) {
            if (adverBackDialog != null && adverBackDialog.isShowing()) {
                adverBackDialog.dismiss();
            }
        }
        // Adds state text through setStateContent to the no-close win variant.
        adverBackDialog = GameNewWinDialog.Builder(activity).setMessage(message).setTitle(title).setIconId(resourceIds).setLeftButtonText(positive).setRightButtonText(negative).hasAdvert(true).hasClose(false).hasHideInfoButton(hideInfoButton).setStateContent(stateContent).setonTimerCount(new GameNewWinDialog.onTimerCount() {
            @Override
            public void cutDown(final int seconds) {
                if (adverBackDialog != null) {
                    listener.cutDown(seconds, adverBackDialog);
                }
            }
        }).setOnCancelClickListener(new GameNewWinDialog.onCancelClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(v);
            }
        }).setOnConfirmClickListener(new GameNewWinDialog.onConfirmClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(v);
            }
        }).build().shown();
        // Logs the advert id just before the ad load starts.
        Log.i("tag_CommonDialogManager", "showCommonDialog advertId： " + advertId);
        showAd(activity, advertId, presenter, type);
    }


}
