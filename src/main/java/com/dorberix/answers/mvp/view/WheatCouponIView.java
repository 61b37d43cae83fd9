/*
 * Declares no callbacks; WheatCouponPrsenter reports its list results through LmqEvent instead.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

public interface WheatCouponIView extends IView {
}
