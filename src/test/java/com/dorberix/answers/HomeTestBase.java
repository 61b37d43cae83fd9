package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberix.answers.activity.AnswerActivity;
import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.http.HttpConstant;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

/** The steps from the launcher to the home screen's quiz buttons, and the server's balances. */
public abstract class HomeTestBase extends AppTestBase {

    /**
     * Ends the activities this test started, as the host does when the app's task goes: they stay
     * registered with EventBus otherwise and would answer the next test's events too.
     */
    @After
    public void destroyActivities() {
        onMain(() -> {
            for (Stage stage : EnumSet.range(Stage.PRE_ON_CREATE, Stage.STOPPED)) {
                for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    activity.finish();
                    instrumentation.callActivityOnDestroy(activity);
                }
            }
            return null;
        });
    }

    /** Starts the app, answers the first-run consent dialog with the given button and returns the home screen. */
    protected MainActivity openHome(String consentButton) throws Exception {
        AppAdvertSplashActivity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        MainActivity main = launch(waitFor(() -> shadowOf(splash).getNextStartedActivity()));
        View button = waitFor(() -> find(ShadowDialog.getLatestDialog(), consentButton));
        onMain(button::performClick);
        return main;
    }

    /** Taps a quiz button on the home screen and opens the answer screen the app starts. */
    protected AnswerActivity startRound(MainActivity main, int item) throws Exception {
        onMain(() -> main.findViewById(item).performClick());
        // the consent's permission request is among the started intents too; the round's is AnswerActivity's
        AnswerActivity answer = launch(waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && AnswerActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }));
        waitFor(() -> answer.answerA.getText().length() > 0);
        return answer;
    }

    /** Taps the option that the shown question's key names (right) or the one after it (wrong). */
    protected void answer(AnswerActivity answer, boolean right) {
        onMain(() -> {
            int key = Integer.parseInt(answer.questions.get(answer.currentIndex).getKey());
            int option = right ? key : key % 4 + 1;
            return answer.findViewById(new int[]{R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d}[option - 1]).performClick();
        });
    }

    /** The visible view in the latest dialog whose text is exactly text, or null. */
    protected static View find(Dialog dialog, String text) {
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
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

    /** Asks the server (off the main thread) until the user's field has the value, for 5 s at most. */
    protected void assertServerSoon(String field, int expected) throws Exception {
        long end = System.currentTimeMillis() + 5_000;
        int value;
        while ((value = serverUser().get(field).getAsInt()) != expected && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(field, expected, value);
    }

    /** The server's user (csq, fhq, lmq ...) for the app's session. */
    protected JsonObject serverUser() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(HttpConstant.BASE_API_URL + "user/getUser").openConnection();
        connection.setRequestProperty("Cookie", BaseParams.cookie);
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Gson().fromJson(body, JsonObject.class).getAsJsonObject("data").getAsJsonObject("user");
        }
    }
}
