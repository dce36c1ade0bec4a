/*
 * Gson model holding rows, each with a time label, an int position and a list of signed amounts
 * with timestamps; it does not extend BaseBean, so it carries only rows.
 */
package com.example.sandley.bean;

import java.util.List;

public class AmendDeCoinBean {
    /**
     * time : 2019-3-22
     * list : [{"sign_money":"-60","created_at":"2019-03-22 15:49:14"},{"sign_money":"-60","created_at":"2019-03-22 15:49:14"}]
     * position : 1
     */
    public List<RowsBean> rows;

    public static class RowsBean {
        public String time;
        public int position;
        public List<ListBean> list;

        public static class ListBean {
            public String sign_money;
            public String created_at;
        }
    }
}
