// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;

    /** Where in the app a full-screen video is shown. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
