package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述： 添加日程
 */

public interface AddScheduleIView extends IView {
}
