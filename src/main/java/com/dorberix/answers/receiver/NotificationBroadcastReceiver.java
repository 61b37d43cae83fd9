package com.dorberix.answers.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.dorberix.answers.MainActivity;
import com.dorberix.answers.R;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String TYPE = "type"; //消息的类型

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void regist(Context context){
        Intent contentIntent = new Intent(context, NotificationBroadcastReceiver.class);
        contentIntent.setAction("notification_clicked");
        contentIntent.putExtra(TYPE, 2);
        PendingIntent contentPI = PendingIntent.getBroadcast(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent dismissIntent = new Intent(context, NotificationBroadcastReceiver.class);
        dismissIntent.setAction("notification_cancelled");
        dismissIntent.putExtra(TYPE, 2);
        PendingIntent dismissPI = PendingIntent.getBroadcast(context, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);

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
        builder
                .setContentTitle("周公万年历") //设置通知中心的标题
                .setSmallIcon(R.drawable.app_logo)
                .setContentText("黄历天天查");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("AppTestNotificationId", "AppTestNotificationName", NotificationManager.IMPORTANCE_DEFAULT);
          manager.createNotificationChannel(notificationChannel);
            builder.setContentIntent(contentPI);
            builder.setDeleteIntent(dismissPI);

            builder.setChannelId("AppTestNotificationId");
        }
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        manager.notify(1, notification);

    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        int type = intent.getIntExtra(TYPE, -1);
        Log.i("tag_通知", "注册");
        if (type != -1)
        {
        //点击之后并不会自动取消通知,所以在这里手动取消
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(1);
        }
        if(action.equals("notification_clicked")) //如果调用的是通知栏,则跳转到Main页面
        {
            Log.i("tag_通知","onReceive: " + "notification_clicked");
            Intent i = new Intent(context, MainActivity.class);

            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("fromNotify",true);
            context.startActivity(i);
        }

        if(action.equals("notification_cancelled"))//如果删除了通知,则重新发出一个通知
        {
            Log.i("tag_通知","移除重新发出");

            regist(context);
        }
    }

}
