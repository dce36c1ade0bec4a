package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 忘记密码
 */
public class UpdatePasswordBean extends BaseBean {
}
