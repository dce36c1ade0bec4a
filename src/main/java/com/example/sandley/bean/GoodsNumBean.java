/*
 * Gson model whose data gives a count and a total price; total_price is a double, so the quoted
 * "10.00" parses to 10.0.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class GoodsNumBean extends BaseBean{

    /**
     * data : {"num":1,"total_price":"10.00"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * num : 1
         * total_price : 10.00
         */

        public int num;
        public double total_price;
    }
}
