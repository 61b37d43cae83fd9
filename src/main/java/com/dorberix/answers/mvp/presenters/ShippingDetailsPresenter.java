/*
 * Presenter for ShippingDetailsImpl views that makes no requests; its showError body is empty and
 * isUseEventBus returns false.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.ShippingDetailsImpl;
import com.dorberix.baselib.mvp.BasePresenter;

public class ShippingDetailsPresenter extends BasePresenter<ShippingDetailsImpl> {
    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }
}
