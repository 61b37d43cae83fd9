// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The config counts as loaded once initialize has run; callbacks registered before that are told
 * on the main Looper when it runs, as on a device once the config arrives.
 */
public class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        if (configLoaded) {
            return;
        }
        // Marked loaded at once, so configLoadSuccess is true before the posted callbacks run; the
        // SDK waits for its config to arrive.
        configLoaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<GMSettingConfigCallback> pending = new ArrayList<>(callbacks);
                callbacks.clear();
                for (GMSettingConfigCallback callback : pending) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.add(callback);
        if (configLoaded) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callbacks.remove(callback)) {
                        callback.configLoad();
                    }
                }
            });
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Empty: the privacy config is dropped.
     */
    public static void updatePrivacyConfig(GMPrivacyConfig config) {
    }
}
