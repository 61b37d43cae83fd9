/*
 * Presenter for SameNameQueryDayImpl views that makes no requests of its own; showError has an
 * empty body and isUseEventBus returns false.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.SameNameQueryDayImpl;
import com.dorberix.baselib.mvp.BasePresenter;

public class SameNameQueryPresenter extends BasePresenter<SameNameQueryDayImpl> {
    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

}
