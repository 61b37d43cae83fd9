/*
 * Loads the ad click rules from the server into the shared field App.clickBean and reads the
 * stored click counters. getAdvRules runs asynchronously and fills that field only on a 200 reply
 * with data. isReturn reads the field and, while it is still null, starts the fetch instead, so
 * the rules are ready for a later call.
 */
package com.dorberix.baselib.utils;

import android.util.Log;

import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.ClickBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReturnUtil {

    //获取点击规则
    public static void getAdvRules() {
        HttpMethod.getInstance().getAdvRules()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<ClickBean>>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String error) {

                    }
                }) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<ClickBean> httpResult) {
                        if (httpResult.getStatusCode() == 200) {
                            if (httpResult.getData() != null) {
                                // Replaces any earlier rules; a failed or non-200 reply keeps the
                                // previous App.clickBean.
                                App.clickBean = httpResult.getData();
                            }
                        }
                    }
                });
    }

    //判断是否能够回传
    public static boolean isReturn() {
        // Returns false on every path. With rules loaded, it reads the three counters through
        // App.activity and logs their sum; for example, 2 + 1 + 0.5 logs a total of 3.5.
        Log.e("tag_点击数量", "进入");
        if (App.clickBean != null) {
            float jlClick = MySharedPreferences.getInstance(App.activity).getIsClick();
            float splashClick = MySharedPreferences.getInstance(App.activity).getSplashClick();
            float informationClick = MySharedPreferences.getInstance(App.activity).getInformationClick();
            App.clickBean.getTarget();
            App.clickBean.getTarget();
            App.clickBean.getTarget();
            App.clickBean.getTarget();
            Log.e("tag_点击数量", "总点击系数：" + (splashClick + informationClick + jlClick) + ",激励点击：" + jlClick + ",开屏点击：" + splashClick + ",信息流点击:" + informationClick + ",是否可以回传false");
        } else {
            // Starts the fetch, whose result lands only after this call has already returned
            // false.
            getAdvRules();
        }
        return false;
    }
}
