/*
 * List of shop categories, each with an id, a name and a selection flag.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ShopCategoryBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String cat_id;
        public String cat_name;
        /**
         * A plain boolean, so it is false when the reply does not send it.
         */
        public boolean selectflag;
    }
}
