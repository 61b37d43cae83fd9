/*
 * Loads the list of answer types and hands it straight to AnswerTypeIView.getData, unlike the
 * sibling presenters that post events. The request runs on an io thread with callbacks on the main
 * thread, so getData is invoked on the main thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.AnswerTypeIView;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.DTTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerTypePrsenter extends BasePresenter<AnswerTypeIView> {


    /**
     * 答题类型列表
     */
    public void getTmType() {
        HttpMethod.getInstance().getTmType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<List<DTTypeBean>>>(this) {

                    @Override
                    public void onSuccess(HttpResult<List<DTTypeBean>> listHttpResult) {
                        Log.e("tag_WheatCouponPrsenter", "连麦券列表" + listHttpResult.toString());
                        if (listHttpResult.getStatusCode() == 200 && listHttpResult.getData() != null) {
                            if (listHttpResult.getData().size() > 0) {
                                getView().getData(true, listHttpResult.getData());
                            } else {
                                getView().getData(false, null);
                            }
                        } else {
                            getView().getData(false, null);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().getData(false, null);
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
