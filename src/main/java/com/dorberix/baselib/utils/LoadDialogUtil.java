/*
 * Keeps one shared loading-dialog helper. getInstance stores the latest activity, message and
 * theme on the single instance, show builds a fresh CustomDialog from them and displays it, and
 * cancel dismisses it. The activity is held weakly, so the helper does not keep it alive. Every
 * caller shares the same state, so the last getInstance call decides what show uses.
 */
package com.dorberix.baselib.utils;

import android.app.Activity;

import com.dorberix.baselib.widget.CustomDialog;

import java.lang.ref.WeakReference;

public class LoadDialogUtil {
    private static LoadDialogUtil loadDialogUtil;
    private CustomDialog loadDialog;
    private WeakReference<Activity> weakReference;
    private String msg;
    private int theme;

    private LoadDialogUtil() {
    }

    public static LoadDialogUtil getInstance(Activity activity,String msg,int theme) {
        if (loadDialogUtil == null) {
            loadDialogUtil = new LoadDialogUtil();
        }
        // Overwritten on every call, even when the instance already exists.
        loadDialogUtil.weakReference = new WeakReference<>(activity);
        loadDialogUtil.msg=msg;
        loadDialogUtil.theme=theme;
        return loadDialogUtil;
    }

    /**
     * 取消加载框
     */
    public void cancel() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog=null;
        }
    }

    /**
     * 创建加载框
     */
    public void getLoadDialog() {
        if (loadDialog!=null){
            cancel();
            loadDialog=null;
        }
        // If the activity has been collected, loadDialog stays null and show displays nothing.
        if (weakReference.get() == null) return;
        CustomDialog.Builder builder = new CustomDialog.Builder(weakReference.get());
        builder.setMessage(msg);
        builder.setTheme(theme);
        loadDialog = builder.create();
        loadDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 显示加载框
     */
    public void show() {
        getLoadDialog();
        if (loadDialog != null && weakReference.get() != null) {
            if (!weakReference.get().isFinishing()) {
                loadDialog.show();
            }
        }
    }
}
