/*
 * Presenter for ConnectIView with no requests of its own; it reports false for isUseEventBus and
 * ignores showError.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.ConnectIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class ConnectPresenter extends BasePresenter<ConnectIView> {

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
