package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.DTTypeBean;

import java.util.List;

/**
 * The list is passed together with the success flag in one call.
 */
public interface AnswerTypeIView extends IView {
    //刷新展示详情

    /**
     *
     * @param isSuccess true 带回数据  false 未带回
     * @param dtTypeBeans
     */
    void getData(boolean isSuccess, List<DTTypeBean> dtTypeBeans);
}
