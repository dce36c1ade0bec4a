/*
 * Gson model for a list of exchange records with ids, serial and code fields, two int status
 * fields and timestamps.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeBean extends BaseBean {

    /**
     * data : [{"id":"1","supplier_id":"0","delivery_sn":"181107164527121","items":"1","shops":"1","address_id":"1","jiezhi_at":"2019-08-17","exchange_code":"abc","code":"315554","is_send":"1","order_status":2,"duihuan_type":1,"created_at":"2018-08-17 15:05:05","updated_at":"2018-08-08 08:42:30","deleted_at":"2018-11-28 10:46:52"},{"id":"2","supplier_id":"0","delivery_sn":"181115155345869","items":"0","shops":"0","address_id":"0","jiezhi_at":"2019-12-01","exchange_code":"abcd","code":"748447","is_send":"1","order_status":3,"duihuan_type":1,"created_at":"2018-08-17 15:23:32","updated_at":"2018-08-08 08:36:58","deleted_at":"2018-11-28 10:46:47"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * id : 1
         * supplier_id : 0
         * delivery_sn : 181107164527121
         * items : 1
         * shops : 1
         * address_id : 1
         * jiezhi_at : 2019-08-17
         * exchange_code : abc
         * code : 315554
         * is_send : 1
         * order_status : 2
         * duihuan_type : 1
         * created_at : 2018-08-17 15:05:05
         * updated_at : 2018-08-08 08:42:30
         * deleted_at : 2018-11-28 10:46:52
         */

        public String id;
        public String supplier_id;
        public String delivery_sn;
        public String items;
        public String shops;
        public String address_id;
        public String jiezhi_at;
        public String exchange_code;
        /**
         * Maps the JSON key code onto codeX, apart from exchange_code, which maps by its own name.
         */
        @SerializedName("code")
        public String codeX;
        /**
         * Arrives quoted, such as "1", so it is a String rather than a boolean or an int.
         */
        public String is_send;
        /**
         * order_status and duihuan_type are ints, matching the unquoted 2 and 1 in the sample; the
         * ids stay Strings.
         */
        public int order_status;
        public int duihuan_type;
        /**
         * The timestamps stay plain Strings; nothing here parses them into date types.
         */
        public String created_at;
        public String updated_at;
        public String deleted_at;
    }
}
