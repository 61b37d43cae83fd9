/*
 * Shows a modal result dialog whose values are collected by a Builder and passed through the
 * private constructor into fields. onCreate inflates the layout, blocks the back key and calls
 * initView, which binds the views and applies those values. Clicking either button runs its
 * listener and then dismisses the dialog. If a timer callback was given, a java.util.Timer reports
 * a countdown through it, and dismiss cancels that timer. The views exist only after onCreate, so
 * setLeftButtonText, resetDraw and getAdvertLayout have nothing to work on before the dialog is
 * shown.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dorberix.baselib.R;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class GameFailDialog extends CommonDialog {
    private Timer timer;
    /**
     * -1 is the no-icon sentinel; initView loads the icon through Glide only when a resource id
     * other than -1 was given.
     */
    private int IconId = -1;
    /**
     * Countdown value handed to cutDown; starting at 1, the callback receives 1 and then 0, and
     * then the task stops.
     */
    private int time=1;
    private final String TITLE;
    private final String MESSAGE;
    private String leftButtonString;
    private String rightButtonString;
    private boolean isWin;
    private boolean hasAdvert;
    //双倍复活按钮
    private Button douBling;
    //不复活按钮
    private TextView notDoubling;
    //广告板块布局
    private RelativeLayout advertLayout;
    //动画图标
    private ImageView gife;
    private LinearLayout dialog_parent;
    /**
     * Optional; when null, initView never creates a timer.
     */
    private onTimerCount onTimerCount;

    /**
     * Returns null until onCreate has run initView, since the field is only assigned there.
     */
    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }


    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;

    /**
     * Entry point for building, because the constructors of both GameFailDialog and Builder are
     * private.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fail);
        setCanceledOnTouchOutside(false);
        initView();
        // Consumes every back-key event, so together with setCanceledOnTouchOutside(false) the
        // dialog closes only through its buttons or a dismiss call from code.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    private void initView() {
        notDoubling = findViewById(R.id.notdoubling);
        douBling = findViewById(R.id.doubling);
        TextView tx_playNum = findViewById(R.id.tx_num);
        TextView tx_title = findViewById(R.id.tx_title);
        gife = findViewById(R.id.gift);
        LinearLayout rightLayout = findViewById(R.id.right_layout);
        LinearLayout stateLayout = findViewById(R.id.state_layout);
        advertLayout = findViewById(R.id.relative_content_parent);
        dialog_parent = findViewById(R.id.dialog_parent);
        // Without an advert the area starts hidden; resetDraw can make it visible again later.
        if (!hasAdvert) {
            advertLayout.setVisibility(View.GONE);
        }
        // An empty or null title hides the whole right layout rather than leaving a blank label,
        // while empty message or button texts just keep the layout's own text.
        if (!TextUtils.isEmpty(TITLE)) {
            tx_playNum.setText(TITLE);
        } else {
            rightLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            tx_title.setText(MESSAGE);
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            notDoubling.setText(leftButtonString);
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            douBling.setText(rightButtonString);
        }

        if (IconId != -1) {
            Glide.with(getContext()).load(IconId).into(gife);
        }
        if (isWin) {
            stateLayout.setVisibility(View.VISIBLE);
        } else {
            stateLayout.setVisibility(View.GONE);
        }
        if (onTimerCount!=null){

            // The task runs on the Timer's own background thread, so cutDown is called off the UI
            // thread and implementations that touch views must post back to it.
            timer=new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Trace with time starting at 1: the run at 0 ms calls cutDown(1) and sets
                    // time to 0; the run at 1500 ms cancels the task, yet still calls cutDown(0),
                    // because cancel only stops later runs.
                    if (time<=0){
                        this.cancel();
                    }
                    if (onTimerCount!=null){
                         onTimerCount.cutDown(time);
                         time--;
                    }
                }
            },0,1500);
        }
        douBling.setOnClickListener((view -> {
            // Both listeners must be set through the Builder: a missing one makes requireNonNull
            // throw a NullPointerException on click, before dismiss is reached.
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null").onClick(view);
            dismiss();
        }));
        notDoubling.setOnClickListener((view -> {
            Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null").onClick(view);
            dismiss();
        }));
        // After setOnClickListener, which makes the view clickable again.
        notDoubling.setClickable(false);
    }
    @Override
    public void dismiss() {
        Log.i("tag_GameFailDialog", "关闭的弹窗:答题错误");
        // Stops the timer thread so cutDown is not called after the dialog is gone.
        if (timer!=null)
            timer.cancel();
        super.dismiss();
    }

    private GameFailDialog(@NonNull Context context, String title, String message, String leftButtonString,
                           String rightButtonString,
                           int IconId,
                           boolean isWin, boolean hasAdvert, onConfirmClickListener onConfirmClickListener,
                           onCancelClickListener onCancelClickListener, onTimerCount onTimerCount) {
        // Uses the UpdateDialog theme; the other arguments are only stored here, because initView
        // cannot apply them until onCreate.
        super(context, R.style.UpdateDialog);
        TITLE = title;
        MESSAGE = message;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = IconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.onTimerCount=onTimerCount;
        ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        ONCANCELCLICKLISTENER = onCancelClickListener;
    }

    @Override
    public void setLeftButtonText(String leftButtonText, boolean showLeftButton) {
        // Does nothing before onCreate, while the views are still null. Showing the button also
        // clears the right button's bottom margin, and the cast requires douBling to sit in a
        // LinearLayout. Hiding only makes it unclickable and leaves its visibility unchanged.
        if (notDoubling != null) {
            if (showLeftButton) {
                notDoubling.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) douBling.getLayoutParams();
                layoutParams.bottomMargin = 0;
                douBling.setLayoutParams(layoutParams);
            }
            notDoubling.setClickable(showLeftButton);
        }
    }

    /**
     * Lets a chain such as Builder(context).setTitle(...).build().shown() show the dialog and keep
     * its reference.
     */
    public GameFailDialog shown() {
        show();
        return this;
    }

    /**
     * Needs onCreate to have run, since advertLayout is null before then. The area is made visible
     * first so its on-screen position can be read and logged, and then it is left visible or
     * hidden according to isShowAnim.
     */
    public void resetDraw(boolean isShowAnim) {
        advertLayout.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        advertLayout.getLocationOnScreen(location);
        Log.e("tag_高度", location[1] + "");
        if (isShowAnim) {
            advertLayout.setVisibility(View.VISIBLE);
        } else {
            advertLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetDraw() {
        advertLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each setter returns the same Builder for chaining. Any value that is not set keeps its Java
     * default, except IconId, which stays -1 (no icon).
     */
    public static class Builder {
        private String mTitle;
        private String mMessage;
        private String leftButtonText;
        private String rightButtonText;
        private int IconId = -1;
        private boolean isWin;
        private boolean hasAdvert;

        private onTimerCount onTimerCount;
        private Context mContext;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        /**
         * Passes every collected value at once without checking any of them, so a missing listener
         * only shows up when its button is clicked.
         */
        public GameFailDialog build() {
            return new GameFailDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText,
                    IconId, isWin, hasAdvert, mOnConfirmClickListener, mOnCcancelClickListener,onTimerCount);
        }

        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
            return this;
        }

        public Builder setIconId(int IconId) {
            this.IconId = IconId;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener onCcancelClickListener) {
            this.mOnCcancelClickListener = onCcancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener onConfirmClickListener) {
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }
        /**
         * Setting a callback here is what makes initView start the countdown timer.
         */
        public Builder setonTimerCount(onTimerCount onTimerCount){
            this.onTimerCount=onTimerCount;
            return this;
        }
        private Builder(Context context) {
            mContext = context;
        }
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }
    public interface onTimerCount{
        /**
         * Receives the remaining count from the timer thread: 1, then 0, with the current start
         * value.
         */
        void cutDown(int seconds);
    }
}
