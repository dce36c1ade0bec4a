/*
 * The "mine" screen response, returned by MyDataSource.userMine. dl_balance is an int while
 * balance is a string.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 我的信息
 */
public class UserInFoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String code;
        public String avatar;
        public String balance;
        public int dl_balance;
        public String mobile;
    }
}
