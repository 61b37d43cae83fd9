/*
 * Drives the answering screen through server calls whose results are broadcast on the default
 * EventBus rather than handed to AnswerIView. getTm loads a question list as a DTEvent, while
 * commonRecordFHQ and commonRecordIncrease both call HttpMethod.commonRecordFHQ to add a coupon.
 * Both copy the returned csq and fhq counts into the shared statics App.csqNum and App.fhqNum,
 * then post ConsumeJQEvent or AddFHQEvent respectively. Each request subscribes on an io thread
 * and handles its result on the main thread, so those App fields are written from the main thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.AnswerIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AnsertGroupBean;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.event.AddFHQEvent;
import com.dorberix.model.event.ConsumeJQEvent;
import com.dorberix.model.event.DTEvent;
import com.dorberix.model.holder.UserEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AnswerPrsenter extends BasePresenter<AnswerIView> {


    /**
     * 获取题目列表
     */
    public void getTm(String bankType, String now) {
        Log.e("tag_AnswerPrsenter", "获取答题列表" + bankType);
        HttpMethod.getInstance().getTm(bankType, now)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<List<DTBean>>>(this) {
                    @Override
                    public void onSuccess(HttpResult<List<DTBean>> listHttpResult) {
                        Log.e("tag_AnswerPrsenter", "获取答题列表" + listHttpResult.toString());
                        if (listHttpResult.getStatusCode() == 200) {
                            if (listHttpResult.getData() != null && listHttpResult.getData().size() > 0) {
                                EventBus.getDefault().post(new DTEvent(true, listHttpResult.getData()));
                            } else {
                                EventBus.getDefault().post(new DTEvent(false, null));
                            }
                        } else {
                            EventBus.getDefault().post(new DTEvent(false, null));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        EventBus.getDefault().post(new DTEvent(false, null));
                    }


                    @Override
                    public void onCompleted() {

                    }

                });
    }


    /**
     * 增加券
     */
    public void commonRecordFHQ(String type, String actXtTaskId, String activityCode, String adId) {
        Log.e("tag_AnswerPrsenter", "增加券类型" + type);
        HttpMethod.getInstance().commonRecordFHQ(type, actXtTaskId, activityCode, adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AnsertGroupBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<AnsertGroupBean> httpResult) {
                        Log.e("tag_AnswerPrsenter", "增加券" + httpResult.toString());
                        if (httpResult.getStatusCode() == 200) {
                            if (httpResult.getData() != null) {
                                // Requires data.getUser() to be non-null; the counts are stored
                                // before any event is posted, so subscribers reading App.csqNum or
                                // App.fhqNum see the new values.
                                App.csqNum = httpResult.getData().getUser().getCsq();
                                App.fhqNum = httpResult.getData().getUser().getFhq();
                                EventBus.getDefault().post(new ConsumeJQEvent(true, type));
                                // equals is called on the caller's argument, so type must not be
                                // null on this path; for example type "66" takes the
                                // getUserInfoFormMyService branch and posts no UserEvent.
                                if (type.equals("66")) {
                                    getUserInfoFormMyService();
                                } else {
                                    EventBus.getDefault().post(new UserEvent(true, null));
                                }
                            } else {
                                EventBus.getDefault().post(new ConsumeJQEvent(false, null));
                            }
                        } else {
                            EventBus.getDefault().post(new ConsumeJQEvent(false, null));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        EventBus.getDefault().post(new ConsumeJQEvent(false, null));
                    }


                    @Override
                    public void onCompleted() {

                    }

                });
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    /**
     * 增加券
     */
    public void commonRecordIncrease(String type, String actXtTaskId, String activityCode, String adId) {
        Log.e("tag_MainAnswerPresenter", "增加券类型" + type);
        HttpMethod.getInstance().commonRecordFHQ(type, actXtTaskId, activityCode, adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AnsertGroupBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<AnsertGroupBean> httpResult) {
                        Log.e("tag_MainAnswerPresenter", "增加券" + httpResult.toString());
                        if (httpResult.getStatusCode() == 200) {
                            if (httpResult.getData() != null) {
                                App.csqNum = httpResult.getData().getUser().getCsq();
                                App.fhqNum = httpResult.getData().getUser().getFhq();
                                // Both events are posted in this order, after the App counts have
                                // been updated.
                                EventBus.getDefault().post(new AddFHQEvent(true));
                                EventBus.getDefault().post(new UserEvent(true, null));
                            } else {
                                EventBus.getDefault().post(new AddFHQEvent(false));
                            }
                        } else {
                            EventBus.getDefault().post(new AddFHQEvent(false));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        EventBus.getDefault().post(new AddFHQEvent(false));
                    }


                    @Override
                    public void onCompleted() {

                    }

                });
    }

    @Override
    public void showError(String msg) {

    }
}
