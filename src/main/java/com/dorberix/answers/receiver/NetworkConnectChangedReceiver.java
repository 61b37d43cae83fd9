package com.dorberix.answers.receiver;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.ForegroundAppUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.model.bean.MyAdvertBean;
import com.dorberix.model.event.APPAdvEvent;
import com.dorberix.model.event.WifiStartEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "tag_wifiReceive";
    private  boolean flag;


   
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {

            //wifi信号强度变化
            Log.e(TAG, "wifi信号强度变化");

        }

        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
            Log.e(TAG, "屏幕点亮");
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
            Log.e(TAG, "屏幕关闭");
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
            Log.e(TAG, "屏幕解锁");
            App.wxUnLockShow = false;
            if (isAppOnForeground()){
                Log.e(TAG, "应用在前台");
                jumpUnLocke(context);
            }else{
                Log.e(TAG, "应用在后台");
                if (App.firstUnClock){
                    showNetworkTips(context);
                    App.firstUnClock = false;
                }else{
                    jumpUnLocke(context);
                }
            }

        }
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            Log.e(TAG, "插入数据线");
            Toast.makeText(context, "插入数据线", Toast.LENGTH_SHORT).show();
        } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            Log.e(TAG, "拔掉数据线");
            Toast.makeText(context, "拔掉数据线", Toast.LENGTH_SHORT).show();
        }

        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {

            //获取联网状态的NetworkInfo对象
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            //获取的State对象则代表着连接成功与否等状态
            NetworkInfo.State nwState = info.getState();
            if (nwState.equals(NetworkInfo.State.DISCONNECTED)){
                Log.i(TAG, "wifi断开");
            } else if (nwState.equals(NetworkInfo.State.CONNECTED)) {
                //拿到wifi管理器
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                //获取当前wifi管理器的连接信息，如果wifi处于连接状态
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                //提交事件 将wifi已经连接的状态作为事件提交
                EventBus.getDefault().post(new WifiStartEvent(true));
                //连接到的wifi名
                Log.i(TAG, "连接到网络 " + wifiInfo.getSSID());
                if (isAppOnForeground()){
                    Log.e(TAG, "应用在前台");
                }else{
                    Log.e(TAG, "应用在后台");
                    showNetworkTips(context);
                }
            }
        }

        if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            //获取当前wifi的状态
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_DISABLED);
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                //提交事件 将wifi关闭的状态作为事件提交
                EventBus.getDefault().post(new WifiStartEvent(false));
                Log.i(TAG, "系统关闭wifi");
                //判断wifi是否打开
            } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                Log.i(TAG, "系统开启wifi");
            }
        }

        if (!flag) {
            startTopApp(context);
        }


    }


    public static boolean isNoOption(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static boolean isStatAccessPermissionSet(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {

                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void startActionUsageAccessSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    //判断当前应用程序处于前台还是后台
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager)
                App.activity.getApplicationContext().
                        getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = App.activity.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        /**
         * 获取Android设备中所有正在运行的App
         */
        if (appProcesses == null)
        {

            App.isHome = true;
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                App.isHome = false;
                return true;
            }
        }
        App.isHome = true;
        return false;
    }


    public void jumpUnLocke(Context context){
        long diffTime = (System.currentTimeMillis() - App.currentTime)/15000;
        Log.i(TAG, "当前的事件差为: "+diffTime);
        long time = (System.currentTimeMillis() - App.showTime)/10000;
        if (time >=1) {
            Log.i(TAG, "触发了点击唤醒广告: " + this.getClass().getSimpleName());
            EventBus.getDefault().post(new APPAdvEvent("锁屏", 1));
        }else{
            App.showTime = System.currentTimeMillis();
        }
    }

    public void showNetworkTips(Context context) {
        List<MyAdvertBean> advertBeanList = App.advertBeanList;
        if ( advertBeanList!=null && advertBeanList.size() > 0 ) {
            Log.e("tag_监听", "应用在后台");
        } else if (!App.channelId.equals("huawei") && !App.channelId.equals("xiaomi") &&
                !App.channelId.equals("oppo") && !App.channelId.equals("vivo") &&
                !App.channelId.equals("kuaishou") ) {

            Log.e("tag_监听", "应用在后台");
        }
    }

    public void startTopApp(Context context) {

       Thread topAppThread = new Thread() {
            @Override
            public void run() {
                flag = true;
                while (flag) {
                    if (isNoOption(context)) {
                        if (isStatAccessPermissionSet(context)) {
                            String topApp =  ForegroundAppUtil.getForegroundActivityName(context.getApplicationContext());
                            if ("com.tencent.mm".equals(topApp)){
                                if (MySharedPreferences.getInstance(App.activity).getWXUnLock()){
                                    if (!App.wxUnLockShow){
                                        App.wxUnLockShow = true;
                                    }

                                }


                            }
                            Log.i(TAG, "当前栈顶应用" + topApp);
                        }
                    }

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
       topAppThread.start();


    }

}
