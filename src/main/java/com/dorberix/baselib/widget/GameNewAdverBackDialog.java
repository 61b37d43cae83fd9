/*
 * Builds and shows a reward dialog. Options are collected by the nested Builder, passed to a
 * private constructor, and applied to the inflated layout in onCreate through initView. Views
 * exist only after the first show(), so resetDraw, getAdvertLayout and setLeftButtonText depend on
 * onCreate having run. The confirm and refuse buttons pass clicks to the listeners given to the
 * builder and then dismiss. An optional countdown callback is driven by a java.util.Timer, which
 * dismiss cancels, and the refuse button starts unclickable until setLeftButtonText enables it.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

//创建时请使用builder模式，在最后的build中决定传参
public class GameNewAdverBackDialog extends CommonDialog {
    private static final String TAG = "tag_GameNewAdverBack";

    //布局中的控件
    private ImageView gife;
    private TextView notDoubling;//狠心拒绝
    private LinearLayout dialog_parent;
    private RelativeLayout advertLayout;

    /**
     * -1 means no icon; any other value is handed to Glide as a resource id and loaded into the
     * gift image.
     */
    private int IconId = -1;
    //必要构造参数
    private final String TITLE, MESSAGE;//标题，内容
    //可选构造参数
    private String leftButtonString, rightButtonString;//按钮内容
    private boolean isWin;//是否显示胜利
    /**
     * When exactly four characters long, the answer is spread over the four check boxes; see
     * initView.
     */
    private String anSwer;//答案
    private boolean hasAdvert;//是否显示广告
    private String mHouZhui;//标题后面的后缀



    /**
     * Optional; when set, initView starts a countdown that reports to it from the Timer's own
     * background thread, not the UI thread.
     */
    private onTimerCount onTimerCount;

    //是否显示关闭按钮
    private boolean hasclose;

    /**
     * Created only when a countdown listener exists, so dismiss has to null-check it.
     */
    private Timer timer;
    /**
     * Countdown value; each timer run reports it and then decrements it.
     */
    private int time = 3;

    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;//点击确定按钮
    private final onCancelClickListener ONCANCELCLICKLISTENER;//点击取消按钮


    public interface onTimerCount {
        void cutDown(int countTime);
    }

    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Copies the builder's values unchanged and validates nothing, so a null listener only fails
     * when its button is clicked.
     */
    private GameNewAdverBackDialog(@NonNull Context context, String title, String message, String leftButtonString, String rightButtonString, int iconId,
                                   boolean isWin, String answer, String houzhui, boolean hasAdvert,
                                   onConfirmClickListener listener, onCancelClickListener ccancel, boolean hasclose,
                                   onTimerCount onTimerCount) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = iconId;
        this.isWin = isWin;
        this.anSwer = answer;
        this.hasAdvert = hasAdvert;
        this.mHouZhui = houzhui;
        this.ONCONFIRMCLICKLISTENER = listener;
        this.ONCANCELCLICKLISTENER = ccancel;
        this.onTimerCount = onTimerCount;
        this.hasclose = hasclose;

    }

    /**
     * Runs once from onCreate after the layout is set, binding views by id and applying the stored
     * options; each id looked up here must exist in dialog_advernewback, or the calls made on that
     * view throw.
     */
    private void initView() {
        notDoubling = findViewById(R.id.notdoubling);
        Button right = findViewById(R.id.doubling);
        TextView tvTitle = findViewById(R.id.tx_title);
        gife = findViewById(R.id.gift);
        LinearLayout right_layout = findViewById(R.id.state_layout);
        LinearLayout ll_anwer = findViewById(R.id.group_answer);
        CheckBox cb1 = findViewById(R.id.answer_first);
        CheckBox cb2 = findViewById(R.id.answer_second);
        CheckBox cb3 = findViewById(R.id.answer_third);
        CheckBox cb4 = findViewById(R.id.answer_four);
        dialog_parent = findViewById(R.id.dialog_parent);
        advertLayout = findViewById(R.id.relative_content_parent);
        Button close = findViewById(R.id.close);
        // Only ever made visible here; otherwise the button keeps whatever visibility the layout
        // gives it.
        if (hasclose) close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException with this message when no cancel listener was set,
                // and the dismiss below is then never reached.
                Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null");
                ONCANCELCLICKLISTENER.onClick(v);
                GameNewAdverBackDialog.this.dismiss();
            }
        });
        // Hidden unless an advert was requested; resetDraw can show it again later.
        if (!hasAdvert) {
            advertLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(anSwer)) {
            Log.i(TAG, "anSwer: " + anSwer);
            // Example: "ABCD" puts A, B, C and D in the four boxes, while "AB" hides the first
            // three boxes and shows "AB" whole in the fourth.
            if (anSwer.length() == 4) {
                cb1.setText(anSwer.substring(0, 1));
                cb2.setText(anSwer.substring(1, 2));
                cb3.setText(anSwer.substring(2, 3));
                cb4.setText(anSwer.substring(3, 4));
            } else {
                cb1.setVisibility(View.GONE);
                cb2.setVisibility(View.GONE);
                cb3.setVisibility(View.GONE);
                cb4.setText(anSwer);
            }
        }
        // An empty or null title shows the answer group; a non-empty title leaves the group as the
        // layout sets it.
        if (TextUtils.isEmpty(TITLE)) {
            ll_anwer.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            tvTitle.setText(MESSAGE);
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            notDoubling.setText(leftButtonString);
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            right.setText(rightButtonString);
        }
        if (IconId != -1) {
            Glide.with(getContext()).load(IconId).into(gife);
        }
        // isWin toggles the state_layout container, which is held here as right_layout.
        if (isWin) {
            right_layout.setVisibility(View.VISIBLE);
        } else {
            right_layout.setVisibility(View.GONE);
        }
        // Period of 1500 ms with no initial delay. With time starting at 3, the runs report 3, 2,
        // 1 and 0. On the fifth run time is -1, so the task cancels itself but still reports -1,
        // because cancel only prevents later runs.
        if (onTimerCount != null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (time < 0) {
                        this.cancel();
                    }
                    if (onTimerCount != null) {
                        onTimerCount.cutDown(time);
                        time--;
                    }
                }
            }, 0, 1500);
        }
        // Confirm calls the listener first and then dismiss, which also stops the countdown; a
        // missing listener throws before the dialog is dismissed.
        right.setOnClickListener(v -> {
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
            ONCONFIRMCLICKLISTENER.onClick(v);
            dismiss();
        });

        notDoubling.setOnClickListener(v -> {
            Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null");
            ONCANCELCLICKLISTENER.onClick(v);
            dismiss();
        });
        // After setOnClickListener, which makes the view clickable again.
        notDoubling.setClickable(false);
    }

    /**
     * The buttons and the close icon all close through here, so the countdown timer is stopped
     * before the window goes away.
     */
    @Override
    public void dismiss() {
        Log.i(TAG, "关闭的弹窗:奖励返回");
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    /**
     * Null until onCreate has run on the first show.
     */
    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    /**
     * Inflated on the first show; touches outside the window do not dismiss it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advernewback);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Re-shows the advert area; it throws if called before onCreate, because advertLayout is still
     * null then.
     */
    @Override
    public void resetDraw() {
        advertLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLeftButtonText(String text, boolean canClick) {
        if (notDoubling != null) {
            notDoubling.setClickable(canClick);
            notDoubling.setText(text);
        }
    }

    /**
     * Allows chaining after build(); show() triggers onCreate the first time.
     */
    public GameNewAdverBackDialog shown() {
        show();
        return this;
    }

    /**
     * Logs the advert area's on-screen y position, then shows the area for true or removes it from
     * layout (GONE) for false.
     */
    public void resetDraw(boolean chose) {
        int[] location = new int[2];
        advertLayout.getLocationOnScreen(location);
        Log.e("tag_高度", location[1] + "");
        if (chose) {
            advertLayout.setVisibility(View.VISIBLE);
        } else {
            advertLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Collects options through chained setters; each build() call makes a new dialog from the
     * current values.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle, mMessage;
        private String leftButtonText, rightButtonText;
        private int IconId = -1;
        private boolean isWin, hasAdvert, hasclose;
        private String mHouZhui, anSwer;

        private onTimerCount onTimerCount;

        private onConfirmClickListener mOnConfirmClickListener;//点击确定按钮
        private onCancelClickListener mOnCcancelClickListener;//点击取消按钮

        /**
         * Private; instances come from GameNewAdverBackDialog.Builder(context).
         */
        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Unset builder fields arrive as null strings, false flags, IconId -1 and null listeners.
         */
        public GameNewAdverBackDialog build() {
            return new GameNewAdverBackDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, IconId,
                    isWin, anSwer, mHouZhui, hasAdvert, mOnConfirmClickListener, mOnCcancelClickListener, hasclose, onTimerCount);
        }


        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        public Builder hasClose(boolean hasclose) {
            this.hasclose = hasclose;
            return this;
        }


        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
            return this;
        }

        /**
         * Exactly four characters fill the four boxes; any other non-empty length appears in the
         * last box only.
         */
        public Builder setAnswer(String answer) {
            this.anSwer = answer;
            return this;
        }

        public Builder setHouZhui(String houzhui) {
            this.mHouZhui = houzhui;
            return this;
        }

        /*设置图标*/
        public Builder setIconId(int iconId) {
            this.IconId = iconId;
            return this;
        }

        /*设置左侧按钮文本*/
        public Builder setLeftButtonText(String text) {
            this.leftButtonText = text;
            return this;
        }

        /*设置消息*/
        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * 点击取消按钮
         *
         * @param listener : 事件传参
         */
        public Builder setOnCancelClickListener(onCancelClickListener listener) {
            this.mOnCcancelClickListener = listener;
            return this;
        }


        /**
         * 点击确定按钮
         *
         * @param listener : 事件传参
         */
        public Builder setOnConfirmClickListener(onConfirmClickListener listener) {
            this.mOnConfirmClickListener = listener;
            return this;
        }

        /*设置右侧按钮文本*/
        public Builder setRightButtonText(String text) {
            this.rightButtonText = text;
            return this;
        }

        /*设置标题*/
        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * The listener receives every tick value on the Timer thread, including the final -1.
         */
        public Builder setonTimerCount(onTimerCount onTimerCount) {
            this.onTimerCount = onTimerCount;
            return this;
        }
    }
}
