/*
 * Fetches one page of the LmqBean list and reports the result as an LmqEvent on the default
 * EventBus, not through WheatCouponIView. getLmqList runs the HttpMethod call on the io scheduler
 * and handles the response on the Android main thread. Every outcome posts exactly one event, so
 * listeners can key on its boolean alone.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.WheatCouponIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.LmqBean;
import com.dorberix.model.event.LmqEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WheatCouponPrsenter extends BasePresenter<WheatCouponIView> {


    /**
     * page and limit are passed to HttpMethod.getLmqList unchanged.
     */
    public void getLmqList(int page,int limit) {
        HttpMethod.getInstance().getLmqList(page,limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MySubscriber<HttpResult<LmqBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<LmqBean> t) {
                        Log.e("tag_WheatCouponPrsenter","连麦券列表"+t.toString());
                        // Only status 200 with non-null data and a non-empty list posts
                        // LmqEvent(true, data). For example, status 200 with zero items posts
                        // (false, null), the same as any other status.
                        if (t.getStatusCode() == 200 && t.getData() != null) {
                            if(t.getData().getList().size()>0){
                                EventBus.getDefault().post(new LmqEvent(true, t.getData()));
                            }else {
                                EventBus.getDefault().post(new LmqEvent(false, null));
                            }
                        } else {
                            EventBus.getDefault().post(new LmqEvent(false, null));
                        }
                    }

                    // Transport failures also post (false, null), so listeners still get a result
                    // when the request errors.
                    @Override
                    public void onFail(Throwable e) {
                        EventBus.getDefault().post(new LmqEvent(false, null));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }
}
