package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorberix.baselib.WebActivity;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.widget.GameStateYSDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** J2 first-run consent and J3 home balances. */
public class ConsentTest extends AppTestBase {

    @Test
    public void agreeGrantsTicketsAndCouponAndHomeShowsTheServersBalances() throws Exception {
        MainActivity main = startMain();
        GameStateYSDialog dialog = waitFor(this::consentDialog);

        // 《用户协议》 opens the terms page from the backend
        onMain(() -> { dialog.clickableSpan.onClick(dialog.findViewById(com.dorberix.baselib.R.id.state_content)); return null; });
        Intent web = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(HttpConstant.fu_wu_url, web.getStringExtra("url"));
        WebActivity page = launch(web);
        assertEquals(HttpConstant.fu_wu_url, onMain(() -> shadowOf((WebView) page.findViewById(com.dorberix.baselib.R.id.webview)).getLastLoadedUrl()));
        onMain(() -> { page.finish(); return null; });

        onMain(() -> dialog.findViewById(com.dorberix.baselib.R.id.btn_know).performClick());
        assertTrue(onMain(() -> MySharedPreferences.getInstance(main).getIsAgree()));
        grantRequestedPermissions(main);

        JsonObject user = waitForServer(u -> u.get("csq").getAsInt() == 5 && u.get("lmq").getAsInt() == 1);
        String expected = "连麦券 " + user.get("lmq").getAsInt() + " |复活卡 " + user.get("fhq").getAsInt() + " |参赛券 " + user.get("csq").getAsInt() + " ";
        assertEquals(expected, waitFor(() -> {
            String shown = homeTexts(main);
            return shown.equals(expected) ? shown : null;
        }, 15_000));

        // a second start shows no dialog
        launch(new Intent(instrumentation.getTargetContext(), MainActivity.class));
        Thread.sleep(1_000);
        assertEquals(1L, (long) onMain(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GameStateYSDialog).count()));
    }

    @Test
    public void declineStillGrantsTicketsAndCoupon() throws Exception {
        MainActivity main = startMain();
        GameStateYSDialog dialog = waitFor(this::consentDialog);
        onMain(() -> dialog.findViewById(com.dorberix.baselib.R.id.btn_noknow).performClick());
        waitForServer(u -> u.get("csq").getAsInt() == 5 && u.get("lmq").getAsInt() == 1);
        assertFalse(onMain(() -> MySharedPreferences.getInstance(main).getIsAgree()));
        assertEquals(null, onMain(() -> shadowOf(main).getLastRequestedPermission()));
    }

    /** Ends this test's activities, so their EventBus subscriptions do not answer the next test's events. */
    @After
    public void closeActivities() throws Exception {
        onMain(() -> {
            for (Stage stage : Stage.values()) {
                if (stage != Stage.DESTROYED) {
                    for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                        instrumentation.callActivityOnDestroy(activity);
                    }
                }
            }
            return null;
        });
    }

    private MainActivity startMain() throws Exception {
        AppAdvertSplashActivity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        return launch(next);
    }

    private GameStateYSDialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof GameStateYSDialog && dialog.isShowing() ? (GameStateYSDialog) dialog : null;
    }

    /** Answers the app's permission request as the system does when the user allows all. */
    private void grantRequestedPermissions(MainActivity main) throws Exception {
        ShadowActivity.PermissionsRequest request = waitFor(() -> shadowOf(main).getLastRequestedPermission());
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        onMain(() -> {
            shadowOf(main).grantPermissions(request.requestedPermissions);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            return null;
        });
    }

    private String homeTexts(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_click_wheatcoupon)).getText() + "|"
                + ((TextView) main.findViewById(R.id.tv_click_resurrection_card)).getText() + "|"
                + ((TextView) main.findViewById(R.id.tv_click_entry_ticket)).getText();
    }

    interface Check {
        boolean test(JsonObject user);
    }

    /** The server's user for the app's session (user/getUser finds the device by its cookie). */
    private JsonObject waitForServer(Check check) throws Exception {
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
