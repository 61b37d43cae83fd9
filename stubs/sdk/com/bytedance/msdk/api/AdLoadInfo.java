// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api;

/** One entry of an ad's load log; the stand-in never makes any. */
public class AdLoadInfo {
}
