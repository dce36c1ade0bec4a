package com.example.sandley.util.user;

/**
 * Access to the logged-in user. Its state is persisted as JSON.
 */
public interface IUser {

    /**
     * 获取当前登陆着
     * @return User
     */
    User getUser();

    /**
     * 用户是否登陆
     * @return boolean
     */
    boolean userIsLogin();

    /**
     * 清理用户
     */
    void clearUser();

    void setMobile(String phone);
    void setImageHead(String image);


}
