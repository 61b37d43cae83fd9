package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 主页答题
 */
public interface MainAnswerIView extends IView {
}
