/*
 * Shows a single TiXianNoOkDialog through an eagerly created shared instance. Each overload first
 * closes the dialog it last showed, then builds a new one whose confirm button either starts an
 * Intent (optionally finishing the activity) or calls an onConFirmListener.
 */
package com.dorberix.baselib.manager;

import android.app.Activity;
import android.content.Intent;

import com.dorberix.baselib.widget.TiXianNoOkDialog;

/**
 * 提现未完成弹框
 */

public class CommonFinishManager {


    /**
     * 提现未完成弹框
     */
    private TiXianNoOkDialog tiXianNoOkDialog;
    private static CommonFinishManager commonFinishManager = new CommonFinishManager();

    public static CommonFinishManager getInstance() {
        return commonFinishManager;
    }

    /**
     * 提现未完成弹框，点击后打开 intent
     */
    public void showCommonFinishDialog(final Activity activity, String title, String message, String buttonInfo, final Intent intent) {
        // The old dialog is closed only when the activity is present and not finishing; otherwise
        // the reference is simply overwritten.
        if (tiXianNoOkDialog != null && tiXianNoOkDialog.isShowing() && activity != null && !activity.isFinishing()) {
            tiXianNoOkDialog.dismiss();
        }

        tiXianNoOkDialog = TiXianNoOkDialog.Builder(activity).setOnConfirmClickListener(v -> {
            // A null intent makes the click start nothing.
            if (intent != null) {
                activity.startActivity(intent);
            }

        }).setTitle(title).setMessage(message).setButtonInfo(buttonInfo).build().shown();
    }

    /**
     * 提现未完成弹框，点击后打开 intent，可选关闭当前页面
     */
    public void showCommonFinishDialog(final Activity activity, String title, String message, String buttonInfo, final Intent intent, final boolean isFinish) {
        if (tiXianNoOkDialog != null && tiXianNoOkDialog.isShowing() && activity != null && !activity.isFinishing()) {
            tiXianNoOkDialog.dismiss();
        }

        tiXianNoOkDialog = TiXianNoOkDialog.Builder(activity).setOnConfirmClickListener(v -> {
            if (intent != null) {
                activity.startActivity(intent);
            }

            // Finishing runs after startActivity, so the new screen is launched from this activity
            // before it closes.
            if (isFinish && activity != null) {
                activity.finish();
            }
        }).setTitle(title).setMessage(message).setButtonInfo(buttonInfo).build().shown();
    }

    /**
     * 提现未完成弹框，点击后回调 listener
     */
    public void showCommonFinishDialog(final Activity activity, String title, String message, String buttonInfo, final onConFirmListener listener) {
        if (tiXianNoOkDialog != null && tiXianNoOkDialog.isShowing() && activity != null && !activity.isFinishing()) {
            tiXianNoOkDialog.dismiss();
        }

        tiXianNoOkDialog = TiXianNoOkDialog.Builder(activity).setOnConfirmClickListener(v -> {
            listener.onConfirm();
        }).setTitle(title).setMessage(message).setButtonInfo(buttonInfo).build().shown();
    }

    /**
     * Callback for the listener variant, invoked once per confirm click with no arguments.
     */
    public interface onConFirmListener {
        public void onConfirm();
    }

}
