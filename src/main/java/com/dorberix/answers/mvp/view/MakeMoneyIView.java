/*
 * View contract with callbacks for user info from two different bean types, daily tasks, home list
 * loading and paging, and check-in day counts. refreshHome receives the full BaseMulDataModel list
 * with a load type, while addPage receives further items without one.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.ExChangerMoneyBean;
import com.dorberix.model.bean.WeServiceUserBean;
import com.dorberix.model.holder.BaseMulDataModel;

import java.util.List;

/**
 * 描述：监听实体
 */
public interface MakeMoneyIView extends IView {
    //刷新展示详情
    void showCommonWin(int group);

    void refreshEvedayTask();

    void refreshUserInfo(WeServiceUserBean.UserBean user);

    void refreshMyUserInfo(ExChangerMoneyBean.UserBean user);

    void refreshHome(List<BaseMulDataModel> modelList, int finalLoadType);

    void addPage(List<BaseMulDataModel> datas);

    void startContinuteQianDao(int day, boolean success);

    void refreshDayMv(int day, int continuityCheckIn);

}
