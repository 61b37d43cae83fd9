// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2;

/** What the user allowed the ad SDK to read; the stand-in reads nothing. */
public abstract class GMPrivacyConfig {
}
