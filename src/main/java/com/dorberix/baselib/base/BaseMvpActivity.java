/*
 * Adds a presenter to BaseActivity: initView, which BaseActivity.onCreate calls after the layout
 * is set, creates it and attaches this activity as its view, and onDestroy hides loading, then
 * detaches and drops it.
 */
package com.dorberix.baselib.base;

import android.os.Bundle;

import com.dorberix.baselib.mvp.IPresenter;
import com.dorberix.baselib.mvp.IView;

public abstract class BaseMvpActivity<V extends IView,P extends IPresenter<V>> extends BaseActivity implements IView {

    public P mPresenter;

    public abstract P createPresenter();

    @Override
    public void initView(Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter=null;
        }
        mPresenter=createPresenter();
        if (mPresenter != null) {
            // The cast assumes the subclass implements V; subclasses that override initView must
            // call this version to get a presenter.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
