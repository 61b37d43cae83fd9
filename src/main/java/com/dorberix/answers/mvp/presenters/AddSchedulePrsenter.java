/*
 * Presenter for AddScheduleIView that makes no requests of its own; it only reports false for
 * isUseEventBus and ignores showError.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.AddScheduleIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class AddSchedulePrsenter extends BasePresenter<AddScheduleIView> {


    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
