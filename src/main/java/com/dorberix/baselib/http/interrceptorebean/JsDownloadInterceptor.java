/*
 * Wraps every response's body in a JsResponseBody bound to one listener.
 */
package com.dorberix.baselib.http.interrceptorebean;

import com.dorberix.baselib.http.JsResponseBody;
import com.dorberix.baselib.http.listener.JsDownloadListener;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/**
 * Describe:使用JsResponseBody来包装原本的响应体
 */

public class JsDownloadInterceptor implements Interceptor {
    /**
     * The same listener receives every response this interceptor handles.
     */
    private JsDownloadListener downloadListener;
    
    public JsDownloadInterceptor(JsDownloadListener listener) {
        downloadListener = listener;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response must exist before its body can be wrapped.
        Response originalResponse = chain.proceed(chain.request());
      // newBuilder keeps the status and headers and only the body is swapped.
      return originalResponse.newBuilder().body(new JsResponseBody(originalResponse.body(), downloadListener)).build();
    }
}
