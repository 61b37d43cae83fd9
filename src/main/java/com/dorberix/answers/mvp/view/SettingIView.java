package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：设置详情
 */

public interface SettingIView extends IView {
}
