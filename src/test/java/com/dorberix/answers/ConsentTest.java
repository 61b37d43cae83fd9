/*
 * Covers the first-run consent dialog and the home balances. Both agreeing and declining must lead
 * the server to hold csq 5 and lmq 1 for the device. Agreeing also stores the flag and requests
 * permissions. A second start must show the server's balances and no new dialog.
 * waitForQuietNetwork keeps one start's requests from overlapping the checks of the next.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorberix.baselib.WebActivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.widget.GameStateYSDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J2 first-run consent and J3 home balances. */
public class ConsentTest extends MainScreenTestBase {

    @Test
    public void agreeGrantsTicketsAndCouponAndHomeShowsTheServersBalances() throws Exception {
        MainActivity main = startMain();
        // consentDialog returns null until a showing GameStateYSDialog is the latest dialog, so
        // waitFor polls until it appears.
        GameStateYSDialog dialog = waitFor(this::consentDialog);
        waitForQuietNetwork();

        // 《用户协议》 opens the terms page from the backend
        onMain(() -> { dialog.clickableSpan.onClick(dialog.findViewById(com.dorberix.baselib.R.id.state_content)); return null; });
        Intent web = started(WebActivity.class);
        assertEquals(HttpConstant.fu_wu_url, web.getStringExtra("url"));
        WebActivity page = launch(web);
        // Checks that the WebView was actually asked to load the terms URL, not only that the
        // intent carried that URL.
        assertEquals(HttpConstant.fu_wu_url, onMain(() -> shadowOf((WebView) page.findViewById(com.dorberix.baselib.R.id.webview)).getLastLoadedUrl()));
        onMain(() -> { page.finish(); return null; });

        onMain(() -> dialog.findViewById(com.dorberix.baselib.R.id.btn_know).performClick());
        assertTrue(onMain(() -> MySharedPreferences.getInstance(main).getIsAgree()));
        grantRequestedPermissions(main);

        // The user returned here provides the balances expected on the second start.
        JsonObject user = waitForServer(u -> u.get("csq").getAsInt() == 5 && u.get("lmq").getAsInt() == 1);
        waitForQuietNetwork();

        // a second start shows no dialog, and its home screen shows the server's balances (J3)
        MainActivity second = startMain();
        // Builds the text the way homeTexts joins the three labels, each label ending in a space.
        // For example, lmq 1, fhq f and csq 5 give "连麦券 1 |复活卡 f |参赛券 5 ".
        String expected = "连麦券 " + user.get("lmq").getAsInt() + " |复活卡 " + user.get("fhq").getAsInt() + " |参赛券 " + user.get("csq").getAsInt() + " ";
        assertEquals(expected, waitFor(() -> {
            String shown = homeTexts(second);
            return shown.equals(expected) ? shown : null;
        }, 15_000));
        // ShadowDialog keeps every dialog shown during the test, so a count of 1 means the second
        // start showed no consent dialog.
        assertEquals(1L, (long) onMain(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GameStateYSDialog).count()));
    }

    @Test
    public void declineStillGrantsTicketsAndCoupon() throws Exception {
        MainActivity main = startMain();
        GameStateYSDialog dialog = waitFor(this::consentDialog);
        onMain(() -> dialog.findViewById(com.dorberix.baselib.R.id.btn_noknow).performClick());
        waitForServer(u -> u.get("csq").getAsInt() == 5 && u.get("lmq").getAsInt() == 1);
        assertFalse(onMain(() -> MySharedPreferences.getInstance(main).getIsAgree()));
        // Declining must not lead to any permission request at all.
        assertEquals(null, onMain(() -> shadowOf(main).getLastRequestedPermission()));
    }

    @Test
    public void stateContentIsShownWhetherSetOnTheDialogOrOnItsBuilder() throws Exception {
        MainActivity main = startMain();
        GameStateYSDialog dialog = waitFor(this::consentDialog);
        onMain(() -> { dialog.setStateContent("已阅读"); return null; });
        assertEquals("已阅读", onMain(() -> stateContent(dialog)));

        // Builds and shows the dialog on the main thread, where dialogs must be shown, and takes
        // the dialog shown() returns.
        GameStateYSDialog built = onMain(() -> GameStateYSDialog.Builder(main).setStateContent("请阅读").build().shown());
        assertEquals("请阅读", onMain(() -> stateContent(built)));
    }

    private String stateContent(Dialog dialog) {
        return ((TextView) dialog.findViewById(com.dorberix.baselib.R.id.state_content)).getText().toString();
    }

    private GameStateYSDialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof GameStateYSDialog && dialog.isShowing() ? (GameStateYSDialog) dialog : null;
    }

    private String homeTexts(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_click_wheatcoupon)).getText() + "|"
                + ((TextView) main.findViewById(R.id.tv_click_resurrection_card)).getText() + "|"
                + ((TextView) main.findViewById(R.id.tv_click_entry_ticket)).getText();
    }
}
