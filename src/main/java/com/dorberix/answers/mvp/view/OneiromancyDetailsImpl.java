/*
 * View contract with one refreshData callback that carries a whole OneiromancyDetailsBean.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.OneiromancyDetailsBean;

/**
 * 周公接口
 */
public interface OneiromancyDetailsImpl extends IView {
    void refreshData(OneiromancyDetailsBean data);
}
