/*
 * Contract for a view that receives day search results, each call carrying a kind flag.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.AuspiciousDayBean;
import com.dorberix.model.bean.AuspiciousDayBeans;

import java.util.List;

/**
 * 吉日信息更详情
 */
public interface AuspiciousDayDetailsImpl extends IView {
    //刷新展示详情

    void getSearchJiri(boolean kind, List<AuspiciousDayBeans.ListBean> beans, int total);

    /**
     * Unlike getSearchJiri, this takes AuspiciousDayBean items and has no total count.
     */
    void getSearchJiriInfo(boolean kind, List<AuspiciousDayBean> beans);
}
