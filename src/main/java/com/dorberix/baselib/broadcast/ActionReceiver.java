/*
 * Broadcast receiver whose only effect is a log line per action. A one-way flag turns it off
 * before its owner unregisters it.
 */
package com.dorberix.baselib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver for notification action broadcasts. It logs each action until destory() is called;
 * the owner then unregisters it.
 */
public class ActionReceiver extends BroadcastReceiver {

    /**
     * Only ever changes from false to true; nothing here switches the receiver back on.
     */
    private boolean destroyed;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (destroyed || intent == null) {
            return;
        }
        Log.i("tag_ActionReceiver", "action = " + intent.getAction());
    }

    /**
     * 销毁: actions arriving after this are ignored.
     */
    public void destory() {
        destroyed = true;
    }
}
