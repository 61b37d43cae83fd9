/*
 * Checks the home screen's reward video buttons with consent given or refused. With consent, the
 * ticket and card buttons open a dialog whose 观看视频 entry plays a video, after which the label and
 * the server's count go up by the reward. The ad loaded first is read back from JHJiLiVideoAd's
 * private mttRewardAd by reflection. Without consent, the card button asks for permissions and no
 * video dialog appears.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** J6: the reward video earns tickets (64) and cards (65); without consent the app asks for permissions instead. */
public class RewardVideoTest extends MainScreenTestBase {

    @Test
    public void videosEarnTicketsAndCards() throws Exception {
        MainActivity main = openMain(true);
        onMain(() -> main.findViewById(R.id.tv_click_entry_ticket).performClick());
        onMain(() -> find(ShadowDialog.getLatestDialog(), "观看视频").performClick());
        // contentEquals compares the label's CharSequence as it is, since getText need not return
        // a String.
        waitFor(() -> "参赛券 2 ".contentEquals(((TextView) main.findViewById(R.id.tv_click_entry_ticket)).getText()));
        assertServerSoon("csq", 2);
        // the first video is loaded from the server's unit for position 3 (its gm_adv_key)
        Field rewardAd = JHJiLiVideoAd.class.getDeclaredField("mttRewardAd");
        rewardAd.setAccessible(true);
        assertEquals("200003", onMain(() -> ((GMRewardAd) rewardAd.get(main.getJHJiLiVideoAd())).getAdNetworkRitId()));

        onMain(() -> main.findViewById(R.id.tv_click_resurrection_card).performClick());
        onMain(() -> find(ShadowDialog.getLatestDialog(), "观看视频").performClick());
        waitFor(() -> "复活卡 1 ".contentEquals(((TextView) main.findViewById(R.id.tv_click_resurrection_card)).getText()));
        assertServerSoon("fhq", 1);
    }

    @Test
    public void withoutConsentTheAppAsksForPermissions() throws Exception {
        MainActivity main = openMain(false);
        // Startup has reached the server (csq 5) and still asked for no permission, so only the
        // tap below can ask.
        waitForServer(user -> user.get("csq").getAsInt() == 5);
        assertNull(onMain(() -> shadowOf(main).getLastRequestedPermission()));
        onMain(() -> main.findViewById(R.id.tv_click_resurrection_card).performClick());

        waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        // The request holds several permissions; only the fifth entry is checked.
        assertEquals(Manifest.permission.READ_PHONE_STATE, onMain(() -> shadowOf(main).getLastRequestedPermission().requestedPermissions[4]));
        assertNull(onMain(() -> find(ShadowDialog.getLatestDialog(), "观看视频")));
        // No video was played, so fhq stays 0.
        assertServerSoon("fhq", 0);
    }
}
