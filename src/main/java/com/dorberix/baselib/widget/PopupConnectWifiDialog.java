/*
 * Shows a modal popup where the user types into a text field, and hands the typed text to a
 * confirm listener. Callers get a Builder from the static factory, set strings, the icon flag and
 * listeners, and call build; shown then calls show, whose onCreate inflates popu_wifi_connect and
 * runs initView. initView fills the title, content, button text and icon, and attaches the confirm
 * handler, only when type equals the single switch case. The getters read fields set in initView,
 * so they are null before the first show.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;

import java.util.Objects;

public class PopupConnectWifiDialog extends Dialog {
    private Context context;
    private final String TITLE;
    private final String MESSAGE;
    private String type;
    private String clockType;
    private String leftButtonString;
    private String rightButtonString;
    private boolean isShowIcon;
    private onPatchCardClickListener onPatchCardClickListener;
    private final PopupConnectWifiDialog.onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final PopupConnectWifiDialog.onCancelClickListener ONCANCELCLICKLISTENER;
    private RelativeLayout advertLayout;
    private ImageView img_close;
    private EditText editText;

    /**
     * Private; reached only through Builder.build. The button texts come before type and clockType
     * here, so build must pass its values in this order.
     */
    private PopupConnectWifiDialog(@NonNull Context context, String title, String message,
                                String leftButtonString, String rightButtonString,String type, String clockType, boolean isShowIcon,
                                onConfirmClickListener confirmClickListener,
                                onCancelClickListener cancelClickListener,
                                onPatchCardClickListener patchCardClickListener) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = message;
        this.type = type;
        this.clockType = clockType;
        this.leftButtonString = leftButtonString;
        this.isShowIcon = isShowIcon;
        this.rightButtonString = rightButtonString;
        this.ONCONFIRMCLICKLISTENER = confirmClickListener;
        this.ONCANCELCLICKLISTENER = cancelClickListener;
        this.onPatchCardClickListener = patchCardClickListener;
        this.context = context;
    }

    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    private void initView() {
        Log.e("tag_PopupFailDialog","数据"+TITLE+"---"+MESSAGE+"---"+type);
        this.advertLayout = this.findViewById(R.id.ly_bottom_view);
        this.img_close = this.findViewById(R.id.img_close);

        this.img_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });


        LinearLayout layoutTips = this.findViewById(R.id.ly_tips_popup);
        // swallow clicks on the popup body
        layoutTips.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        TextView tvTipsTitle = this.findViewById(R.id.tv_tips_title);
        ImageView imgTipsIcon = this.findViewById(R.id.img_tips_icon);
        TextView tvTipsContent = this.findViewById(R.id.tv_tips_content);
        Button btnDetermine = this.findViewById(R.id.btn_determine);
        this.editText = this.findViewById(R.id.et_wifi_psw);

        // A null or empty type skips all binding, leaving the layout's defaults and a button with
        // no handler.
        if (!TextUtils.isEmpty(type)) {
            // The String switch matches by equals, so type must equal the case label exactly. Any
            // other non-empty value matches nothing and, as with an empty type, sets no text and
            // attaches no handler.
            switch (type) {
                //输入
                case "输入":
                    layoutTips.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(TITLE)) {
                        tvTipsTitle.setText(TITLE);
                    }
                    if (!TextUtils.isEmpty(MESSAGE)) {
                        tvTipsContent.setText(MESSAGE);
                    }
                    if (!TextUtils.isEmpty(leftButtonString)) {
                        btnDetermine.setText(leftButtonString);
                    }
                    // The icon is only ever made visible here; false leaves the visibility the
                    // layout declares.
                    if(isShowIcon == true){
                        imgTipsIcon.setVisibility(View.VISIBLE);
                    }

                    // requireNonNull runs before the text check, so a missing confirm listener
                    // throws even when the field is empty. Empty input closes the dialog without
                    // calling the listener; typing abc calls onClick(v, "abc") and then dismisses.
                    btnDetermine.setOnClickListener((v) -> {
                        Objects.requireNonNull(this.ONCONFIRMCLICKLISTENER, "clicklistener is not null");
                        if (!TextUtils.isEmpty(editText.getText().toString())){
                            this.ONCONFIRMCLICKLISTENER.onClick(v,this.editText.getText().toString());
                        }
                        this.dismiss();
                    });
                    break;
            }
        }
    }

    public RelativeLayout getAdvertLayout() {
        return this.advertLayout;
    }

    /**
     * Returns null until initView has run on first show.
     */
    public EditText getEditText(){
        return this.editText;
    }

    public ImageView getImgClose() {
        return this.img_close;
    }

    /**
     * Uses img_close, which initView assigns, so call this only after the dialog has been shown.
     */
    public void hideView(LinearLayout advertLayout) {
        advertLayout.setVisibility(View.GONE);
        this.img_close.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_wifi_connect);
        // Outside touches do not close the popup; the close icon and the confirm button dismiss
        // it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Shows the dialog and returns this, so it can end a builder chain.
     */
    public PopupConnectWifiDialog shown() {
        Log.e("tag_PopupFailDialog","展示弹窗");
        this.show();
        return this;
    }

    public interface onCancelClickListener {
        void onClick(View view);
    }

    public interface onConfirmClickListener {
        /**
         * The second argument is the field's text, read when the button is clicked.
         */
        void onClick(View view,String text);
    }

    public interface onPatchCardClickListener {
        void onClick(View view,int position,String text);
    }

    /**
     * Holds values in fields until build passes them to the private constructor; every setter
     * returns this for chaining.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String type;
        private String clockType;
        private String leftButtonText;
        private String rightButtonText;
        private boolean isShowIcon;
        private onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;
        private onPatchCardClickListener onPatchCardClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Selects which binding initView applies; only a value equal to the switch case label has
         * an effect.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setCilocType(String clockType) {
            this.clockType = clockType;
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
        /**
         * The flag defaults to false, so the icon keeps its layout visibility unless this is
         * called with true.
         */
        public Builder setIsShowIcon(boolean show) {
            this.isShowIcon = show;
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
         * Arguments follow the constructor's parameter order, putting the button texts before type
         * and clockType.
         */
        public PopupConnectWifiDialog build() {
            return new PopupConnectWifiDialog(this.mContext,
                    this.mTitle,
                    this.mMessage,
                    this.leftButtonText,
                    this.rightButtonText,
                    this.type,
                    this.clockType,
                    this.isShowIcon,
                    this.mOnConfirmClickListener,
                    this.mOnCcancelClickListener,
                    this.onPatchCardClickListener);
        }
    }
}
