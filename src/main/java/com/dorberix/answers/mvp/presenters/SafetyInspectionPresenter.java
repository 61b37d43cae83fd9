/*
 * Presenter for SafetyInspectionIView with no requests of its own; it only reports false for
 * isUseEventBus and ignores showError.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.SafetyInspectionIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class SafetyInspectionPresenter extends BasePresenter<SafetyInspectionIView> {


    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
