// Stand-in for the Android device: the app's host here, under Robolectric (see the class comment).
package com.dorberix.stubs.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorberix.answers.AppAdvertSplashActivity;
import com.dorberix.answers.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: with the backend stand-in on 127.0.0.1 it starts the launcher activity under
 * Robolectric, opens each activity the app starts, and prints what each screen shows (and saves a
 * PNG of it under target/host/).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends AppTestBase {

    @Test
    public void run() throws Exception {
        Activity activity = launch(new Intent(instrumentation.getTargetContext(), AppAdvertSplashActivity.class));
        for (int screen = 0; activity != null && screen < 5; screen++) {
            show(activity);
            Activity current = activity;
            Intent next = waitFor(() -> shadowOf(current).getNextStartedActivity(), 8_000);
            activity = next == null ? null : launch(next);
        }
    }

    private void show(Activity activity) throws Exception {
        Thread.sleep(1_000);
        String name = activity.getClass().getSimpleName();
        List<String> texts = onMain(() -> {
            List<String> found = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), found);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                found.add("[dialog]");
                collect(dialog.getWindow().getDecorView(), found);
            }
            return found;
        });
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = onMain(() -> {
            View root = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            return picture;
        });
        File dir = new File("target/host");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
