// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid, not served here): a device that has no OAID service.
package com.bun.miitmdid.core;

import android.content.Context;

/** The device does not support the OAID service: InitSdk says so and never calls the listener. */
public class MdidSdk {
    public int InitSdk(Context context, IIdentifierListener listener) {
        // Same code whatever the device or arguments; the real SDK's result depends on the device.
        return 1008612; // INIT_ERROR_DEVICE_NOSUPPORT
    }
}
