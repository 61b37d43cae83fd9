/*
 * Guards GroMore SDK initialization with a static flag, so calls to init after the first do
 * nothing. The config carries the app id and the app label read from the package manager.
 */
package com.dorberix.baselib.utils.config;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * Starts the GroMore ad SDK once per process. Until init has run, the SDK's config is not loaded,
 * so the ad classes wait in their config callbacks.
 */
public class GMAdManagerHolder {
    private static boolean sInit;

    /**
     * Handed to GMMediationAdSdk.updatePrivacyConfig after the user agreed to the privacy terms.
     */
    public static GMPrivacyConfig privacyConfigTrue = new GMPrivacyConfig() {
    };

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId("YOUR_GROMORE_APPID")
                .setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .build());
        // Set only after initialize returns, so if initialize throws, the flag stays false and a
        // later call tries again.
        sInit = true;
    }
}
