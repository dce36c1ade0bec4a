/*
 * Bill detail reply: groups keyed by ladder number, each group a list of title/value rows, plus a
 * list of overall total rows.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MyBillDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        public List<TotalBean> total;

        public static class ListBean {

            public String ladder_num;
            /**
             * Rows come as title/value text pairs, so a screen can show them without knowing which
             * fields they are.
             */
            public List<InfoBean> info;

            public static class InfoBean {

                public String title;
                public String value;
            }
        }

        public static class TotalBean {

            public String title;
            public String value;
        }
    }
}
