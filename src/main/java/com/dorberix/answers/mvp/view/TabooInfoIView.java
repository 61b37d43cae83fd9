/*
 * View contract whose getSearchJiri callback delivers a list of SearchScBean results together with
 * a kind flag.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.SearchScBean;

import java.util.List;

/**
 * 描述：禁忌详情
 */

public interface TabooInfoIView extends IView {
    void getSearchJiri(boolean kind, List<SearchScBean> beans);
}
