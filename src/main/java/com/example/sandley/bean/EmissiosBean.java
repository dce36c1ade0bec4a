/*
 * Gson model whose data carries emissions and tip as quoted decimal Strings, such as "0.6955".
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class EmissiosBean extends BaseBean {

    /**
     * data : {"emissions":"0.6955","tip":"0.785"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * emissions : 0.6955
         * tip : 0.785
         */

        public String emissions;
        public String tip;
    }
}
