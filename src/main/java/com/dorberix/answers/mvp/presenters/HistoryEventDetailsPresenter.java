/*
 * Presenter for HistoryEventDetailsImpl with no requests of its own; it only reports false for
 * isUseEventBus and ignores any showError message.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.HistoryEventDetailsImpl;
import com.dorberix.baselib.mvp.BasePresenter;

public class HistoryEventDetailsPresenter extends BasePresenter<HistoryEventDetailsImpl> {

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
