/*
 * View contract for refreshing tokens, updating an image, and an update flow with start, progress,
 * success Intent and failure code callbacks.
 */
package com.dorberix.answers.mvp.view;

import android.content.Intent;

import com.dorberix.baselib.mvp.IView;

public interface MainIView extends IView {

    void refreshToken(String refreshToken, String openId, String serverUserId);

    void updatImg();

    void onUpdateSuccess(Intent intent);

    void statrUpdateProgress();

    void onUpdateFail(int code, String msg);

    void onUpdateProgress(int progress);
}
