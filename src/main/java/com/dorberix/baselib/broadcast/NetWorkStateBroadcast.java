/*
 * Keeps one process-wide online flag from connectivity broadcasts. Each broadcast reads the active
 * network again and overwrites the flag.
 */
package com.dorberix.baselib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络状态广播: keeps isOnline up to date from connectivity broadcasts. LoggingInterceptor reads it
 * to choose between the network and the cache. It starts as true, so requests go to the network
 * until a broadcast says otherwise.
 */
public class NetWorkStateBroadcast extends BroadcastReceiver {

    /**
     * Atomic, so a value written by the receiver is seen by reads made on other threads.
     */
    public static final AtomicBoolean isOnline = new AtomicBoolean(true);

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the flag keeps its last value.
        if (manager == null) {
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network (null info) counts as offline, and so does a network that exists but
        // is not connected.
        isOnline.set(info != null && info.isConnected());
        Log.i("tag_网络状态", "isOnline: " + isOnline.get());
    }
}
