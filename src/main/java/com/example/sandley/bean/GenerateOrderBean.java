/*
 * Gson model whose data returns a meter_id as a String, such as "48".
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class GenerateOrderBean extends BaseBean {

    /**
     * data : {"meter_id":"48"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * meter_id : 48
         */

        public String meter_id;
    }
}
