/*
 * Builds and shows a fixed-layout tips popup whose title, message, optional second line, button
 * text and icon come from a Builder. Callers chain the Builder setters, call build(), then
 * shown(). Dialog runs onCreate() during the first show, and only then does initView() look up the
 * views and attach the listeners, so the getters return null and hideView() fails before that.
 * Tapping the determine button runs the required confirm listener and then closes the popup. The
 * close icon closes it and posts an unlock event on the default EventBus.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorberix.baselib.R;
import com.dorberix.model.event.WXUnLockEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

/**
 * 公共的弹窗
 */
public class PopupJurisdictionDialog extends Dialog {
    private Context context;
    /**
     * Set once from the Builder; null or empty keeps the layout's own title text.
     */
    private final String TITLE;
    /**
     * Also serves as the text of the second content line; null or empty hides that line.
     */
    private String type;
    private String clockType;
    /**
     * Set once from the Builder; null or empty keeps the layout's own message text.
     */
    private final String MESSAGE;
    private String leftButtonString;
    private String rightButtonString;
    /**
     * Can only turn the icon on; false leaves the icon as the layout defines it.
     */
    private boolean isShowIcon;
    /**
     * Null until onCreate() has run initView(); exposed through getAdvertLayout().
     */
    private RelativeLayout advertLayout;
    private ImageView img_close;
    /**
     * Taken from the Builder without a check; it is first needed when the determine button is
     * tapped.
     */
    private final PopupJurisdictionDialog.onConfirmClickListener ONCONFIRMCLICKLISTENER;
    private final PopupJurisdictionDialog.onCancelClickListener ONCANCELCLICKLISTENER;
    private onPatchCardClickListener onPatchCardClickListener;

    /**
     * Entry point for the Builder, whose constructor is private.
     */
    public static PopupJurisdictionDialog.Builder Builder(Context context) {
        return new PopupJurisdictionDialog.Builder(context);
    }

    /**
     * Collects the popup's settings; every setter returns the same Builder for chaining, and
     * anything not set reaches the dialog as null, or false for the icon flag.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String type;
        private String clockType;
        private String leftButtonText;
        private boolean isShowIcon;
        private String rightButtonText;
        private PopupJurisdictionDialog.onConfirmClickListener mOnConfirmClickListener;
        private PopupJurisdictionDialog.onCancelClickListener mOnCcancelClickListener;
        private onPatchCardClickListener onPatchCardClickListener;

        private Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 类型
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * 类型
         */
        public Builder setCilocType(String clockType) {
            this.clockType = clockType;
            return this;
        }

        /**
         * 设置dialog的标题
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置显示的message
         */
        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        /**
         * 是否显示图标
         */
        public Builder setIsShowIcon(boolean isShowIcon) {
            this.isShowIcon = isShowIcon;
            return this;
        }

        /**
         * 设置确认框按钮上的文字
         */
        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        /**
         * 设置取消框按钮上的文字
         */
        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        /**
         * 设置确认按钮的点击事件
         */
        public Builder setOnConfirmClickListener(PopupJurisdictionDialog.onConfirmClickListener onConfirmClickListener) {
            mOnConfirmClickListener = onConfirmClickListener;
            return this;
        }

        /**
         * 设置补卡点击的事件
         */
        public Builder setOnPatchCardClickListener(onPatchCardClickListener onPatchCardClickListener) {
            this.onPatchCardClickListener = onPatchCardClickListener;
            return this;
        }

        /**
         * 设置取消按钮的点击事件
         */
        public Builder setOnCancelClickListener(PopupJurisdictionDialog.onCancelClickListener onCancelClickListener) {
            mOnCcancelClickListener = onCancelClickListener;
            return this;
        }

        /**
         * 构造dialog
         */
        public PopupJurisdictionDialog build() {
            // Arguments are positional, so their order must match the private constructor's
            // parameter list.
            return new PopupJurisdictionDialog(mContext, mTitle, mMessage, leftButtonText, rightButtonText, type, clockType, isShowIcon, mOnConfirmClickListener, mOnCcancelClickListener, onPatchCardClickListener);
        }
    }

    private void initView() {
        Log.e("tag_JurisdictionDialog", "数据" + TITLE + "---" + MESSAGE + "---" + type);
        advertLayout = findViewById(R.id.ly_bottom_view);
        img_close = findViewById(R.id.img_close);
        // Closing through the icon dismisses first, then posts a WXUnLockEvent built from false
        // and "dialog" to the subscribers of the default EventBus.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                //取消拦截
                EventBus.getDefault().post(new WXUnLockEvent(false, "dialog"));
            }
        });
        LinearLayout lyTipsPopup = findViewById(R.id.ly_tips_popup);
        // The empty listener makes the panel clickable, so the panel itself consumes taps on its
        // area.
        lyTipsPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView img_tips_icon = findViewById(R.id.img_tips_icon);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTipsContent = findViewById(R.id.tv_tips_content);
        LinearLayout llContTwo = findViewById(R.id.ly_cont_two);
        TextView tvTipsContentTwo = findViewById(R.id.tv_tips_content_two);
        Button btnDetermine = findViewById(R.id.btn_determine);
        lyTipsPopup.setVisibility(View.VISIBLE);
        // Each text is applied only when non-empty; null or "" keeps whatever the layout already
        // shows.
        if (!TextUtils.isEmpty(TITLE)) {
            tvTitle.setText(TITLE);
        }
        if (!TextUtils.isEmpty(MESSAGE)) {
            tvTipsContent.setText(MESSAGE);
        }
        // For example a type of "A" shows "A" on the second line, while a null type sets that line
        // to GONE so it takes no space.
        if (!TextUtils.isEmpty(type)) {
            tvTipsContentTwo.setText(type);
        } else {
            llContTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftButtonString)) {
            btnDetermine.setText(leftButtonString);
        }
        if (isShowIcon) {
            img_tips_icon.setVisibility(View.VISIBLE);
        }
        btnDetermine.setOnClickListener(v -> {
            // 点击确定按钮关闭当前的弹窗
            Objects.requireNonNull(ONCONFIRMCLICKLISTENER, "clicklistener is not null");
            ONCONFIRMCLICKLISTENER.onClick(v);
            dismiss();
        });
    }

    public RelativeLayout getAdvertLayout() {
        return advertLayout;
    }

    public ImageView getImgClose() {
        return img_close;
    }

    /**
     * Hides the given layout and the close icon; it reads img_close, so call it only after the
     * popup has been shown and initView() has run.
     */
    public void hideView(LinearLayout lyTips) {
        lyTips.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView(), because every findViewById there searches
        // this layout.
        setContentView(R.layout.popu_item_jurisdictio);
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * 显示dialog
     */
    public PopupJurisdictionDialog shown() {
        // Returns this so a chain can end with the shown dialog, e.g.
        // Builder(ctx).setTitle(t).build().shown().
        Log.e("tag_JurisdictionDialog", "展示弹窗");
        show();
        return this;
    }

    /**
     * Private, so instances come only from Builder.build(); every value is stored as given, with
     * no null checks.
     */
    private PopupJurisdictionDialog(@NonNull Context context, String title, String Message, String leftButtonString, String rightButtonString,
                                    String type, String clockType, boolean isShowIcon,
                                    PopupJurisdictionDialog.onConfirmClickListener onConfirmClickListener,
                                    PopupJurisdictionDialog.onCancelClickListener onCancelClickListener,
                                    onPatchCardClickListener onPatchCardClickListener) {
        super(context, R.style.UpdateDialog);
        this.TITLE = title;
        this.MESSAGE = Message;
        this.type = type;
        this.clockType = clockType;
        this.leftButtonString = leftButtonString;
        this.isShowIcon = isShowIcon;
        this.rightButtonString = rightButtonString;
        this.ONCONFIRMCLICKLISTENER = onConfirmClickListener;
        this.ONCANCELCLICKLISTENER = onCancelClickListener;
        this.onPatchCardClickListener = onPatchCardClickListener;
        this.context = context;
    }

    /**
     * Called with the tapped determine button, before the popup dismisses itself.
     */
    public interface onConfirmClickListener {
        void onClick(View v);
    }

    public interface onCancelClickListener {
        void onClick(View v);
    }


    /**
     * 给打卡定的 方便执行 补卡
     */
    public interface onPatchCardClickListener {
        void onClick(View v, int id, String clockType);
    }

}
