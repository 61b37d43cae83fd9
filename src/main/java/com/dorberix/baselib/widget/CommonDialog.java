/*
 * Passes the context and theme straight to Dialog. Subclasses supply their own layout and
 * implement both abstract hooks.
 */
package com.dorberix.baselib.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Common base of the game result dialogs (GameFailDialog, GameNewAdverBackDialog,
 * GameNewWinDialog), so CommonDialogManager and CommonWinClickListener can handle any of them.
 */
public abstract class CommonDialog extends Dialog {

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 显示广告区域
     */
    public abstract void resetDraw();

    /**
     * 设置左侧按钮文字及是否可点击
     */
    public abstract void setLeftButtonText(String text, boolean enable);
}
