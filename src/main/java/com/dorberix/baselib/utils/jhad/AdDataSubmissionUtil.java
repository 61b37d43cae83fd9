/*
 * Sends ad telemetry and decides when to make a data-return call. In isReturnNew the eCPM is
 * scaled and added to a running total kept in MySharedPreferences. That total is compared with the
 * target in the rules object cached in App.jiaZhiBean, and once the target is reached and the
 * device is marked activated, returnToken2 is called. isReturn takes a different path: it adds
 * per-code factors from the same rules through commitData, and queues codes in App.preservation
 * and App.preservationType until the rules arrive. getAdvRules_2 fills App.jiaZhiBean
 * asynchronously, so calls made before it finishes see it null; advClick, advMarkFailedLog and
 * adExpRecord_2 each fire one request and only log the outcome.
 */
package com.dorberix.baselib.utils.jhad;

import android.util.Log;

import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AdvertClickBean;
import com.dorberix.model.bean.JiaZhiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static helpers that send ad exposure, click, load-failure and data-return records. Each request
 * subscribes on Schedulers.io() and observes on AndroidSchedulers.mainThread(). The BasePresenter handed to MySubscriber has
 * the event bus off and an empty showError, so errors reach only onFail.
 */
public class AdDataSubmissionUtil {

    /**
     * Log tag used by most methods here; advClick and advMarkFailedLog log under their own tags
     * instead.
     */
    private static String TAG = "tag_AdDataSubmissionUtil";

    public static void adExpRecord(String type, int platformId) {
    }

    public static void adExpRecord_2(String type, float adValue) {
        // Only a status of 200 is logged as success, and failures are only logged.
        HttpMethod.getInstance().expRecord_2(type, adValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String msg) {

                    }
                }) {

                    @Override
                    public void onCompleted() {

                        Log.e(TAG, "广告曝光onCompleted");
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e(TAG, "广告曝光onFail" + e.toString());
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getStatusCode() == 200) {
                            Log.e(TAG, "聚合广告曝光成功 广告类型:" + type + " 广告价值" + adValue);
                        }
                    }
                });
    }

    public static void advClick(String advId) {
        // Reports one click for the given ad id; the response is only logged, and no local state
        // changes on success or failure.
        HttpMethod.getInstance().advRecord(advId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AdvertClickBean>>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String msg) {

                    }
                }) {

                    @Override
                    public void onCompleted() {
                        Log.e("tag_广告点击", "onCompleted");
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_广告点击", "onFail" + e.toString());
                    }

                    @Override
                    public void onSuccess(HttpResult<AdvertClickBean> httpResult) {
                        Log.e("tag_广告点击", httpResult.toString());
                        httpResult.getStatusCode();
                    }
                });
    }

    /**
     * adv_info_id 加载失败的广告信息id
     * adv_type 加载失败的广告类型
     * adv_key 加载失败的广告key
     * screenPixel 分辨率
     * system_version 系统版本
     */
    public static void advMarkFailedLog(String adv_info_id, String adv_type, String adv_key, String screenPixel, String system_version, int errorCode) {
        // Sends the failed-load details together with the SDK error code; nothing is logged on
        // failure, and success is logged only for a 200 status.
        HttpMethod.getInstance().markAdvFailedLog(adv_info_id, adv_type, adv_key, screenPixel, system_version, errorCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AdvertClickBean>>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String msg) {

                    }
                }) {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<AdvertClickBean> httpResult) {
                        if (httpResult.getStatusCode() == 200) {
                            Log.e("tag_广告", "加载失败提交advInfoId" + adv_info_id + "advType" + adv_type + "advKey" + adv_key);
                        }
                    }
                });
    }


    //提交数据
    private static float commitData(String codeId, float adValue, String type) {


        // hasData is true when the data list is non-null, and hasEntries is true when that
        // list also has entries.
        boolean hasData = App.jiaZhiBean.getData() != null;
        boolean hasEntries = hasData && App.jiaZhiBean.getData().size() > 0;
        boolean isAdOk = false;
        // Walks every group and every entry, so a codeId that appears in several entries adds each
        // factor; for example a stored 1.0 with matching factors 0.5 and 0.2 returns 1.7.
        if (hasData & hasEntries) {
            for (int i = 0; i < App.jiaZhiBean.getData().size(); i++) {
                List<JiaZhiBean.DataBean.ListBean> listBeans = App.jiaZhiBean.getData().get(i).getList();
                for (int j = 0; j < listBeans.size(); j++) {
                    if (codeId.equals(listBeans.get(j).getCodeId())) {
                        isAdOk = true;
                        Log.e(TAG, "目标击系数存在:" + listBeans.get(j).getFactor());
                        adValue += listBeans.get(j).getFactor();
                        // The running value is written after each match, so the store ends holding
                        // the value that is returned (1.5 and then 1.7 in that example).
                        MySharedPreferences.getInstance(App.activity).setAdValue(adValue);
                    }
                }
            }
        }

        if (!isAdOk) {
            Log.e(TAG, "目标击系数不存在:" + codeId);
        }
        // When no entry matches, the input value comes back unchanged and nothing is written to
        // preferences.
        return adValue;
    }

    private static void getAdvRules_2() {
        // App.jiaZhiBean is replaced only on a 200 status with non-null data; any other outcome
        // leaves its old value (possibly null), so later callers start another fetch.
        HttpMethod.getInstance().getAdvRules_2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<JiaZhiBean>>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String msg) {
                    }
                }) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<JiaZhiBean> httpResult) {
                        if (httpResult.getStatusCode() == 200 && httpResult.getData() != null) {
                            App.jiaZhiBean = httpResult.getData();
                            Log.e(TAG, "httpResult.getData()不为空");
                        } else {
                            Log.e(TAG, "httpResult.getData()为空");
                        }
                    }
                });
    }

    public static void isReturn(String codeId, String type) {

        // Without rules, the code and type are queued at the same index of two parallel lists and
        // a rules fetch starts; the queue is replayed on the first call that finds the rules
        // loaded.
        if (App.jiaZhiBean != null) {
            float adValue = MySharedPreferences.getInstance(App.activity).getAdValue();

            if (App.preservation.size() > 0) {
                for (int i = 0; i < App.preservation.size(); i++) {
                    Log.e(TAG, "提交保存的曝光id:" + App.preservation.get(i));
                    // Each replayed code feeds its result into the next, so the value accumulates
                    // in queue order before the current code is applied.
                    adValue = commitData(App.preservation.get(i), adValue, App.preservationType.get(i));
                }
                // Both lists are cleared together, and only after every queued entry has been
                // applied, which keeps their indexes aligned.
                App.preservation.clear();
                App.preservationType.clear();
            }
            commitData(codeId, adValue, type);
        } else {
            Log.e(TAG, "jiaZhiBean为空保存");
            App.preservation.add(codeId);
            App.preservationType.add(type);
            getAdvRules_2();
        }
    }

    /**
     * 按ecpm累计广告价值，达到目标总系数且已激活时回传
     */
    public static void isReturnNew(String codeId, double ecpm, String type) {

        boolean shouldReturn = false;
        if (App.jiaZhiBean != null) {
            float realEcpm = 0;
            Log.e(TAG, "当前系数价值转化前:" + ecpm);
            float currentAdValue = MySharedPreferences.getInstance(App.activity).getAdPreEcpm();

            // The eCPM is divided by 100 and then by 1000; for example 1500 gives 0.015, which is
            // added, while 5 gives 0.00005, which is below the 0.0001 floor and is dropped.
            if (ecpm > 0) {
                realEcpm = (float) (ecpm / 100 / 1000.0);
                if (realEcpm > 0.0001) {
                    currentAdValue = currentAdValue + realEcpm;
                    MySharedPreferences.getInstance(App.activity).setAdPreEcpm(currentAdValue);
                }
            }

            Log.e(TAG, "当前总价值:" + currentAdValue +
                    "\n当前系数类型: " +
                    type +
                    " 当前系数id: " +
                    codeId + " 当前系数价值转化: " +
                    realEcpm +
                    " 目标总系数: " +
                    App.jiaZhiBean.getTarget());

            // Once the stored total reaches the target, each later call with the activation flag
            // set asks for a return again, because the total is only ever increased here.
            if (currentAdValue >= App.jiaZhiBean.getTarget()) {
                if (MySharedPreferences.getInstance(App.activity).getIsActivation()) {
                    Log.e(TAG, "目标达成允许回传");
                    shouldReturn = true;
                } else {
                    Log.e(TAG, "目标达成但是未激活，不允许回传");
                }
            }
        } else {
            Log.e(TAG, "jiaZhiBean为空保存");
            // Unlike isReturn, nothing is queued on this path, so the eCPM of this call never
            // reaches the running total.
            getAdvRules_2();
        }

        //发送广告曝光记录
        float prePrice = (float) (ecpm / 100 / 1000.0);
        if (prePrice > 0.0001) {
            adExpRecord_2(type, prePrice);
        } else {
            Log.e(TAG, "聚合广告曝光 广告类型:" + type + " 广告价值低于0.0001不计算");
        }
        // The return request goes out after the exposure record with type 25, which does not set
        // the isReturn flag in returnToken2.
        if (shouldReturn) {
            returnToken2("25");
        }
    }

    //数据回传
    public static void returnToken2(String type) {
        // Only a 200 response for type 0 persists the isReturn flag; other types and every failure
        // leave the stored flag untouched.
        HttpMethod.getInstance().returnToken2(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult>(new BasePresenter() {
                    @Override
                    public boolean isUseEventBus() {
                        return false;
                    }

                    @Override
                    public void showError(String msg) {
                    }
                }) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getStatusCode() == 200) {
                            Log.e(TAG, "回传成功: " + type);
                            if (type.equals("0")) {
                                MySharedPreferences.getInstance(App.activity).setIsReturn(true);
                            }
                        }
                    }
                });
    }
}
