/*
 * Checks that the host edition's rule and prize tabs show the server's images in
 * AnswerImgFragment, and that the prize image is shown again after MainActivity is recreated.
 * Native graphics mode gives real decoded bitmaps, so each tab is recognised by the ARGB value at
 * the centre of its image.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dorberix.answers.fragment.AnswerImgFragment;
import com.dorberix.baselib.myapplication.App;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnswerImagesTest extends MainScreenTestBase {
    @Test
    public void ruleAndPrizeTabsShowTheServersImages() throws Exception {
        // The rule and prize tabs are shown by the host edition's bottom bar.
        App.AppType = "anchor";
        // Cleared so that the wait below sees the URLs fetched in this test, not a value left over
        // from an earlier one.
        App.gui_ze_url = null;
        MainActivity main = openMain(false);
        waitFor(() -> App.gui_ze_url != null && App.jiang_pin__url != null);

        onMain(() -> main.tv_click_rule.performClick());
        // pixel returns null until Glide has set a bitmap, so waitFor keeps polling until the
        // image has loaded.
        assertEquals(0xFFF5A623, waitFor(() -> pixel(main.guiZeFragment)).intValue());
        onMain(() -> main.tv_click_prize.performClick());
        assertEquals(0xFF4A90E2, waitFor(() -> pixel(main.jiangPinFragment)).intValue());

        // A rotation: the system makes the screen and its fragments again from the saved state.
        onMain(() -> {
            main.recreate();
            return null;
        });
        // recreate builds a new activity object, so the code searches for a resumed MainActivity
        // that is not main.
        MainActivity again = waitFor(() -> {
            for (android.app.Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (a instanceof MainActivity && a != main) {
                    return (MainActivity) a;
                }
            }
            return null;
        });
        assertEquals(0xFF4A90E2, waitFor(() -> {
            for (Fragment f : again.getSupportFragmentManager().getFragments()) {
                // Recreation creates new fragment objects, so the restored prize fragment is found
                // by comparing its imageUrl with the prize URL.
                if (f instanceof AnswerImgFragment && App.jiang_pin__url.equals(((AnswerImgFragment) f).imageUrl)) {
                    return pixel((AnswerImgFragment) f);
                }
            }
            return null;
        }).intValue());
    }

    /** The centre pixel of the fragment's image once Glide has set it, else null. */
    private static Integer pixel(AnswerImgFragment fragment) {
        Drawable drawable = fragment == null || fragment.imageView == null ? null : fragment.imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        android.graphics.Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Halving the width and height gives the centre pixel, for example (50, 50) in a 100x100
        // bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
