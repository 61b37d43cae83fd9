/*
 * Fetches a question list for a bank type and time value, and broadcasts the outcome as a DTEvent
 * on the default EventBus rather than calling its AnchorAnswerIView. The request subscribes on an
 * io thread and observes on the main thread, so the event is posted from the main thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.AnchorAnswerIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.event.DTEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AnchorAnswerPresenter extends BasePresenter<AnchorAnswerIView> {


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

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
