// Stand-in for the MSA/MIIT OAID SDK (com.bun.miitmdid, not served here): a device that has no OAID service.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    /**
     * Empty body, unlike the SDK's InitEntry, which sets up its library.
     */
    public static void InitEntry(Context context) {
    }
}
