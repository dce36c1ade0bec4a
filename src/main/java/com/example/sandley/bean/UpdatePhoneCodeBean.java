/*
 * Verification-code response for a phone change; getData returns the same list object held in the
 * public field.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

/**
 * 修改手机号验证码
 */
public class UpdatePhoneCodeBean extends BaseBean {

    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
