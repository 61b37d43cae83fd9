/*
 * One refreshData callback delivers a SearchBean to the implementing view.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.SearchBean;

/**
 * 周公接口
 */
public interface SearchImpl extends IView {
    void refreshData(SearchBean data);
}
