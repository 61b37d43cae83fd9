package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：物流详情
 */

public interface ShippingDetailsImpl extends IView {
}
