/*
 * Shows a message in a custom toast layout through one shared Toast object. getToast builds that
 * Toast lazily, with double-checked locking, on the application context. show inflates a fresh
 * view for every call but reuses the Toast, so each new message replaces the previous one.
 * showToast returns early on a null context.
 */
package com.dorberix.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorberix.baselib.R;

public class CustomToast {
    private static Toast sToast;

    @SuppressLint("ShowToast")
    private static Toast getToast(Context context) {
        // With no context the Toast cannot be built, so whatever is already cached is returned,
        // possibly null.
        if (context == null)
            return sToast;

        if (sToast == null) {
            synchronized (CustomToast.class) {
                if (sToast == null) {
                    // Uses the application context so the cached Toast does not hold on to the
                    // caller's activity.
                    sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
                }
            }
        }
        return sToast;
    }
    public static void show(Context context, String message, int length, int gravity) {
        Toast toast = getToast(context);

        if (toast != null) {
            toast.setGravity(gravity, 0, 0);
            View view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
            TextView textView = view.findViewById(R.id.tv_prompt);
            textView.setText(message);

            toast.setView(view);
            toast.setDuration(length);
            toast.show();
        }
    }
    public static void showToast(Context context, String message, int length, int gravity) {
        if (context == null)
            return;

        show(context, message, length, gravity);
    }
    private static Toast mToast;

}
