/*
 * Shows a modal popup with a title, an editable text field, a time label, a modify button and an
 * optional delete link. Callers get a Builder from the static factory, chain setters, call build
 * and then shown. show triggers onCreate, which inflates the layout and runs initView to bind the
 * stored strings and listeners. Each click handler looks up its listener when clicked and throws
 * NullPointerException if none was set. The view getters return fields that initView fills, so
 * they are null until the dialog has been shown once.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

import java.util.Objects;

public class PopupAddAcheduleDialog extends Dialog {
    private Context context;
    private final String TITLE;
    private final String MESSAGE;
    private String time;
    private String leftButtonString;
    private String rightButtonString;
    private onPatchCardClickListener onPatchCardClickListener;
    private final PopupAddAcheduleDialog.onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final PopupAddAcheduleDialog.onCancelClickListener ONCANCELCLICKLISTENER;
    private RelativeLayout advertLayout;
    private ImageView img_close;
    private FrameLayout flAchedule;
    private EditText etAcheduleCent;
    private TextView tvAcheduleTime;

    /**
     * Private, so instances come only from Builder.build. It only stores values, because the views
     * do not exist until onCreate inflates the layout.
     */
    private PopupAddAcheduleDialog(@NonNull Context context, String title, String message, String time, String leftButtonString, String rightButtonString, onConfirmClickListener confirmClickListener, onCancelClickListener cancelClickListener, onPatchCardClickListener patchCardClickListener) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.time = time;
        this.leftButtonString = leftButtonString;
        this.rightButtonString = rightButtonString;
        this.ONCONFIRMCLICKLISTENER = confirmClickListener;
        this.ONCANCELCLICKLISTENER = cancelClickListener;
        this.onPatchCardClickListener = patchCardClickListener;
        this.context = context;
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * Must run after setContentView, since every findViewById here searches the inflated layout.
     * Views are kept in fields only where getters or hideView need them later.
     */
    private void initView() {
        Log.e("tag_PopupAddAchedul","数据"+TITLE+"---"+MESSAGE+"---");
        this.advertLayout = this.findViewById(R.id.ly_bottom_view);
        this.flAchedule = this.findViewById(R.id.fl_achedule);
        this.img_close = this.findViewById(R.id.img_close);
        LinearLayout layoutTips = this.findViewById(R.id.ly_achedule_popup);
        TextView tvAcheduleTitle = this.findViewById(R.id.tv_achedule_title);
        this.etAcheduleCent = this.findViewById(R.id.et_achedule_cent);
        this.tvAcheduleTime = this.findViewById(R.id.tv_achedule_time);
        Button btnModify = this.findViewById(R.id.btn_modify_achedule);
        TextView tvDeleteAchedule = this.findViewById(R.id.tv_delete_achedule);

        this.img_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // swallow clicks on the popup body
        layoutTips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        // TextUtils.isEmpty treats null and the empty string alike, so any text left unset in the
        // Builder keeps whatever the layout defines.
        if (!TextUtils.isEmpty(TITLE)) {
            tvAcheduleTitle.setText(TITLE);
        }

        if (!TextUtils.isEmpty(MESSAGE)) {
            etAcheduleCent.setText(MESSAGE);
        }

        if (!TextUtils.isEmpty(time)) {
            tvAcheduleTime.setText(time);
        }
        // The time label gets its handler even when no time text was given. A click without a
        // patch card listener throws NullPointerException with the given message.
        tvAcheduleTime.setOnClickListener((v) -> {
            Objects.requireNonNull(this.onPatchCardClickListener, "clicklistener is not null");
            this.onPatchCardClickListener.onClick(v);
        });

        // With empty left text the modify button stays visible with its layout text but has no
        // click handler. With text set, the confirm listener runs before dismiss, so it can still
        // read etAcheduleCent while the dialog is open.
        if (!TextUtils.isEmpty(leftButtonString)) {
            btnModify.setText(leftButtonString);
            btnModify.setOnClickListener((v) -> {
                Objects.requireNonNull(this.ONCONFIRMCLICKLISTENER, "clicklistener is not null");
                this.ONCONFIRMCLICKLISTENER.onClick(v);
                this.dismiss();
            });
        }
        if (!TextUtils.isEmpty(rightButtonString)) {
            tvDeleteAchedule.setText(rightButtonString);
            tvDeleteAchedule.setOnClickListener((v) -> {
                Objects.requireNonNull(this.ONCANCELCLICKLISTENER, "clicklistener is not null");
                this.ONCANCELCLICKLISTENER.onClick(v);
                this.dismiss();
            });
        } else {
            tvDeleteAchedule.setVisibility(View.GONE);
        }
    }

    /**
     * These getters return fields assigned in initView, so each is null before the first show;
     * callers customising views should call shown first.
     */
    public RelativeLayout getAdvertLayout() {
        return this.advertLayout;
    }

    public EditText getEtAcheduleCent(){
        return this.etAcheduleCent;
    }

    public FrameLayout getFlLayout(){
        return this.flAchedule;
    }
    public ImageView getImgClose() {
        return this.img_close;
    }

    public TextView getTvAcheduleTime(){
        return this.tvAcheduleTime;
    }

    /**
     * Hides the passed layout and the close icon. img_close is only set once initView has run, so
     * calling this earlier throws NullPointerException.
     */
    public void hideView(LinearLayout advertLayout) {
        advertLayout.setVisibility(View.GONE);
        this.img_close.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_view_achedule);
        // Touches outside the window do not dismiss it. The close icon and the two action views
        // call dismiss themselves.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Returns this, so a chain such as Builder(context).setTitle(t).build().shown() yields the
     * displayed dialog.
     */
    public PopupAddAcheduleDialog shown() {
        Log.e("tag_PopupAddAchedul","展示弹窗");
        this.show();
        return this;
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }

    public interface onConfirmClickListener {
        void onClick(View view);
    }

    public interface onPatchCardClickListener {
        void onClick(View view);
    }

    /**
     * Holds values in fields until build passes them all to the private constructor. Each setter
     * returns this for chaining, and any setter may be skipped.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String time;
        private String leftButtonText;
        private String rightButtonText;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;
        private onPatchCardClickListener onPatchCardClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Stores its argument as the time text, which initView shows in tvAcheduleTime.
         */
        public Builder setType(String type) {
            this.time = type;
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

        public Builder setLeftButtonText(String text) {
            this.leftButtonText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            this.rightButtonText = text;
            return this;
        }

        public Builder setOnPatchCardClickListener(onPatchCardClickListener clickListener) {
            this.onPatchCardClickListener = clickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(onConfirmClickListener clickListener) {
            this.mOnConfirmClickListener = clickListener;
            return this;
        }

        public Builder setOnCancelClickListener(onCancelClickListener clickListener) {
            this.mOnCcancelClickListener = clickListener;
            return this;
        }

        /**
         * Each call makes a new dialog from the current field values.
         */
        public PopupAddAcheduleDialog build() {
            return new PopupAddAcheduleDialog(this.mContext, this.mTitle, this.mMessage, this.time, this.leftButtonText, this.rightButtonText, this.mOnConfirmClickListener, this.mOnCcancelClickListener, this.onPatchCardClickListener);
        }
    }
}
