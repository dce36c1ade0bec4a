/*
 * Wraps the about-us and user-manual endpoints; each method enqueues one Retrofit call and reports
 * through the given Callback. aboutWe and userManual read meter_type_new from the stored user when
 * called, so the results depend on the current user's meter type.
 */
package com.example.sandley.datasource;

import com.example.sandley.api.ApiService;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.bean.AboutWeBean;
import com.example.sandley.bean.UserManualBean;
import com.example.sandley.bean.UserManualDetailBean;
import com.example.sandley.util.user.UserUtils;

import retrofit2.Callback;

public class ServiceDataSource {

    /**
     * Each instance creates its own service when it is constructed.
     */
    private ApiService mApiService = RequestUtils.createService(ApiService.class);

    //关于我们
    public void aboutWe(Callback<AboutWeBean> callback) {
        // Needs getUser() and its data to be non-null, because meter_type_new is read from them
        // without a check.
        mApiService.getAboutWe(UserUtils.getInstance().getUser().data.meter_type_new).enqueue(callback);
    }

    //用户手册列表
    public void userManual(int page, Callback<UserManualBean> callback) {
        // The page size is fixed at 20 and meter_type_new comes from the stored user, so only page
        // is chosen by the caller.
        mApiService.userManual(page, 20, UserUtils.getInstance().getUser().data.meter_type_new).enqueue(callback);
    }

    //手册详情
    public void userManualDetail(String id, Callback<UserManualDetailBean> callback) {
        // Takes just the id and does not use the stored user.
        mApiService.userManualDetail(id).enqueue(callback);
    }

}
