/*
 * Stops the test server before the splash starts, so registration fails, and checks that the
 * splash still starts MainActivity and that it stays open with its answer fragment.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;

public class StartUpFailureTest extends AppTestBase {
    @Test
    public void failedRegistrationStillOpensMain() throws Exception {
        server.stop();
        launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent intent = started(MainActivity.class);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = launch(intent);
        Thread.sleep(1000); // its own requests fail too
        assertFalse(onMain(() -> main.isFinishing() || main.mainAnswerFragment == null));
    }
}
