/*
 * Presenter for ScratchDetectionIView views with no requests of its own; showError does nothing
 * and isUseEventBus returns false.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.ScratchDetectionIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class ScratchDetectionPresenter extends BasePresenter<ScratchDetectionIView> {
    @Override
    public void showError(String error) {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }
}
