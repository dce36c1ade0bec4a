/*
 * Reply with a list of ladder dosages and a log of entries, each entry holding names, a creation
 * time and a quota.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class MyLoadderBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;
        public List<LogListBean> log_list;

        public static class ListBean {

            public double ladder_dosage;
        }

        public static class LogListBean {

            public String ladder_number_name;
            public String name;
            public String created_at;
            /**
             * Whole-number quota, unlike the double dosages in list.
             */
            public int quota;
        }
    }
}
