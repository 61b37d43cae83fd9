package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorberix.baselib.myapplication.App;

import org.junit.Test;

public class StartUpTest extends AppTestBase {
    @Test
    public void splashRegistersTheDeviceAndOpensMain() throws Exception {
        AppAdvertSplashActivity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent main = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(App.devNum);
    }
}
