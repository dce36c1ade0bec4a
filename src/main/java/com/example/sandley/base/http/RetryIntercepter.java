/*
 * Repeats a request while its status is outside 200–299, for up to maxRetry extra attempts, and
 * returns the last response.
 */
package com.example.sandley.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重新连接
 */
public class RetryIntercepter implements Interceptor {

    public int maxRetry;//最大重试次数

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
        Request request = chain.request();
        Response response = null;
        try {
            response = chain.proceed(request);
            // With maxRetry 2 and three failing replies, retryNum goes 0, 1, 2 and the third reply
            // is returned; with 0 or less there is a single attempt.
            while (!response.isSuccessful() && retryNum < maxRetry) {
                retryNum++;
                // Releases the discarded reply's body and connection before the next attempt.
                response.close();
                response = chain.proceed(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return response;
    }
}
