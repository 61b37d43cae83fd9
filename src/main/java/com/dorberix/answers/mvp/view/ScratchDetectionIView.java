package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：刮刮检测
 */

public interface ScratchDetectionIView extends IView {
}
