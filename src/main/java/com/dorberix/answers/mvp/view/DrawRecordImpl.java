/*
 * View contract with two callbacks, a DrawRecordBean list and a single ChouQianBean, each paired
 * with a kind flag.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.ChouQianBean;
import com.dorberix.model.bean.DrawRecordBean;

import java.util.List;

public interface DrawRecordImpl extends IView {
    //刷新展示详情
    void refreshData(List<DrawRecordBean> data, boolean kind);

    void clickData(ChouQianBean data, boolean kind);
}
