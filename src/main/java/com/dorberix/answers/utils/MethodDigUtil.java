/*
 * Shows a simulated network-optimization screen inside a caller-supplied LinearLayout. showNetWork
 * inflates item_network_promotion into groupView and starts a self-rescheduling 50 ms Timer chain
 * that counts optimizationNum from 0 to 100 on the UI thread. At the same time it loads an
 * information ad into the layout's ad container. When the count reaches 100, setOptimizationTips
 * hides the progress area, shows the close image and the accelerate button, and wires the button's
 * click handler. The close image stays hidden for the whole count, so the user cannot dismiss the
 * view through it until the counter finishes.
 */
package com.dorberix.answers.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dorberix.answers.R;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.advutils.AdvertUtil;
import com.dorberix.baselib.utils.advutils.MySelfNativeAd;
import com.dorberix.baselib.utils.jhad.JHInformationAd;
import com.dorberix.baselib.utils.jhad.UIUtils;
import com.dorberix.model.event.MethodDigEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Replaces groupView's content with item_network_promotion, runs a 0–100% counter on it, then shows
 * the accelerate button and loads a bottom ad into the same layout.
 */
public class MethodDigUtil {
    //网络activity数据
    public Context context;
    /**
     * Host layout whose children are replaced on each showNetWork call; the counter only updates
     * while this is non-null.
     */
    public LinearLayout groupView;
    /**
     * Progress percentage from 0 to 100, reset by showNetWork and advanced by one on each timer
     * tick.
     */
    public int optimizationNum;
    public ImageView imgCLose;
    /**
     * Reference to the most recently created ad object; each load call overwrites it.
     */
    private MySelfNativeAd bottomNativeAd;
    private   JHInformationAd jHinformationAd;
    public int promote;




    public MethodDigUtil(Context context,LinearLayout groupView,ImageView imgCLose) {
        this.context = context;
        this.groupView = groupView;
        this.imgCLose=imgCLose;
    }

    //刷新底部广告位
    private void loadBottomAdv(RelativeLayout adContainer, RelativeLayout advBack,TTAdNative mTTAdNative,BasePresenter presenter){

            loadJHInformationAd(adContainer,advBack,mTTAdNative,presenter);

    }

    //穿山甲
    private void loadCSJBottomAdv(RelativeLayout adContainer, RelativeLayout advBack,TTAdNative mTTAdNative,BasePresenter presenter){
        // The ad is given the app width minus 55. The ad background becomes visible only once the
        // ad has drawn, and an error leaves it as it was.
        bottomNativeAd = new MySelfNativeAd(adContainer, App.activity, mTTAdNative, "5", (int) App.getWidth() - 55,0, true,presenter, new MySelfNativeAd.OnRestDrawListener() {
            @Override
            public void onDraw() {
                advBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErroy() {

            }
        });

    }


    //巨惠
    private void loadJHInformationAd(RelativeLayout adContainer, RelativeLayout advBack,TTAdNative mTTAdNative,BasePresenter presenter) {
        jHinformationAd = new JHInformationAd(App.activity, 0, "5", AdvertUtil.getJHAdvId("5"), adContainer);
        // The ad width is the screen width less 40 dp converted to pixels.
        int  expressViewWidth = UIUtils.getScreenWidth(App.activity) - UIUtils.dip2px(App.activity, 40);
        jHinformationAd.loadJHInformationAdCallback(expressViewWidth);
        jHinformationAd.setOnJHinformationAdListener(new JHInformationAd.OnJHinformationAdListener() {
            @Override
            public void loadShow(boolean show) {
                if (show) {
                    if (advBack!=null){
                        advBack.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (advBack!=null){
                        advBack.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //优化完成
    private void setOptimizationTips(RelativeLayout rlBack,Button btnNetworkAccelerate,TextView tvNetWorkTips){
        // Reached once the counter hits 100: hide the progress effect, then allow closing and
        // expose the accelerate button.
        rlBack.setVisibility(View.GONE);
        imgCLose.setVisibility(View.VISIBLE);
        btnNetworkAccelerate.setVisibility(View.VISIBLE);
        setTips( btnNetworkAccelerate, tvNetWorkTips);
    }


    //设置提示
    private void setTips(Button btnNetworkAccelerate, TextView tvNetWorkTips){
        Random random=new Random();
        int i = random.nextInt(4);
        Intent intent = new Intent();
        btnNetworkAccelerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before either branch runs, so it goes out on every click,
                // even when the Wi-Fi check stops the navigation.
                EventBus.getDefault().post(new MethodDigEvent(false));
                // A button labelled 马上优化 skips the Wi-Fi check. Any other label goes through
                // ShowPopuUtil.isShowTips, which shows a connect prompt and returns false when
                // Wi-Fi is off.
                if ("马上优化".equals(btnNetworkAccelerate.getText().toString())){
                    context.startActivity(intent);
                }else if (ShowPopuUtil.isShowTips(context)) {
                    //已连接Wi-Fi，未连接时弹出提示

                    context.startActivity(intent);
                }
            }
        });

    }

    private void  startOptimization(RelativeLayout rlBack,Button btnNetworkAccelerate,TextView tvNetWorkNum, TextView tvNetWorkTips){
        // Each call creates a new one-shot Timer that fires after 50 ms, and the tick itself calls
        // startOptimization again. A full 0 to 100 run therefore chains about 100 timers, roughly
        // 5 seconds plus UI-thread latency.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's background thread, so view updates are posted to
                // App.activity's UI thread.
                App.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (groupView != null) {
                            // Below 100 the value is incremented and the next tick is scheduled;
                            // exactly 100 ends the chain and shows the finished state. E.g. at 99
                            // this tick sets 100 and schedules one more tick, which then takes the
                            // == 100 branch.
                            if (optimizationNum < 100) {
                                optimizationNum++;
                                startOptimization( rlBack,btnNetworkAccelerate,tvNetWorkNum,tvNetWorkTips);
                            } else if (optimizationNum == 100) {
                                setOptimizationTips(rlBack,btnNetworkAccelerate,tvNetWorkTips);
                            }
                            // Runs after either branch, so the label shows the value just set and
                            // ends at 100%.
                            tvNetWorkNum.setText(optimizationNum + "%");
                        }
                    }
                });
            }
        }, 50);
    }

    //展示网络
    public void showNetWork(TTAdNative mTTAdNative,BasePresenter presenter) {
        Log.e("tag_MethodDigUtil","展示网络优化");
        // Resetting here makes a repeated call restart the count from 0.
        optimizationNum = 0;
        imgCLose.setVisibility(View.GONE);
        // Clearing old content keeps repeated calls from stacking promotion views.
        groupView.removeAllViews();
        View methodFigure = LayoutInflater.from(context).inflate(R.layout.item_network_promotion, null);
      groupView.addView(methodFigure);
      if (imgCLose!=null)Log.e("tag_MethodDigUtil","imgCLose");


        TextView tvNetWorkTips = methodFigure.findViewById(R.id.tv_newwork_tips);//信号
        RelativeLayout rlBack = methodFigure.findViewById(R.id.rl_back);//网络加速的效果
        TextView tvNetWorkNum = methodFigure.findViewById(R.id.tv_newwork_num);//检测到的网络速度
        Button btnNetworkAccelerate = methodFigure.findViewById(R.id.btn_network_accelerate);//网络加速
        RelativeLayout rlAdvBack = methodFigure.findViewById(R.id.rl_adv_back);//加速背景
        RelativeLayout adContainer = methodFigure.findViewById(R.id.rl_adv);//加速广告背景


        //优化
        startOptimization( rlBack,btnNetworkAccelerate,tvNetWorkNum,tvNetWorkTips);

        // Ad loading starts right after the counter is scheduled, so both proceed at the same
        // time.
        loadBottomAdv(adContainer,rlAdvBack,mTTAdNative,presenter);

    }
}
