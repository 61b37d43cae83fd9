package com.dorberix.answers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dorberix.baselib.R;

import org.robolectric.shadows.ShadowDialog;

/** Starts the app from its launcher and goes on to MainActivity, answering the first-run dialog. */
public abstract class MainScreenTestBase extends AppTestBase {

    /** Splash -> MainActivity; the consent dialog is declined or agreed with its own buttons. */
    protected MainActivity openMain(boolean agree) throws Exception {
        AppAdvertSplashActivity splash = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        Intent main = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        MainActivity activity = launch(main);
        Dialog dialog = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_noknow) != null ? d : null;
        });
        onMain(() -> dialog.findViewById(agree ? R.id.btn_know : R.id.btn_noknow).performClick());
        return activity;
    }

    /** Waits for the next activity the given one starts and starts it as the host would. */
    protected <A extends Activity> A next(Activity from) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        return launch(intent);
    }
}
