/*
 * Walks from the home screen's settings icon to SettingActivity and on to the contact and feedback
 * screens, checking each header. Submitting feedback clears the text field and shows the 提交成功
 * toast.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dorberix.answers.activity.CallUsActivityActivity;
import com.dorberix.answers.activity.FeedbackActivity;
import com.dorberix.answers.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends MainScreenTestBase {
    @Test
    public void settingsOpenContactAndFeedbackWhichClearsAndToasts() throws Exception {
        MainActivity main = openMain(false);
        // The fragment and its settings view exist only some time after the activity starts, so
        // both must be non-null before the click.
        waitFor(() -> main.mainAnswerFragment != null && main.mainAnswerFragment.img_setting != null);
        onMain(() -> main.mainAnswerFragment.img_setting.performClick());
        SettingActivity setting = next(main);
        assertEquals("设置", onMain(() -> setting.tvHeaderTitle.getText().toString()));

        onMain(() -> setting.tvItemOne.performClick());
        CallUsActivityActivity callUs = next(setting);
        assertEquals("联系我们", onMain(() -> callUs.tvHeaderTitle.getText().toString()));
        // Only checks that the two contact views exist; their content is not read.
        assertNotNull(callUs.shanwu);
        assertNotNull(callUs.rengong);

        // The feedback screen is started from SettingActivity as well, not from the contact
        // screen.
        onMain(() -> setting.tvItemTwo.performClick());
        FeedbackActivity feedback = next(setting);
        assertEquals("意见反馈", onMain(() -> feedback.tvHeaderTitle.getText().toString()));
        // Setting the text and clicking run in one main-thread task; onMain takes a lambda that
        // returns a value, here performClick's result.
        onMain(() -> {
            feedback.rtFeedback.setText("题目太少了");
            return feedback.btnFeedback.performClick();
        });
        assertEquals("", onMain(() -> feedback.rtFeedback.getText().toString()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // An empty field takes the same path: nothing is checked, the toast shows again.
        ShadowToast.reset();
        onMain(() -> feedback.btnFeedback.performClick());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
