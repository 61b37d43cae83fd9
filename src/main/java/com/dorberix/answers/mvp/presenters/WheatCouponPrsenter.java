package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.WheatCouponIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.LmqBean;
import com.dorberix.model.event.LmqEvent;

import g0.a_2;

import h1.c_2;

public class WheatCouponPrsenter extends BasePresenter<WheatCouponIView> {


    /**
     * Every outcome sends one LmqEvent: true with data only for status 200 and a non-empty list.
     */
    public void getLmqList(int page,int limit) {
        HttpMethod.getInstance().getLmqList(page,limit).
                subscribeOn(c1.a_2.c()).
                observeOn(a_2.a()).
                subscribe(new MySubscriber<HttpResult<LmqBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<LmqBean> t) {
                        Log.e("tag_WheatCouponPrsenter","连麦券列表"+t.toString());
                        if (t.getStatusCode() == 200 && t.getData() != null) {
                            // An empty list counts as failure, so listeners get false with null
                            // data.
                            if(t.getData().getList().size()>0){
                                c_2.c().i(new LmqEvent(true, t.getData()));
                            }else {
                                c_2.c().i(new LmqEvent(false, null));
                            }
                        } else {
                            c_2.c().i(new LmqEvent(false, null));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Request errors send the same false event as a bad status or empty list.
                        c_2.c().i(new LmqEvent(false, null));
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
