/*
 * Adds the steps most screen tests share on top of AppTestBase. These are starting from
 * AppAdvertSplashActivity through to MainActivity, answering the consent dialog, granting
 * permissions and opening the next activity the app starts. waitForQuietNetwork reaches the app's
 * OkHttp dispatcher by reflection, so a test can wait for startup calls to finish before acting.
 * The server helpers poll user/getUser with the app's own cookie for up to 15 s until a check
 * holds, and answer and find drive the quiz and dialogs through their views.
 */
package com.dorberix.answers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.Intent;
import android.content.pm.PackageManager;


import com.dorberix.answers.activity.AnswerActivity;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.http.HttpMethod;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Starts the app at its launcher up to MainActivity, answers its permission request, and reads the server's user.
 */
public abstract class MainScreenTestBase extends AppTestBase {

    protected MainActivity startMain() throws Exception {
        // Only the splash is launched directly. MainActivity is started once the splash has sent
        // its intent, which started waits for.
        launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        return launch(started(MainActivity.class));
    }

    /** Splash -> MainActivity; the consent dialog is declined or agreed with its own buttons. */
    protected MainActivity openMain(boolean agree) throws Exception {
        MainActivity activity = startMain();
        // The consent dialog is recognised by its btn_noknow view, so other dialogs are ignored
        // until the consent dialog is the latest one.
        Dialog dialog = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(com.dorberix.baselib.R.id.btn_noknow) != null ? d : null;
        });
        onMain(() -> dialog.findViewById(agree ? com.dorberix.baselib.R.id.btn_know : com.dorberix.baselib.R.id.btn_noknow).performClick());
        return activity;
    }

    /**
     * Declines consent (the app still records the daily tickets and the first coupon), then opens
     * the app again: its two records answer in either order, the new start reads the balances.
     */
    protected MainActivity openMainWithTickets() throws Exception {
        MainActivity first = openMain(false);
        // csq 5 and lmq 1 are the server balances that either consent choice leads to. Waiting for
        // them ensures both records have arrived before the restart.
        waitForServer(user -> user.get("csq").getAsInt() == 5 && user.get("lmq").getAsInt() == 1);
        onMain(() -> {
            first.finish();
            // Destroyed now rather than at the end of the test, so only the second MainActivity is
            // running afterwards.
            instrumentation.callActivityOnDestroy(first);
            return null;
        });
        MainActivity main = startMain();
        // Waiting for the entry-ticket label shows that the new start has read the balances.
        // contentEquals compares the CharSequence without converting it to a String.
        waitFor(() -> "参赛券 5 ".contentEquals(((TextView) main.findViewById(R.id.tv_click_entry_ticket)).getText()));
        waitForQuietNetwork();
        return main;
    }

    /**
     * Waits until the app has no request running and its main thread has taken every answer, for
     * 300 ms on end: a start's requests (user, records) then overwrite no balance set after it.
     */
    protected void waitForQuietNetwork() throws Exception {
        // answerRetrofit is a private static field of HttpMethod, so it is read with get(null).
        // Its call factory is cast to OkHttpClient to reach the dispatcher.
        Field retrofit = HttpMethod.class.getDeclaredField("answerRetrofit");
        retrofit.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 15_000;
        int quiet = 0;
        // Six idle checks in a row, 50 ms apart, make up the 300 ms. A single busy check resets
        // the count to 0, and after 15 s the method fails with the number of running calls.
        while (quiet < 6) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("requests still running: " + dispatcher.runningCallsCount());
            }
            Thread.sleep(50);
            // Reading the count through onMain also lets any answer already posted to the main
            // thread be handled first.
            quiet = onMain(() -> dispatcher.runningCallsCount() == 0) ? quiet + 1 : 0;
        }
    }

    /** Waits for the next activity the given one starts and starts it as the host would. */
    protected <A extends Activity> A next(Activity from) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return launch(intent);
    }

    /** Answers the app's permission request as the system does when the user allows all. */
    protected void grantRequestedPermissions(MainActivity main) throws Exception {
        // The granted array holds one PERMISSION_GRANTED (0) per requested permission; for
        // example, three names give {0, 0, 0}.
        ShadowActivity.PermissionsRequest request = waitFor(() -> shadowOf(main).getLastRequestedPermission());
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        onMain(() -> {
            shadowOf(main).grantPermissions(request.requestedPermissions);
            // After granting on the shadow, the activity's callback is called by hand with the
            // same request code and names.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            return null;
        });
    }

    /** The server's user for the app's session (user/getUser finds the device by its cookie), once it passes the check. */
    protected JsonObject waitForServer(Predicate<JsonObject> check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        JsonObject user = null;
        while (System.currentTimeMillis() < end) {
            HttpURLConnection con = (HttpURLConnection) new URL(HttpConstant.BASE_API_URL + "user/getUser").openConnection();
            // Sends the app's own session cookie, so the server answers for the device the app is
            // using.
            con.setRequestProperty("Cookie", BaseParams.cookie);
            try (InputStreamReader in = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8)) {
                // A failed request or a missing data or user member throws out of the loop instead
                // of being retried.
                user = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user");
            }
            if (check.test(user)) {
                return user;
            }
            Thread.sleep(50);
        }
        // The last user read goes into the failure message, to show the state the server reached.
        throw new AssertionError("server state: " + user);
    }

    /** Taps a quiz button on the home screen and opens the answer screen the app starts. */
    protected AnswerActivity startRound(MainActivity main, int item) throws Exception {
        onMain(() -> main.findViewById(item).performClick());
        AnswerActivity answer = launch(started(AnswerActivity.class));
        // Option A having text shows that the first question has loaded.
        waitFor(() -> answer.answerA.getText().length() > 0);
        return answer;
    }

    /** Taps the option that the shown question's key names (right) or the one after it (wrong). */
    protected void answer(AnswerActivity answer, boolean right) {
        onMain(() -> {
            int key = Integer.parseInt(answer.questions.get(answer.currentIndex).getKey());
            // key % 4 + 1 picks the next option and wraps D back to A, treating key as a 1-based
            // option number. For example, key 2 gives 3 (C) and key 4 gives 1 (A); option - 1 then
            // indexes the four ids.
            int option = right ? key : key % 4 + 1;
            return answer.findViewById(new int[]{R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d}[option - 1]).performClick();
        });
    }

    /** The visible view in the latest dialog whose text is exactly text, or null. */
    protected static View find(Dialog dialog, String text) {
        // A missing or hidden dialog gives null, so waitFor can poll with this method.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // The search is depth-first in child order, and it returns the first TextView, or subclass
        // such as a Button, whose text matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asks the server until the user's field has the value (15 s at most). */
    protected void assertServerSoon(String field, int expected) throws Exception {
        // The field is read with getAsInt, so it must hold a number.
        waitForServer(user -> user.get(field).getAsInt() == expected);
    }

    /** The server's user (csq, fhq, lmq ...) for the app's session. */
    protected JsonObject serverUser() throws Exception {
        // The check always passes, so this returns the first user that is read successfully.
        return waitForServer(user -> true);
    }
}
