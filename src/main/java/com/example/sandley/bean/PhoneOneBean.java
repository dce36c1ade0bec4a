/*
 * Reply that carries only the shared code and message, with no data.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class PhoneOneBean extends BaseBean {
}
