// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.v2.slot.paltform;

/** GDT network options of an ad request; the stand-in asks no network, so it holds nothing. */
public class GMAdSlotGDTOption {

    /**
     * Takes no options here, unlike the real builder.
     */
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
