/*
 * Presenter for AppAdvertSplashIView with no requests of its own; it reports false for
 * isUseEventBus and ignores showError.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.AppAdvertSplashIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class AppAdvertSplashPresenter extends BasePresenter<AppAdvertSplashIView> {

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
