/*
 * Sends ad-click, activity and reward records to the server through HttpMethod and turns the
 * replies into shared state and EventBus events. Every method subscribes on the io scheduler and
 * observes on the main thread, so all callbacks, preference writes and event posts run on the main
 * thread, one at a time, after each request completes. Callers get results only indirectly:
 * through ActivityTimes, SubmissionJinDouNumEvent and CashBonusEvent posts, through the
 * MyUserInfoParams singleton, and through the nullRedNum counter in MySharedPreferences. The
 * BasePresenter argument is handed to MySubscriber, and the overridden failure callbacks here only
 * log or do nothing.
 */
package com.dorberix.baselib.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AdvertClickBean;
import com.dorberix.model.bean.BaseCountBean;
import com.dorberix.model.bean.ContinuityBean;
import com.dorberix.model.bean.XddRecord;
import com.dorberix.model.event.ActivityTimes;
import com.dorberix.model.event.CashBonusEvent;
import com.dorberix.model.event.SubmissionJinDouNumEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PublicMethodUtils {

    //记录广告点击
    public static void advRecord(String id, BasePresenter basePresenter) {
        // The reply is only logged: nothing is stored or posted, whatever status code comes back.
        HttpMethod.getInstance().advRecord(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<HttpResult<AdvertClickBean>>(basePresenter) {
            @Override
            public void onSuccess(HttpResult<AdvertClickBean> httpResult) {
                Log.e("tag_广告点击", httpResult.toString());
                httpResult.getStatusCode();
            }

            @Override
            public void onCompleted() {
                Log.e("tag_广告点击", "onCompleted");
            }

            @Override
            public void onFail(Throwable e) {
                Log.e("tag_广告点击", "onFail" + e.toString());
            }
        });
    }

    //获取活动次数
    public static void getActivityTimes(String id, BasePresenter basePresenter, String urlImage) {
        // Asks the server for the counts of activity id. On status 200 with non-null data, it
        // posts an ActivityTimes event carrying the id, the limit count, the used count and the
        // caller's image URL. Any other status, missing data or failure ends silently, so
        // listeners get nothing.
        HttpMethod.getInstance().commonCount(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<BaseCountBean>>(basePresenter) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<BaseCountBean> httpResult) {
                        Log.e("tag_获取活动次数", "活动id" + id + httpResult.toString());
                        if (httpResult.getStatusCode() == 200) {
                            if (httpResult.getData() != null) {
                                EventBus.getDefault().post(new ActivityTimes(id, httpResult.getData().getLimit_count(), httpResult.getData().getAct_count(), urlImage));
                            }
                        }
                    }
                });
    }

    //获取连续签到次数
    public static void lxqdCount(String id, BasePresenter basePresenter) {
        // Needs status 200 and non-null data. The sign-in count and the can-sign flag are written
        // to MyUserInfoParams before the event is posted, so a handler that reads that singleton
        // already sees the new values.
        HttpMethod.getInstance().lxqdCount(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<ContinuityBean>>(basePresenter) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onSuccess(HttpResult<ContinuityBean> httpResult) {
                        Log.e("tag_获取签到次数", "活动id" + id + httpResult.toString());
                        if (httpResult.getStatusCode() == 200) {
                            if (httpResult.getData() != null) {
                                MyUserInfoParams.getInstance().setContinuteQianDao(httpResult.getData().getLxqdCount());
                                MyUserInfoParams.getInstance().setContinuteQianDao(httpResult.getData().isCanLxqd());
                                // This ActivityTimes constructor takes a count and a flag, not the
                                // limit, used count and image. Events of the same class from
                                // getActivityTimes therefore carry different fields.
                                EventBus.getDefault().post(new ActivityTimes(id, httpResult.getData().getLxqdCount(), httpResult.getData().isCanLxqd()));
                            }
                        }
                    }
                });
    }

    //提交金豆数量
    public static void submissionJinDouNum(String event_id, String content_id, BasePresenter basePresenter, String urlImage, int limit, boolean isCanClick) {
        // On status 200, copies treasureA, treasureB and openId from the reply's user into
        // MyUserInfoParams, bumps nullRedNum for event "8", and then posts a
        // SubmissionJinDouNumEvent. That event echoes the caller's urlImage, limit, isCanClick and
        // content_id with the server message, so the UI can act in the context of the original
        // request.
        HttpMethod.getInstance().commonRecord(content_id, event_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<HttpResult<XddRecord>>(basePresenter) {
            @Override
            public void onSuccess(HttpResult<XddRecord> httpResult) {
                Log.e("tag_提交金豆數量", "活动id" + event_id + "----------" + httpResult.toString());
                if (httpResult.getStatusCode() == 200) {
                    MyUserInfoParams.give(httpResult.getData().getUser().getTreasureA(), httpResult.getData().getUser().getTreasureB(), httpResult.getData().getUser().getOpenId());
                    // event_id must be non-null, since equals is called on it. For "8", a stored
                    // count of 3 becomes 4. Callbacks run one at a time on the main thread, so two
                    // successes in a row add 2.
                    if (event_id.equals("8")) {
                        int nullRedNum = MySharedPreferences.getInstance(App.context).getNullRedNum();
                        MySharedPreferences.getInstance(App.context).setNullRedNum(nullRedNum + 1);
                    }
                    String msg = httpResult.getMsg();
                    EventBus.getDefault().post(new SubmissionJinDouNumEvent(httpResult.getStatusCode(), event_id, urlImage, limit, msg, isCanClick, content_id));
                }
            }

            @Override
            public void onCompleted() {
                Log.e("tag_提交金豆數量", "onCompleted");
            }

            @Override
            public void onFail(Throwable e) {
                Log.e("tag_提交金豆數量", "onFail" + e.toString());
            }
        });
    }

    //提交金豆数量
    public static void submissionJinDouNum(String event_id, String content_id, BasePresenter basePresenter) {
        // Sends the same request and makes the same state updates as the six-argument overload,
        // but posts no event. Callers learn the result only through MyUserInfoParams and the
        // counter.
        HttpMethod.getInstance().commonRecord(content_id, event_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<HttpResult<XddRecord>>(basePresenter) {
            @Override
            public void onSuccess(HttpResult<XddRecord> httpResult) {
                Log.e("tag_提交金豆數量", "活动id" + event_id + "----------" + httpResult.toString());
                if (httpResult.getStatusCode() == 200) {
                    MyUserInfoParams.give(httpResult.getData().getUser().getTreasureA(), httpResult.getData().getUser().getTreasureB(), httpResult.getData().getUser().getOpenId());
                    if (event_id.equals("8")) {
                        int nullRedNum = MySharedPreferences.getInstance(App.context).getNullRedNum();
                        MySharedPreferences.getInstance(App.context).setNullRedNum(nullRedNum + 1);
                    }
                }
            }


            @Override
            public void onCompleted() {
                Log.e("tag_提交金豆數量", "onCompleted");
            }

            @Override
            public void onFail(Throwable e) {
                Log.e("tag_提交金豆數量", "onFail" + e.toString());
            }
        });
    }

    //提交领取现金记录
    public static void submissionCash(String id, BasePresenter basePresenter, String urlImage) {
        // Records the cash claim with the content id fixed at "0". On status 200, only ids "52"
        // and "54" lead to further work; any other id stops after logging.
        HttpMethod.getInstance().commonRecord("0", id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<HttpResult<XddRecord>>(basePresenter) {
            @Override
            public void onSuccess(HttpResult<XddRecord> httpResult) {
                Log.e("tag_提交金豆數量", "活动id" + id + "----------" + httpResult.toString());
                if (httpResult.getStatusCode() == 200) {
                    switch (id) {
                        case "52":
                            // For "52", a new count request follows. Its ActivityTimes event
                            // carries the updated limit and used counts with the same urlImage.
                            PublicMethodUtils.getActivityTimes("52", basePresenter, urlImage);
                            break;
                        case "54":
                            // For "54", a CashBonusEvent is posted only when showData exists and
                            // its treasureB is non-empty; TextUtils.isEmpty treats null and ""
                            // alike.
                            if (httpResult.getData().getShowData() != null) {
                                if (!TextUtils.isEmpty(httpResult.getData().getShowData().getTreasureB())) {
                                    EventBus.getDefault().post(new CashBonusEvent(httpResult.getData().getShowData().getTreasureB()));
                                }
                            }
                            break;
                    }
                }
            }


            @Override
            public void onCompleted() {
                Log.e("tag_提交金豆數量", "onCompleted");
            }

            @Override
            public void onFail(Throwable e) {
                Log.e("tag_提交金豆數量", "onFail" + e.toString());
            }
        });
    }
}
