package com.dorberix.answers.notifiy;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.dorberix.answers.receiver.NotificationService;
import com.dorberix.answers.R;

public class Notificaitons {
    // Notification action
    public static final String ACTION_ACTION = "com.android.peter.notificationdemo.ACTION_ACTION";
    public static final String ACTION_DELETE = "com.android.peter.notificationdemo.ACTION_DELETE";
    public static final String ACTION_YES = "com.android.peter.notificationdemo.ACTION_YES";
    public static final String ACTION_NO = "com.android.peter.notificationdemo.ACTION_NO";

    // Notification id
    public static final int NOTIFICATION_SAMPLE = 0;
    public static final int NOTIFICATION_ACTION = 1;
    public static final int NOTIFICATION_REMOTE_INPUT = 2;

    public static final int NOTIFICATION_BIG_PICTURE_STYLE = 3;
    public static final int NOTIFICATION_BIG_TEXT_STYLE = 4;
    public static final int NOTIFICATION_INBOX_STYLE = 5;
    public static final int NOTIFICATION_MEDIA_STYLE = 6;
    public static final int NOTIFICATION_MESSAGING_STYLE = 7;
    public static final int NOTIFICATION_PROGRESS = 8;
    public static final int NOTIFICATION_CUSTOM_HEADS_UP = 9;
    public static final int NOTIFICATION_CUSTOM = 10;



    public static final String ACTION_SIMPLE = "com.android.peter.notificationdemo.ACTION_SIMPLE";
    public static final String ACTION_REPLY = "com.android.peter.notificationdemo.ACTION_REPLY";
    public static final String ACTION_REMOTE_INPUT = "com.android.peter.notificationdemo.ACTION_REMOTE_INPUT";
    public static final String ACTION_BIG_PICTURE_STYLE = "com.android.peter.notificationdemo.ACTION_BIG_PICTURE_STYLE";
    public static final String ACTION_BIG_TEXT_STYLE = "com.android.peter.notificationdemo.ACTION_BIG_TEXT_STYLE";
    public static final String ACTION_INBOX_STYLE = "com.android.peter.notificationdemo.ACTION_INBOX_STYLE";
    public static final String ACTION_MEDIA_STYLE = "com.android.peter.notificationdemo.ACTION_MEDIA_STYLE";
    public static final String ACTION_MESSAGING_STYLE = "com.android.peter.notificationdemo.ACTION_MESSAGING_STYLE";
    public static final String ACTION_PROGRESS = "com.android.peter.notificationdemo.ACTION_PROGRESS";
    public static final String ACTION_CUSTOM_HEADS_UP_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_HEADS_UP_VIEW";
    public static final String ACTION_CUSTOM_VIEW = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW";

    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_PRE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_PRE";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_NEXT = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_NEXT";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_CANCEL = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LYRICS = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LYRICS";
    public static final String ACTION_CUSTOM_VIEW_OPTIONS_LOVE = "com.android.peter.notificationdemo.ACTION_CUSTOM_VIEW_OPTIONS_LOVE";
    public static final String EXTRA_OPTIONS = "options";
    public static final String MEDIA_STYLE_ACTION_DELETE = "action_delete";
    public static final String MEDIA_STYLE_ACTION_PLAY = "action_play";
    public static final String MEDIA_STYLE_ACTION_PAUSE = "action_pause";
    public static final String MEDIA_STYLE_ACTION_NEXT = "action_next";
    public static final String ACTION_ANSWER = "action_answer";
    public static final String ACTION_REJECT = "action_reject";

    // key to retrieve input result
    public static final String REMOTE_INPUT_RESULT_KEY = "remote_input_content";

    private static volatile Notificaitons sInstance = null;

    private Notificaitons() {

    }

    public static Notificaitons getInstance() {
        if (sInstance == null) {
            synchronized (Notificaitons.class) {
                if (sInstance == null) {
                    sInstance = new Notificaitons();
                }
            }
        }
        return sInstance;
    }

    /*****************************
     * Utils
     *****************************/
    public void clearAllNotification(NotificationManager notificationManager) {
        notificationManager.cancelAll();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @TargetApi(Build.VERSION_CODES.O)
    public void sendMessagingStyleNotification(Context context, NotificationManager manager) {
        // set pending intent
        Intent simpleIntent = new Intent(context, NotificationService.class);
        simpleIntent.setAction(Notificaitons.ACTION_MESSAGING_STYLE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, simpleIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.MessagingStyle style = new Notification.MessagingStyle("");
        style.addMessage("黄历天天查", System.currentTimeMillis(), "周公万年历");

        Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(context, "default") : new Notification.Builder(context))
                .setSmallIcon(R.drawable.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo))
                .setContentTitle("Messaging style notification")
                .setContentText("Demo for messaging style notification !")
                .setAutoCancel(false)
                .setShowWhen(true)
                .setContentIntent(pendingIntent)
                .setStyle(style)
                .build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        manager.notify(NOTIFICATION_MESSAGING_STYLE, notification);
    }

    public  Notification sendMessagingStyleNotification2(Context context, NotificationManager manager) {
        // set pending intent
        Intent simpleIntent = new Intent(context, NotificationService.class);
        simpleIntent.setAction(Notificaitons.ACTION_MESSAGING_STYLE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, simpleIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.BigPictureStyle bigStype = new NotificationCompat.BigPictureStyle();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"default");
        builder.setOngoing(false);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.app_logo);
        builder.setAutoCancel(false);
        builder.setContentIntent(pendingIntent);

        bigStype.setBigContentTitle(context.getResources().getString(R.string.app_new_name));
        builder.setStyle(bigStype);
        //分组推送时添加相同的id
        builder.setGroup("demogroup1");




        RemoteViews bigViews =
                new RemoteViews(context.getPackageName(), R.layout.activity_notification);
//新标题
        bigViews.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.app_new_name));
//新内容
        bigViews.setTextViewText(R.id.notification_content, "黄历天天查");
//新图片
        bigViews.setImageViewResource(R.id.notification_logo, R.drawable.app_logo);


        RemoteViews contentViews =
                new RemoteViews(context.getPackageName(), R.layout.smallnotification);
//新标题
        contentViews.setTextViewText(R.id.smallnotification_title, context.getResources().getString(R.string.app_new_name));
//新内容
        contentViews.setTextViewText(R.id.smallnotification_content, "黄历天天查");
//新图片
        contentViews.setImageViewResource(R.id.smallnotification_logo, R.drawable.app_logo);
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            builder.setCustomContentView(contentViews);
            builder.setCustomBigContentView(bigViews);
        }
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        manager.notify(NOTIFICATION_MESSAGING_STYLE, notification);

        return notification;
    }

}
