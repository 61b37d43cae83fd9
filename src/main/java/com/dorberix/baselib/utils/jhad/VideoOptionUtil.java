/*
 * Thin static pass-throughs to GMAdOptionUtil for the GDT slot option builder and the AdMob native
 * options, giving the ad request code one place to get them.
 */
package com.dorberix.baselib.utils.jhad;

import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Network options for the native ad request; the same defaults as the SDK's GMAdOptionUtil.
 */
public class VideoOptionUtil {

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return GMAdOptionUtil.getGMAdSlotGDTOption();
    }

    public static AdmobNativeAdOptions getAdmobNativeAdOptions() {
        return GMAdOptionUtil.getAdmobNativeAdOptions();
    }
}
