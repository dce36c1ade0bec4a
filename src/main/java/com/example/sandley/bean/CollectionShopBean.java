package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

/**
 * 收藏店铺
 */
public class CollectionShopBean extends BaseBean {


    /**
     * status : success
     * error : 0
     * data : {"collect":1}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * collect : 1
         */

        public int collect;
    }
}
