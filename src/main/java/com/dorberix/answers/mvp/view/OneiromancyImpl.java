/*
 * Its single refreshData callback hands the view an entire OneiromancyBean.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.OneiromancyBean;

/**
 * 周公接口
 */
public interface OneiromancyImpl extends IView {
    void refreshData(OneiromancyBean data);
}
