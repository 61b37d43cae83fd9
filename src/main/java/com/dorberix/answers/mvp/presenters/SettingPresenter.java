/*
 * Presenter bound to SettingIView that adds no requests; showError has an empty body and
 * isUseEventBus returns false.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.SettingIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingIView> {
    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }
}
