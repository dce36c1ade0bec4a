/*
 * Keeps the logged-in user as Gson JSON in shared preferences under "user_key". Each read parses
 * that JSON again, and setMobile reads, edits and writes the whole object back. The stored string,
 * not the user field, is the source of truth.
 */
package com.example.sandley.util.user;

import com.example.sandley.MyApplication;
import com.example.sandley.util.SharedPreferenceUtil;
import com.google.gson.Gson;

public class UserUtils implements IUser {
    private User user;
    private static UserUtils instance;

    /**
     * Double-checked creation under the class lock; callers get the IUser interface type.
     */
    public static IUser getInstance(){
        if (instance == null){
            synchronized (UserUtils.class){
                if (instance == null){
                    instance = new UserUtils();
                }
            }

        }
        return instance;
    }

    @Override
    public User getUser() {
        // When nothing is stored, the empty default makes fromJson return null, which userIsLogin
        // treats as logged out.
        String userJson = SharedPreferenceUtil.getStringData(MyApplication.getAppInstance(), "user_key", "");
        Gson g = new Gson();
        user = g.fromJson(userJson, User.class);
        return user;
    }

    @Override
    public boolean userIsLogin() {
        return getUser() != null;
    }

    @Override
    public void clearUser() {
        SharedPreferenceUtil.saveStringData(MyApplication.getAppInstance(), "user_key",null);
    }

    @Override
    public void setMobile(String mobile) {
        // Reads the latest stored user, changes only the mobile field, and saves the whole object
        // back as JSON.
        User user = getUser();
        user.data.mobile = mobile;
        Gson g = new Gson();
        SharedPreferenceUtil.saveStringData(MyApplication.getAppInstance(),"user_key",g.toJson(user));
    }

    @Override
    public void setImageHead(String image) {
    }


}
