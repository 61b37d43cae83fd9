/*
 * Calls a presenter makes on its view: error text and the loading indicator.
 */
package com.dorberix.baselib.mvp;

/**
 * <p>
 * 展示内容的View
 *
 */

public interface IView {
    void showError(String message);

    void hideLoading();

    void showLoading();
}
