/*
 * Plain holder for one notification entry, pairing the large icon with its title and body text;
 * all three fields are public and can be changed after construction.
 */
package com.dorberix.answers.notifiy;

import android.graphics.Bitmap;

/**
 * One entry of the notification content list: the large icon, the title and the text.
 */
public class NotificationContentWrapper {

    public Bitmap bitmap;
    public String title;
    public String content;

    public NotificationContentWrapper(Bitmap bitmap, String title, String content) {
        this.bitmap = bitmap;
        this.title = title;
        this.content = content;
    }
}
