package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：网络加速
 */

public interface NetworkAccelerationIView extends IView {
}
