/*
 * Adapts RxJava's Observer to three abstract callbacks, passing each event through one to one.
 * onSubscribe gives the Disposable to the presenter when there is one.
 */
package com.dorberix.baselib.http.myrxsubcribe;

import com.dorberix.baselib.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Describe: 网络请求的订阅者
 * <p>
 * The subscription is added to the presenter's disposables, so detachView cancels a request still
 * running. onSuccess gets every answer as it is: callers judge HttpResult.getStatusCode()
 * themselves. A failure reaches only onFail; onCompleted follows only a delivered answer.
 */
public abstract class MySubscriber<T> implements Observer<T> {

    private BasePresenter mPresenter;

    /**
     * presenter may be null. The subscription is then not tracked, and detaching a view does not
     * cancel it.
     */
    public MySubscriber(BasePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mPresenter != null) {
            mPresenter.addDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
        // For a stream of several items this fires once per item, and each item reaches onSuccess.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);

    public abstract void onCompleted();
}
