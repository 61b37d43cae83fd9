/*
 * OkHttp interceptor that sends the same request again after an IOException. The configured
 * timeout applies to connect, read and write on every attempt.
 */
package com.dorberix.baselib.http.interrceptorebean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Describe:请求失败(没有得到响应)时重试,最多重试maxRetry次
 */
public class RetryInterceptor implements Interceptor {

    private int maxRetry;
    // 每次请求的连接/读/写超时(秒)
    private int timeout;

    public RetryInterceptor(int maxRetry, int timeout) {
        this.maxRetry = maxRetry;
        this.timeout = timeout;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        // At most maxRetry + 1 attempts in total. With maxRetry 2, the first and second failures
        // are retried and a third failure is thrown; with 0 there is one attempt. A response with
        // an error status is not an IOException and is returned at once.
        while (true) {
            try {
                return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
                        .withReadTimeout(timeout, TimeUnit.SECONDS)
                        .withWriteTimeout(timeout, TimeUnit.SECONDS)
                        .proceed(request);
            } catch (IOException e) {
                // A canceled call or the last allowed attempt gives the failure to the caller.
                if (retryNum >= maxRetry || chain.call().isCanceled()) {
                    throw e;
                }
                // The next attempt starts straight away, with no delay between tries.
                retryNum++;
            }
        }
    }
}
