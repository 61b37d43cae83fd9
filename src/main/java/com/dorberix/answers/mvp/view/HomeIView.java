package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 描述：监听实体
 */
public interface HomeIView extends IView{
}
