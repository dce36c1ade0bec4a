/*
 * Gson model for a bill: code_info gives avatar, code and area name, and list holds one
 * ladder_money amount for each year and month.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public CodeInfoBean code_info;
        public List<ListBean> list;

        public static class CodeInfoBean {

            public String avatar;
            /**
             * Maps the JSON key code onto codeX; without this, Gson would look for a key named
             * codeX.
             */
            @SerializedName("code")
            public String codeX;
            public String area_name;
        }

        public static class ListBean {
            /**
             * ladder_money : 95.0
             * year : 2019
             * month : 06
             */

            public String ladder_money;
            public String year;
            public String month;
        }
    }
}
