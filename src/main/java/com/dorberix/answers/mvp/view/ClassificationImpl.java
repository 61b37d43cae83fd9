/*
 * View contract whose one refreshData callback delivers a list of OneiromancyBean.TitleBean
 * entries.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.OneiromancyBean;

import java.util.List;

/**
 * 周公接口
 */
public interface ClassificationImpl extends IView {
    void refreshData(List<OneiromancyBean.TitleBean> data);
}
