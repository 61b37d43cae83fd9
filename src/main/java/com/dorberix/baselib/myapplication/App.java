/*
 * Starts third-party SDKs when the process launches and keeps app-wide state in public static
 * fields that other screens read and write. onCreate sets the app and context references and loads
 * or creates a stored random device id. It pre-initialises analytics, and only once the stored
 * privacy consent is true does it fully start ads, analytics and the OAID lookup. It then works
 * out from stored dates whether this is the first launch and whether a new day has begun,
 * registers lifecycle callbacks that track foreground state and returns to the launcher, and
 * installs crash catchers for the main thread and other threads. The screen size and OAID it fills
 * are read back through the static getters at the end.
 */
package com.dorberix.baselib.myapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dorberix.baselib.base.BaseActivity;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.utils.MiitHelper;
import com.dorberix.baselib.utils.MobileInfoUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.baselib.utils.config.GMAdManagerHolder;
import com.dorberix.model.bean.ClickBean;
import com.dorberix.model.bean.JiaZhiBean;
import com.dorberix.model.bean.MyAdvertBean;
import com.dorberix.model.bean.YearDataBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class App extends Application {


    public static final String APP_WX_APPID = "YOUR_WX_APPID";
    public static final String APP_WX_SRECRET = "YOUR_WX_APP_SECRET";


    /**
     * Assigned in onCreate, so null in any code that runs earlier in the process, including
     * attachBaseContext.
     */
    public static App app;

    public static int isShowJL;
    // 是否支持获取OAID
    public static boolean isSupportOaid;
    public static String oaid;

    public static boolean isHome;
    public static long currentTime;

    /**
     * Filled from Utils.getScreenWH in onCreate and read only through the static getters; both
     * stay 0 until then.
     */
    private static float height;
    private static float width;
    public static String versionCode = "2";
    public static String devNum;
    public static String randomDev;
    public static String channelId;

    public static AtomicBoolean restartLogin = new AtomicBoolean(true);


    public static int userId = 0;
    private String TAG = "tag_App";


    public static List<MyAdvertBean> advertBeanList = new ArrayList<>();
    public static Map<String, Integer> numberMap = new HashMap<>();
    public static Map<String, YearDataBean> calendarMap = new HashMap<>();

    public static List<String> preservation = new ArrayList<>();
    public static List<String> preservationType = new ArrayList<>();
    public static String gui_ze_url;
    public static String jiang_pin__url;
    public static String AppType = "user";
    public static int loginDay = 0;//首次启动app到当天的天数

    public static BaseActivity activity;
    public static ClickBean clickBean;
    public static JiaZhiBean jiaZhiBean;

    public static boolean appShow = true;//app是否前台可见
    public static boolean firstUnClock = true;

    public static int redShoeNum = 0;
    public static int showNum = 0;

    public static boolean isShowRed = false;
    public static boolean isShow;
    public static boolean isCheckHome;
    public static long showTime = 0;

    public static Map<String, String> idMap;
    public static boolean isInitVideo = false;
    public static boolean isCarch = false;
    public static int playState = 0;
    public static Context context;
    public static boolean registNotifica = false;
    public static boolean isShowRightRed = false;
    public static boolean isShowHomeLockOne = false;
    public static boolean isShowHomeLockNovel = false;
    public static boolean isShowHomeLockTwo = false;
    public static boolean isShowHomeLockThree = false;
    public static boolean isFirstPlay = true;
    public static boolean tabooInfoisShowVideo = false;
    public static int currShow;
    public static long chaTime = 0;
    public static int showFullChaNum = 0;
    public static int lmqNum = 0;
    public static int csqNum = 0;
    public static int fhqNum = 0;
    public static int restartApp;
    public static int showPermissionPrompt;
    public static boolean wxUnLockShow;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs at attach time, before onCreate, so this library is entered before initSDK later
        // asks MiitHelper for device identifiers.
        JLibrary.InitEntry(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = this;
        HttpMethod.init(getApplicationContext());
        // Null when the manifest has no UMENG_CHANNEL meta-data entry; that value is passed to
        // UMConfigure.preInit unchanged.
        channelId = getAppMetaData(this, "UMENG_CHANNEL");
        float[] screenWH = Utils.getScreenWH(this);
        width = screenWH[0];
        height = screenWH[1];
        isInitVideo = MySharedPreferences.getInstance(this).getIsInitVideo();


        // The random device id is generated once and stored, and every later launch reuses the
        // stored value, so it stays the same until the preferences are cleared; an empty stored
        // value counts as none.
        String rand = MySharedPreferences.getInstance(this).getRandomDev();
        if (!TextUtils.isEmpty(rand)) {
            randomDev = rand;
        } else {
            randomDev = MobileInfoUtil.randomDev();
            MySharedPreferences.getInstance(this).setRandomDev(randomDev);
        }


        // In a new process chaTime starts at 0, so this records when the process started; a
        // non-zero value is left unchanged.
        if (chaTime == 0) {
            chaTime = System.currentTimeMillis();
        }

        //友盟预初始化，用户同意隐私协议后才正式初始化SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channelId);
        // Full SDK start-up waits for the stored privacy consent. With consent, the ad SDK is
        // initialised and given the consenting privacy config, then initSDK starts analytics and
        // the OAID lookup. Without it, only the analytics pre-init above has run, and the ad SDK
        // starts only when the stored isInitVideo flag is set.
        if (MySharedPreferences.getInstance(this).getIsAgree()) {
            Log.e("tag_是否授权", "已同意");
            GMAdManagerHolder.init(this);
            GMMediationAdSdk.updatePrivacyConfig(GMAdManagerHolder.privacyConfigTrue);
            initSDK();
        } else {
            Log.e("tag_是否授权", "未同意");
            if (isInitVideo) {
                GMAdManagerHolder.init(this);
            }
        }
        // A stored init type of 0 marks the first launch: today becomes both the start date and
        // the last login date, and isNewDay is set true.
        if (MySharedPreferences.getInstance(this).getInitAppType() == 0) {//判断app是否初次启动
            MySharedPreferences.getInstance(this).setAppStartDate(Utils.getTodayDate());
            MySharedPreferences.getInstance(this).setLoginTime(Utils.getTodayDate());
            isNewDay = true;
            Log.e("tag_app启动", "初次启动");
        } else {
            Log.e("tag_app启动", "非初次启动");
            //首次启动日期到今天的天数
            long lastDay = Utils.getTimeDistance(MySharedPreferences.getInstance(this).getAppStartDate(), Utils.getTodayDate());
            // loginDay counts days since the first launch, and isNewDay is true when the stored
            // login date is before today. Example: a first launch three days ago and a last login
            // yesterday give lastDay 3 and loginDistance 1, so loginDay is 3 and isNewDay true; a
            // login earlier today gives 0 and false. The long is narrowed to int by a plain cast.
            loginDay = (int) lastDay;//不是首次打开app，获取启动app多少天事件
            //上次登录时间到今天的天数
            long loginDistance = Utils.getTimeDistance(MySharedPreferences.getInstance(this).getLoginTime(), Utils.getTodayDate());
            if (loginDistance > 0) {
                isNewDay = true;
            } else {
                isNewDay = false;
            }


            Log.e("tag_app启动", "距离初次启动启动" + lastDay + isNewDay + loginDistance);
        }


        // activitycount goes up on create and down on destroy, so it counts live activities, not
        // visible ones. startedcount counts started ones: appShow is set true on every resume and
        // false when the last started activity stops.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activitycount++;
                Log.e(TAG, "onActivityCreated: " + activity.getComponentName().getShortClassName() + "  activitycount: " + activitycount);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedcount++;
                Log.e(TAG, "onActivityStarted: " + activity.getComponentName().getShortClassName() + "  activitycount: " + activitycount);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.e(TAG, "onActivityResumed: " + activity.getComponentName().getClassName() + "  activitycount: " + activitycount);

                appShow = true;
                Log.e(TAG, "这个是它的token   BaseParams.token: ");
                // MobclickAgent.onResume here and onPause in onActivityPaused are paired for each
                // activity, so analytics sees every screen without each activity calling it.
                MobclickAgent.onResume(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.e(TAG, "onActivityPaused: " + activity.getComponentName().getClassName() + "  activitycount: " + activitycount + " 是否返回home： "
                );


                // When an activity pauses because the launcher has come to the front, isHome is
                // raised and currentTime stamps that moment. Neither is cleared in these
                // callbacks, so the flag stays true until other code resets it.
                if (isHomeWin()) {
                    isHome = true;
                    currentTime = System.currentTimeMillis();
                }
                MobclickAgent.onPause(activity);

            }

            @Override
            public void onActivityStopped(Activity activity) {
                appShow = --startedcount > 0;
                Log.e(TAG, "onActivityStopped: " + activity.getComponentName().getClassName() + "  activitycount: " + activitycount);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.e(TAG, "onActivitySaveInstanceState: " + activity.getComponentName().getClassName() + "  activitycount: " + activitycount);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activitycount--;
                Log.e(TAG, "onActivityDestroyed: " + activity.getComponentName().getShortClassName() + "  activitycount: " + activitycount);
            }
        });

        anomalyDetection();//程序异常防止闪退
    }


    //初始化友盟统计并获取OAID

    private void initSDK() {
        // Reached only from onCreate after consent. Log output is switched on, and MiitHelper
        // delivers its result through appIdsUpdater, so oaid stays null until that callback has
        // run.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        new MiitHelper(appIdsUpdater).getDeviceIds(getApplicationContext());
    }


    //接收OAID及是否支持OAID
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String oaids, Boolean isSupport) {
            Log.e("tag_app", "oaid: ======================>" + oaids + "=end");
            isSupportOaid = isSupport;
            oaid = oaids;
        }
    };


    /**
     * Asks for the single top running task and reports whether its top activity belongs to one of
     * the launcher packages from getHomes; an empty task list gives false. onActivityPaused uses
     * this to detect a return to the home screen.
     */
    public boolean isHomeWin() {

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> lstRti = am.getRunningTasks(1);
        Log.i("tag_app", "lstRti.size() " + lstRti.size());
        if (lstRti.size() == 0) {
            return false;
        }

        return getHomes().contains(lstRti.get(0).topActivity.getPackageName());
    }

    // 获取系统中所有launcher的包名
    private List<String> getHomes() {
        // Collects the package of every activity that resolves the MAIN/HOME intent as a default
        // handler. A package with several home activities appears more than once, which does not
        // affect the contains check in isHomeWin. With no launcher the list is empty.
        List<String> names = new ArrayList<>();
        PackageManager packageManager = this.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
        }
        return names;
    }


    public String getAppMetaData(Context context, String key) {
        // Returns null for a null context, an empty key, a package the manager can't find, an
        // application without meta-data or a key that is absent; only NameNotFoundException is
        // caught, and it is printed.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }


    private int activitycount;//记录当前存活的activity数量
    private int startedcount;//记录当前可见的activity数量


    /**
     * 捕获异常避免闪退
     */
    private void anomalyDetection() {

        /**
         * 主线程异常捕获
         * */
        new Handler(getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the main looper, so this runnable starts a nested Looper.loop
                        // inside the running one. When a message handler throws, the exception
                        // unwinds out of that loop into the catch and is logged, and the while
                        // loop starts a fresh loop, so the main thread keeps handling messages
                        // instead of ending. Main-thread exceptions therefore never reach the
                        // default handler set below.
                        while (true) {
                            try {
                                //主线程的异常会被捕获
                                Looper.loop();
                            } catch (Throwable t) {
                                Log.e("tag_捕获异常", "Looper.loop(): " + t.getMessage());
                            }
                        }

                    }
                });

        /**
         * 子线程默认异常捕获
         * */
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Applies to every thread without its own handler; if no handler existed before, the
        // exception is only logged and nothing else runs.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Logs the message, then hands the exception on to the handler installed before (crash
            // reporting and the system's own handling).
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("tag_捕获异常", "UncaughtExceptionHandler: " + e.getMessage());
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                }
            }
        });

    }


    /**
     * Static, so it reads false until onCreate works it out from the stored dates.
     */
    public static boolean isNewDay = false;


    public static float getScreenWidth() {
        return width;
    }


    public static float getWidth() {
        // Returns 88% of the screen width, computed in double and cast back to float; a width of
        // 1080 gives 950.4.
        return (float) (width * 0.88);
    }


    public static float getHeight() {
        return height;
    }


    public static String getOaid() {
        return oaid;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    /**
     * Changes only the static flag; appIdsUpdater overwrites it again each time it reports.
     */
    public static void setIsSupportOaid(boolean isSupport) {
        isSupportOaid = isSupport;
    }
}
