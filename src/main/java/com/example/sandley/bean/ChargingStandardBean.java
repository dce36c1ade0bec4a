/*
 * Gson model carrying one HTML content string in data; the parser unescapes the newlines, tabs and
 * escaped slashes in the JSON text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

public class ChargingStandardBean extends BaseBean {

    /**
     * data : {"content":"<p>\n\t答：<span>电网系统用于线路损耗、电能表损耗的用电量，用区域总表抄见电量2407260kWh减去所有用户抄见电量76994kWh，剩余电量2330266kWh，另有公缴3668kWh，最后为<strong>2333934kWh<\/strong>\n<\/span><\/p>"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * content : <p>
         答：<span>电网系统用于线路损耗、电能表损耗的用电量，用区域总表抄见电量2407260kWh减去所有用户抄见电量76994kWh，剩余电量2330266kWh，另有公缴3668kWh，最后为<strong>2333934kWh</strong></span>
         </p>
         */

        public String content;
    }
}
