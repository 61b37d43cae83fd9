package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.ChouQianBean;

/**
 * 观世音菩萨接口
 */
public interface AvalokitesvaraImpl extends IView {
    //刷新展示详情
    void refreshData(ChouQianBean data, boolean kind);
}
