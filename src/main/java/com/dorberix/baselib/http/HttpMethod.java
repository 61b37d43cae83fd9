/*
 * Builds two Retrofit clients over OkHttp, one for the app's own API at HttpConstant.BASE_API_URL
 * and one for the WeChat endpoints at HttpConstant.WX_BASE_URL, and exposes each remote call as a
 * method returning an RxJava Observable. Most methods build a JSON request body from their
 * arguments plus shared app state (App.versionCode, App.channelId, device identifiers, stored
 * preferences) and pass it to a generated MovieService proxy. Other methods pass their arguments
 * straight through as call parameters. One instance is kept in a static field by getInstance. init
 * must be called with a Context before that first call, because the constructor reads the
 * application's debuggable flag from it.
 */
package com.dorberix.baselib.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorberix.baselib.http.interrceptorebean.LoggingInterceptor;
import com.dorberix.baselib.http.interrceptorebean.RetryInterceptor;
import com.dorberix.baselib.manager.WxSharePreferManager;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.params.MyUserInfoParams;
import com.dorberix.baselib.utils.MobileInfoUtil;
import com.dorberix.baselib.utils.MySharedPreferences;
import com.dorberix.baselib.utils.Utils;
import com.dorberix.model.HttpResult;
import com.dorberix.model.bean.AdvertClickBean;
import com.dorberix.model.bean.AnsertGroupBean;
import com.dorberix.model.bean.BaseBean;
import com.dorberix.model.bean.BaseCountBean;
import com.dorberix.model.bean.ClickBean;
import com.dorberix.model.bean.CommonActBean;
import com.dorberix.model.bean.ContinuityBean;
import com.dorberix.model.bean.DTBean;
import com.dorberix.model.bean.DTTypeBean;
import com.dorberix.model.bean.ExChangerMoneyBean;
import com.dorberix.model.bean.FriendsListBean;
import com.dorberix.model.bean.GetAnswerImgBean;
import com.dorberix.model.bean.JiaZhiBean;
import com.dorberix.model.bean.KongZhiUiBean;
import com.dorberix.model.bean.LastVersionBean;
import com.dorberix.model.bean.LmqBean;
import com.dorberix.model.bean.MoneyBean;
import com.dorberix.model.bean.MyAdvertBean;
import com.dorberix.model.bean.RenZhengBean;
import com.dorberix.model.bean.SlimmingBaseBean;
import com.dorberix.model.bean.WeServiceUserBean;
import com.dorberix.model.bean.WifiBaseBean;
import com.dorberix.model.bean.WxLoginBackBean;
import com.dorberix.model.bean.WxRefreshTokenBean;
import com.dorberix.model.bean.WxUserInfo;
import com.dorberix.model.bean.XddRecord;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethod {

    /**
     * Assigned by the constructor when the clients are first built and shared by every instance
     * from then on.
     */
    public static Retrofit wxRetrofit;


    private static String TAG = "tag_HttpMethod";
    /**
     * Singleton held for the whole process; created lazily by getInstance.
     */
    private static HttpMethod httpMethods;
    /**
     * Proxy bound to the app API base URL and the client with the custom TLS setup and all three
     * interceptors.
     */
    private MovieService answerService;
    /**
     * Proxy from the same MovieService interface, but bound to the WeChat base URL, so a method
     * must call the proxy whose base URL serves its endpoint.
     */
    private MovieService wxService;

    /**
     * Set only by init. The constructor dereferences it, so building the instance before init
     * fails with a NullPointerException.
     */
    private static Context mContext;
    private static Retrofit answerRetrofit;

    public HttpMethod() {
        //手动创建一个OkHttpClient并设置超时时间等设置

        //答题http


        if (answerRetrofit == null) {
            // The whole setup, including the two service proxies, runs only while the static
            // answerRetrofit is unset, so the services are assigned once, on the instance
            // getInstance creates.
            Log.i(TAG, "创建请求");
            // One logger is shared by both clients. Messages over 3072 characters are printed in
            // pieces with a dashed prefix, so each Log.i call stays within Logcat's line length.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {

                    if (message != null && message.length() != 0) {
                        int strLength = message.length();
                        int start = 0;
                        int end = 3072 ;
                        if(strLength <= 3072){
                            //直接输出日志
                            Log.i(TAG, message);
                        }else{
                            //超出最大长度
                            while (message.length() > end){
                                String chunk = message.substring(start , end);
                                message = message.replace(chunk , "");
                                //循环输出日志
                                Log.i(TAG, "-------------------" + chunk);
                            }
                            Log.i(TAG, "-------------------" + message);
                        }
                    }
                }

            });
            // The HTTP log (URLs and bodies with secrets, tokens and user data) is written only in a debuggable build.
            loggingInterceptor.setLevel((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            // Passing null key and trust managers to init makes the TLS context use the platform's
            // default key and trust stores.
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("SSL");
                // 使用系统默认的证书校验
                sslContext.init(null, null, new SecureRandom());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            // Host names are checked by delegating to the default HttpsURLConnection verifier for
            // every TLS session.
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            };

            // Application interceptors run in the order they are added. For each request the HTTP
            // logger runs first, then LoggingInterceptor, then RetryInterceptor.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslContext.getSocketFactory());
            builder.hostnameVerifier(hostnameVerifier);
            builder.connectTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS);
            builder.addInterceptor(loggingInterceptor);

            builder.addInterceptor(new LoggingInterceptor(mContext));
            // RetryInterceptor gets 3 and the shared timeout; how it uses them is defined in that
            // class.
            builder.addInterceptor(new RetryInterceptor(3, HttpConstant.DEFAULT_TIME_OUT));
            OkHttpClient client = builder.build();

            //设置Retrofit
            answerRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpConstant.BASE_API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();



            //微信登录接口
            OkHttpClient.Builder wxBuilder = new OkHttpClient.Builder();
            // The WeChat client has the same timeouts, the shared logger and retry, but no custom
            // SSL setup and no LoggingInterceptor(mContext), so it uses OkHttp's default TLS.
            wxBuilder.connectTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS);
            wxBuilder.addInterceptor(loggingInterceptor);

            wxBuilder.addInterceptor(new RetryInterceptor(3, HttpConstant.DEFAULT_TIME_OUT));
            OkHttpClient wxClient = wxBuilder.build();
            wxRetrofit = new Retrofit.Builder()
                    .baseUrl(HttpConstant.WX_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(wxClient)
                    .build();

            //答题服务
            answerService = answerRetrofit.create(MovieService.class);
            wxService = wxRetrofit.create(MovieService.class);


        }

    }

    /**
     * Synchronized so that concurrent first calls create only one instance and the constructor's
     * one-time setup runs once.
     */
    public static synchronized HttpMethod getInstance() {
        if (httpMethods == null) {
            httpMethods = new HttpMethod();
        }
        return httpMethods;
    }

    // 每次调用都必须先调用这个方法
    public static void init(Context context) {
        // Later calls only replace the stored Context. The clients already built keep the one read
        // at construction.
        mContext = context;
    }


    /**
     * Common JSON body of actNdId, client "0", the OAID from Utils.getIdfa and the app version.
     * wxRegister, invitationCode and appStartUp send it as their body part.
     */
    public RequestBody addBaseBody(String actNdId) {
        JSONObject jsonObject = new JSONObject();
        String idfa = Utils.getIdfa(App.activity);
        try {
            jsonObject.put("actNdId", actNdId);
            jsonObject.put("client", "0");
            jsonObject.put("oaid", idfa);
            jsonObject.put("clientVersionId", App.versionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Copies every entry of the map into a flat JSON object, one key per entry. An empty map gives
     * "{}". A JSONException is only printed, and the body is still sent with whatever was added
     * before it.
     */
    public RequestBody addBaseBody(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {

            for (String key: map.keySet()) {
                jsonObject.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public Observable<HttpResult<AdvertClickBean>> advRecord(String actNdId) {
        // The version and client "0" go as separate call parameters instead of in a JSON body.
        return answerService.advRecord(App.versionCode, "0", actNdId);
    }

    public Observable<WxRefreshTokenBean> refreshAccessToken(String appid, String grant_type, String refresh_token) {
        return wxService.refreshAccessToken(appid, grant_type, refresh_token);
    }

    public Observable<HttpResult<String>> applyRecords(int loanProductId, int userId) {
        return answerService.applyRecords(loanProductId, userId);
    }

    /**
     * Sends a fixed "yes" for isNew, the channel as relCode and the login day under "day".
     * getNewAdvListInit sends the same fields and differs only in the MovieService endpoint it
     * calls.
     */
    public Observable<HttpResult<List<MyAdvertBean>>> getNewAdvList(String isNew, String userId, String loginDay) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isNew", "yes");
            jsonObject.put("client", "0");
            jsonObject.put("userId", userId);
            jsonObject.put("relCode", App.channelId);
            jsonObject.put("clientVersionId", App.versionCode);

            jsonObject.put("day", loginDay);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return answerService.getNewAdvList(requestBody);
    }

    public Observable<HttpResult<List<MyAdvertBean>>> getNewAdvListInit(String isNew, String userId, String loginDay) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isNew", "yes");
            jsonObject.put("client", "0");
            jsonObject.put("userId", userId);
            jsonObject.put("relCode", App.channelId);
            jsonObject.put("clientVersionId", App.versionCode);
            jsonObject.put("day", loginDay);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return answerService.getNewAdvListInit(requestBody);
    }

    public Observable<HttpResult> returnToken2(String event) {
        // Each device identifier becomes an empty string when its getter returns null or empty, so
        // none of the four parameters is null. For a non-empty value the getter is called a second
        // time to fetch it.
        String imei = "";
        if (!TextUtils.isEmpty(MySharedPreferences.getInstance(App.activity).getImei())) {
            imei = MySharedPreferences.getInstance(App.activity).getImei();
        }
        String idfa = "";
        if (!TextUtils.isEmpty(Utils.getIdfa(App.activity))) {
            idfa = Utils.getIdfa(App.activity);
        }

        String wifiMac = "";
        if (!TextUtils.isEmpty(MobileInfoUtil.getMAC())) {
            wifiMac = MobileInfoUtil.getMAC();
        }

        String androidId = "";
        if (!TextUtils.isEmpty(MobileInfoUtil.getAndroidId())) {
            androidId = MobileInfoUtil.getAndroidId();
        }

        return answerService.returnToken2(event, imei, idfa, wifiMac, androidId);
    }

    //广告回调--用于记录广告取信息结果
    public Observable<HttpResult<AdvertClickBean>> markAdvFailedLog(String advInfoId,
                                                                    String advType,
                                                                    String advKey,
                                                                    String log,
                                                                    String cateType,
                                                                    int failedType
                                                                   ) {
        // failedType goes into the body as a JSON number and the other fields as strings. The user
        // id, device model and OS version are added from global state, not from the arguments.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("advInfoId", advInfoId);
            jsonObject.put("advType", advType);
            jsonObject.put("advKey", advKey);
            jsonObject.put("clientVersionId", App.versionCode);
            jsonObject.put("phoneBrand", MobileInfoUtil.getSystemModel());
            jsonObject.put("sysCode", MobileInfoUtil.getSystemVersion());
            jsonObject.put("failedType", failedType);
            jsonObject.put("userId", App.userId);
            jsonObject.put("log", log);
            jsonObject.put("cateType", cateType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return answerService.markAdvFailedLog(requestBody);
    }

    //更新手机唯一标识
    public Observable<HttpResult> updateDev(String devNum) {
        // Sends the given device number as a call parameter, not in a body.
        return answerService.updateDev(devNum);
    }

    //获取用户信息
    public Observable<HttpResult<WeServiceUserBean>> getUserInfo() {
        return answerService.getUserInfo();
    }

    public Observable<HttpResult> keepDay() {
        return answerService.keepDay();
    }

    public Observable<HttpResult<ContinuityBean>> lxqdCount(String actNdId) {
        return answerService.lxqdCount(actNdId);
    }

    public Observable<HttpResult<BaseBean>> authApp() {
        return answerService.authApp();
    }

    /**
     * The base body is always built with actNdId "10". The WeChat profile fields go beside it as
     * separate parameters.
     */
    public Observable<HttpResult<SlimmingBaseBean>> wxRegister(String openId,
                                                               String unionId,
                                                               String nickName,
                                                               String headImg,
                                                               String sex) {
        return answerService.wxRegister(addBaseBody("10"),
                                        openId,
                                        unionId,
                                        nickName,
                                        headImg,
                                        sex);
    }

    public Observable<WxUserInfo> getWxUserInfo(String access_token,
                                                String openId,
                                                String lang) {
        // Runs on the WeChat proxy, so the request goes to HttpConstant.WX_BASE_URL and not to the
        // app API.
        return wxService.getWxUserInfo(access_token, openId, lang);
    }

    public Observable<HttpResult<SlimmingBaseBean>> invitationCode(String actNdId, String code) {
        // The invitation code is sent beside the base body built for the caller's actNdId.
        return answerService.invitationCode(addBaseBody(actNdId), code);
    }

    public Observable<HttpResult<WifiBaseBean>> appStartUp(String actNdId, String devNum) {
        if (TextUtils.isEmpty(devNum)) {
            // Sends the base body for actNdId together with devNum and the WeChat openId stored in
            // WxSharePreferManager.
            return answerService.appStartUp(addBaseBody(actNdId),
                                            devNum,
                                            new WxSharePreferManager(App.activity).getWxOpenId());
        } else {
            return answerService.appStartUp(addBaseBody(actNdId),
                                            devNum,
                                            new WxSharePreferManager(App.activity).getWxOpenId());
        }
    }

    public Observable<HttpResult<CommonActBean>> updateHeadImg(String headImg) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body holds only the new head image value.
            jsonObject.put("headImg", headImg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return answerService.updateHeadImg(requestBody);
    }

    public Observable<HttpResult<FriendsListBean>> getInviteList() {
        return answerService.getInviteList();
    }

    public Observable<HttpResult<BaseCountBean>> commonCount(String body) {
        // The argument is passed through String.valueOf, so a null argument is sent as the text
        // "null".
        return answerService.commonCount(String.valueOf(body));
    }

    public Observable<HttpResult<List<DTTypeBean>>> getTmType() {
        return answerService.getTmType();
    }

    public Observable<HttpResult<List<DTBean>>> getTm(String count, String key) {
        return answerService.getTm(count, key);
    }

    public Observable<WxLoginBackBean> requeseWxLogin(String appid, String secret, String code) {
        // The grant type is fixed to "authorization_code", the OAuth exchange of a login code for
        // an access token.
        return wxService.requeseWxLogin(appid, secret, code, "authorization_code");
    }

    public Observable<HttpResult> expRecord_2(String advCate, float factor) {
        // Raw map, so the float factor and the version are stored without conversion and reach
        // addBaseBody(Map) as they are.
        Map params = new HashMap<>();
        params.put("client", "0");
        params.put("clientVersionId", App.versionCode);
        params.put("advCate", advCate);
        params.put("factor", factor);
        RequestBody body = addBaseBody(params);
        return answerService.expRecord_2(body);
    }

    public Observable<HttpResult<LmqBean>> getLmqList(int currentPage, int currentPageSize) {
        return answerService.getLmqList(currentPage, currentPageSize);
    }

    public Observable<HttpResult<MoneyBean>> money_ex_change(RenZhengBean bean) {
        // The whole bean is serialized by Gson and used unchanged as the JSON body.
        String renzhengString = new Gson().toJson(bean);
        Log.i("tag_http", "money_ex_change renzheng: " + renzhengString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), renzhengString);
        return answerService.money_ex_change(requestBody);
    }

    public Observable<HttpResult<ExChangerMoneyBean>> treB_ex_change(String treB) {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("client", "0");
            jsonObject.put("clientVersionId", App.versionCode);
            jsonObject.put("relCode", App.channelId);

            // The argument is sent under the key "rand_treA", together with the version, channel
            // and device model.
            jsonObject.put("rand_treA", treB);

            jsonObject.put("phoneBrand", MobileInfoUtil.getSystemModel());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return answerService.treB_ex_change(requestBody);
    }

    //提交FHQ
    public Observable<HttpResult<AnsertGroupBean>> commonRecordFHQ(String actNdId,
                                                                   String csq,
                                                                   String fhq,
                                                                   String lmq
    ) {
        // The device number comes from App.devNum, unlike commonRecord, which reads it from
        // MySharedPreferences.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client", "0");
            jsonObject.put("clientVersionId", App.versionCode);
            jsonObject.put("devNum", App.devNum);
            jsonObject.put("actNdId", actNdId);
            jsonObject.put("csq", csq);
            jsonObject.put("fhq", fhq);
            jsonObject.put("lmq", lmq);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return answerService.commonRecordFHQ(requestBody);

    }

    //公共广告回调接口
    public Observable<HttpResult<XddRecord>> commonRecord(String rand_treA, String actNdId) {
        // Every call sends the ids, device number, openId, OAID, version and channel. actNdId "1"
        // also adds the device brand, model and OS version, and "53" also adds a random treasureB.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("actNdId", actNdId);
            jsonObject.put("rand_treA", rand_treA);
            jsonObject.put("devNum", MySharedPreferences.getInstance(App.activity).getDevNum());
            jsonObject.put("openId", MyUserInfoParams.oppenId);
            jsonObject.put("oaid", MyUserInfoParams.getInstance().getOAID());
            jsonObject.put("clientVersionId", App.versionCode);
            jsonObject.put("relCode", App.channelId);
            jsonObject.put("client", "0");
            if("1".equals(actNdId)){
                jsonObject.put("phoneBrand", MobileInfoUtil.getDeviceBrand() + " " + MobileInfoUtil.getSystemModel());
                jsonObject.put("sysCode", MobileInfoUtil.getSystemVersion());
                Log.e("tag_提交", "启动提交" + MobileInfoUtil.getDeviceBrand() + " " + MobileInfoUtil.getSystemModel());
            } else if("53".equals(actNdId)){
                // nextInt(52) returns 0 to 51, so ratBound is 48 to 99, and dividing by 10.0 gives
                // 4.8 to 9.9. For example, 73 gives 7.3, which is formatted as "7.3" and parsed
                // back to 7.3.
                int ratBound = (new Random().nextInt(52) + 48) ;
                String formatted = new DecimalFormat("#.0")
                        .format(ratBound / 10.0);
                double ratXiuCe = Double.parseDouble(formatted);
                jsonObject.put("treasureB", ratXiuCe);
                // The same random amount is saved to preferences, so the client holds the value it
                // reported to the server.
                MySharedPreferences.getInstance(App.activity).setTreasureB(ratXiuCe + "");
                Log.e("tag_微信登陆", "获取金额" + ratXiuCe);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());


        return answerService.commonRecord(requestBody);
    }

    public Observable<HttpResult<LastVersionBean>> getLastVersion() {
        // The body holds only client "0", built through the map form of addBaseBody.
        Map<String, String> params = new HashMap<>();
        params.put("client", "0");
        RequestBody body = addBaseBody(params);
        return answerService.getLastVersion(body);
    }

    public Observable<HttpResult<List<KongZhiUiBean>>> getActRule(int client, String channelName) {
        // Both values go as call parameters, with client as an int.
        return answerService.getActRule(client, channelName);
    }

    public Observable<HttpResult<ClickBean>> getAdvRules() {
        return answerService.getAdvRules();
    }

    public Observable<HttpResult<JiaZhiBean>> getAdvRules_2() {
        return answerService.getAdvRules_2();
    }

    public Observable<HttpResult<String>> reservedUv(int bannerId, int userId, String url) {
        return answerService.reservedUv(bannerId, userId, url);
    }

    public Observable<HttpResult<GetAnswerImgBean>> getImg() {
        return answerService.getImg();
    }

}
