/*
 * Gson model whose data holds ladder_dosage, ladder_money, a tip and a list of entries keyed by
 * ladder_num, each with rows of title and value.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class DosageDetailBean extends BaseBean {

    /**
     * data : {"ladder_dosage":"13","ladder_money":"3.2","list":[{"ladder_num":"46","info":[{"title":"用电量","value":"12"},{"title":"超阶梯电量","value":"0"},{"title":"本期电费","value":"3.0"},{"title":"上期电费","value":"0"},{"title":"超阶梯电费","value":"0"}]}],"tip":"由于在换表过程中难免出现用电异常，因此开关一合一拉之间，返回的信息无法100%精确。请以公共事业收费公式计量标准为准。"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * ladder_dosage : 13
         * ladder_money : 3.2
         * list : [{"ladder_num":"46","info":[{"title":"用电量","value":"12"},{"title":"超阶梯电量","value":"0"},{"title":"本期电费","value":"3.0"},{"title":"上期电费","value":"0"},{"title":"超阶梯电费","value":"0"}]}]
         * tip : 由于在换表过程中难免出现用电异常，因此开关一合一拉之间，返回的信息无法100%精确。请以公共事业收费公式计量标准为准。
         */

        public String ladder_dosage;
        /**
         * Money and quantities stay Strings, such as "3.2" and "13", so parsing does no rounding.
         */
        public String ladder_money;
        public String tip;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * ladder_num : 46
             * info : [{"title":"用电量","value":"12"},{"title":"超阶梯电量","value":"0"},{"title":"本期电费","value":"3.0"},{"title":"上期电费","value":"0"},{"title":"超阶梯电费","value":"0"}]
             */

            public String ladder_num;
            /**
             * A generic label-and-value list, so new rows from the server need no new fields here.
             */
            public List<InfoBean> info;

            public static class InfoBean {
                /**
                 * title : 用电量
                 * value : 12
                 */

                public String title;
                /**
                 * Text even for numbers, so "3.0" keeps its decimal as sent.
                 */
                public String value;
            }
        }
    }
}
