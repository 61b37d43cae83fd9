package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：安全体检
 */

public interface SafetyInspectionIView extends IView {
}
