package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 燃气修改地址
 */
public class UserAddmesBean extends BaseBean {

}
