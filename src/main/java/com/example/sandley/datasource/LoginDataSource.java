/*
 * Sends the login request with a mobile number and password and delivers the parsed User to the
 * caller's Callback asynchronously through Retrofit's enqueue.
 */
package com.example.sandley.datasource;

import com.example.sandley.api.ApiService;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.util.user.User;

import retrofit2.Callback;

public class LoginDataSource {

    /**
     * The service instance belongs to this data source alone, created when the object is
     * constructed.
     */
    private ApiService mApiService = RequestUtils.createService(ApiService.class);

    public void login( String mobile, String password, Callback<User> callback) {
        mApiService.login(mobile, password).enqueue(callback);
    }

}
