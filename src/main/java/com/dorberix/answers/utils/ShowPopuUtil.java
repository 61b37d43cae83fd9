/*
 * Static helpers for the app's dialogs. These cover a Wi-Fi check that prompts the user when Wi-Fi
 * is off, and permission dialogs whose wording depends on the device maker. They also include a
 * password dialog that connects to a scanned network, and a failure dialog that loads an
 * information ad into its advert area. Button presses are reported through EventBus events
 * (WXUnLockEvent, ConnectEvent) rather than callbacks, so the screens listening for those events
 * decide what happens next.
 */
package com.dorberix.answers.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.WifiUtil;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.advutils.MySelfNativeAd;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.baselib.widget.PopupConnectWifiDialog;
import com.dorberix.baselib.widget.PopupFailDialog;
import com.dorberix.baselib.widget.PopupJurisdictionDialog;
import com.dorberix.model.event.ConnectEvent;
import com.dorberix.model.event.WXUnLockEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowPopuUtil {

    /**
     * Keeps the latest ad referenced after showTips returns; each load overwrites it.
     */
    private static   JHInformationAd jHinformationAd;

    //是否展示wifi未连接提示
    public  static boolean isShowTips(Context context){
        // Returns true only when Wi-Fi is connected. Otherwise it shows the fail dialog with a 去连接
        // button and returns false, so callers can gate an action on the result.
        if (!isWifiConnected(context)){
            showTips(context,"检测到您尚未连接Wi-Fi","","提示", "去连接",true);
            return false;
        }else {
            return true;
        }
    }


    //判断是否wifi连接
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only the Wi-Fi network type, so a mobile data connection counts as not connected.
        NetworkInfo wifiNetworkInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo.isConnected()) {
            return true;
        }
        return false;

    }


    /**
     * 设置APP权限
     * */
    public static void setJurisdiction(Context context) {
    }

    /**
     * 弹出权限框显示
     */
    public static void showJurisdiction(Context context) {

    }


    //显示权限开启dialog
    public static void showJurisdictionDialog(Context context,String title, String center,String introduce, String pemissionButnName,boolean isShowIcon,String from) {
        PopupJurisdictionDialog.Builder(context).setTitle(title)
                .setMessage(center)
                .setType(introduce)
                .setIsShowIcon(isShowIcon)
                .setLeftButtonText(pemissionButnName)
                .setOnConfirmClickListener(new PopupJurisdictionDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        // from identifies the caller in WXUnLockEvent: "set" comes from
                        // setJurisdictionOne and "main" from setJurisdictionTwo.
                        EventBus.getDefault().post(new WXUnLockEvent(true,from));
                    }
                })
                .build().shown();

    }


    public static void setJurisdictionOne(Context context) {
        // Single-setting variant: only the background pop-up text, an empty introduction, and
        // events tagged "set".
        showJurisdictionDialog(context,"万年历功能需要以下设置","后台弹出界面","","马上授权",false,"set");
    }

    public static void setJurisdictionTwo(Context context) {
        //根据手机厂商显示对应的权限说明

        String deviceManufacturer = Build.MANUFACTURER;
        // Build.MANUFACTURER is matched by case-sensitive substring. vivo and Xiaomi get the same
        // background-popup text, OPPO gets the floating-window wording, and any other maker gets
        // the draw-over-other-apps wording.
        if(deviceManufacturer.contains("vivo")){
            showJurisdictionDialog(context,"微信锁需要以下2个权限允许","后台弹出界面","应用数据使用权限","马上授权",false,"main");
        }else if(deviceManufacturer.contains("Xiaomi")) {
            showJurisdictionDialog(context,"微信锁需要以下2个权限允许","后台弹出界面","应用数据使用权限","马上授权",false,"main");
        }else if(deviceManufacturer.contains("OPPO")){
            showJurisdictionDialog(context,"微信锁需要以下2个权限允许","打开悬浮窗","应用数据使用权限","马上授权",false,"main");
        }else{
            showJurisdictionDialog(context,"微信锁需要以下2个权限允许","允许显示在其他应用上层","应用数据使用权限","马上授权",false,"main");
        }
    }






    //展示WiFi连接输入框
    public static void showConnectWifi(Context context, ScanResult scanResult){
        // The SSID becomes the dialog title. On confirm, the entered text is passed to WifiUtil as
        // the password, together with the network's capabilities string, which carries its
        // security type.
        PopupConnectWifiDialog.Builder(context).setTitle(scanResult.SSID)
                .setMessage("")
                .setType("输入")
                .setIsShowIcon(false)
                .setLeftButtonText("确定")
                .setOnConfirmClickListener(new PopupConnectWifiDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View view, String text) {
                        Log.e("tag_ShowPopuUtil","连接wifi："+scanResult.SSID+"----"+scanResult.capabilities);
                        WifiUtil.getInstance(context).connectionWifi(scanResult.SSID, text,scanResult.capabilities);
                    }
                })
                .build().shown();
    }


    private static void loadBottomAdv(ViewGroup  viewGroup,Activity activity,BasePresenter presenter){

        // Delegates to the JH loader, which places the ad in the given viewGroup and uses
        // App.activity rather than the activity argument.
        loadJHInformationAd(viewGroup,activity,presenter);

    }

    //穿山甲
    private static void loadCSJBottomAdv(ViewGroup  viewGroup,Activity activity,TTAdNative mTTAdNative,BasePresenter presenter){
        // The ad area becomes visible only after the ad draws; an error leaves it unchanged.
        new MySelfNativeAd(viewGroup, App.activity, mTTAdNative, "5", (int) App.getWidth() - 55,0, true,presenter, new MySelfNativeAd.OnRestDrawListener() {

            @Override
            public void onDraw() {
                viewGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErroy() {

            }
        });

    }

    //巨惠
    private static void loadJHInformationAd(ViewGroup viewGroup,Activity activity,BasePresenter presenter) {
        jHinformationAd = new JHInformationAd(App.activity, 0, "5", AdvertUtil.getJHAdvId("5"), viewGroup);
        // The width is the screen width less 40 dp converted to pixels, the same as in
        // MethodDigUtil.
        int  expressViewWidth = UIUtils.getScreenWidth(App.activity) - UIUtils.dip2px(App.activity, 40);
        jHinformationAd.loadJHInformationAdCallback(expressViewWidth);
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean show) {
                // Shows the ad area on success and collapses it with GONE on failure, so the
                // dialog has no blank gap.
                if (show) {
                    if (viewGroup!=null){
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewGroup!=null){
                        viewGroup.setVisibility(View.GONE);
                    }
                }
            }
        });
    }



    //显示提示弹窗并加载底部广告
    public static void showTips(Context context, String title, String center, String introduce, String pemissionButnName, boolean isShowIcon) {

        // Builds and shows the dialog first, then uses its advert layout as the ad container, so
        // the ad appears after the dialog is already visible.
        ViewGroup advertLayout = PopupFailDialog.Builder(context).setTitle(title)
                .setMessage(center)
                .setType(introduce).setIsShowIcon(isShowIcon)
                .setLeftButtonText(pemissionButnName)
                .setOnConfirmClickListener(new PopupFailDialog.onConfirmClickListener() {
                    @Override
                    public void onClick(View view) {
                        // introduce becomes the ConnectEvent payload, telling listeners which
                        // prompt was confirmed; when called from isShowTips it is 提示.
                        EventBus.getDefault().post(new ConnectEvent(introduce));
                    }
                })
                .build().shown().getAdvertLayout();
        // An inline presenter with empty error handling and isUseEventBus returning false fills
        // the loader's presenter parameter.
        loadBottomAdv(advertLayout,App.activity ,new BasePresenter() {
            @Override
            public void showError(String message) {

            }

            @Override
            public boolean isUseEventBus() {
                return false;
            }
        });
    }



}
