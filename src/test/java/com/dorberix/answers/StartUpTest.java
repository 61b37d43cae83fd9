/*
 * Checks start-up from the splash to MainActivity. App.devNum must match the device number the
 * server registered. The tag_HttpMethod log must carry no body. App.appShow must stay true when
 * the splash stops only after MainActivity is launched.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorberix.baselib.myapplication.App;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartUpTest extends MainScreenTestBase {
    @Test
    public void splashRegistersTheDeviceAndOpensMain() throws Exception {
        MainActivity main = startMain();
        assertEquals(serverUser().get("devNum").getAsString(), App.devNum);
        assertTrue(waitFor(() -> main.mainAnswerFragment != null && main.mainAnswerFragment.isVisible()));
    }

    /** A build that is not debuggable writes no request or answer body (here the device number) to the log. */
    @Test
    public void startUpLogsNoBodies() throws Exception {
        startMain();
        String devNum = serverUser().get("devNum").getAsString();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("tag_HttpMethod")) {
            // Each log line is searched for the device number; its message is the failure text, so
            // the offending line is shown.
            assertFalse(item.msg, item.msg.contains(devNum));
        }
    }

    /** As on a device, the splash stops only after MainActivity has resumed: the app is still shown. */
    @Test
    public void appStaysShownWhenTheSplashStopsBehindMain() throws Exception {
        Activity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent toMain = started(MainActivity.class);
        // Pause, launch, then stop follows the device's order; stopping the splash before
        // MainActivity resumes would be a different case.
        onMain(() -> { instrumentation.callActivityOnPause(splash); return null; });
        launch(toMain);
        onMain(() -> { instrumentation.callActivityOnStop(splash); return null; });
        assertTrue(App.appShow);
    }
}
