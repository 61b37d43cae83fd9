// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api;

public class AdmobNativeAdOptions {

    /**
     * The setters ignore their arguments and store nothing; the SDK's options keep them.
     */
    public AdmobNativeAdOptions setAdChoicesPlacement(int adChoicesPlacement) {
        return this;
    }

    public AdmobNativeAdOptions setRequestMultipleImages(boolean requestMultipleImages) {
        return this;
    }

    public AdmobNativeAdOptions setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
        return this;
    }
}
