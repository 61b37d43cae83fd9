// Stand-in for the ByteDance Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A feed ad in video mode (its plain view is shown), with one image that cannot be loaded. */
public class TTFeedAd extends TTNativeAd {

    TTFeedAd(Context context) {
        super(context);
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_VIDEO;
    }

    /**
     * One image with an empty URL, where real ads carry loadable images.
     */
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(new TTImage(""));
        return images;
    }
}
