/*
 * Adds an Accept: application/json header and a bearer Authorization header to each request,
 * reading the token from the logged-in user on every call.
 */
package com.example.sandley.base.http;

import com.example.sandley.util.user.UserUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Static, so every instance shares it; when no user is present it keeps the last token read.
     */
    public static String mHead = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (UserUtils.getInstance().getUser() != null) {
            mHead = UserUtils.getInstance().getUser().data.token;
        }
        Request request = chain.request();
        Request request1 = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer ".concat(mHead))
                .method(request.method(), request.body())
                .build();
        return chain.proceed(request1);
    }
}
