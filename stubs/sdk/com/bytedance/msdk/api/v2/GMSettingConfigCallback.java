// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
