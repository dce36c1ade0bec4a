package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 每日签到
 * 签到
 */
public class UserSignBean extends BaseBean {

}
