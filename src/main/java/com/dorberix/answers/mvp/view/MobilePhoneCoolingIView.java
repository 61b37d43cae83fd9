package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：手机降温
 */

public interface MobilePhoneCoolingIView extends IView {
}
