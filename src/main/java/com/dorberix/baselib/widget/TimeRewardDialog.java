/*
 * Shows a full-screen reward dialog with an optional countdown driven by a java.util.Timer.
 * onCreate inflates dialog_time_reward and calls initView, which sizes the window, wires the close
 * and image buttons and loads the image through Glide. If the Builder supplied an onTimerCount,
 * initView also starts a timer that reports the remaining seconds once per second. The timer runs
 * on its own background thread, so the onTimerCount callbacks arrive off the UI thread and must
 * post any view changes back to it.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorberix.baselib.R;
import com.dorberix.baselib.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeRewardDialog extends Dialog {
    private final String MESSAGE;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private Button close;
    private Timer timer;
    /**
     * Seconds left. Each tick reports the value and then decrements it, so it reads 3, 2, 1, 0 and
     * ends at -1.
     */
    private int time = 3;
    private TextView tvMessage;
    private onTimerCount onTimerCount;
    private RelativeLayout advertLayout;
    private RelativeLayout timerRewardParent;
    private String xianshi;
    private TextView txXianShi;
    private OnButtonClickListener onButtonClickListener;

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Keeps the bottom five twelfths of the bitmap at full width. For h = 1200 the crop starts at
     * y = 700 and is 500 rows tall. With h = 100, integer division gives y = 58 and a height of
     * 41.
     */
    private Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, 0, h * 7 / 12, w, h * 5 / 12, null, false);
    }

    private void initView() {
        // The resource string is a template: on each tick, its "_" is replaced by the current
        // seconds.
        xianshi = getContext().getResources().getString(R.string.xianshi);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        getWindow().setAttributes(layoutParams);
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final RelativeLayout dialogParent = findViewById(R.id.dialog_parent);
        advertLayout = findViewById(R.id.relative_content_parent);
        txXianShi = findViewById(R.id.tx_xianshi);
        // Both fields point to the same view, so setMessage and getTxXianShi act on the same text.
        tvMessage = txXianShi;
        final ImageView imageView = findViewById(R.id.btn_listitem_creative);
        Glide.with(getContext()).load(R.mipmap.reward_cha).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the dialog is shown.
                // The callback receives the advert layout, not the tapped image.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClick(advertLayout);
                }
            }
        });
        // 设置计数器
        if (onTimerCount != null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The first run comes 100 ms after scheduling and later runs every 1000 ms.
                    // The runs at 0.1 s, 1.1 s, 2.1 s and 3.1 s report 3, 2, 1 and 0, and the last
                    // run also calls cutDown.
                    onTimerCount.refreshTx(xianshi.replace("_", time + ""), TimeRewardDialog.this);
                    // cutDown fires once, at 0. Cancelling the timer stops further ticks and ends
                    // its thread.
                    if (time <= 0) {
                        onTimerCount.cutDown(time, TimeRewardDialog.this);
                        timer.cancel();
                    }
                    if (onTimerCount != null) {
                        time--;
                    }


                }
            }, 100, 1000);
        }

    }


    private void refreshGifeLocation(ImageView imageView, LinearLayout dialogParent) {
        // Measures the parent with no size limit to get its natural height. It then sets the
        // image's top margin to half of element 1 of Utils.getScreenWH, minus half the parent
        // height, minus half the image height. For example, 1920, 600 and 200 give 960 - 300 - 100
        // = 560. The cast throws ClassCastException unless the image sits in a ConstraintLayout.
        dialogParent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = dialogParent.getMeasuredHeight();
        ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) imageView.getLayoutParams());
        layoutParams.topMargin = (int) (Utils.getScreenWH(getContext().getApplicationContext())[1] / 2.0f - height / 2 -
                imageView.getLayoutParams().height / 2);
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is logged, with raw screen coordinates. The event is always passed on,
        // so touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.i("tag_礼物", "setMouseClick： x" + ev.getRawX() + "    y: " + ev.getRawY());
        }
        return super.dispatchTouchEvent(ev);
    }


    public ViewGroup getAdvertLayout() {
        return advertLayout;
    }

    public Button getClose() {
        return close;
    }


    public RelativeLayout getTimerRewardParent() {
        return timerRewardParent;
    }

    public TextView getTxXianShi() {
        return txXianShi;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_reward);
        initView();
    }


    @Override
    public void dismiss() {
        // The timer is null when no onTimerCount was given. Cancelling stops a countdown that is
        // still running, and calling cancel again after the timer stopped itself has no effect.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public void setMessage(String message) {
        // Throws NullPointerException if called before onCreate, since tvMessage is set in
        // initView. The given value is wrapped in fixed prefix and suffix text.
        tvMessage.setText("限时" + message + "秒领取");

    }

    public TimeRewardDialog shown() {
        show();
        return this;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(RelativeLayout relativeLayout);
    }

    private TimeRewardDialog(@NonNull Context context, String message, onConfirmClickListener onConfirmClickListener,
                             onCancelClickListener onCancelClickListener, onTimerCount onTimerCount) {
        super(context, R.style.UpdateDialog);
        this.MESSAGE = message;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
        this.onTimerCount = onTimerCount;
    }

    /**
     * refreshTx runs on every tick with the filled-in template, and cutDown runs once when the
     * count reaches 0. Both run on the timer thread.
     */
    public interface onTimerCount {
        void cutDown(int time, TimeRewardDialog timeRewardDialog);

        void refreshTx(String time, TimeRewardDialog timeRewardDialog);
    }

    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }

    public static class Builder {
        private Context mContext;
        private String mMessage;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;
        private onTimerCount onTimerCount;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setonTimerCount(onTimerCount onTimerCount) {
            this.onTimerCount = onTimerCount;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener onConfirmClickListener) {
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
            this.mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        public TimeRewardDialog build() {
            return new TimeRewardDialog(mContext, mMessage, mOnConfirmClickListener, mOnCcancelClickListener,
                    onTimerCount);
        }

    }
}
