// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

/**
 * Only PRELOAD here; the real enum has more.
 */
public enum TTAdLoadType {
    PRELOAD
}
