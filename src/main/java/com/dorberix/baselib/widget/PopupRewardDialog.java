/*
 * Shows a reward popup that the user cannot close with the back key, any other key or an outside
 * tap, only through its own buttons. A Builder collects texts, type and callbacks; build() then
 * shown() triggers onCreate(), which inflates popu_view_reward and runs initView(). initView()
 * hides the animator and close icon, fills and wires the reward panel only when the type is "奖励",
 * and starts a once-per-second countdown when a timer callback was given. dismiss() shares the
 * timer with that countdown and stops it before closing.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;
import com.dorberix.baselib.animator.LauncherView;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 公共的弹窗
 */
public class PopupRewardDialog extends Dialog {
    private Context context;
    private final String TITLE;
    private String type;
    private String clockType;
    private final String MESSAGE;
    private String leftButtonString;
    private String rightButtonString;
    private RelativeLayout advertLayout;
    /**
     * Hidden by hideView() during initView(); exposed through getImgClose().
     */
    private ImageView img_close;
    /**
     * Also hidden during initView(); exposed through getAnimator().
     */
    private LauncherView lcvAnimator;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    /**
     * Required when the close icon is tapped; unlike the other callbacks it receives no view.
     */
    private final onDismissListener onDismissListener;
    private onPatchCardClickListener onPatchCardClickListener;
    private onTimerCount onTimerCount;

    /**
     * Countdown value, read and decremented by the timer task on the Timer's own thread.
     */
    private int time = 3;
    /**
     * Created only when an onTimerCount callback was given; otherwise it stays null, which
     * dismiss() checks for.
     */
    private Timer timer;

    public static PopupRewardDialog.Builder Builder(Context context) {
        return new PopupRewardDialog.Builder(context);
    }

    /**
     * Collects settings; each setter returns this for chaining, and unset values reach the dialog
     * as null.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String type;
        private String clockType;
        private String leftButtonText;
        private String rightButtonText;
        private PopupRewardDialog.onConfirmClickListener mOnConfirmClickListener;
        private PopupRewardDialog.onCancelClickListener mOnCcancelClickListener;
        private PopupRewardDialog.onDismissListener onDismissListener;
        private onPatchCardClickListener onPatchCardClickListener;
        private onTimerCount onTimerCount;

        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 类型
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * 类型
         */
        public Builder setCilocType(String clockType) {
            this.clockType = clockType;
            return this;
        }

        /**
         * 设置dialog的标题
         */
        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * 设置显示的message
         */
        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * 设置确认框按钮上的文字
         */
        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        /**
         * 设置取消框按钮上的文字
         */
        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }


        /**
         * 设置确认按钮的点击事件
         */
        public Builder setOnConfirmClickListener(PopupRewardDialog.onConfirmClickListener onConfirmClickListener) {
            this.mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * 设置关闭按钮的点击事件
         */
        public Builder setOnDismissListener(PopupRewardDialog.onDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置补卡点击的事件
         */
        public Builder setOnPatchCardClickListener(onPatchCardClickListener onPatchCardClickListener) {
            this.onPatchCardClickListener = onPatchCardClickListener;
            return this;
        }

        /**
         * 设置取消按钮的点击事件
         */
        public Builder setOnCancelClickListener(PopupRewardDialog.onCancelClickListener onCancelClickListener) {
            this.mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * 设置倒计时回调
         */
        public Builder setonTimerCount(onTimerCount onTimerCount) {
            // Setting this callback is what turns the countdown on.
            this.onTimerCount = onTimerCount;
            return this;
        }

        /**
         * 构造dialog
         */
        public PopupRewardDialog build() {
            // Arguments are positional and must stay in the constructor's parameter order.
            return new PopupRewardDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, type, clockType, mOnConfirmClickListener, mOnCcancelClickListener, onDismissListener, onPatchCardClickListener, onTimerCount);
        }
    }

    private void initView() {
        Log.e("tag_PopupFailDialog", "数据" + TITLE + "---" + MESSAGE + "---" + type);
        RelativeLayout rlBackClick = findViewById(R.id.rl_back_click);
        LinearLayout lyReward = findViewById(R.id.ly_reward);
        // Measures the reward panel before the first layout pass; the two values feed only the log
        // lines below.
        int[] viewSize = measureView(lyReward);
        Log.e("tag_广告渲染", "lyReward广告的宽" + viewSize[0] + "  " + viewSize.length);
        Log.e("tag_广告渲染", "lyReward广告的高" + viewSize[1]);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an onDismissListener, requireNonNull throws and the popup stays open;
                // with one, the callback runs before dismiss().
                Objects.requireNonNull(onDismissListener, "clicklistener is not null");
                onDismissListener.onClick();
                dismiss();
            }
        });
        advertLayout = findViewById(R.id.ly_bottom_view);
        lcvAnimator = findViewById(R.id.lcv_animator);
        FrameLayout flReward = findViewById(R.id.fl_reward);
        // The empty listener makes the reward frame clickable, so taps inside it are consumed
        // there.
        flReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvJindouNum = findViewById(R.id.tv_jindou_num);
        RelativeLayout tvDouble = findViewById(R.id.tv_double);
        TextView tvTipsContent = findViewById(R.id.tv_content);
        ImageView imgIconPlay = findViewById(R.id.img_icon_play);
        TextView btnOther = findViewById(R.id.btn_other);

        // Must follow the img_close lookup above, because hideView() also hides that icon; both
        // start hidden.
        hideView(lcvAnimator);
        if (!TextUtils.isEmpty(type)) {
            // Only "奖励" has a case. Any other type, or an empty one, leaves the frame's visibility
            // as the layout sets it and attaches no listeners to tvDouble or btnOther.
            switch (type) {
                case "奖励":
                    flReward.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(TITLE)) {
                        tvTitle.setText(TITLE);
                    }
                    if (!TextUtils.isEmpty(MESSAGE)) {
                        tvJindouNum.setText(MESSAGE);
                    }
                    // Non-empty left text becomes the content label; only the exact string "金豆翻倍"
                    // keeps the play icon visible, and any other text hides it.
                    if (!TextUtils.isEmpty(leftButtonString)) {
                        tvTipsContent.setText(leftButtonString);
                        if (!TextUtils.isEmpty(leftButtonString)) {
                            if ("金豆翻倍".equals(leftButtonString)) {//如果是金豆翻倍就显示播放图标
                                imgIconPlay.setVisibility(View.VISIBLE);
                            } else {
                                imgIconPlay.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The right text decides the extra button: "领取礼物" removes it, while any other
                    // non-empty value such as "x" makes it visible and labelled "x"; null or empty
                    // leaves it untouched.
                    if (!TextUtils.isEmpty(rightButtonString)) {
                        if ("领取礼物".equals(rightButtonString)) {//如果时领取礼物就影藏
                            btnOther.setVisibility(View.GONE);
                        } else {//否则显示
                            btnOther.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(rightButtonString)) {
                                btnOther.setText(rightButtonString);
                            }
                        }
                    }
                    //点击金豆翻倍
                    tvDouble.setOnClickListener(v -> {
                        // Tapping tvDouble requires a confirm listener, runs it and dismisses; a
                        // missing listener throws before dismiss().
                        Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
                        ONCONFIRMCLICKLISTENER.onClick(v);
                        dismiss();
                    });
                    // btnOther does the same with the cancel listener.
                    btnOther.setOnClickListener(v -> {
                        Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null");
                        ONCANCELCLICKLISTENER.onClick(v);
                        dismiss();
                    });
                    break;
            }
        }
        if (onTimerCount != null) {
            timer = new Timer();
            // With a delay of 0 and a period of 1000 ms the task runs at once and then every
            // second on the Timer's own thread, so cutDown is not called on the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The runs at 0, 1, 2 and 3 s report 3, 2, 1 and 0; once time has dropped
                    // below zero the task cancels itself, which stops this task but leaves the
                    // Timer thread alive until dismiss() cancels the timer.
                    if (time < 0) {
                        cancel();//取消任务
                    }
                    if (onTimerCount != null) {
                        onTimerCount.cutDown(time);
                        time--;
                    }
                }
            }, 0, 1000);

        }
    }

    /**
     * 测量
     */
    public static int[] measureView(View view) {
        // Measures a view outside a layout pass; missing layout params are treated as MATCH_PARENT
        // width by WRAP_CONTENT height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The parent spec is unspecified with size 0, so a fixed width such as 200 px becomes
        // EXACTLY 200, while match or wrap widths are left unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        int lpHeight = layoutParams.height;
        int heightSpec;
        // A positive height such as 300 px is measured EXACTLY; wrap or match heights are
        // UNSPECIFIED, so the view reports its natural height.
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        // Returns {width, height} in pixels; the call overwrites the view's measured size until
        // its next layout.
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    @Override
    public void dismiss() {
        Log.i("tag_popuReward", "关闭的弹窗:奖励返回");
        // Cancels the timer before the window closes so no further scheduled runs start; timer is
        // null when no countdown was started.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    public LauncherView getAnimator() {
        return lcvAnimator;
    }

    public ImageView getImgClose() {
        return img_close;
    }

    /**
     * Hides the given animator and the close icon; it needs initView() to have set img_close.
     */
    public void hideView(LauncherView launcherView) {
        launcherView.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_view_reward);
        setCanceledOnTouchOutside(false);
        // Together with setCancelable(false) and no outside-touch cancel, this leaves the buttons'
        // dismiss() calls as the way the user can close the popup.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 屏蔽按键（包括返回键）
                return true;
            }
        });
        setCancelable(false);
        initView();
    }

    /**
     * 显示dialog
     */
    public PopupRewardDialog shown() {
        Log.e("tag_PopupFailDialog", "展示弹窗");
        show();
        return this;
    }

    /**
     * Private, reached only through Builder.build(); values are stored unchecked, so a missing
     * click callback shows up only when its button is tapped.
     */
    private PopupRewardDialog(@NonNull Context context, String title, String Message, String leftButtonString, String rightButtonString,
                              String type, String clockType,
                              PopupRewardDialog.onConfirmClickListener onConfirmClickListener,
                              PopupRewardDialog.onCancelClickListener onCancelClickListener,
                              PopupRewardDialog.onDismissListener onDismissListener,
                              onPatchCardClickListener onPatchCardClickListener,
                              onTimerCount onTimerCount) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = Message;
        this.type = type;
        this.clockType = clockType;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
        this.onDismissListener = onDismissListener;
        this.onPatchCardClickListener = onPatchCardClickListener;
        this.context = context;
        this.onTimerCount = onTimerCount;
    }

    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onDismissListener {
        void onClick();
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }

    /**
     * 给打卡定的 方便执行 补卡
     */
    public interface onPatchCardClickListener {
        void onClick(View v, int id, String clockType);
    }

    /**
     * 倒计时回调
     */
    public interface onTimerCount {
        /**
         * Receives the current count once per second, on the Timer's thread rather than the main
         * thread.
         */
        void cutDown(int count);
    }
}
