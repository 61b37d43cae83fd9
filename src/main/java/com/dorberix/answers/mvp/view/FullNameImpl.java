package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：查重名优化接口
 */

public interface FullNameImpl extends IView {
}
