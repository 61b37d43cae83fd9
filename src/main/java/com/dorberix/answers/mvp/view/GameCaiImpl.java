/*
 * View contract taking GameCaiBean.ResultBean items plus an int, and separately an updated play
 * count.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.GameCaiBean;

import java.util.List;

public interface GameCaiImpl extends IView {

    void refreshUi(List<GameCaiBean.ResultBean> beans, int cai);

    void refreshPlayNum(int playNum);
}
