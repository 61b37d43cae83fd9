/*
 * Provides a shared base for app screens: onCreate sets the subclass layout, calls initView, fixes
 * orientation, optionally registers with EventBus, records itself as App.activity and prepares one
 * rewarded video ad per screen. showUserTips shows the personal-information dialog once, and after
 * the user confirms it may start the ad, UMConfigure and device-id SDKs through initSDK, whose
 * device-id callback writes into App statics. Load dialogs are opened by showLoad and closed by
 * hideload through the shared loadDialog field. onRestart compares the clock with App.currentTime
 * and posts an APPAdvEvent once at least 15000 ms have passed, while onDestroy undoes the EventBus
 * registration and releases the ad.
 */
package com.dorberix.baselib.base;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dorberix.baselib.R;
import com.dorberix.baselib.WebActivity;
import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.KeyBoardUtil;
import com.dorberix.baselib.utils.LoadDialogUtil;
import com.dorberix.baselib.utils.MiitHelper;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.StatusBarUtil;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.config.GMAdManagerHolder;
import com.dorberix.baselib.utils.jhad.JHJiLiVideoAd;
import com.dorberix.baselib.widget.CustomDialog;
import com.dorberix.baselib.widget.GameStateYSDialog;
import com.dorberix.model.event.APPAdvEvent;
import com.dorberix.model.event.ActivityPermission;
import com.dorberix.model.event.BasePexFalseEvent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 封装的基本Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null whenever no load dialog is open; showLoad assigns it and hideload dismisses and clears
     * it, so subclasses can test it to know whether one is showing.
     */
    public CustomDialog loadDialog;
    private BroadcastReceiver mBatInfoReceiver;
    /**
     * Created once in onCreate with this activity and slot "2", handed out by getJHJiLiVideoAd and
     * released in onDestroy.
     */
    private JHJiLiVideoAd jHJiLiVideoAd;
    /**
     * Starts false and is read in onCreate right after initView, so a subclass must set it inside
     * initView, directly or through setCanReauestPermission, for the ad to be preloaded.
     */
    public boolean isCanReauestPermission=false;
    private IntentFilter filter;
    private String TAG = "tag_baseactiviry";

    /**
     * Receives the device ids requested at the end of initSDK and stores the id and the support
     * flag in App statics, where other code reads them.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String oaid, Boolean isSupported) {
            Log.e("tag_app","oaid: ======================>"+oaid+"=end");
            App.isSupportOaid=isSupported;
            App.oaid=oaid;
        }
    };

    /**
     * Repeated calls do nothing because the field is cleared after dismissing.
     */
    public void hideload() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    /**
     * Answers true only when the process whose name equals the package name is reported at
     * IMPORTANCE_FOREGROUND; processes with any other name never match, and a null process list
     * gives false.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        String packageName = getApplicationContext().getPackageName();
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before the content view is added so the window pans rather than resizes when the
        // soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The layout is set before initView so subclasses can look up their views there.
        setContentView(getLayoutRes());
        initView(savedInstanceState);
        // Any requested orientation other than landscape, including unspecified or sensor-based
        // ones, is replaced by portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registration happens after initView, so non-sticky events posted during initView do not
        // reach this activity.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Global pointer to the most recently created screen; showUserTips uses it as the context
        // for preferences and intents.
        App.activity=this;
        if (jHJiLiVideoAd == null) {
            jHJiLiVideoAd = new JHJiLiVideoAd(this, 0, "2", AdvertUtil.getJHAdvId("2"));
        }
        // The ad is preloaded only when App.isCarch is false and the subclass enabled requests
        // during initView.
        if (!App.isCarch&&isCanReauestPermission) {
            jHJiLiVideoAd.loadJHJiLiVideoCallback(false, AdvertUtil.getJHAdvId("2"));
        }
    }

    public JHJiLiVideoAd getJHJiLiVideoAd() {
        return jHJiLiVideoAd;
    }

    public abstract boolean isUseLayoutRes();

    public abstract int getLayoutRes();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * Looks up checkOpNoThrow by reflection and asks it about a fixed op code for this uid and
     * package; only MODE_ALLOWED yields true, and any failure during lookup or invocation is
     * printed and yields false.
     */
    public static boolean canBackgroundStart(Context context) {
        AppOpsManager ops =
                (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method method = ops.getClass().getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            int op = 10021;
            int result = (int) method.invoke(ops, op,
                    android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Adds 0.5 before truncating to round positive values to the nearest pixel, e.g. 10 dp at
     * density 2.75 is 27.5 + 0.5 = 28.0, giving 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 是否支持EventBus,默认为不支持,需要支持的子类,复写该方法返回true即可
     *
     * @return
     */
    public boolean isUseEventBus() {
        // onCreate and onDestroy both ask this method, so it must return the same value for the
        // life of the instance or registration and unregistration get out of step.
        return false;
    }


    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    public void setStatusBarColor(@ColorInt int color) {
        StatusBarUtil.setStatusBarColor(this, color);
    }

    /**
     * Affects the ad preload only if called before onCreate checks the flag, that is during
     * initView.
     */
    public void setCanReauestPermission(boolean canReauestPermission) {
        isCanReauestPermission = canReauestPermission;
    }

    /**
     * 设置状态栏图标
     *
     * @param isDarkTheme
     */
    public void setStatusBarIcon(Boolean isDarkTheme) {
        StatusBarUtil.setStatusBarDarkTheme(this, isDarkTheme);
    }

    /**
     * Called only from the confirm handler in showUserTips, after the agreement flag is stored;
     * the device-id request comes last and its result is delivered to appIdsUpdater rather than
     * returned.
     */
    private void initSDK() {
        EventBus.getDefault().post(new ActivityPermission(true));
        App.isInitVideo=true;
        GMAdManagerHolder.init(this);
        GMMediationAdSdk.updatePrivacyConfig(GMAdManagerHolder.privacyConfigTrue);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MiitHelper miitHelper = new MiitHelper(appIdsUpdater);
        miitHelper.getDeviceIds(getApplicationContext());
    }

    public void showUserTips() {

        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance(this);
        // The dialog is shown only when the stored init type is 0; both branches leave it at 1, so
        // later calls skip the dialog.
        if (mySharedPreferences.getInitAppType() == 0) {
            Log.e("tag_baseActivity", "进来了个人信息保护指引");
            GameStateYSDialog.Builder(this).setMessage(getResources().
                    getString(R.string.yinsi)).setOnConfirmClickListener(new GameStateYSDialog.onConfirmClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("tag_baseActivity", "执行到了我知道了");
                    // Agreement is stored before any SDK is started.
                    MySharedPreferences.getInstance(App.activity).setIsAgree(true);
                    // With a non-empty ad list the SDKs start at once; otherwise the one channel
                    // named in the check gets a BasePexFalseEvent(false) instead, and any other
                    // channel starts them.
                    if(App.advertBeanList!=null&&App.advertBeanList.size()>0){
                        initSDK();
                    }else{
                        if (App.channelId.equals("vivo"))
                            EventBus.getDefault().post(new BasePexFalseEvent(false));
                        else
                            initSDK();
                    }


                }
            }).setOnCancelClickListener(new GameStateYSDialog.onCancelClickListener() {
                //这是取消按钮的回调，
                @Override
                public void onClick(View view, int whichButton) {
                    Intent intent = new Intent();
                    // whichButton 1 opens the service agreement and 2 the privacy policy in
                    // WebActivity, passing the url and a title under the "url" and "tag" extras;
                    // other values do nothing.
                    if (whichButton == 1) {
                        intent.setClass(App.activity, WebActivity.class);
                        intent.putExtra("url", HttpConstant.fu_wu_url);
                        intent.putExtra("tag", "服务协议");
                        startActivity(intent);
                    } else if (whichButton == 2) {
                        intent.setClass(App.activity, WebActivity.class);
                        intent.putExtra("url", HttpConstant.yin_si_url);
                        intent.putExtra("tag", "隐私协议");
                        startActivity(intent);
                    }

                }
            }).setTitle("个人信息保护指引").build().shown();
            // Set right after the dialog is shown, before any button is pressed, so it will not
            // reappear even if the user leaves without choosing.
            mySharedPreferences.setInitAppType(1);
        } else {
            mySharedPreferences.setInitAppType(1);
        }


    }

    /**
     * 跳转到MIUI权限编辑页,失败时打开应用详情设置页
     */
    public static boolean jumpToPermissionsEditorActivity(Context context) {
        // Tries two component names of the vendor permission editor in turn and returns true as
        // soon as one starts; when both throw it opens the app details settings page and returns
        // false even though a screen was opened, and an exception from that last start is not
        // caught.
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", context.getPackageName());
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
                return true;
            } catch (Exception e1) {
                Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                appIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(appIntent);
            }
        }
        return false;
    }


    /**
     * Outside touches do not close this dialog; only hideload or a dismiss does. A dialog still
     * shown from an earlier call is closed first.
     */
    public void showLoad(String tip) {
        hideload();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(tip);
        builder.setTheme(2);
        // Keeping the reference lets hideload dismiss this exact dialog later.
        loadDialog = builder.create();
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.show();
    }


    /**
     * 本方法是通过获取当前焦点所在的view是否在一个EditText中，来判断并实现是否隐藏虚拟键盘、显示虚拟键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only finger-up events are checked; the focused view may be null, and KeyBoardUtil
        // decides from it and the touch position whether to close the keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (KeyBoardUtil.isShouldHideKeyboard(v, event)) {
                KeyBoardUtil.closeKeybord(v, this);
            }
        }
        // The event is always passed on, so closing the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters under the same condition onCreate used to register.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels the LoadDialogUtil loading dialog obtained for this activity.
        LoadDialogUtil.getInstance(this, "正在加载中", 0x07).cancel();
        KeyBoardUtil.fixInputMethodManagerLeak(this);
        if (jHJiLiVideoAd != null) {
            jHJiLiVideoAd.onDestroy();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A zero App.currentTime means no time is recorded, and nothing happens.
        if (App.currentTime != 0) {
            Log.i("tag_baseActivity", "当前的事件差为: " + ((System.currentTimeMillis() - App.currentTime) / (10000 * 3 / 2)));
            // The divisor is 10000 * 3 / 2 = 15000 ms with integer division: 20000 ms elapsed
            // gives 1 and posts an APPAdvEvent with this class's simple name and 1, while 9000 ms
            // gives 0. Both branches reset App.currentTime to 0, so a stored time triggers at most
            // one event.
            if (((System.currentTimeMillis() - App.currentTime) / (10000 * 3 / 2)) >= 1) {
                Log.i("tag_baseActivity", "触发了点击唤醒广告: " + getClass().getSimpleName());
                App.currentTime = 0;
                EventBus.getDefault().post(new APPAdvEvent(getClass().getSimpleName(), 1));
            } else {
                App.currentTime = 0;
            }
        }
    }
}
