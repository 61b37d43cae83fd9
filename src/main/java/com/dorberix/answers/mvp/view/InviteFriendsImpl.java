/*
 * View contract whose one callback hands over a FriendsListBean for display.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;
import com.dorberix.model.bean.FriendsListBean;

public interface InviteFriendsImpl extends IView {
    void getFriendsList(FriendsListBean userBean);
}
