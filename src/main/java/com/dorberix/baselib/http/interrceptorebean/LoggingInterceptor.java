package com.dorberix.baselib.http.interrceptorebean;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorberix.baselib.base.BaseParams;
import com.dorberix.baselib.broadcast.NetWorkStateBroadcast;
import com.dorberix.baselib.utils.MySharedPreferences;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

/**
 * Describe:自定义拦截器 用于拦截okhttp的每个请求
 */

public class LoggingInterceptor implements Interceptor {
    
    private Context context;
    
    //在构造函数中传递上下文
    public LoggingInterceptor(Context context) {
        this.context = context;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // BaseParams.cookie is static and shared by every request. SharedPreferences is read only
        // while it is empty, so in practice this happens once per process. It is read and written
        // under the same lock as the capture below.
        synchronized (BaseParams.class) {
            if (TextUtils.isEmpty(BaseParams.cookie)){
                //获取SP中的cookie文本
                BaseParams.cookie = MySharedPreferences.getInstance(context).getCookie();
                Log.e("tag_请求Cookie","BaseParams.cookie为空");
            }else {
                Log.e("tag_请求Cookie","BaseParams.cookie不为空");
            }
        }
        Log.e("tag_请求Cookie","提交的cookie");
        //设置请求cookie
        requestBuilder.addHeader("Cookie", BaseParams.cookie);
        
        //无网络的时候，使用缓存
        if (!NetWorkStateBroadcast.isOnline.get()) {
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
        }
        
        // Host and port are copied from the incoming URL, so the rebuilt URL still points at the
        // same server.
        HttpUrl.Builder httpUrlBuild = request.url().newBuilder()
                //设置host
                .host(request.url().host())
                //设置端口号
                .port(request.url().port());
        
        //将上面定义好的一下参数设置到请求中去
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(httpUrlBuild.build());
        Request newRequest = requestBuilder.build();
        Log.e("tag_请求Cookie", "request2: " + newRequest.toString() + " header2: " + newRequest.headers().names().toString());
        
        // newRequest carries the Cookie header and, when offline, FORCE_CACHE, so the cache answers
        // instead of the network.
        Response originalResponse = chain.proceed(newRequest);
        
        int code = originalResponse.code();
        // Cookies are captured only from a 200 response, and only while nothing is stored yet.
        // After the first capture, later Set-Cookie headers are ignored until the stored cookie is
        // cleared.
        if (code == 200){
            Log.e("tag_请求Cookie","进入");
            // 只在本地没有cookie时才从响应中取出并存入SP
            // Requests finish on several dispatcher threads, so the check and the appending are
            // done under one lock: only the first response's cookie is stored.
            synchronized (BaseParams.class) {
                if (TextUtils.isEmpty(BaseParams.cookie)) {
                    List<String> cookies = originalResponse.headers("Set-Cookie");
                    originalResponse.header("Set-Cookie");
                
                    if (cookies != null) {
                        // Each cookie keeps only its name=value part before the first ';', and a ';'
                        // is appended after it. For example, "a=1; Path=/" and "b=2; HttpOnly" add
                        // "a=1;b=2;".
                        for (String cookie : cookies) {
                            Log.e("tag_请求Cookie", "createOkHttpClient");
                            //获取cookie
                            BaseParams.cookie = BaseParams.cookie + cookie.split(";")[0] + ";";
                        }
                        // The cookie is persisted so that the next process start reuses it through the
                        // lazy load above.
                        MySharedPreferences.getInstance(context).setCookie(BaseParams.cookie);
                    }
                }
            }
        }
        
        if (NetWorkStateBroadcast.isOnline.get()) {
            Log.e("tag_请求Cookie","我进来了有网络");
            // Online responses count as fresh for 60 seconds.
            String cacheControlOnline = "public, max-age=" + 60;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControlOnline)
                    .build();
        } else {
            Log.e("tag_请求Cookie","我进来了无网络是偶");
            // Offline, a cached response up to 60*60*24 = 86400 seconds (one day) stale is
            // accepted.
            String cacheControlOffline = "public, only-if-cached, max-stale=" + 60 * 60 * 24;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControlOffline).build();
        }
    }
}
