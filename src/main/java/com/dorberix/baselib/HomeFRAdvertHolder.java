/*
 * Holds a TTAdNative instance inside a BaseMulDataModel subclass; the constructor sets it, and the
 * public field, getter and setter read or replace it.
 */
package com.dorberix.baselib;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dorberix.model.holder.BaseMulDataModel;

public class HomeFRAdvertHolder extends BaseMulDataModel {
    public TTAdNative ttNativeAd;
    public HomeFRAdvertHolder(TTAdNative ttNativeAd){
        this.ttNativeAd=ttNativeAd;

    }

    public TTAdNative getTtNativeAd() {
        return ttNativeAd;
    }

    public void setTtNativeAd(TTAdNative ttNativeAd) {
        this.ttNativeAd = ttNativeAd;
    }
}
