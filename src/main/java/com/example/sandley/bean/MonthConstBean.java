/*
 * Adds no fields of its own, so parsing fills only BaseBean's fields.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class MonthConstBean extends BaseBean {
}
