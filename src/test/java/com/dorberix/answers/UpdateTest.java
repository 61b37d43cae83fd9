/*
 * Checks the update check made on MainActivity's second start against the server's
 * lastVersionCode. A newer code leads to a progress dialog and a VIEW intent for an APK, while the
 * code left as is starts nothing.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UpdateTest extends AppTestBase {
    /** The first start shows the consent tips and stores the app type; the second start checks for an update. */
    private MainActivity secondStart() {
        Intent main = new Intent(instrumentation.getTargetContext(), MainActivity.class);
        launch(main);
        // The same intent is launched twice; only the second activity is returned and checked.
        return launch(main);
    }

    @Test
    public void newerVersionDownloadsWithProgressAndStartsTheInstall() throws Exception {
        server.lastVersionCode = 3;
        MainActivity main = secondStart();
        Intent install = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void sameVersionStartsNothing() throws Exception {
        MainActivity main = secondStart();
        // Allows 3 seconds for a started activity; null means none came.
        assertNull(waitFor(() -> shadowOf(main).getNextStartedActivity(), 3000));
    }
}
