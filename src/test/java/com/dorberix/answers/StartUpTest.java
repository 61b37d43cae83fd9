package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorberix.baselib.myapplication.App;

import org.junit.Test;

public class StartUpTest extends MainScreenTestBase {
    @Test
    public void splashRegistersTheDeviceAndOpensMain() throws Exception {
        MainActivity main = startMain();
        assertEquals(serverUser().get("devNum").getAsString(), App.devNum);
        assertTrue(waitFor(() -> main.mainAnswerFragment != null && main.mainAnswerFragment.isVisible()));
    }
}
