/*
 * Shows a full-screen dialog with a title, a message whose two fixed character ranges act as
 * links, and two buttons, all set up through the nested Builder. The Builder collects values and
 * listeners, and build() passes them to the private constructor. onCreate then inflates the layout
 * and wires the views through initView. The confirm button calls the confirm listener and the
 * cancel button posts an EventBus event; taps on either link call the cancel listener with 1 or 2.
 * The back key and outside taps do not close it, and setStateContent works before or after showing
 * because the text is kept and applied in initView.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;
import com.dorberix.model.event.BasePexFalseEvent;

import org.greenrobot.eventbus.EventBus;

public class GameStateYSDialog extends Dialog {

    private final String TITLE;
    private final String MESSAGE;
    /**
     * Kept so that text given before onCreate can be applied once the view exists; staetContent
     * stays null until initView runs.
     */
    private String stateContents;
    private String leftButtonString;
    private String rightButtonString;
    private int IconId = -1;
    private boolean isWin;
    private boolean hasAdvert;
    private TextView staetContent;
    private RelativeLayout advertLayout;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    public LinearLayout dialog_parent;

    /**
     * Taps on message characters 9 to 14 report which = 1 to the cancel listener; with no listener
     * the tap does nothing.
     */
    public ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (null != ONCANCELCLICKLISTENER) {
                ONCANCELCLICKLISTENER.onClick(widget, 1);
            }
        }
    };
    /**
     * Works like clickableSpan for characters 16 to 21 but reports which = 2, so a single listener
     * can tell the two links apart.
     */
    public ClickableSpan clickableSpan2 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (null != ONCANCELCLICKLISTENER) {
                ONCANCELCLICKLISTENER.onClick(widget, 2);
            }
        }
    };

    /**
     * Static factory, needed because the Builder constructor is private; typical use is
     * Builder(ctx).setTitle(..).setMessage(..).build().shown().
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Stores the text for initView and, once the dialog has been created, also writes it straight
     * to the content view; before onCreate staetContent is null, so only the field changes.
     */
    public void setStateContent(String content) {
        stateContents = content;
        if (staetContent != null) staetContent.setText(content);
    }

    public interface onConfirmClickListener {
        void onClick(View view);

    }

    /**
     * which is 1 or 2 depending on the link span that was tapped; the cancel button does not call
     * this listener.
     */
    public interface onCancelClickListener {
        void onClick(View view, int which);
    }

    /**
     * 默认屏幕布局
     */
    private void initView() {
        // Sizes the window to the whole display, e.g. a 1080x2340 display gives params of 1080 by
        // 2340; this must run after setContentView, because the findViewById calls below need the
        // inflated layout.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        params.width = size.x;
        params.height = size.y;
        getWindow().setAttributes(params);
        TextView tvTitle = findViewById(R.id.state_title);
        TextView tvContent = findViewById(R.id.state_content);
        staetContent = tvContent;
        Button ok = findViewById(R.id.btn_know);
        Button cancel = findViewById(R.id.btn_noknow);
        Log.e("tag_GameStateYSDialog", "我触发了GameStateYSDialog initview事件");
        // The cancel button never calls ONCANCELCLICKLISTENER; it only hands
        // BasePexFalseEvent(false) to EventBus.getDefault().post(...) and dismisses.
        cancel.setOnClickListener(view -> {
            EventBus.getDefault().post(new BasePexFalseEvent(false));
            dismiss();
        });
        // The listener runs before dismiss, so it still sees the dialog showing; with no listener
        // the button only closes the dialog.
        ok.setOnClickListener(view -> {
            Log.e("tag_GameStateYSDialog", "我触发了GameStateYSDialog点击事件");
            if (null != ONCONFIRMCLICKLISTENER) {
                ONCONFIRMCLICKLISTENER.onClick(view);
            }
            dismiss();
        });
        // A null or empty message skips all span work and sets no message text.
        if (!TextUtils.isEmpty(MESSAGE)) {
            Log.e("tag_GameStateYSDialog", "ys  index: " + MESSAGE.indexOf("《隐私"));
            // The message needs at least 22 characters, because setSpan throws when an end lies
            // past the text length; ends are exclusive, so the links cover indices 9 to 14 and 16
            // to 21, and index 15 between them stays plain.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(MESSAGE);
            // Two clickable link ranges at fixed positions in the message
            builder.setSpan(clickableSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(builder);
            // The colour spans go into the same builder after the first setText, so the second
            // setText below applies the text again with both the click spans and the colour spans.
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#24AEFF"));
            ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#24AEFF"));
            builder.setSpan(blueSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(blueSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes touches to the ClickableSpans; without it, taps on the
            // links do nothing.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(builder);
        }
        // State content given before the dialog was created replaces the message text.
        if (!TextUtils.isEmpty(stateContents))
            staetContent.setText(stateContents);
        // The title is set only when it is non-empty; otherwise the layout's own title text stays.
        if (!TextUtils.isEmpty(TITLE))
            tvTitle.setText(TITLE);
    }

    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    public int getWidth() {
        return dialog_parent.getWidth();
    }

    /**
     * Runs on the first show(): it inflates the layout, then calls initView, which depends on that
     * layout; setCanceledOnTouchOutside(false) together with the key listener below leaves the two
     * buttons as the only way to close the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ys_gamestate);
        setCanceledOnTouchOutside(false);
        initView();
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and up events of the back key, so back
                // never cancels the dialog; other keys return false and keep their default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * show() triggers onCreate on its first call; returning this allows chaining straight after
     * build().
     */
    public GameStateYSDialog shown() {
        show();
        return this;
    }

    /**
     * 布局显示具体内容 - 构造方法
     *
     * @param context  上下文
     * @param TITLE    标题
     * @param MESSAGE  Content
     * @param IconId   动作图片Id
     */
    private GameStateYSDialog(@NonNull Context context, String TITLE, String MESSAGE, String stateContents, String leftButtonString, String rightButtonString, int IconId, boolean isWin, boolean hasAdvert, onConfirmClickListener ONCONFIRMCLICKLISTENER, onCancelClickListener ONCANCELCLICKLISTENER) {
        // Applies the UpdateDialog style; the constructor only stores fields, and the views are
        // looked up later in onCreate.
        super(context, R.style.UpdateDialog);
        this.TITLE = TITLE;
        this.MESSAGE = MESSAGE;
        this.stateContents = stateContents;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.IconId = IconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.ONCONFIRMCLICKLISTENER = ONCONFIRMCLICKLISTENER;
        this.ONCANCELCLICKLISTENER = ONCANCELCLICKLISTENER;
    }

    /**
     * 链式调用
     */
    public static class Builder {
        private Context mContext;
        private View view;
        private String mTitle;
        private String mMessage;
        private String leftButtonText;
        private String rightButtonText;
        private String stateContent;
        /**
         * Defaults to 0, and since build() always passes it on, this value replaces the dialog
         * field's initial -1.
         */
        private int IconId;
        private boolean isWin;
        private boolean hasAdvert;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        /**
         * Private, so instances come only from the outer static Builder(context) factory.
         */
        private Builder(Context context) {
            mContext = context;
        }

        /**
         * Each setter returns this for chaining; a value never set reaches the dialog as null, 0
         * or false.
         */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setStateContent(String message) {
            this.stateContent = message;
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

        public Builder setLeftButtonText(String text) {
            this.leftButtonText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            this.rightButtonText = text;
            return this;
        }


        public Builder setIconId(int iconId) {
            this.IconId = iconId;
            return this;
        }

        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
            return this;
        }

        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        /**
         * Creates a new dialog on each call, passing the same listeners; the dialog is not shown
         * until shown() or show() is called.
         */
        public GameStateYSDialog build() {
            return new GameStateYSDialog(mContext, mTitle, mMessage, stateContent, leftButtonText, rightButtonText, IconId, isWin, hasAdvert, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }
}
