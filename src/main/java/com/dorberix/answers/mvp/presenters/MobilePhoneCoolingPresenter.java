/*
 * Presenter for MobilePhoneCoolingIView with no requests of its own; it only reports false for
 * isUseEventBus and ignores any showError message.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.MobilePhoneCoolingIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class MobilePhoneCoolingPresenter extends BasePresenter<MobilePhoneCoolingIView> {


    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
