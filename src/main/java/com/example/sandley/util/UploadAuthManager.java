/*
 * Fetches temporary image-upload credentials and reports the outcome through a three-step
 * listener. getInstance lazily creates one shared instance. getUploadAuthForImage calls onStart at
 * once, then asks UploadPicDataSource for "user" credentials. It turns the Retrofit callback into
 * either onSucceed with the parsed body or onError with a text message. The listener may be null;
 * the request still runs, but no one hears the result.
 */
package com.example.sandley.util;

import com.example.sandley.bean.ImageUploadAuthBean;
import com.example.sandley.datasource.UploadPicDataSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadAuthManager {
    private static UploadAuthManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UploadAuthManager getInstance(){
        if (instance == null){
            instance = new UploadAuthManager();
        }
        return instance;
    }


    /**
     * onStart fires before the request is queued, so a listener can show progress before any
     * network work begins.
     */
    public void getUploadAuthForImage(OnAuthImageListener onAuthListener){
        if (onAuthListener != null){
            onAuthListener.onStart();
        }
        new UploadPicDataSource().getUploadAuthForImage("user", new Callback<ImageUploadAuthBean>() {
            @Override
            public void onResponse(Call<ImageUploadAuthBean> call, Response<ImageUploadAuthBean> response) {
                // Any HTTP response lands here, including error statuses. Those are passed to
                // onError instead of onSucceed.
                ImageUploadAuthBean body = response.body();
                if (onAuthListener != null){
                    if (!response.isSuccessful()){
                        // For example, a 500 response with message "Server Error" gives
                        // onError("500 Server Error"), and the error body is not passed on.
                        onAuthListener.onError(response.code() + " " + response.message());
                        return;
                    }
                    onAuthListener.onSucceed(body);
                }
            }

            @Override
            public void onFailure(Call<ImageUploadAuthBean> call, Throwable t) {
                if (onAuthListener != null){
                    // Network failures, timeouts and body conversion failures arrive here; the
                    // exception's message may be null.
                    onAuthListener.onError(t.getMessage());
                }
            }
        });
    }

    /**
     * For each request the listener gets onStart once, then exactly one of onError or onSucceed.
     */
    public interface OnAuthImageListener{
        void onStart();
        void onError(String msg);
        void onSucceed(ImageUploadAuthBean body);
    }
}
