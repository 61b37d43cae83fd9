/*
 * Presenter lifecycle contract: attach a view first, then detach to release it.
 */
package com.dorberix.baselib.mvp;

/**
 * <p>
 * 业务逻辑接口
 *
 */

public interface IPresenter<V extends IView> {
    void attachView(V view);

    void detachView();
}
