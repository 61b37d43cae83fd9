/*
 * Asks for a fixed list of five runtime permissions in one system request. The answer goes back to
 * the activity, not to this class.
 */
package com.dorberix.baselib.utils;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * 申请运行时权限. The activity gets the answer in onRequestPermissionsResult with REQUEST_CODE;
 * grantResults follow the order of PERMISSIONS (index 2 storage write, index 4 phone state).
 */
public class RxPermissionUtil {

    private static final int REQUEST_CODE = 1000;

    /**
     * Always the whole list, also when some are already granted, so the indexes of the result
     * stay the same.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public void getPermission(Activity activity) {
        // A null or finishing activity cannot show the request, so the call is dropped and no
        // result will arrive.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Permissions that are already granted come back as granted without being asked again.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }
}
