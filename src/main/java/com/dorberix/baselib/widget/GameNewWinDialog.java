/*
 * Builds a result dialog from options gathered by the nested Builder, then applies them to
 * dialog_new_win in onCreate through initView. The message fills the title view, an optional state
 * line shows the title text, and a colour other than -1 restyles both. The confirm and refuse
 * buttons call the supplied listeners and then dismiss. The back key is swallowed and outside
 * touches are ignored, so the dialog closes only through its buttons or through code. Up to two
 * timers can run: a one-shot timer that reveals the close button after three seconds, and a
 * countdown timer that dismiss cancels.
 */
package com.dorberix.baselib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import com.dorberix.baselib.myapplication.App;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class GameNewWinDialog extends CommonDialog {
    private static final String TAG = "tag_GameNewWinDialog";

    //布局中的控件
    private ImageView gife;
    /**
     * Refuse button; it starts unclickable and is enabled through setLeftButtonText.
     */
    private TextView notDoubling;//狠心拒绝
    /**
     * Bound in initView; getWidth reads this view's width.
     */
    public LinearLayout dialog_parent;
    private RelativeLayout advertLayout;
    private Button btnListitemCreative, douBling;
    private int IconId = -1;
    //必要构造参数
    private final String TITLE, MESSAGE;//标题，内容
    //可选构造参数
    private String leftButtonString, rightButtonString;//按钮内容
    private boolean isWin;//是否显示胜利
    private boolean hasAdvert;//是否显示广告
    /**
     * Text for state_content, set at creation and replaceable later through setStateContent.
     */
    private String stateContents;
    private TextView staetContent, mTitle;
    private TextView mStateView;
    private boolean hasClose;//是否要显示关闭按钮
    private boolean hasHideInfoButton;
    /**
     * When the title is non-empty, true shows text_welcomback holding the title.
     */
    private boolean hasState;
    private onTimerCount onTimerCount;

    /**
     * Countdown timer; it exists only when a countdown listener was given.
     */
    private Timer timer;
    /**
     * Countdown start value; with a 500 ms delay and a 1500 ms period, the countdown reports 1 and
     * then 0.
     */
    private int time = 1;
    /**
     * -1 keeps the layout's colours and sizes; any other value is applied as an ARGB text colour
     * to the state line.
     */
    private int color = -1;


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
     * Used by build(); takes the colour explicitly. The Boolean parameters are unboxed into
     * boolean fields, so a null would throw, but the builder always passes primitives.
     */
    private GameNewWinDialog(@NonNull Context context, String title, String message, String leftButtonString, String rightButtonString, int iconId,
                             boolean isWin, boolean hasAdvert, boolean hasClose, String stateContents,
                             onConfirmClickListener listener, onCancelClickListener cancel, onTimerCount onTimerCount, Boolean hideInfoButton,
                             Boolean hasState, int color) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = iconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.hasClose = hasClose;
        this.stateContents = stateContents;
        this.ONCONFIRMCLICKLISTENER = listener;
        this.ONCANCELCLICKLISTENER = cancel;
        this.onTimerCount = onTimerCount;
        this.hasHideInfoButton = hideInfoButton;
        this.hasState = hasState;
        this.color = color;
    }

    /**
     * Same as the constructor above but without a colour, so color keeps its -1 default and no
     * restyling happens.
     */
    private GameNewWinDialog(@NonNull Context context, String title, String message, String leftButtonString, String rightButtonString, int iconId,
                             boolean isWin, boolean hasAdvert, boolean hasClose, String stateContents,
                             onConfirmClickListener listener, onCancelClickListener cancel, onTimerCount onTimerCount, Boolean hideInfoButton,
                             Boolean hasState) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = iconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.hasClose = hasClose;
        this.stateContents = stateContents;
        this.ONCONFIRMCLICKLISTENER = listener;
        this.ONCANCELCLICKLISTENER = cancel;
        this.onTimerCount = onTimerCount;
        this.hasHideInfoButton = hideInfoButton;
        this.hasState = hasState;

    }


    /**
     * Called once from onCreate; binds views and applies the options in the order shown.
     */
    private void initView() {
        notDoubling = findViewById(R.id.notdoubling);
        douBling = findViewById(R.id.doubling);
        btnListitemCreative = findViewById(R.id.btn_listitem_creative);
        gife = findViewById(R.id.gift);
        LinearLayout right_layout = findViewById(R.id.right_layout);
        LinearLayout state_layout = findViewById(R.id.state_layout);
        dialog_parent = findViewById(R.id.dialog_parent);
        advertLayout = findViewById(R.id.relative_content_parent);
        staetContent = findViewById(R.id.state_content);
        mTitle = findViewById(R.id.tx_title);
        mStateView = findViewById(R.id.text_welcomback);
        // State text is applied unconditionally, even when the builder left it unset.
        staetContent.setText(stateContents);
        Button close = findViewById(R.id.close);
        // Unlike the refuse button, the close icon dismisses without calling any listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTitle.setText(MESSAGE);
        Log.i(TAG, "new win dialog: TITLE: " + TITLE + "  hasState:  " + hasState);
        // A non-empty title appears in the state line only when hasState is set. An empty title
        // hides right_layout instead, which is null-checked because findViewById returns null when
        // the layout lacks that id.
        if (!TextUtils.isEmpty(TITLE)) {
            if (hasState) {
                mStateView.setVisibility(View.VISIBLE);
                mStateView.setText(TITLE);
                Log.i(TAG, "new win 进来了更新文本: " + mStateView.getText().toString() + "  Visable: " + mStateView.getVisibility());
            }
        } else {
            if (right_layout != null)//不显示日子
                right_layout.setVisibility(View.GONE);
        }
        // The timer thread cannot touch views, so the reveal is posted to App.activity's UI
        // thread. The task cancels its own Timer, so its thread ends after the single run.
        if (hasClose) {
            // 3秒后再显示关闭按钮
            Timer closeTimer = new Timer();
            closeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    closeTimer.cancel();
                    App.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            close.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, 3 * 1000);
        }
        if (!hasAdvert) {
            advertLayout.setVisibility(View.GONE);
        }
        // Any color other than -1 also resizes both the state text and tx_title to the x6
        // dimension. getDimension returns a pixel value, so it is applied in pixels.
        if (color != -1) {
            Log.i(TAG, "new win 我进来了color");
            // The colour affects only the state line, while the size change applies to both texts.
            mStateView.setTextColor(color);
            mStateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x6));
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x6));
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            notDoubling.setText(leftButtonString);
        }
        // Trace: the first run at 500 ms reports 1 and sets time to 0. The second run at 2000 ms
        // sees time <= 0 and cancels, but still reports 0 and leaves time at -1. Callbacks arrive
        // on the Timer thread.
        if (onTimerCount != null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (time <= 0) {
                        this.cancel();
                    }
                    if (onTimerCount != null) {
                        onTimerCount.cutDown(time);
                        time--;
                    }
                }
            }, 500, 1500);
        }

        // With no right text the confirm button is removed entirely, so only the refuse or close
        // button can end the dialog.
        if (!TextUtils.isEmpty(rightButtonString)) {
            douBling.setText(rightButtonString);
        } else {
            douBling.setVisibility(View.GONE);
        }
        if (IconId != -1) {
            Glide.with(getContext()).load(IconId).into(gife);
        }
        // state_layout may be missing from the layout; when it is present, isWin decides whether
        // it shows.
        if (state_layout != null) {
            if (isWin) {
                state_layout.setVisibility(View.VISIBLE);
            } else {
                state_layout.setVisibility(View.GONE);
            }
        }

        douBling.setOnClickListener(v -> {
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
            ONCONFIRMCLICKLISTENER.onClick(v);
            dismiss();
        });

        // Refuse needs a cancel listener; without one the click throws and the dialog stays open.
        notDoubling.setOnClickListener(v -> {
            Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null");
            ONCANCELCLICKLISTENER.onClick(v);
            dismiss();
        });
        // After setOnClickListener, which makes the view clickable again.
        notDoubling.setClickable(false);
    }

    /**
     * Stops only the countdown timer; the close-button timer ends itself after its single run.
     */
    @Override
    public void dismiss() {
        Log.i(TAG, "关闭的弹窗");
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    /**
     * Returns 0 until dialog_parent has been laid out, and throws before onCreate.
     */
    public int getWidth() {
        return dialog_parent.getWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_win);
        setCanceledOnTouchOutside(false);
        initView();
        // 屏蔽返回键
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so it neither cancels nor dismisses the
                // dialog; other keys get the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Shows the advert area again after initView may have hidden it.
     */
    @Override
    public void resetDraw() {
        advertLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLeftButtonText(String text, boolean canClick) {
        // Does nothing before onCreate. Enabling also makes the refuse button visible and sets the
        // confirm button's bottom margin to zero; the cast requires the confirm button's parent to
        // be a LinearLayout.
        if (notDoubling != null) {
            if (canClick) {
                notDoubling.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) douBling.getLayoutParams();
                layoutParams.bottomMargin = 0;
                douBling.setLayoutParams(layoutParams);
            }

            notDoubling.setClickable(canClick);
            notDoubling.setText(text);
        }
    }

    /**
     * Call only after onCreate, because staetContent is null before that.
     */
    public void setStateContent(String content) {
        staetContent.setText(content);
    }

    public GameNewWinDialog shown() {
        show();
        return this;
    }

    /**
     * Logs the advert area's on-screen y position, then shows the area for true or sets it GONE
     * for false.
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
     * Collects options through chained setters; colour defaults to -1 and is passed through
     * build().
     */
    public static class Builder {
        private Context mContext;
        private String mTitle, mMessage;
        private String leftButtonText, rightButtonText;
        private int IconId = -1;
        private boolean isWin, hasAdvert, hasClose;
        private boolean hideInfoButton, hasStaet;
        private String stateContent;
        private View view;

        private onTimerCount onTimerCount;
        private onConfirmClickListener mOnConfirmClickListener;//点击确定按钮
        private onCancelClickListener mOnCcancelClickListener;//点击取消按钮
        private int color = -1;


        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Unset builder fields arrive as null strings, false flags, IconId -1, null listeners and
         * color -1.
         */
        public GameNewWinDialog build() {
            return new GameNewWinDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, IconId,
                    isWin, hasAdvert, hasClose, stateContent, mOnConfirmClickListener, mOnCcancelClickListener,
                    onTimerCount, hideInfoButton, hasStaet, color);
        }


        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasHideInfoButton(boolean hideInfoButton) {
            this.hideInfoButton = hideInfoButton;
            return this;
        }

        /**
         * Sets whether a non-empty title appears in the state line.
         */
        public Builder hasStaet(boolean hasSatet) {
            this.hasStaet = hasSatet;
            return this;
        }

        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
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

        public Builder setStateContent(String state) {
            this.stateContent = state;
            return this;
        }

        /*设置标题*/
        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Any value other than -1 enables the colour and x6 size change in initView. Opaque white
         * (0xFFFFFFFF) has the int value -1, so it counts as no colour.
         */
        public Builder setTitleColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setView(View v) {
            this.view = v;
            return this;
        }

        /**
         * The listener receives 1 and then 0, both on the Timer thread.
         */
        public Builder setonTimerCount(onTimerCount onTimerCount) {
            this.onTimerCount = onTimerCount;
            return this;
        }
    }
}
