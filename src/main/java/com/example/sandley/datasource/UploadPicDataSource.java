/*
 * Asks the server, through an ApiService built by RequestUtils, for upload authorization for an
 * image at a given path, and hands the ImageUploadAuthBean or the failure to the callback
 * asynchronously.
 */
package com.example.sandley.datasource;

import com.example.sandley.api.ApiService;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.bean.ImageUploadAuthBean;

import retrofit2.Callback;

public class UploadPicDataSource {
    private ApiService mApiService;

    public UploadPicDataSource() {
        mApiService = RequestUtils.createService(ApiService.class);
    }

    public void getUploadAuthForImage(String realPath, Callback<ImageUploadAuthBean> callback){
        mApiService.getUploadAuthForImage(realPath).enqueue(callback);
    }

}
