package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述： 备播日历
 */

public interface BaseCalendarIView extends IView {
}
