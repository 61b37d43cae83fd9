/*
 * A full-screen dialog built through the nested Builder, which gathers two texts and two click
 * listeners and passes them to the private constructor. Views are inflated and bound only in
 * onCreate, which runs on the first show. initView sizes the window to the display and wires the
 * close button to the optional cancel listener followed by dismiss. It fills the two text views
 * and disables the exchange button when MyUserInfoParams.treasureA is below 1000.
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
import com.dorberix.baselib.params.MyUserInfoParams;

import java.util.Objects;

public class DuiHuanDialog extends Dialog {
    private final String MESSAGE;
    private String mCanDou;
    private final onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final onCancelClickListener ONCANCELCLICKLISTENER;

    private Button close;
    private TextView myDou;
    private TextView canDou;
    private Button btnHuan;


    /**
     * @param context                  context
     * @param message                  dialog中间的内容
     * @param canDou                   can dou
     * @param onconfirmclicklistener   点击确定按钮的事件
     * @param oncancelclicklistener    点击取消按钮的事件
     */
    private DuiHuanDialog(@NonNull Context context, String message,String canDou, onConfirmClickListener onconfirmclicklistener,
                          onCancelClickListener oncancelclicklistener) {
        super(context, R.style.UpdateDialog);
        MESSAGE = message;
        mCanDou =canDou;
        this.ONCONFIRMCLICKLISTENER = onconfirmclicklistener;
        this.ONCANCELCLICKLISTENER = oncancelclicklistener;


    }


    /**
     * A static method named like the class, so callers write DuiHuanDialog.Builder(context) to
     * start a new builder.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }


    private void initView() {
        // Sets the window to the size reported by Display.getSize, so the dialog covers the screen
        // regardless of what the style requests.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Point size = new Point();
        defaultDisplay.getSize(size);
        layoutParams.width = size.x;
        layoutParams.height = size.y;
        getWindow().setAttributes(layoutParams);


        close =findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != ONCANCELCLICKLISTENER) {
                    ONCANCELCLICKLISTENER.onClick(v);
                }
                dismiss();
            }
        });
        myDou = findViewById(R.id.tx_my_dou);
        btnHuan = findViewById(R.id.btn_duihuan);
        // A null or empty message leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(MESSAGE)) {
            myDou.setText(MESSAGE);

        }

        canDou= findViewById(R.id.tx_can_dou);
        // Set unconditionally; a null value makes TextView show empty text.
        canDou.setText(mCanDou);

        // The balance is read once, when the views are created: 999 disables the button and 1000
        // keeps it enabled. Later changes to treasureA do not re-enable it.
        if(MyUserInfoParams.treasureA < 1000){
            btnHuan.setEnabled(false);
            btnHuan.setTextColor(getContext().getResources().getColor(R.color.duihuan_unselect_textcolor));
        }
        // If no confirm listener was set, a click throws NullPointerException before dismiss, so
        // the dialog stays open. Any dialog whose button can be enabled needs a listener from the
        // Builder.
        btnHuan.setOnClickListener(v -> {
                //确定事件点击
                Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
                ONCONFIRMCLICKLISTENER.onClick(v);
                dismiss();
        });


    }

    /**
     * Null until onCreate has run, that is before the first show.
     */
    public Button getClose() {
        return close;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_duihuan);
        initView();
    }

    //展示时可以通过链式调用的方式对控件进行属性设置
    public DuiHuanDialog shown() {
        // show triggers onCreate on the first call, so after shown() the views exist and getClose
        // can be used in the chain.
        show();
        return this;
    }


    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }


    /**
     * Every setter is optional and returns the same builder, and unset values reach the dialog as
     * null.
     */
    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String mCanDou;
        private DuiHuanDialog.onConfirmClickListener mOnConfirmClickListener;
        private onCancelClickListener mOnCcancelClickListener;

        private Builder(Context context) {
            mContext = context;
        }


        public DuiHuanDialog.Builder setMyDou(String message) {
            this.mMessage = message;
            return this;
        }

        public DuiHuanDialog.Builder setCanDou(String canDou) {
            this.mCanDou = canDou;
            return this;
        }


        public Builder setOnConfirmClickListener(DuiHuanDialog.onConfirmClickListener confirmClickListener) {
            mOnConfirmClickListener = confirmClickListener;
            return this;
        }

        /**
         * @param cancelClickListener 点击取消按钮触发的事件
         * @return 返回当前对象实例
         */
        public Builder setOnCancelClickListener(onCancelClickListener cancelClickListener) {
            mOnCcancelClickListener = cancelClickListener;
            return this;
        }

        /**
         * Each call creates a new, unshown dialog from the values set so far; the caller must
         * still call show or shown.
         */
        public DuiHuanDialog build() {
            return new DuiHuanDialog(mContext, mMessage,mCanDou, mOnConfirmClickListener, mOnCcancelClickListener);
        }
    }


}
