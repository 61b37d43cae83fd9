/*
 * Declares the app's HTTP endpoints as a Retrofit interface in which each method maps to one
 * request and returns an RxJava Observable. With Retrofit's RxJava call adapter, the request is
 * sent when the Observable is subscribed. Most methods decode the reply as an HttpResult envelope
 * typed with a bean. The sns endpoints, getToday and getWnl decode straight into their beans with
 * no envelope. Several methods post to record/commonRecord and differ only in query parameters and
 * the bean the same path is parsed into, so the chosen method decides the result type. download
 * takes a full URL and is marked @Streaming, so the body is not buffered and the caller must read
 * and close it.
 */
package com.dorberix.baselib.http;

import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AdvertClickBean;
import com.dorberix.model.bean.AnsertGroupBean;
import com.dorberix.model.bean.AuspiciousDayBean;
import com.dorberix.model.bean.AuspiciousDayBeans;
import com.dorberix.model.bean.BaseBean;
import com.dorberix.model.bean.BaseCountBean;
import com.dorberix.model.bean.ChaPingCallBack;
import com.dorberix.model.bean.ChouQianBean;
import com.dorberix.model.bean.ClickBean;
import com.dorberix.model.bean.CommonActBean;
import com.dorberix.model.bean.ContinuityBean;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.bean.DTTypeBean;
import com.dorberix.model.bean.DrawRecordBean;
import com.dorberix.model.bean.ExChangerMoneyBean;
import com.dorberix.model.bean.FriendsListBean;
import com.dorberix.model.bean.GameCaiBean;
import com.dorberix.model.bean.GameIdiomFailedRecordBean;
import com.dorberix.model.bean.GameNumberBean;
import com.dorberix.model.bean.GameStartActRecordBean;
import com.dorberix.model.bean.GetAnswerImgBean;
import com.dorberix.model.bean.HistoryEventBean;
import com.dorberix.model.bean.JiaZhiBean;
import com.dorberix.model.bean.KongZhiUiBean;
import com.dorberix.model.bean.LastVersionBean;
import com.dorberix.model.bean.LmqBean;
import com.dorberix.model.bean.MoneyBean;
import com.dorberix.model.bean.MyAdvertBean;
import com.dorberix.model.bean.OneiromancyBean;
import com.dorberix.model.bean.OneiromancyDetailsBean;
import com.dorberix.model.bean.SearchBean;
import com.dorberix.model.bean.SearchScBean;
import com.dorberix.model.bean.SlimmingBaseBean;
import com.dorberix.model.bean.UpdateBean;
import com.dorberix.model.bean.WeServiceUserBean;
import com.dorberix.model.bean.WifiBaseBean;
import com.dorberix.model.bean.WxLoginBackBean;
import com.dorberix.model.bean.WxRefreshTokenBean;
import com.dorberix.model.bean.WxUserInfo;
import com.dorberix.model.bean.XddRecord;
import com.dorberix.model.bean.YearDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.List;

/**
 * Describe:网络接口集中管理类
 */

public interface MovieService {
    /**
     * @param devNum    设备号
     * @param openId    微信openId
     * @param body
     * @return
     */
    @POST("record/commonRecord")
    Observable<HttpResult<WifiBaseBean>> appStartUp(@Body RequestBody body, @Query("devNum") String devNum, @Query("openId") String openId);
    
    /**
     * query 占位表示默认从 API 中获取，另外一个就是不需要固定参数 是url
     *
     * @param url get方式请求的url
     * @return
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);
    
    /**
     * 更新csj回传token
     *
     * @return
     */
    @GET("callBack/adv")
    Observable<HttpResult> returnToken();
    
    /**
     * 获取更新
     *
     * @return
     */
    @GET("update/android_update")
    Observable<HttpResult<UpdateBean>> checkUpdate();
    
    /**
     * 获取首页闲时走步
     *
     * @param body
     * @return
     */
    @POST("ex_change/treB_ex_change")
    Observable<HttpResult<ExChangerMoneyBean>> treB_ex_change(@Body RequestBody body);
    
    /**
     * 获取首页走步余额
     *
     * @return
     */
    @POST("ex_change/money_ex_change")
    Observable<HttpResult<MoneyBean>> money_ex_change(@Body RequestBody body);
    
    /**
     * 闲时走步数
     *
     * @return
     */
    @POST("record/ExpRecord")
    Observable<HttpResult> expRecord(@Body RequestBody body);
    
    /**
     * 审核上报扣数据
     *
     * @return
     */
    @POST("record/ExpRecord_2")
    Observable<HttpResult> expRecord_2(@Body RequestBody body);
    
    /**
     * 广告点击状态上报
     *
     * @return
     */
    @POST("record/AdvRecord")
    Observable<HttpResult<AdvertClickBean>> advRecord(@Query("clientVersionId") String clientVersionId, @Query("client") String client, @Query("advInfoId") String advInfoId);
    
    /**
     * 获取广告价值
     *
     * @return
     */
    @GET("adv/getAdvRules_2")
    Observable<HttpResult<JiaZhiBean>> getAdvRules_2();
    
    /**
     * 获取签到次数
     *
     * @param actNdId 签到老虎
     * @return
     */
    @POST("act/commonCount")
    Observable<HttpResult<ContinuityBean>> lxqdCount(@Query("actNdId") String actNdId);
    
    /**
     * 获取通用任务的每日可做次数
     *
     * @param actNdId
     * @return
     */
    @GET("act/commonCount")
    Observable<HttpResult<BaseCountBean>> commonCount(@Query("actNdId") String actNdId);
    
    /**
     * 上报不在华流行表
     *
     * @param body
     * @return
     */
    @POST("adv/markAdvFailedLog")
    Observable<HttpResult<AdvertClickBean>> markAdvFailedLog(@Body RequestBody body);
    
    /**
     * 记录签到
     *
     * @param body
     * @return
     */
    @POST("record/commonRecord")
    Observable<HttpResult<XddRecord>> commonRecord(@Body RequestBody body);
    
    /**
     * FHQ定制的
     *
     * @param body
     * @return
     */
    @POST("record/commonRecord")
    Observable<HttpResult<AnsertGroupBean>> commonRecordFHQ(@Body RequestBody body);
    
    /**
     * 有邀请码
     *
     * @param body
     * @return
     */
    @POST("record/commonRecord")
    Observable<HttpResult<SlimmingBaseBean>> invitationCode(@Body RequestBody body, @Query("inviteCode") String inviteCode);
    
    /**
     * 获取抽签礼包
     *
     * @return
     */
    @GET("store/chouqian")
    Observable<HttpResult<ChouQianBean>> chouqian();
    
    /**
     * 获取免费抽签的信息
     *
     * @return
     */
    @GET("store/getChouqian")
    Observable<HttpResult<ChouQianBean>> getChouqian(@Query("guanyinId") int guanyinId);
    
    /**
     * 获取用户当天抽签详情
     *
     * @param page
     * @param size
     * @return
     */
    @GET("store/chouqianRecord")
    Observable<HttpResult<List<DrawRecordBean>>> chouqianRecord(@Query("page") int page, @Query("size") int size);
    
    /**
     * 获取用户的邀请好友列表
     *
     * @return
     */
    @POST("user/getInviteList")
    Observable<HttpResult<FriendsListBean>> getInviteList();
    
    /**
     * 查看是否有峰会版本更新
     *
     * @param body
     * @return
     */
    @POST("version/getLastVersion")
    Observable<HttpResult<LastVersionBean>> getLastVersion(@Body RequestBody body);
    
    /**
     * 获取历史上的今天的数据
     *
     * @param d
     * @param currentPage
     * @param currentPageSize
     * @return
     */
    @GET("store/getToday")
    Observable<HistoryEventBean> getToday(@Query("d") String d, @Query("currentPage") int currentPage, @Query("currentPageSize") int currentPageSize);
    
    /**
     * 梦的解析主界面
     *
     * @return
     */
    @GET("store/getZgGT")
    Observable<HttpResult<OneiromancyBean>> getZgGT(@Query("gNum") int gNum, @Query("tNum") int tNum);
    
    /**
     * 梦的解析点击详情界面
     *
     * @return
     */
    @GET("store/getZgD")
    Observable<HttpResult<OneiromancyDetailsBean>> getZgD(@Query("tid") int tid, @Query("title") String title, @Query("tNum") int tNum);
    
    /**
     * 梦的解析子主题列表界面
     *
     * @return
     */
    @GET("store/getZgT")
    Observable<HttpResult<List<OneiromancyBean.TitleBean>>> getZgT(@Query("gid") int gid, @Query("tNum") int tNum, @Query("page") int page);
    
    /**
     * 梦的解析搜索界面
     *
     * @return
     */
    @GET("store/searchZgData")
    Observable<HttpResult<SearchBean>> searchZgData(@Query("title") String title, @Query("page") int page);
    
    /**
     * 黄历吉日
     *
     * @param start
     * @param end
     * @param entry
     * @return
     */
    @GET("store/searchJiri")
    Observable<HttpResult<AuspiciousDayBeans>> searchJiri(@Query("start") String start, @Query("end") String end, @Query("entry") String entry, @Query("page") int page, @Query("count") int count);
    
    /**
     * 获取年历中的数据
     */
    @GET("store/getWnl")
    Observable<YearDataBean> getWnl(@Query("year") String year);
    
    /**
     * 获取原始随机数字
     *
     * @param body
     * @return
     */
    @POST("act/yqsRewardCount")
    Observable<HttpResult<GameNumberBean>> yqsRewardCount(@Body RequestBody body);
    
    /**
     * 获取猜成语题
     *
     * @return
     */
    @GET("store/getIdiomStore")
    Observable<HttpResult<GameCaiBean>> getIdiomStore(@Query("page") int page, @Query("count") int count);
    
    /**
     * 获取猜成语题包
     *
     * @return
     */
    @GET("store/getIdiomPackage")
    Observable<HttpResult<GameCaiBean>> getIdiomPackage(@Query("page") int page, @Query("count") int count);
    
    /**
     * 猜成语失败后判断是否扣除用户的体力
     *
     * @param body
     * @return
     */
    @POST("record/guessIdiomFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> guessIdiomFailedRecord(@Body RequestBody body);
    
    /**
     * 记录开启yqs的时间
     *
     * @param body
     * @return
     */
    @POST("record/yqsStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> yqsStartRecord(@Body RequestBody body);
    
    /**
     * 获取原始随机数字
     *
     * @param body
     * @return
     */
    @POST("act/zpRewardCount")
    Observable<HttpResult<GameNumberBean>> zpRewardCount(@Body RequestBody body);
    
    /**
     * zp失败后判断是否扣除用户的体力
     *
     * @param body
     * @return
     */
    @POST("record/zpFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> zpFailedRecord(@Body RequestBody body);
    
    /**
     * 记录开启zp的时间
     *
     * @param body
     * @return
     */
    @POST("record/zpActStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> zpActStartRecord(@Body RequestBody body);
    
    /**
     * 记录dzp的上报
     *
     * @param body
     * @return
     * */
    @POST("record/dzpCp")
    Observable<HttpResult<ChaPingCallBack>> dzpCp(@Body RequestBody body);
    
    /**
     * 记录zjd的开启时间
     *
     * @param body
     * @return
     */
    @POST("record/zjdStartRecord")
    Observable<HttpResult<GameStartActRecordBean>> zjdStartRecord(@Body RequestBody body);
    
    /**
     * 记录zjd的上报
     *
     * @param body
     * @return
     */
    @POST("record/zjdCp")
    Observable<HttpResult<ChaPingCallBack>> zjdCp(@Body RequestBody body);
    
    /**
     * 记录活动的开启时间
     *
     * @param body
     * @return
     */
    @POST("record/startActRecord")
    Observable<HttpResult<GameStartActRecordBean>> startActRecord(@Body RequestBody body);
    
    /**
     * 记录yqs的上报
     *
     * @param body
     * @return
     */
    @POST("record/yqsCp")
    Observable<HttpResult<ChaPingCallBack>> yqsCp(@Body RequestBody body);
    
    /**
     * yqs失败后的记录
     *
     * @param body
     * @return
     */
    @POST("record/yqsFailedRecord")
    Observable<HttpResult<GameIdiomFailedRecordBean>> yqsFailedRecord(@Body RequestBody body);
    
    /**
     * 获取首页的广告点击状态
     *
     * @return
     */
    @GET("adv/getAdvRules")
    Observable<HttpResult<ClickBean>> getAdvRules();
    
    /**
     * 获取时间快过的接口
     *
     */
    @GET("callBack/keepDay")
    Observable<HttpResult> keepDay();
    
    /**
     * 获取吐槽王的礼包列表
     *
     * @param currentPage
     * @param currentPageSize
     * @return
     */
    @GET("store/getLmqList")
    Observable<HttpResult<LmqBean>> getLmqList(@Query("currentPage") int currentPage, @Query("currentPageSize") int currentPageSize);
    
    /**
     * 更新设备的激活状态
     *
     * @param devNum
     * @return
     */
    @GET("update/updateDev")
    Observable<HttpResult> updateDev(@Query("devNum") String devNum);
    
    /**
     * 预约接口
     *
     * @param bannerId          banner的Id
     * @param userId            抵用券的注册用户id
     * @param url               原始的url
     * @return
     */
    @GET("reservedUv")
    Observable<HttpResult<String>> reservedUv(@Query("bannerId") int bannerId, @Query("userId") int userId, @Query("url") String url);
    
    /**
     * 申请贷款记录接口
     *
     * @param loanProductId 贷款标志
     * @param userId
     * @return
     */
    @GET("applyRecords")
    Observable<HttpResult<String>> applyRecords(@Query("loanProductId") int loanProductId, @Query("userId") int userId);
    
    /**
     * 加载得到缓存后的数据
     *
     * @return
     */
    @GET("store/getImg")
    Observable<HttpResult<GetAnswerImgBean>> getImg();
    
    /**
     * 获取抽屉推荐游戏的数据
     *
     * @param count
     * @param k
     * @return
     */
    @GET("store/getTm")
    Observable<HttpResult<List<DTBean>>> getTm(@Query("count") String count, @Query("k") String k);
    
    /**
     * 获取抽屉游戏
     *
     * @return
     */
    @GET("store/getTmType")
    Observable<HttpResult<List<DTTypeBean>>> getTmType();
    
    /**
     * 获取单个查询的odd
     *
     * @param start
     * @param end
     * @return
     */
    @GET("store/searchEndStart")
    Observable<HttpResult<List<AuspiciousDayBean>>> searchEndStart(@Query("start") String start, @Query("end") String end);
    
    /**
     * 查询某日期的星座数据
     *
     * @param date
     * @return
     */
    @GET("store/searchSc")
    Observable<HttpResult<List<SearchScBean>>> searchSc(@Query("date") String date);
    
    /**
     * 获取用户的详细信息
     *
     * @return
     */
    @GET("user/getUser")
    Observable<HttpResult<WeServiceUserBean>> getUserInfo();
    
    /**
     * 授权取消
     *
     * @return
     */
    @POST("user/authApp")
    Observable<HttpResult<BaseBean>> authApp();
    
    /**
     * 返回登录界面服务器传递过来的token
     *
     * @param event  广告激活的激活次数
     * @param devNum 设备号
     * @param oaid
     * @param mac
     * @param androidid
     * @return
     */
    @GET("callBack/adv2")
    Observable<HttpResult> returnToken2(@Query("event") String event, @Query("devNum") String devNum, @Query("oaid") String oaid, @Query("mac") String mac, @Query("androidid") String androidid);
    
    
    /**
     * @param appid          微信的appid
     * @param secrect        微信app 秘钥
     * @param code           微信返回的code
     * @param grant_type     微信的授权方式
     * @return
     */
    @GET("sns/oauth2/access_token")
    Observable<WxLoginBackBean> requeseWxLogin(@Query("appid") String appid, @Query("secret") String secrect, @Query("code") String code, @Query("grant_type") String grant_type);
    
    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL and drop
     * any base path, unlike the relative sns/oauth2 paths. For a base URL whose path is /v1/, this
     * call hits /sns/userinfo while refreshAccessToken hits /v1/sns/oauth2/refresh_token. Retrofit
     * leaves out a query parameter whose argument is null.
     */
    @GET("/sns/userinfo")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token") String access_token, @Query("openid") String openid, @Query("lang") String lang);
    
    
    /**
     * 刷新token
     *
     * @param appId
     * @param grant_type
     * @param refreshToken
     * @return
     */
    @GET("sns/oauth2/refresh_token")
    Observable<WxRefreshTokenBean> refreshAccessToken(@Query("appid") String appId, @Query("grant_type") String grant_type, @Query("refresh_token") String refreshToken);
    
    /**
     * 微信登录
     *
     * @param devNum
     * @param openId
     */
    @POST("record/commonRecord")
    Observable<HttpResult<SlimmingBaseBean>> wxRegister(@Body RequestBody body, @Query("devNum") String devNum, @Query("openId") String openId, @Query("rand_treA") String rand_treA, @Query("headImg") String headImg, @Query("wechatName") String wechatName);
    
    /**
     * 获取初始广告列表
     *
     * @param body
     * @return
     */
    @POST("adv/getNewAdvListInit_2")
    Observable<HttpResult<List<MyAdvertBean>>> getNewAdvListInit(@Body RequestBody body);
    
    
    /**
     * 获取广告列表
     *
     * @param body
     * @return
     */
    @POST("adv/getNewAdvList_2")
    Observable<HttpResult<List<MyAdvertBean>>> getNewAdvList(@Body RequestBody body);
    
    /**
     * 获取用户头像信息
     *
     * @param body
     * @return
     */
    @POST("user/updateHeadImg")
    Observable<HttpResult<CommonActBean>> updateHeadImg(@Body RequestBody body);
    
    /**
     * 获取活动规则
     *
     * @param client
     * @param channelName
     * @return
     */
    @GET("act/getActRule")
    Observable<HttpResult<List<KongZhiUiBean>>> getActRule(@Query("client") int client, @Query("channelName") String channelName);
}
