/*
 * Presenter for NewTabooInfoActivityIView with no requests of its own; it only reports false for
 * isUseEventBus and ignores any showError message.
 */
package com.dorberix.answers.mvp.presenters;

import com.dorberix.answers.mvp.view.NewTabooInfoActivityIView;
import com.dorberix.baselib.mvp.BasePresenter;

public class NewTabooInfoActivityPrsenter extends BasePresenter<NewTabooInfoActivityIView> {

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
