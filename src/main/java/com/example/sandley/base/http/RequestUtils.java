/*
 * Builds, on first use, a single Retrofit instance for the main API and returns interface proxies
 * from it. The constructor builds its own OkHttp client with 30-second connect, read and write
 * timeouts, so this client has its own connection pool, apart from the shop client's. Interceptors
 * run in the order added: the token header is attached once, BASIC logging records the request and
 * the final response, and the retry interceptor repeats only the calls beneath it. The base URL is
 * read from the sandley.api.url system property, with a fixed default.
 */
package com.example.sandley.base.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestUtils {
    private Retrofit retrofit;
    private static final int DEFAULT_TIMEOUT = 30;
    private static Gson mGson = new GsonBuilder().setLenient().create();
    private static RequestUtils instance;
    private static final int MAX_RETRY = 2;

    protected static RequestUtils getInstance() {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    public RequestUtils() {


        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                //设置请求超时
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //设置读取超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //设置写入超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //添加头文件
                .addInterceptor(new HeaderInterceptor()).addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                Platform.get().log(Platform.WARN, s, null);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                //失败重连
                .retryOnConnectionFailure(true)
                .addInterceptor(new RetryIntercepter(MAX_RETRY));

        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sandley.api.url", "http://api.example/"))
                .client(builder.build())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }


    public static <T> T createService(Class<T> service) {
        return getInstance().retrofit.create(service);
    }
}
