/*
 * Handles four main-screen tasks: app update checks through UpdateUtil, a new-user reward request,
 * loading two image URLs, and a WeChat code exchange for login. Update progress and the image
 * refresh go straight to MainIView, the reward result is broadcast as a SignInEvent on the default
 * EventBus, and the login result ends in MainIView.refreshToken. Shared state lives in statics and
 * preferences: App.gui_ze_url, App.jiang_pin__url, MyUserInfoParams.oppenId and values in
 * MySharedPreferences. Network calls subscribe on an io thread and handle results on the main
 * thread.
 */
package com.dorberix.answers.mvp.presenters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dorberix.answers.mvp.view.MainIView;
import com.dorberix.answers.utils.UpdateUtil;
import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.listener.JsDownloadListener;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.mvp.BasePresenter;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.GetAnswerImgBean;
import com.dorberix.model.bean.WxLoginBackBean;
import com.dorberix.model.bean.XddRecord;
import com.dorberix.model.event.SignInEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MainPrsenter extends BasePresenter<MainIView> {
    /**
     * Holds the UpdateUtil from the latest checkUpdate call; each call replaces it with a new
     * instance.
     */
    private UpdateUtil updateUtil;

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        updateUtil = new UpdateUtil(activity, new JsDownloadListener() {
            @Override
            public void onFail(int error, String msg) {
                getView().onUpdateFail(error, msg);
            }

            @Override
            public void onDownSuccess(Intent intent) {
                getView().onUpdateSuccess(intent);
            }

            @Override
            public void onStartDownload(long maxProgress) {
                Log.i("tag_mainPresenter", "我已经来到了开始下载了");
                getView().statrUpdateProgress();
            }

            @Override
            public void onProgress(int progress) {
                getView().onUpdateProgress(progress);
            }
        });
        updateUtil.getVersion(HttpMethod.getInstance());
    }

    /**
     * 新用户红包
     */
    public void commonRecord(String type, String activityCode) {
        Log.i("tag_mainPresenter", "新用户红包");
        HttpMethod.getInstance().commonRecord(type, activityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<XddRecord>>(this) {
                    @Override
                    public void onSuccess(HttpResult<XddRecord> xddRecordHttpResult) {
                        MySharedPreferences.getInstance(App.activity).setIsShowRed(true);
                        if (xddRecordHttpResult.getStatusCode() == 200 && xddRecordHttpResult.getData() != null) {
                            Log.i("tag_mainPresenter", "新人n签到成功: " + xddRecordHttpResult.getData().getUser().getOpenId());
                            MyUserInfoParams.give(xddRecordHttpResult.getData().getUser().getTreasureA()
                                    , xddRecordHttpResult.getData().getUser().getTreasureB()
                                    , xddRecordHttpResult.getData().getUser().getOpenId());
                            SignInEvent signInEvent = new SignInEvent(2);
                            signInEvent.setDoubling(false);
                            // jinDou is read from MySharedPreferences after MyUserInfoParams.give
                            // has run, rather than taken from the response.
                            signInEvent.setJinDou(MySharedPreferences.getInstance(App.activity).getTreasureB());
                            EventBus.getDefault().post(signInEvent);
                        } else
                            showError(xddRecordHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取答题图片地址
     */
    public void getAnswerImg() {
        Log.i("tag_mainPresenter", "新用户红包");
        HttpMethod.getInstance().getImg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<GetAnswerImgBean>>(this) {
                    @Override
                    public void onSuccess(HttpResult<GetAnswerImgBean> xddRecordHttpResult) {
                        MySharedPreferences.getInstance(App.activity).setIsShowRed(true);
                        if (xddRecordHttpResult.getStatusCode() == 200 && xddRecordHttpResult.getData() != null) {
                            App.gui_ze_url = xddRecordHttpResult.getData().getUrl1();
                            App.jiang_pin__url = xddRecordHttpResult.getData().getUrl2();
                            getView().updatImg();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 微信登录
     */
    public void requeseWxLogin(String appId, String secret, String code, final String from, final int channelId, final boolean isSignRecord) {
        HttpMethod.getInstance().requeseWxLogin(appId, secret, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WxLoginBackBean>(this) {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.i("tag_mainPresenter", " requeseWxLogin请求失败: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(WxLoginBackBean wxLoginBackBean) {
                        Log.i("tag_mainPresenter", "wxLoginBackBean.getErrcode()：" + wxLoginBackBean.getErrcode());
                        if (wxLoginBackBean.getErrcode() == 0) {
                            Log.i("tag_mainPresenter", "wxLoginBackBean: openId: " + wxLoginBackBean.getOpenid());
                            MyUserInfoParams.oppenId = wxLoginBackBean.getOpenid();
                            getView().refreshToken(wxLoginBackBean.getRefresh_token(), MyUserInfoParams.oppenId, App.userId + "");
                        } else {
                            showError(wxLoginBackBean.getErrmsg());
                        }

                        Log.i("tag_mainPresenter", "requeseWxLogin请求成功: " + wxLoginBackBean.toString());
                    }
                });
    }

    @Override
    public void showError(String msg) {

    }
}
