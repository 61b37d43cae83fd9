/*
 * Fetches the list of people the user has invited and passes it to
 * InviteFriendsImpl.getFriendsList. The request runs on an io thread and its result is delivered
 * on the main thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.util.Log;

import com.dorberix.answers.mvp.view.InviteFriendsImpl;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.FriendsListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsImpl> {

    /**
     * The view is called only when the status is 200, and then with whatever getData returns,
     * which may be null; any other status and onFail only log, so the view hears nothing in those
     * cases.
     */
    public void getFriendsList() {
        HttpMethod.getInstance().getInviteList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<FriendsListBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<FriendsListBean> friendsListBeanHttpResult) {
                        Log.e("tag_获取被邀请人列表", friendsListBeanHttpResult.toString());
                        if (friendsListBeanHttpResult.getStatusCode() == 200) {
                            FriendsListBean friendsListBeans = friendsListBeanHttpResult.getData();
                            getView().getFriendsList(friendsListBeans);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_获取被邀请人列表", "onFail" + e.toString());
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("tag_获取被邀请人列表", "onCompleted取消");
                    }
                });
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }
}
