/*
 * Builder collects a message and a flag set. create then builds the dialog with a fixed style and
 * layout, applies the flags to message visibility, back-key cancel and window dimming, and returns
 * the dialog without showing it.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

/**
 * 加载框: a spinner with a message (layout layout_loading_dialog, style LoadingDialog), made by
 * Builder. The builder's theme is a set of flags: THEME_CANCELABLE (1) lets the back key close
 * the dialog, THEME_MESSAGE (2) shows the message, THEME_DIM (4) dims the screen behind it.
 * Callers pass 2 (message only) or 7 (all three).
 */
public class CustomDialog extends Dialog {

    private static final int THEME_CANCELABLE = 0x01;
    private static final int THEME_MESSAGE = 0x02;
    private static final int THEME_DIM = 0x04;

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * Defaults to 0, which hides the message, blocks back-key cancel and clears dimming.
         */
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, R.style.LoadingDialog);
            dialog.setContentView(R.layout.layout_loading_dialog);
            // findViewById finds the view only because setContentView ran just before. If the view
            // is null, message handling is skipped.
            TextView msgView = dialog.findViewById(R.id.tv_load_msg);
            if (msgView != null) {
                // The message shows only when flag 2 is set and the text is non-empty. For
                // example, theme 7 with "Loading" shows it, while theme 5 hides it.
                if ((theme & THEME_MESSAGE) != 0 && !TextUtils.isEmpty(message)) {
                    msgView.setText(message);
                    msgView.setVisibility(View.VISIBLE);
                } else {
                    msgView.setVisibility(View.GONE);
                }
            }
            // A dialog that is not cancelable ignores the back key. For example, theme 2 gives 2 &
            // 1 = 0, so it cannot be cancelled.
            dialog.setCancelable((theme & THEME_CANCELABLE) != 0);
            // Dimming is set explicitly both ways, so the flag decides the outcome over whatever
            // the style would give.
            if (dialog.getWindow() != null) {
                if ((theme & THEME_DIM) != 0) {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }
    }
}
