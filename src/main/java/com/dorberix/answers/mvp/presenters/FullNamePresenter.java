/*
 * Presenter for FullNameImpl with no requests of its own; it reports false for isUseEventBus and
 * ignores showError.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.FullNameImpl;
import com.dorberix.baselib.mvp.BasePresenter;

public class FullNamePresenter extends BasePresenter<FullNameImpl> {

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
