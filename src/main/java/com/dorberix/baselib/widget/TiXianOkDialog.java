/*
 * Shows a full-screen dialog with one text line and three buttons, built through the nested
 * Builder. onCreate inflates dialog_can_tixian and calls initView. initView sizes the window to
 * the display, puts the message into the title view when the message is non-empty, and wires the
 * buttons. The ok_tixian button runs the confirm listener and the gomore button runs the cancel
 * listener, and each then dismisses the dialog.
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
public class TiXianOkDialog extends Dialog {
    private final String MESSAGE;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;
    private TextView txTitlestaet;
    private Button close;
    private Button goMore;
    private Button okTixian;

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        // Sizes the window to the full display, so a 1080 x 2340 display gives a 1080 x 2340
        // window.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        getWindow().setAttributes(layoutParams);
        close = findViewById(R.id.close);
        // The message set through Builder.setMyDou goes into the tx_title view, and it is written
        // only when non-null and non-empty.
        txTitlestaet = findViewById(R.id.tx_title);
        if (!TextUtils.isEmpty(MESSAGE)) {
            txTitlestaet.setText(MESSAGE);
        }
        // The close button dismisses without calling any listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goMore = findViewById(R.id.gomore);
        okTixian = findViewById(R.id.ok_tixian);
        okTixian.setOnClickListener(v -> {
            // Both ok_tixian and gomore require their listener. A null one throws
            // NullPointerException on click, before dismiss runs.
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
            ONCONFIRMCLICKLISTENER.onClick(v);
            dismiss();
        });
        goMore.setOnClickListener(v -> {
            Objects.requireNonNull(ONCANCELCLICKLISTENER, "clicklistener is not null");
            ONCANCELCLICKLISTENER.onClick(v);
            dismiss();
        });
    }

    /**
     * Null until onCreate has run initView.
     */
    public Button getClose() {
        return close;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_can_tixian);
        initView();
    }

    /**
     * Shows the dialog and returns it, so a builder chain can end with .shown(). The first show()
     * triggers onCreate.
     */
    public TiXianOkDialog shown() {
        show();
        return this;
    }

    private TiXianOkDialog(@NonNull Context context, String message, String caidou,
                           onConfirmClickListener onConfirmClickListener,
                           onCancelClickListener onCancelClickListener) {
        super(context, R.style.UpdateDialog);
        this.MESSAGE = message;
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
     * Holds the settings until build(). Any setter left uncalled passes null.
     */
    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String mCanDou;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }


        public Builder setCanDou(String canDou) {
            this.mCanDou = canDou;
            return this;
        }

        /**
         * Sets the text that initView writes into tx_title.
         */
        public Builder setMyDou(String message) {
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

        public TiXianOkDialog build() {
            return new TiXianOkDialog(mContext, mMessage, mCanDou, mOnConfirmClickListener,
                    mOnCcancelClickListener);
        }

    }
}
