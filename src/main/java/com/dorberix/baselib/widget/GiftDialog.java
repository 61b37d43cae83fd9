/*
 * Shows a full-screen dialog that hosts an advert container and, on request, a close control added
 * at run time. The Builder collects an Activity, two strings and two listeners, and build() passes
 * them to the private constructor. onCreate inflates the layout and finds the container, which
 * getAdvertLayout exposes so callers can fill it. showClose then schedules a timer task that
 * switches to the UI thread and adds a CloseView at the top right of the container; tapping that
 * view dismisses the dialog and calls the cancel listener. The back key and outside taps do not
 * close the dialog.
 */
package com.dorberix.baselib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

import java.util.Timer;
import java.util.TimerTask;

public class GiftDialog extends Dialog {
    private final String MESSAGE;
    private String mCanDou;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private RelativeLayout advertLayout;
    private Button close;
    private int index = 0;
    /**
     * Kept as an Activity so the timer task can check isFinishing and post work to the UI thread.
     */
    private Activity activity;

    /**
     * Takes an Activity rather than a plain Context, because the close control is added through
     * runOnUiThread.
     */
    public static Builder Builder(Activity context) {
        return new Builder(context);
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }

    /**
     * 默认屏幕布局
     */
    private void initView() {
        // Sizes the window to the display, e.g. 720x1280 gives width 720 and height 1280, then
        // looks up the container that showClose adds to; this must follow setContentView.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        params.height = size.y;
        getWindow().setAttributes(params);
        advertLayout = findViewById(R.id.advert_parent);
    }

    /**
     * Returns null until onCreate has run, because initView is what assigns the container.
     */
    public ViewGroup getAdvertLayout() {
        return advertLayout;
    }

    public Button getClose() {
        return close;
    }

    /**
     * Runs on the first show(): it sets the layout, calls initView, then sizes the window to the
     * display again with the same values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        setCanceledOnTouchOutside(false);
        initView();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        params.height = size.y;
        getWindow().setAttributes(params);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes back key events so back never dismisses the dialog; other keys keep
                // their default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * schedule runs the task on the Timer's own background thread with no delay; each call to this
     * method creates a new Timer and adds one more CloseView.
     */
    private void startTimer() {
        Timer timer = new Timer();
        // 立即执行；任务首次运行即取消自身，只添加一次关闭按钮
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // timer.cancel() ends the Timer and its thread after this first run instead of
                // repeating every 1000 ms; the dialog stays open.
                timer.cancel();
                // Skips the UI work while the activity is finishing, so no view is added to a
                // closing window.
                if (activity != null && !activity.isFinishing()) {
                    // Views may only be changed on the main thread, hence the hop from the timer
                    // thread through runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("tag_GiftDialog", "更新了gift close 控件");
                            // advertLayout must already be set at this point, so showClose has to
                            // be called after the dialog has been shown.
                            CloseView closeView = new CloseView(getContext());
                            closeView.setId(closeView.hashCode());
                            advertLayout.addView(closeView);
                            // addView without params gives the child RelativeLayout's default
                            // LayoutParams, so this cast holds; the rules below pin the view to
                            // the right edge, size it x15 by x15 and give it x10 top and right
                            // margins.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                            params.width = (int) activity.getResources().getDimension(R.dimen.x15);
                            params.height = (int) activity.getResources().getDimension(R.dimen.x15);
                            params.topMargin = (int) activity.getResources().getDimension(R.dimen.x10);
                            params.rightMargin = (int) activity.getResources().getDimension(R.dimen.x10);
                            closeView.setLayoutParams(params);
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses first, then passes the tapped close view to the
                                    // cancel listener.
                                    dismiss();
                                    if (null != ONCANCELCLICKLISTENER) {
                                        ONCANCELCLICKLISTENER.onClick(v);
                                    }
                                }
                            });
                        }
                    });
                }

            }
        }, 0, 1000);
    }

    /**
     * Public entry point for adding the close control; call it after shown(), since the task reads
     * advertLayout.
     */
    public void showClose() {
        startTimer();
    }


    public GiftDialog shown() {
        show();
        return this;
    }

    /**
     * 布局显示具体内容 - 构造方法
     *
     * @param context  上下文
     * @param MESSAGE  Content
     */
    private GiftDialog(@NonNull Activity context, String MESSAGE, String canDou, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        // Applies the UpdateDialog2 style and keeps the Activity for the timer task.
        super(context, R.style.UpdateDialog2);
        this.activity = context;
        this.MESSAGE = MESSAGE;
        this.mCanDou = canDou;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
        this.ONCANCELCLICKLISTENER = ONCANCELCLICKLISTENER;
    }

    /**
     * 链式调用
     */
    public static class Builder {
        private Activity mContext;
        private String mMessage;
        private String mCanDou;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        /**
         * Private, so instances come only from the static Builder(Activity) factory.
         */
        private Builder(Activity context) {
            mContext = context;
        }

        /**
         * The value set here becomes the dialog's MESSAGE.
         */
        public Builder setMyDou(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setCanDou(String mCanDou) {
            this.mCanDou = mCanDou;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener cancelClickListener) {
            this.mOnCcancelClickListener = cancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener confirmClickListener) {
            this.mOnConfirmClickListener = confirmClickListener;
            return this;
        }

        /**
         * Creates a new dialog on each call; it is shown only when shown() or show() is called.
         */
        public GiftDialog build() {
            return new GiftDialog(mContext, mMessage, mCanDou, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }
}
