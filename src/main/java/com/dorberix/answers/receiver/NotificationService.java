/*
 * Runs a started, non-bindable foreground service that keeps a messaging-style notification posted
 * and reacts to the actions that notification intents deliver. onCreate fills the content list,
 * builds the notification once and promotes the service to the foreground with it. Each
 * onStartCommand then resends the messaging-style notification, repeats startForeground with that
 * stored object and dispatches on the intent's action. Dispatch cancels a notification by id,
 * opens MainActivity, reads a remote-input reply, or flips the playback, love and position fields.
 * onDestroy releases the timer and the action receiver only when they are non-null.
 */
package com.dorberix.answers.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dorberix.answers.MainActivity;
import com.dorberix.answers.notifiy.Notificaitons;
import com.dorberix.answers.notifiy.NotificationContentWrapper;
import com.dorberix.baselib.R;
import com.dorberix.baselib.broadcast.ActionReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class NotificationService extends Service {


    /**
     * System NotificationManager fetched in onCreate; every notify and cancel call in this class
     * goes through it.
     */
    private NotificationManager mNM;
    private Context mContext;
    private boolean mIsPlaying = true;
    /**
     * Resolves to "tag_NotificationService".
     */
    private static final String TAG = "tag" + "_" + NotificationService.class.getSimpleName();
    private ActionReceiver actionReceiver;

    private boolean mIsLoved;
    private List<NotificationContentWrapper> mContent = new ArrayList<>();
    /**
     * Index into mContent, moved by the previous and next actions and wrapped by
     * getNotificationContent before use.
     */
    private int mCurrentPosition = 1;
    /**
     * Built once in onCreate and passed to every startForeground call, so the foreground
     * notification keeps the same object and id.
     */
    private Notification notification;
    public static final String ACTION_SEND_PROGRESS_NOTIFICATION = "com.android.peter.notificationdemo.ACTION_SEND_PROGRESS_NOTIFICATION";

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Log.e("tag_通知", "启动通知");
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        initNotificationContent();
        // The content list must be filled before this call, which is why initNotificationContent
        // runs first.
        notification = Notificaitons.getInstance().sendMessagingStyleNotification2(this, mNM);
        mNM.notify(Notificaitons.NOTIFICATION_MESSAGING_STYLE,notification);
        // Uses the same id as the notify call above, so the foreground notification replaces the
        // posted one instead of adding a second.
        startForeground(Notificaitons.NOTIFICATION_MESSAGING_STYLE, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("tag_通知", "onStartCommand");
        // Runs on every start command, before the action is looked at, so even an intent without
        // an action refreshes the notification and foreground state.
        Notificaitons.getInstance().sendMessagingStyleNotification(this, mNM);
        startForeground(Notificaitons.NOTIFICATION_MESSAGING_STYLE, notification);

        // A null intent or a null action skips dispatch but still returns the redelivery mode
        // below.
        if (intent != null&&intent.getAction()!=null) {
            Log.i(TAG, "onStartCommand action = " + intent.getAction());
            String action = intent.getAction();
            // A string switch needs compile-time constant labels, so every case below must stay a
            // constant in Notificaitons.
            switch (action) {
                case Notificaitons.ACTION_NO:
                    // 取消 通知
                    mNM.cancel(Notificaitons.NOTIFICATION_ACTION);
                    break;
                // Handled the same way as ACTION_NO: both only dismiss the NOTIFICATION_ACTION
                // notification.
                case Notificaitons.ACTION_YES:
                    mNM.cancel(Notificaitons.NOTIFICATION_ACTION);

                    break;
                case Notificaitons.ACTION_REPLY:
                    dealWithActionReplay(intent);
                    break;
                case Notificaitons.ACTION_MEDIA_STYLE:
                    dealWithActionMediaStyle(intent);

                    break;
                case Notificaitons.ACTION_MESSAGING_STYLE:
                    Log.i(TAG, "接收到了点击时间");
                    Intent mainIntent=new Intent(mContext,MainActivity.class);
                    // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK,
                    // since there is no calling activity task; without it startActivity throws.
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(mainIntent);
                    break;
                case Notificaitons.ACTION_CUSTOM_HEADS_UP_VIEW:
                    dealWithActionCustomHeadsUpView(intent);
                    break;
                case Notificaitons.ACTION_CUSTOM_VIEW_OPTIONS_PRE:

                    // Only the field changes here; nothing is reposted, and the out-of-range
                    // values -1 and 3 are left for getNotificationContent to wrap.
                    mCurrentPosition--;
                    break;
                case Notificaitons.ACTION_CUSTOM_VIEW_OPTIONS_NEXT:

                    mCurrentPosition++;
                    break;
                case Notificaitons.ACTION_CUSTOM_VIEW_OPTIONS_PLAY_OR_PAUSE:

                    mIsPlaying = !mIsPlaying;
                    break;
                case Notificaitons.ACTION_CUSTOM_VIEW_OPTIONS_LOVE:

                    mIsLoved = !mIsLoved;
                    break;
                case Notificaitons.ACTION_CUSTOM_VIEW_OPTIONS_CANCEL:


                    // Cancels only the custom notification; the service and its foreground
                    // notification keep running.
                    mNM.cancel(Notificaitons.NOTIFICATION_CUSTOM);
                    break;

            }
        }
        // After the process is killed the service is
        // restarted and the last intent is delivered again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }

        // The receiver's own destory runs before it is unregistered from this service.
        if (actionReceiver != null) {
            actionReceiver.destory();
            unregisterReceiver(actionReceiver);
        }
        Log.i(TAG, "服务被销毁");
    }

    //处理悬挂通知的操作
    private void dealWithActionCustomHeadsUpView(Intent intent) {
        String option = intent.getStringExtra(Notificaitons.EXTRA_OPTIONS);
        Log.i(TAG, "heads up option = " + option);
        // Without the options extra nothing is cancelled; answer and reject both dismiss the
        // heads-up notification.
        if (option == null) {
            return;
        }
        switch (option) {
            case Notificaitons.ACTION_ANSWER:
                mNM.cancel(Notificaitons.NOTIFICATION_CUSTOM_HEADS_UP);
                break;
            case Notificaitons.ACTION_REJECT:
                mNM.cancel(Notificaitons.NOTIFICATION_CUSTOM_HEADS_UP);
                break;

        }
    }

    //处理媒体样式通知的操作
    private void dealWithActionMediaStyle(Intent intent) {
        String option = intent.getStringExtra(Notificaitons.EXTRA_OPTIONS);
        Log.i(TAG, "media option = " + option);
        // Only the delete option is handled; any other option value is logged and ignored.
        if (option == null) {
            return;
        }
        switch (option) {
            case Notificaitons.MEDIA_STYLE_ACTION_DELETE:
                mNM.cancel(Notificaitons.NOTIFICATION_MEDIA_STYLE);
                break;

        }
    }

    //处理回复通知的输入内容
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    private void dealWithActionReplay(Intent intent) {
        // Returns null when the intent carries no remote-input results, in which case the reply
        // notification stays up.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            Log.i(TAG, "content = " + remoteInput.getString(Notificaitons.REMOTE_INPUT_RESULT_KEY));
            mNM.cancel(Notificaitons.NOTIFICATION_REMOTE_INPUT);
        }
    }

    private Timer timer;

    private void initNotificationContent() {
        // Clearing first keeps the list from growing if this runs again.
        mContent.clear();
        mContent.add(new NotificationContentWrapper(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_logo), "周公万年历", ""));
    }

    private NotificationContentWrapper getNotificationContent() {
        // Wraps the position both ways: -1 becomes 2 and 3 becomes 0, while other values are used
        // unchanged as the list index.
        if (mCurrentPosition == -1) {
            mCurrentPosition = 2;
        } else if (mCurrentPosition == 3) {
            mCurrentPosition = 0;
        }
        return mContent.get(mCurrentPosition);
    }


}
