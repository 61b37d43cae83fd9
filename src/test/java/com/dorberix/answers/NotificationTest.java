/*
 * Checks that MainActivity posts notification id 1 whose custom view shows the app's name as its
 * title. It also checks that sending the notification's content intent starts MainActivity again
 * with fromNotify set to true.
 */
package com.dorberix.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import org.junit.Test;

public class NotificationTest extends AppTestBase {
    @Test
    public void mainPostsTheNotificationAndItsTapReopensMain() throws Exception {
        Application app = (Application) instrumentation.getTargetContext().getApplicationContext();
        launch(new Intent(app, MainActivity.class));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = waitFor(() -> shadowOf(manager).getNotification(1));
        String title = onMain(() -> {
            // Inflates the RemoteViews into a throwaway parent to read the title the notification
            // would show.
            View view = notification.contentView.apply(app, new FrameLayout(app));
            return ((TextView) view.findViewById(R.id.custom_push_notification_title)).getText().toString();
        });
        assertEquals(app.getString(com.dorberix.baselib.R.string.app_new_name), title);

        // send fires the PendingIntent as a tap would, and started then waits for the MainActivity
        // intent it produces.
        notification.contentIntent.send();
        Intent reopened = started(MainActivity.class);
        assertEquals(MainActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(reopened.getBooleanExtra("fromNotify", false));
    }
}
