/*
 * Loads an aggregated information-flow ad into a container and reacts to its load result. Each
 * overload creates a JHInformationAd sized to the screen width minus 30 dp. It then sets a
 * listener that, on success, shows the container and, after a 5-second delay, the close button.
 * The second overload also starts a LauncherView animation positioned under the ad, and leaves the
 * close button hidden for type "6".
 */
package com.dorberix.baselib.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorberix.baselib.animator.LauncherView;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.UIUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MyAdvertisementUtils {
    /**
     * Replaced on each load call, so only the latest ad stays referenced by this object.
     */
    private JHInformationAd jHinformationAd;
    /**
     * Each call returns a new, independent instance.
     */
    public static MyAdvertisementUtils getInstance() {
        return new MyAdvertisementUtils();
    }

    /**
     *聚合信息流渲染
     */
    public void loadCustomInformationFlow(ViewGroup container, ImageView close, Activity activity, String type, boolean isDismis, BasePresenter baseMvpPresenter,String channel) {
        // The ad id is chosen from type through AdvertUtil.
        jHinformationAd = new JHInformationAd(activity,0,type, AdvertUtil.getJHAdvId(type),container);
        // Ad width in pixels is the screen width less 30 dp, read from App.activity rather than
        // the activity argument. For example, a 1080 px screen where 30 dp is 90 px gives 990.
        jHinformationAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity)-UIUtils.dip2px(App.activity,30f));
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isSuccess) {
                // On failure nothing changes, so the container and close button keep whatever
                // visibility the caller set.
                if (isSuccess){
                    if (container!=null)container.setVisibility(View.VISIBLE);
                    if (close!=null){
                        // On success the close button appears only after 5000 ms. The Timer runs
                        // on a background thread, so visibility is set through runOnUiThread; its
                        // one task ends the Timer's thread.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        close.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        },5000);
                    }

                }
            }


        });
    }
    public void loadCustomInformationFlow(ViewGroup container, LauncherView launcherView, ImageView close, Activity activity, String type, boolean isDismis, BasePresenter baseMvpPresenter, String channel) {
        jHinformationAd = new JHInformationAd(activity,0,type, AdvertUtil.getJHAdvId(type),container);
        jHinformationAd.loadJHInformationAdCallback(UIUtils.getScreenWidth(App.activity)-UIUtils.dip2px(App.activity,30f));
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean isSuccess) {
                if (isSuccess){
                    if (container!=null)container.setVisibility(View.VISIBLE);
                    // Filled with the container's x and y on screen after it becomes visible.
                    int [] xypos = new int[2];
                    container.getLocationOnScreen(xypos);
                    Log.e("tag_广告渲染","广告的 "+xypos[0] + "----" +xypos[1]);
                    if (launcherView!=null){
                        launcherView.setVisibility(View.VISIBLE);
                        // The animation starts at the container's screen top plus 110 dp in
                        // pixels. For example, a top at 400 px with 110 dp as 330 px gives 730.
                        launcherView.start(xypos[1] + Utils.dp2px(activity,110f));
                    }
                    // For type "6" the close button is never revealed; other types follow the
                    // delayed reveal described in the first overload.
                    if (!type.equals("6")){
                        if (close!=null){
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            close.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            },5000);
                        }
                    }
                }
            }


        });
    }
}
