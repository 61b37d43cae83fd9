/*
 * Checks the home screen's red packet: after consent and permissions, tapping its open button
 * raises the server's lmq from 1 to 2 and hides the packet, and a new MainActivity no longer shows
 * it.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.dorberix.baselib.widget.GameStateYSDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J10: the red packet on the toutiao channel (the manifest's UMENG_CHANNEL) with the server's ad list. */
public class RedPacketVideoTest extends MainScreenTestBase {

    @Test
    public void redPacketPlaysTheVideoGrantsOneCouponAndShowsOnce() throws Exception {
        MainActivity main = startMain();
        waitFor(() -> main.lyRedEnvelopesView.isShown());
        // the first-run dialog lies above it: agree (the ads start only then) and allow the permissions
        Dialog consent = waitFor(() -> ShadowDialog.getLatestDialog() instanceof GameStateYSDialog ? ShadowDialog.getLatestDialog() : null);
        onMain(() -> consent.findViewById(com.dorberix.baselib.R.id.btn_know).performClick());
        grantRequestedPermissions(main);
        // Waits for the first-run coupon (lmq 1) before the tap, so the later 2 counts only the
        // packet's coupon.
        waitForServer(u -> u.get("lmq").getAsInt() == 1);

        onMain(() -> main.imgRedOpen.performClick());
        waitForServer(u -> u.get("lmq").getAsInt() == 2);
        waitFor(() -> !main.lyRedEnvelopesView.isShown());

        MainActivity again = launch(new Intent(instrumentation.getTargetContext(), MainActivity.class));
        // A fixed second lets the new activity settle before the packet is checked as still
        // hidden.
        Thread.sleep(1_000);
        assertFalse(onMain(() -> again.lyRedEnvelopesView.isShown()));
    }
}
