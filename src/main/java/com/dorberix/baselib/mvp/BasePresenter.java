/*
 * Base class for presenters: it holds the attached view weakly, collects RxJava disposables, and
 * registers with EventBus when the subclass asks for it. Each request method gets an observable
 * from the HttpMethod singleton, subscribes on the IO scheduler and receives results on the main
 * thread through a MySubscriber built with this presenter. Results are written into static state
 * on App, MyUserInfoParams, ApplicationPrams and MySharedPreferences, or are posted as
 * AppStartEvent, UserEvent or GetAdvListEvent on the default EventBus. appStartUp is the entry
 * point that chains the rest: after a successful start that carries a user, it starts keepDay,
 * getUserInfoFormMyService and getAdvRules_2, and when isLogin is set it also starts the check-in
 * and coupon requests. Errors go to the subclass's showError, to a caller's listener or to an
 * event carrying false, depending on the method.
 */
package com.dorberix.baselib.mvp;

import android.util.Log;

import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.myrxsubcribe.MySubscriber;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.ApplicationPrams;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.PublicMethodUtils;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.baselib.utils.jhad.AdDataSubmissionUtil;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AdvertClickBean;
import com.dorberix.model.bean.AnsertGroupBean;
import com.dorberix.model.bean.BaseBean;
import com.dorberix.model.bean.BaseCountBean;
import com.dorberix.model.bean.ClickBean;
import com.dorberix.model.bean.JiaZhiBean;
import com.dorberix.model.bean.KongZhiUiBean;
import com.dorberix.model.bean.MyAdvertBean;
import com.dorberix.model.bean.WeServiceUserBean;
import com.dorberix.model.bean.WifiBaseBean;
import com.dorberix.model.bean.XddRecord;
import com.dorberix.model.event.AppStartEvent;
import com.dorberix.model.event.GetAdvListEvent;
import com.dorberix.model.holder.UserEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 底层Presenter
 *
 */

public abstract class BasePresenter<V extends IView> implements IPresenter<V> {

    /**
     * Held weakly so the presenter does not keep the view alive. It is null before attachView and
     * after detachView, and it holds null once the view has been collected.
     */
    public WeakReference<V> mView;
    /**
     * Created lazily by addDisposable. unDispose sets it back to null when it holds tasks, so it
     * can be null both before the first add and after a clear.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Log tag for the view lifecycle logs and a few request logs; other requests log under their
     * own literal tags.
     */
    public static String TAG="tag_BasePresenter";

    /**
     * Most request callbacks below route their error text through this method rather than through
     * the view. That lets each subclass decide how the error reaches the user.
     */
    public abstract void showError(String error);

    /**
     * Only the first view is stored: while mView is set, a second call keeps the old reference but
     * still runs the EventBus registration. A null argument still creates a WeakReference, and its
     * get() returns null.
     */
    @Override
    public void attachView(V view) {
        if (mView == null) {
            mView = new WeakReference<>(view);
            Log.e(TAG,"创建mView");
            if(view!=null){
                Log.e(TAG,"view正常");
            }
        }
        // isUseEventBus() must give the same answer here and in detachView, so that each register(this)
        // call is matched by an unregister(this) call.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // Tasks are disposed and the view reference dropped after unregister(this), so a later attachView
        // starts from an empty state.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        unDispose();

        if (mView != null){
            Log.e(TAG,"取消mView");
            // mView is public, so another object may hold this same WeakReference. Clearing it
            // makes that holder's get() return null too, not just this field.
            mView.clear();
            mView = null;
        }
    }

    /**
     * Returns null in two cases: no view is attached, which is logged, or the view has been
     * garbage collected, which is not logged. Every caller must null-check the result.
     */
    public V getView() {
        if (mView != null) {
            return mView.get();
        }
        Log.e(TAG,"mView为空");
        return null;
    }

    /**
     * 添加任务
     *
     * @param disposable Disposable
     */
    public void addDisposable(Disposable disposable) {
        // Needed because unDispose nulls the field, so adding after a detach must build a new
        // container.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 取消所有任务
     *
     */
    public void unDispose() {
        // An empty container is left as it is. A non-empty one has every task disposed by clear()
        // and is then dropped, so the next addDisposable starts a fresh one.
        if (null != mCompositeDisposable && mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    /**
     * 是否使用EventBus
     *
     * @return boolean
     */
    public abstract boolean isUseEventBus();

    /**
     * 激活回传
     */
    public void returnToken(){}


    /**
     *设备号上传接口
     * @param devNum
     */
    public void updateDev(String devNum){
        // A 200 response with data only logs, and only while ApplicationPrams.ruleList is still
        // null. Any other response reports a fixed message through showError.
        HttpMethod.getInstance().updateDev(devNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult>(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            if(ApplicationPrams.ruleList==null){
                                Log.e("tag_更新设备号","----------");
                            }
                        }else {
                            showError("更新设备号");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null"
                        // instead of passing null to showError.
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }
    /**
     * app启动回传
     */
    public void appStartUp(String actNdId, String devNum, boolean isLogin, final String from){
        // actNdId and devNum are sent to the server. isLogin only gates the check-in and coupon
        // calls. from is copied into every AppStartEvent so listeners can tell which caller
        // started the request.
        Log.e(TAG,"devNum appStartUp"+devNum);
        HttpMethod.getInstance().appStartUp(actNdId,devNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<WifiBaseBean>>(this) {
                    @Override
                    public void onCompleted() {
                        Log.e("tag_app启动","onCompleted取消");
                    }

                    @Override
                    public void onSuccess(HttpResult<WifiBaseBean> httpResult) {

                        Log.e(TAG,"app启动"+httpResult.toString());
                        // Any 200 response posts AppStartEvent(true), even when data or user is
                        // null; in that case no state is updated. A non-200 response or a
                        // transport failure posts false.
                        if (httpResult.getStatusCode()==200){
                            if (httpResult.getData()!=null && httpResult.getData().getUser()!=null){

                                WifiBaseBean.UserBean userBean=httpResult.getData().getUser();

                                App.devNum=userBean.getDevNum();
                                App.userId=userBean.getId();
                                // treasureA is narrowed with intValue(). treasureB is turned into
                                // text by concatenation and saved both in MyUserInfoParams and as
                                // the stored amount on the next lines.
                                MyUserInfoParams.give(userBean.getTreasureA().intValue(),""+userBean.getTreasureB(),
                                        userBean.getOpenId());
                                MyUserInfoParams.getInstance().setId(userBean.getId());
                                MyUserInfoParams.getInstance().setNewUser(httpResult.getData().getNew());
                                MyUserInfoParams.getInstance().setLx(userBean.getLx());
                                MySharedPreferences.getInstance(App.context).setAmountMoney(""+userBean.getTreasureB());
                                MyUserInfoParams.getInstance().setCreatedAt(userBean.getCreatedAt());
                                // Type "8" fetches activity times and "50" the continuous check-in
                                // count. Coupon type "66" is requested until the IsGetLmq
                                // preference is set. Type "63" is requested while App.isNewDay is
                                // true. commonRecordLmq updates both flags on success, which stops
                                // the repeats.
                                if (isLogin){
                                    PublicMethodUtils.getActivityTimes("8",BasePresenter.this,"basePresenter");
                                    //连续签到回传
                                    PublicMethodUtils.lxqdCount("50",BasePresenter.this);
                                    if (!MySharedPreferences.getInstance(App.activity).getIsGetLmq()){
                                        commonRecordLmq("66","0","0","1");
                                    }

                                    if (App.isNewDay){
                                        commonRecordLmq("63","5","0","0");
                                    }
                                }


                                // The token is returned only once activation has been recorded and
                                // no earlier return has been recorded.
                                if (!MySharedPreferences.getInstance(App.activity).getIsReturn() && MySharedPreferences.getInstance(App.activity).getIsActivation()){
                                    AdDataSubmissionUtil.returnToken2("0");
                                }
                                // These counts can be overwritten later by
                                // getUserInfoFormMyService or commonRecordLmq, whichever response
                                // arrives last.
                                App.csqNum=userBean.getCsq();
                                App.fhqNum=userBean.getFhq();

                                //次日回传接口
                                keepDay();

                                /*获取用户信息*/
                                getUserInfoFormMyService();

                                /*获取广告规则*/
                                getAdvRules_2();
                            }
                            Log.e(TAG,"初始化成功开始请求广告");
                            // The follow-up requests above have only been started at this point,
                            // so listeners of this event cannot assume user info or ad rules are
                            // loaded yet.
                            EventBus.getDefault().post(new AppStartEvent(true,from));
                        }else {
                            EventBus.getDefault().post(new AppStartEvent(false,from));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_app启动","onFail"+e.toString());
                        EventBus.getDefault().post(new AppStartEvent(false,from));
                    }
                });
    }

    /**
     * 添加通用记录增加福气或者雀币
     * type 类型
     */
    public void commonRecord(String type,String count, String flag, String cate, boolean isShowDealog){
        // Only type and count go to the server. On success the user's treasure values and openId
        // replace those in MyUserInfoParams.
        HttpMethod.getInstance().commonRecord(type, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<XddRecord>>(this){

                    @Override
                    public void onFail(Throwable e) {
                        showError(e.getMessage());
                    }
                    @Override

                    public void onSuccess(HttpResult<XddRecord> httpResult) {
                        if (httpResult.getStatusCode()==200 && httpResult.getData()!=null){

                            // getUser() is read without a check, so the response must carry a user
                            // whenever data is present.
                            MyUserInfoParams.give(httpResult.getData().getUser().getTreasureA(),httpResult.getData().getUser().getTreasureB(),
                                    httpResult.getData().getUser().getOpenId());

                        }else {
                            showError(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 返回广告规则_2
     */
    public void getAdvRules_2(){
        // Stores the response in App.jiaZhiBean. Success here is judged only by non-null data, not
        // by the status code.
        HttpMethod.getInstance().getAdvRules_2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<JiaZhiBean>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<JiaZhiBean> httpResult) {

                        if (httpResult.getData()!=null){
                            Log.e("tag_请求","getAdvRules_2成功");
                            App.jiaZhiBean=httpResult.getData();
                        }else {
                            Log.e("tag_请求","getAdvRules_2失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 返回广告规则
     */
    public void getAdvRules(){
        // App.clickBean is replaced only on a 200 response with data; on any other outcome the
        // previous value stays.
        HttpMethod.getInstance().getAdvRules()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<ClickBean>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<ClickBean> httpResult) {

                        if (httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            Log.e("tag_请求","getAdvRules成功");
                            App.clickBean=httpResult.getData();
                        }else {
                            Log.e("tag_请求","getAdvRules失败");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 获取活动规则
     */
    public void getActRule(){

        // Requests the rules with type 0 for the current App.channelId.
        HttpMethod.getInstance().getActRule(0, App.channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<List<KongZhiUiBean>>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<List<KongZhiUiBean>> httpResult) {

                        if (httpResult.getStatusCode()==200 && httpResult.getData()!=null){

                            // First write wins: once ruleList is set, later successful responses
                            // are ignored while the static field stays non-null.
                            if(ApplicationPrams.ruleList==null){
                                Log.e("tag_获取活动","----------");
                                ApplicationPrams.ruleList=httpResult.getData();
                            }
                        }else {
                            showError("没有获取到活动规则");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }



    /**
     * 普通获取监听
     */
    public void commonCount(final MyRequestListener listener, String where){
        // Passes results straight to the caller: listener.success gets the whole HttpResult on a
        // 200 response with data, and listener.fail gets the server message otherwise. The
        // listener must not be null.
        HttpMethod.getInstance().commonCount(where)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<BaseCountBean>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<BaseCountBean> httpResult) {
                        if(httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            listener.success(httpResult);

                        } else {
                            listener.fail(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The exception message may be null and is passed on unchanged.
                        listener.fail(e.getMessage());
                    }
                });

    }

    /**
     * 连续签到
     */
    public void lxqdCount(){
        // Uses the same endpoint as commonCount with where = "50". Non-200 responses and null data
        // are silently ignored.
        HttpMethod.getInstance().commonCount(String.valueOf(50))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<BaseCountBean>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<BaseCountBean> httpResult) {
                        if(httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            Log.i("tag_basePresenter","lxqdCount token: BaseParams.token   httpResult.getData().isCanLxqd(): "+httpResult.getData().isCanLxqd());
                            // The two setter calls store the count and the can-check-in flag from
                            // the same response.
                            MyUserInfoParams.getInstance().setContinuteQianDao(httpResult.getData().getLxqdCount());
                            MyUserInfoParams.getInstance().setContinuteQianDao(httpResult.getData().isCanLxqd());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 请求增加券接口，结果通过EventBus通知界面
     */
    public void commonRecordLmq(String type,String count, String flag, String cate){

        Log.e("tag_AnswerPrsenter","增加券类型"+type);
        // type decides the bookkeeping after success. It must be non-null because equals is called
        // on it.
        HttpMethod.getInstance().commonRecordFHQ(type, count,flag,cate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AnsertGroupBean>>(this){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<AnsertGroupBean> httpResult) {
                        Log.e("tag_AnswerPrsenter","增加券"+httpResult.toString());
                        if (httpResult.getStatusCode()==200){
                            if (httpResult.getData()!=null){

                                App.csqNum=httpResult.getData().getUser().getCsq();
                                App.fhqNum=httpResult.getData().getUser().getFhq();

                                // Type "63" saves today's date as the login time and clears
                                // App.isNewDay, so appStartUp does not request it again this
                                // session. Type "66" sets IsGetLmq, except on the "toutiao"
                                // channel, where the flag stays unset and every login requests it
                                // again.
                                if(type.equals("63")){
                                    MySharedPreferences.getInstance(App.activity).setLoginTime(Utils.getTodayDate());
                                    App.isNewDay=false;
                                }else if (type.equals("66") && !"toutiao".equals(App.channelId)){
                                    MySharedPreferences.getInstance(App.activity).setIsGetLmq(true);
                                }
                                // Every outcome posts a UserEvent with a null payload. It is true
                                // only for a 200 response with data, and listeners must fetch the
                                // user details elsewhere.
                                EventBus.getDefault().post(new UserEvent(true,null));
                            }else {
                                EventBus.getDefault().post(new UserEvent(false,null));
                            }
                        }else {
                            EventBus.getDefault().post(new UserEvent(false,null));
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                        EventBus.getDefault().post(new UserEvent(false,null));
                    }
                });
    }


    /**
     * 应用授权
     */

    public  void authApp(){
        // A non-200 response reports the message and status joined by a colon, for example msg "x"
        // with status 401 gives "x:401".
        HttpMethod.getInstance().authApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<BaseBean>>(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<BaseBean> httpResult) {
                        if (httpResult.getStatusCode()==200){
                            Log.e("tag_basePresenter","授权成功");
                        }else {
                            showError(httpResult.getMsg()+":"+httpResult.getStatusCode());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The view may be detached or collected by the time the request fails.
                        V view = getView();
                        if (view != null) {
                            view.showError("连接超时");
                        }
                    }
                });
    }

    /**
     * 初始化获取广告列表
     */
    public void getAdvInfoInit(String isNew, String userId, final String loginDay, final String tag){
        // Same handling as getAdvInfo, but it calls the init endpoint; both replace the shared ad
        // list and post GetAdvListEvent with the caller's tag.
        HttpMethod.getInstance().getNewAdvListInit(isNew, userId , loginDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<List<MyAdvertBean>>>(this ){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyAdvertBean>> httpResult) {
                        if(httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            Log.e("tag_basePresenter","新广告列表长度: "+httpResult.getData().size());

                            // Maps each ad id, as text, to its adv_key, seeded with "0" to "0".
                            // Example: ads {id 3, key "a"} and {id 7, key "b"} give
                            // {"0":"0","3":"a","7":"b"}. A duplicate id keeps the last key, and an
                            // ad with id 0 overwrites the seed.
                            Map<String,String> idMap=new HashMap<>();
                            idMap.put("0","0");
                            for(int a=0;a<httpResult.getData().size();a++){
                                idMap.put(String.valueOf(httpResult.getData().get(a).getId()), httpResult.getData().get(a).getAdv_key());
                            }
                            App.idMap=idMap;

                            // The list is emptied and refilled in place, so code holding
                            // App.advertBeanList sees the new contents. On failure both the list
                            // and the map stay unchanged.
                            App.advertBeanList.clear();
                            App.advertBeanList.addAll(httpResult.getData());

                            EventBus.getDefault().post(new GetAdvListEvent(true,tag));
                        }else {
                            Log.e("tag_basePresenter","加载新广告列表错误: "+ httpResult.getMsg());
                            EventBus.getDefault().post(new GetAdvListEvent(false,tag));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_basePresenter","加载新广告列表错误: "+e.getMessage());
                        EventBus.getDefault().post(new GetAdvListEvent(false,tag));
                    }
                });
    }

    /**
     * 获取广告列表
     */
    public void getAdvInfo(String isNew, String userId, final String loginDay, final String tag){
        Log.e("tag_打包","开始请求");
        // Same parsing as getAdvInfoInit against the regular list endpoint. tag is echoed in the
        // event so the listener can match its own request.
        HttpMethod.getInstance().getNewAdvList(isNew, userId , loginDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<List<MyAdvertBean>>>(this ){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<List<MyAdvertBean>> httpResult) {
                        Log.e("tag_打包","请求成功");
                        if(httpResult.getStatusCode()==200 && httpResult.getData()!=null){
                            Log.e("tag_广告列表长度",":"+httpResult.getData().size()+"from---"+tag);

                            Map<String,String> idMap=new HashMap<>();
                            idMap.put("0","0");
                            for(int a=0;a<httpResult.getData().size();a++){
                                idMap.put(String.valueOf(httpResult.getData().get(a).getId()), httpResult.getData().get(a).getAdv_key());
                            }
                            App.idMap=idMap;

                            App.advertBeanList.clear();
                            App.advertBeanList.addAll(httpResult.getData());

                            EventBus.getDefault().post(new GetAdvListEvent(true,tag));
                        }else {
                            Log.e("tag_basePresenter","加载广告列表错误: "+ httpResult.getMsg());
                            EventBus.getDefault().post(new GetAdvListEvent(false,tag));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_basePresenter","加载广告列表错误: "+e.getMessage());
                        EventBus.getDefault().post(new GetAdvListEvent(false,tag));
                    }
                });
    }

    /**
     *获取wifi用户信息
     */
    public void getUserInfoFormMyService(){
        // Overwrites the user fields set by appStartUp, and also the lmq, csq and fhq counts. It
        // passes zeros and false for the extra give arguments.
        HttpMethod.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<WeServiceUserBean>>(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(HttpResult<WeServiceUserBean> httpResult) {
                        if (httpResult.getStatusCode()==200 && httpResult.getData()!=null){

                            MyUserInfoParams.give(httpResult.getData().getUser().getTreasureA().intValue(),
                                    ""+httpResult.getData().getUser().getTreasureB(),
                                    httpResult.getData().getUser().getOpenId(),0,0,false,
                                    httpResult.getData().getUser().getInviteCode(),httpResult.getData().getUser().getInviteUserId());

                            App.userId=httpResult.getData().getUser().getId();
                            MyUserInfoParams.getInstance().setId(httpResult.getData().getUser().getId());
                            MyUserInfoParams.getInstance().setLx(httpResult.getData().getUser().getLx());
                            MyUserInfoParams.setInviteCode(httpResult.getData().getUser().getInviteCode());
                            MyUserInfoParams.setInviteUserId(httpResult.getData().getUser().getInviteUserId());
                            MyUserInfoParams.getInstance().setCreatedAt(httpResult.getData().getUser().getCreatedAt());

                            App.lmqNum=httpResult.getData().getUser().getLmq();
                            App.csqNum=httpResult.getData().getUser().getCsq();
                            App.fhqNum=httpResult.getData().getUser().getFhq();

                            // Unlike commonRecordLmq, this event carries the fetched user data.
                            EventBus.getDefault().post(new UserEvent(true,httpResult.getData()));
                        }else {
                            showError("获取用户数据失败: "+httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.i(TAG," getUserInfoFormMyService: "+e.getMessage());
                        showError("getUserInfoFormMyService: "+e.getMessage());
                    }

                });
    }

    /**
     * 次日回传
     */
    public void keepDay(){
        // Transport failures and non-200 responses are both ignored; only a 200 response logs.
        HttpMethod.getInstance().keepDay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult>(this) {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onFail(Throwable e) {
                    }
                    @Override
                    public void onSuccess(HttpResult t) {
                        if(t.getStatusCode()==200){
                            Log.e("tag_回传","次日回传成功");
                        }
                    }
                });
    }
    /**
     *标记广告加载失败
     * @param advInfoId
     * @param advType
     * @param errorType
     */
    public void markAdvFailedLog(String advInfoId, String advType,String advKey, String errorType,
                                 String cateType,int failedType){
        // All six arguments are forwarded unchanged. A 200 response only logs the ad identifiers;
        // transport failures go to showError.
        HttpMethod.getInstance().markAdvFailedLog(advInfoId, advType,advKey,errorType,cateType,failedType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AdvertClickBean>>(this ) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(HttpResult<AdvertClickBean> httpResult) {
                        if(httpResult.getStatusCode()==200){
                            Log.e("tag_广告","加载失败提交advInfoId"+advInfoId+"advType"+advType+"advKey"+advKey);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        showError(String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Only logs the outcome; no state changes and no error reaches the view.
     */
    public  void AdvRecord(String advInfoId){

        HttpMethod.getInstance().advRecord(advInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<HttpResult<AdvertClickBean>>(this){
                    @Override
                    public void onCompleted() {
                        Log.e("tag_广告点击","onCompleted");
                    }

                    @Override
                    public void onSuccess(HttpResult<AdvertClickBean> httpResult) {
                        Log.e("tag_广告点击",httpResult.toString());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Log.e("tag_广告点击","onFail"+e.toString());
                    }
                });
    }
    /**
     * Does nothing here; a subclass can override it.
     */
    public void expRecord(String key, int value, boolean is2Paopao) {

    }

}
