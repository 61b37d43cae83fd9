/*
 * Callbacks for a dialog's confirm, cancel and dismiss outcomes.
 */
package com.dorberix.baselib.mvp;

public interface CommonDialogClickListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
