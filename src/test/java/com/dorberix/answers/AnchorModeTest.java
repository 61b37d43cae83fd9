/*
 * Drives the host edition from the home screen to the end of a round. The test checks the type
 * list against the server's store/getTmType answer, opens the second type, and scores ten
 * questions in AnchorAnswerActivity. Server data is fetched directly over java.net.http through
 * get, so each screen is compared with what the same backend returns for the same path. The end of
 * the test checks the tally taps and that the win sound is played once its load is reported.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dorberix.answers.activity.AnchorAnswerActivity;
import com.dorberix.answers.activity.AnswerTypeActivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.myapplication.App;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnchorModeTest extends MainScreenTestBase {
    @Test
    public void hostPicksATypeAndScoresTenQuestionsByHand() throws Exception {
        // The host edition sets AppType to something other than "user".
        App.AppType = "anchor";
        MainActivity main = openMain(false);
        // Waits until both the fragment and its first button exist, because a click issued earlier
        // would land on a null view.
        waitFor(() -> main.anchorAnswerFragment != null && main.anchorAnswerFragment.tvClickItemOne != null);
        onMain(() -> main.anchorAnswerFragment.tvClickItemOne.performClick());
        AnswerTypeActivity types = next(main);

        // The categories listed are the server's, in its order.
        List<String> serverTypes = new ArrayList<>();
        for (JsonElement t : get("store/getTmType").getAsJsonArray("data")) {
            serverTypes.add(t.getAsJsonObject().get("k").getAsString());
        }
        // Both conditions are needed. The child count must equal the server's list and the loading
        // dialog must be gone, so the labels are read from a finished list.
        waitFor(() -> types.rlAnswerType.getChildCount() == serverTypes.size() && types.loadingDialog == null);
        List<String> shown = onMain(() -> {
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < types.rlAnswerType.getChildCount(); i++) {
                labels.add(((TextView) types.rlAnswerType.getChildAt(i).findViewById(R.id.tv_answer_type_name)).getText().toString());
            }
            return labels;
        });
        assertEquals(serverTypes, shown);

        // Index 1 selects the second category, so the server must list at least two types or get
        // throws.
        String k = serverTypes.get(1);
        onMain(() -> types.rlAnswerType.getChildAt(1).performClick());
        AnchorAnswerActivity anchor = next(types);
        Set<String> ofType = new HashSet<>();
        // Asks for up to 100 questions of that type, URL-encoding k because it is a server string.
        // The resulting set is the pool that the ten shown titles must belong to.
        for (JsonElement q : get("store/getTm?count=100&k=" + URLEncoder.encode(k, StandardCharsets.UTF_8)).getAsJsonArray("data")) {
            ofType.add(q.getAsJsonObject().get("title").getAsString());
        }

        // Ten questions of the chosen type; the host marks them right and wrong in turn.
        waitFor(() -> anchor.dtList.size() == 10 && anchor.cv_answer_content.getVisibility() == View.VISIBLE);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            int index = i;
            // The lambda gives the subject text only once currentIndex equals this round's index,
            // so each title is read after the screen has advanced. The set's size later proves
            // that the ten titles were distinct.
            titles.add(waitFor(() -> anchor.currentIndex == index ? anchor.tvSubject.getText().toString() : null));
            if (index == 9) {
                // the next batch, asked for past the last question, does not arrive
                server.stop();
            }
            // Even indices 0, 2, 4, 6 and 8 tap one button and odd indices tap the other, five
            // taps each. The two counts of "5" asserted below rest on this split.
            onMain(() -> (index % 2 == 0 ? anchor.tvAnswerReduce : anchor.tvAnswerIncrease).performClick());
        }
        onMain(() -> anchor.tvAnswerShowDaan.performClick());
        assertEquals(10, titles.size());
        assertTrue(ofType.containsAll(titles));
        assertEquals("5", onMain(() -> anchor.tvTrue.getText().toString()));
        assertEquals("5", onMain(() -> anchor.tvFaslse.getText().toString()));

        // One tap on each count is no double tap; a second tap on the same count undoes one.
        onMain(() -> anchor.lyClickTrue.performClick());
        onMain(() -> anchor.lyClickFalse.performClick());
        assertEquals("5", onMain(() -> anchor.tvFaslse.getText().toString()));
        onMain(() -> anchor.lyClickFalse.performClick());
        assertEquals("4", onMain(() -> anchor.tvFaslse.getText().toString()));
        assertEquals("5", onMain(() -> anchor.tvTrue.getText().toString()));

        // Ending as a win plays the win sound once the sound pool has loaded it.
        onMain(() -> anchor.tvAnswerFinshTrue.performClick());
        assertEquals(View.VISIBLE, (int) onMain(() -> anchor.lyEndingTrue.getVisibility()));
        onMain(() -> {
            // The app's playback follows this load callback, so the load is reported before
            // wasResourcePlayed is checked.
            shadowOf(anchor.musicPlayer.mSoundPool).notifyResourceLoaded(R.raw.answer_true, true);
            return null;
        });
        assertTrue(shadowOf(anchor.musicPlayer.mSoundPool).wasResourcePlayed(R.raw.answer_true));
    }

    /**
     * Sends a synchronous GET with a fresh HttpClient, without a cookie header, and parses the
     * whole body as one JSON object.
     */
    private static JsonObject get(String path) throws Exception {
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(HttpConstant.BASE_API_URL + path)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        return new Gson().fromJson(body, JsonObject.class);
    }
}
