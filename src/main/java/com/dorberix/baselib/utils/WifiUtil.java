/*
 * Keeps one process-wide WifiManager behind a lazily created, synchronized singleton and uses it
 * to report whether WiFi is on and to join a network by SSID. connectionWifi builds a
 * WifiConfiguration from the scan capabilities string and registers it with addNetwork. It then
 * drops the current link, enables the new network while disabling the others, and reconnects. The
 * value returned is enableNetwork's answer.
 */
package com.dorberix.baselib.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

/**
 * WiFi工具类, one shared instance over the application's WifiManager.
 */
public class WifiUtil {

    private static final String TAG = "tag_WifiUtil";
    /**
     * Created on the first getInstance call and kept for the process, so only the first caller's
     * Context is ever used. Only its application context is consulted; the passed Context itself
     * is not stored.
     */
    private static WifiUtil wifiUtil;
    /**
     * getSystemService can return null, so both public methods check this field before using it.
     */
    private WifiManager wifiManager;

    private WifiUtil(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WifiUtil getInstance(Context context) {
        if (wifiUtil == null) {
            wifiUtil = new WifiUtil(context);
        }
        return wifiUtil;
    }

    /**
     * WiFi是否打开
     */
    public boolean isWifiEnable() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * 连接WiFi: adds a network for ssid with the password, secured as the scan result's
     * capabilities say (WPA/WPA2 "PSK", "WEP", otherwise open), and connects to it. Returns
     * whether the system accepted the network; from Android 10 on it refuses networks added by
     * apps, and this returns false.
     */
    public boolean connectionWifi(String ssid, String password, String capabilities) {
        if (wifiManager == null || TextUtils.isEmpty(ssid)) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes plain-text SSIDs and keys in double quotes, so an SSID of MyNet
        // is stored as "MyNet" with the quotes included.
        config.SSID = "\"" + ssid + "\"";
        String caps = capabilities == null ? "" : capabilities;
        // WEP is tested before PSK, so a capabilities string naming both is configured as WEP. A
        // null capabilities string becomes "" and falls through to the open case.
        if (caps.contains("WEP")) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (caps.contains("PSK")) {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = wifiManager.addNetwork(config);
        Log.e(TAG, "连接wifi: " + ssid + " netId: " + netId);
        if (netId == -1) {
            return false;
        }
        // The order matters: disconnect leaves the current network, enableNetwork with true
        // disables the other configured networks so the system picks this one, and reconnect
        // starts the association.
        wifiManager.disconnect();
        boolean enabled = wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
        return enabled;
    }
}
