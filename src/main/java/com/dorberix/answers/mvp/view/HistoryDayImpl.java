/*
 * View contract receiving one HistoryEventBean.DataBean through getData, not a list.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.HistoryEventBean;

public interface HistoryDayImpl extends IView {

    void getData(HistoryEventBean.DataBean data);
}
