package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：信号增强
 */

public interface SignalEnhancementIView extends IView {
}
