/*
 * View contract for token refreshes, a denied-withdrawal message, a balance string, and
 * code-plus-message results for two further actions.
 */
package com.dorberix.answers.mvp.view;

import com.dorberix.baselib.mvp.IView;

/**
 * 提现
 */
public interface WithdrawalIView extends IView {
    void refreshWxToken();

    void refreshToken(String token, String expire);

    void noTixianPermission(String msg);

    void refreshMyMoney(String money);

    void InvitationSucceeded(int code, String msg);

    void refrengTixianNum(int code, String msg);
}
