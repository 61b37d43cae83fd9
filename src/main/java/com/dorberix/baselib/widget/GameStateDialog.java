/*
 * Shows a full-screen game-state dialog whose title and content text come from a chained builder.
 * Builder setters collect values, and build() passes them to the private constructor. onCreate
 * inflates the layout and initView copies the strings into its views, so no text is applied until
 * the dialog is first shown. setStateContent can change the content text before or after creation,
 * and any key or touch dismisses the dialog.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

public class GameStateDialog extends Dialog {

    private final String TITLE;
    private final String MESSAGE;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private String leftButtonString, rightButtonString;
    private RelativeLayout advertLayout;
    public LinearLayout dialog_parent;
    /**
     * Assigned by initView to the content TextView; it stays null until onCreate has run, which
     * setStateContent checks.
     */
    private TextView staetContent;
    /**
     * Holds the latest state text so that a value given before onCreate still reaches the view
     * when initView runs.
     */
    private String stateContents;
    private int IconId = -1;
    private boolean isWin;
    private boolean hasAdvert;

    /**
     * Private, so instances are made through Builder.build(), which passes every builder field
     * straight through.
     */
    private GameStateDialog(@NonNull Context context, String title, String message, String stateContents, String left_str, String right_str, int iconId, boolean isWin, boolean hasAdvert, onConfirmClickListener onConfirmClickListener, onCancelClickListener onCancelClickListener) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.stateContents = stateContents;
        this.leftButtonString = left_str;
        this.rightButtonString = right_str;
        this.IconId = iconId;
        this.isWin = isWin;
        this.hasAdvert = hasAdvert;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
    }

    /**
     * Static factory sharing the nested class's name: GameStateDialog.Builder(ctx) returns a fresh
     * Builder, which callers cannot construct directly because its constructor is private.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        // Stretch the dialog window to the full display size
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        Point point = new Point();
        display.getSize(point);
        // For example, on a 1080x1920 display the point becomes (1080, 1920), and the window gets
        // that width and height in pixels.
        lp.width = point.x;
        lp.height = point.y;
        this.getWindow().setAttributes(lp);
        TextView title_state = this.findViewById(R.id.state_title);
        TextView message_state = this.findViewById(R.id.state_content);
        staetContent = message_state;
        // TextUtils.isEmpty treats null and "" alike, so either leaves the layout's own text in
        // place.
        if (!TextUtils.isEmpty(this.MESSAGE)) {
            message_state.setText(this.MESSAGE);
        }
        // State content given before the dialog was created replaces the message text.
        if (!TextUtils.isEmpty(this.stateContents)) {
            staetContent.setText(this.stateContents);
        }
        if (!TextUtils.isEmpty(this.TITLE)) {
            title_state.setText(this.TITLE);
        }
    }

    // Any key press dismisses the dialog
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        dismiss();
        // Returning true without calling super consumes the event, so the dialog's normal key
        // handling never runs.
        return true;
    }

    // Any touch dismisses the dialog
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        dismiss();
        return true;
    }

    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    public int getWidth() {
        return dialog_parent.getWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before initView, because findViewById only finds views in the
        // inflated layout.
        setContentView(R.layout.dialog_gamestate);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void setStateContent(String content) {
        stateContents = content;
        // Before onCreate the view field is null, so the text is only stored and initView applies
        // it later; after creation it replaces the visible text at once.
        if (staetContent != null) staetContent.setText(content);
    }

    public GameStateDialog shown() {
        // Returns this so a caller can write build().shown() and keep a reference, for example to
        // call setStateContent later.
        show();
        return this;
    }

    /**
     * Unset builder fields keep Java defaults: null strings, false flags and an icon of 0, so the
     * dialog's -1 icon default is always overwritten by 0 unless setIconId is called.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String leftButtonText;
        private String rightButtonText;
        private boolean hasAdvert;
        private String stateContent;
        private boolean isWin;
        private View view;
        private int IconId;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Each call creates a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        public GameStateDialog build() {
            return new GameStateDialog(mContext, mTitle, mMessage, stateContent, leftButtonText, rightButtonText, IconId, isWin, hasAdvert, mOnConfirmClickListener, mOnCcancelClickListener);
        }

        public Builder hasAdvert(boolean hasAdvert) {
            this.hasAdvert = hasAdvert;
            return this;
        }

        public Builder isWin(boolean isWin) {
            this.isWin = isWin;
            return this;
        }

        public Builder setIconId(int iconId) {
            this.IconId = iconId;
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

        public Builder setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
            mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener onConfirmClickListener) {
            mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setStateContent(String stateContent) {
            this.stateContent = stateContent;
            return this;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }
    }

    /**
     * Callback that receives the clicked View when invoked.
     */
    public interface onCancelClickListener {
        void onClick(View view);
    }


    public interface onConfirmClickListener {
        void onClick(View view);
    }
}
