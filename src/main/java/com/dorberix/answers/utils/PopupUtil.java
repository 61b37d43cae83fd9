/*
 * Wraps a full-screen PopupWindow around a given layout view and announces its visibility through
 * EventBus PopupEvent posts. showPopup posts before showing, and the dismiss listener posts false
 * once the popup closes. A static field holds the most recently created wrapper, and the events
 * carry that static reference rather than necessarily the instance being shown. Taps on the
 * layout's root close the popup only when isBackgroundDismiss has been enabled.
 */
package com.dorberix.answers.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.greenrobot.eventbus.EventBus;

import com.dorberix.model.event.PopupEvent;

public class PopupUtil {
    public PopupWindow popupWindow ;
    /**
     * Shared most-recent instance; getInstance overwrites it and clean sets it to null.
     */
    public static PopupUtil popupUtil;
    public boolean isBackgroundDismiss;

    public PopupUtil(View layoutView) {
        popupWindow = new PopupWindow(layoutView ,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        intPopup(layoutView);

    }

    /**
     * 获取单例
     */
    public synchronized static PopupUtil getInstance(View layoutView) {
        // Both branches build a new wrapper, so every call replaces the stored instance with one
        // for the given view.
        if (null == popupUtil) {
            popupUtil = new PopupUtil(layoutView);
        }else {
            popupUtil = new PopupUtil(layoutView);
        }
        return popupUtil;
    }

    public void clean() {
        this.dismiss();
        popupUtil = null;
    }
    /**
     * 关闭
     */
    public void dismiss() {
        // The guard makes dismissing an already-closed popup do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public void intPopup(View layoutView) {
        popupWindow.setClippingEnabled(true);
        //必须设置，否则点击外部无反应
        popupWindow.setFocusable(true);
        //设置点击背景是否隐藏，同时锁定屏幕一下其他view
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks land on the full-screen root, so with isBackgroundDismiss false a tap
                // outside child views is consumed and the popup stays open.
                if (isBackgroundDismiss) {
                    dismiss();
                }
            }
        });


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Always reports false on close, however the popup was dismissed.
                EventBus.getDefault().post(new PopupEvent(false, popupUtil));
            }
        });
    }


    public boolean isShow() {
        return popupWindow.isShowing();
    }


    public void setIsBackgroundDismiss(boolean backgroundDismiss) {
        isBackgroundDismiss = backgroundDismiss;
    }


    public void setPopupAnimation(int animId) {
        popupWindow.setAnimationStyle(animId);
    }

    /**
     * 在focusView所在窗口居中显示
     */
    public void showPopup(View focusView) {
        // The event's flag is the inverse of isBackgroundDismiss: it is true for a popup that must
        // not close on a background tap.
        if (!isBackgroundDismiss) {
            EventBus.getDefault().post(new PopupEvent(true, popupUtil));
        } else {
            EventBus.getDefault().post(new PopupEvent(false, popupUtil));
        }

        // Centred in focusView's window; focusView only identifies which window to attach to.
        popupWindow.showAtLocation(focusView, Gravity.CENTER,0 , 0);



    }
}
