package com.dorberix.answers.receiver;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MyNotificationListenerService extends JobService {
    private static final String TAG = "MyNotificationListenerS";

    @Override
    public void onCreate() {
        super.onCreate();
        startJobSheduler();

        Toast.makeText(this, "onCreate", Toast.LENGTH_SHORT).show();
        Log.i(TAG, "onDestroy: ");

    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        Toast.makeText(this, "onStartJob", Toast.LENGTH_SHORT).show();
        Log.i(TAG, "onStartJob: ");
        return false;
    }



    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Toast.makeText(this, "onStopJob", Toast.LENGTH_SHORT).show();
        Log.i(TAG, "onStopJob: ");
        return false;
    }

    @SuppressLint("MissingPermission")
    public void startJobSheduler() {
        try {
            JobInfo.Builder mBuilder = new JobInfo.Builder(1,
                    new ComponentName(getPackageName(), MyNotificationListenerService.class.getName()));

            mBuilder.setPeriodic(5);
            mBuilder.setPersisted(true);
            JobScheduler mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            mJobScheduler.schedule(mBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
