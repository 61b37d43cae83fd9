/*
 * Dialog callbacks: confirm and cancel receive the clicked View, and cutDown receives a countdown
 * number with its CommonDialog.
 */
package com.dorberix.baselib.mvp;

import android.view.View;

import com.dorberix.baselib.widget.CommonDialog;

public interface CommonWinClickListener {
    void onConfirm(View view);

    void onCancel(View view);

    void onDismiss();

    void cutDown(int countDown, CommonDialog commonDialog);
}
