package com.dorberix.answers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;


import com.dorberix.baselib.R;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.http.HttpConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Starts the app at its launcher up to MainActivity, answers its permission request, and reads the server's user.
 */
public abstract class MainScreenTestBase extends AppTestBase {

    protected MainActivity startMain() throws Exception {
        AppAdvertSplashActivity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        return launch(next);
    }

    /** Splash -> MainActivity; the consent dialog is declined or agreed with its own buttons. */
    protected MainActivity openMain(boolean agree) throws Exception {
        MainActivity activity = startMain();
        Dialog dialog = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_noknow) != null ? d : null;
        });
        onMain(() -> dialog.findViewById(agree ? R.id.btn_know : R.id.btn_noknow).performClick());
        return activity;
    }

    /** Waits for the next activity the given one starts and starts it as the host would. */
    protected <A extends Activity> A next(Activity from) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return launch(intent);
    }

    /** Answers the app's permission request as the system does when the user allows all. */
    protected void grantRequestedPermissions(MainActivity main) throws Exception {
        ShadowActivity.PermissionsRequest request = waitFor(() -> shadowOf(main).getLastRequestedPermission());
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        onMain(() -> {
            shadowOf(main).grantPermissions(request.requestedPermissions);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            return null;
        });
    }

    /** The server's user for the app's session (user/getUser finds the device by its cookie), once it passes the check. */
    protected JsonObject waitForServer(Predicate<JsonObject> check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        JsonObject user = null;
        while (System.currentTimeMillis() < end) {
            HttpURLConnection con = (HttpURLConnection) new URL(HttpConstant.BASE_API_URL + "user/getUser").openConnection();
            con.setRequestProperty("Cookie", BaseParams.cookie);
            try (InputStreamReader in = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8)) {
                user = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user");
            }
            if (check.test(user)) {
                return user;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("server state: " + user);
    }
}
