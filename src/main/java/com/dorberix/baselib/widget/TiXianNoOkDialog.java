/*
 * Shows a full-screen dialog with a title, a message and two buttons, set up through the nested
 * Builder and created by build(). The constructor only stores the text and listeners. The views
 * exist only after onCreate, which inflates dialog_nook_tixian and then runs initView to size the
 * window and bind the text and clicks. Pressing either button runs its listener and then dismisses
 * the dialog.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

import java.util.Objects;

/**
 * Instances come only from the Builder, because the constructor is private.
 */
public class TiXianNoOkDialog extends Dialog {
    private final String MESSAGE;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private String Title;
    private String ButtonInfo;
    private TextView tx_title;
    private TextView tixian_state;
    private Button gomore;
    private Button close;

    /**
     * Static factory with the nested class's name, so callers write
     * TiXianNoOkDialog.Builder(context) without the new keyword.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        // Stretches the window to the display size that getSize reports, so a 1080 x 2340 display
        // gives a 1080 x 2340 window.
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
                // The cancel listener is optional: with none set, the close button still dismisses
                // the dialog.
                if (null != ONCANCELCLICKLISTENER) {
                    ONCANCELCLICKLISTENER.onClick(v);
                }
                dismiss();
            }
        });
        gomore = findViewById(R.id.gomore);
        gomore.setOnClickListener(v -> {
            // A confirm listener is required. If the Builder never got one, this click throws
            // NullPointerException before dismiss is reached, so the dialog stays open.
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
            ONCONFIRMCLICKLISTENER.onClick(v);
            dismiss();
        });
        tixian_state = findViewById(R.id.tixian_state);
        // Each text is applied only when it is non-null and non-empty, so an unset value keeps
        // whatever the layout already shows.
        if (!TextUtils.isEmpty(MESSAGE)) {
            tixian_state.setText(MESSAGE);
        }
        tx_title = findViewById(R.id.tx_title);
        if (!TextUtils.isEmpty(Title)) {
            tx_title.setText(Title);
        }
        if (!TextUtils.isEmpty(ButtonInfo)) {
            gomore.setText(ButtonInfo);
        }
    }

    /**
     * Returns null until onCreate has run, because the button is looked up in initView.
     */
    public Button getClose() {
        return close;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nook_tixian);
        initView();
    }

    /**
     * Shows the dialog and returns it, so a builder chain can end with .shown() and still keep the
     * reference. The first show() is what triggers onCreate.
     */
    public TiXianNoOkDialog shown() {
        show();
        return this;
    }

    private TiXianNoOkDialog(@NonNull Context context, String message, String title, String button,
                             onConfirmClickListener onConfirmClickListener,
                             onCancelClickListener onCancelClickListener) {
        super(context, R.style.UpdateDialog);
        this.MESSAGE = message;
        this.Title = title;
        this.ButtonInfo = button;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
    }

    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }

    /**
     * Holds the settings until build(). Any setter left uncalled passes null to the dialog.
     */
    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String Title;
        private String ButtonInfo;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.Title = title;
            return this;
        }

        public Builder setButtonInfo(String info) {
            this.ButtonInfo = info;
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

        /**
         * Each call creates a new dialog from the current settings, so one Builder can produce
         * several dialogs.
         */
        public TiXianNoOkDialog build() {
            return new TiXianNoOkDialog(mContext, mMessage, Title, ButtonInfo, mOnConfirmClickListener,
                    mOnCcancelClickListener);
        }

    }
}
