/*
 * Adds a coupon through HttpMethod.commonRecordFHQ and broadcasts the result on the default
 * EventBus. On success it stores the returned csq and fhq counts in the shared statics App.csqNum
 * and App.fhqNum before posting ConsumeJQEvent and UserEvent; every failure path posts
 * ConsumeJQEvent(false, null). The request runs on an io thread and its callbacks on the main
 * thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.MainAnswerIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AnsertGroupBean;
import com.dorberix.model.event.ConsumeJQEvent;
import com.dorberix.model.holder.UserEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MainAnswerPresenter extends BasePresenter<MainAnswerIView> {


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
                                // Requires data.getUser() to be non-null; the counts are written
                                // before either event is posted so subscribers can read the
                                // updated App fields.
                                App.csqNum = httpResult.getData().getUser().getCsq();
                                App.fhqNum = httpResult.getData().getUser().getFhq();
                                EventBus.getDefault().post(new ConsumeJQEvent(true, type));
                                EventBus.getDefault().post(new UserEvent(true, null));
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

    @Override
    public void showError(String msg) {

    }
}
