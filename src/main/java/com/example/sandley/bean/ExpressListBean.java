/*
 * Gson model for a list of shipping methods; every field is a String, including an HTML
 * description and a print layout text.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ExpressListBean extends BaseBean {

    /**
     * data : [{"shipping_id":"680","shipping_name":"速尔快递","shipping_desc":"<p><span  style=\"color:#222222;font-family:微软雅黑;background-color:#FFFFFF\">如有物品丢失或者损坏，速尔快递愿意负责全部赔偿。赔偿金额原则上不会超过客户所购买物品的金额，在购买物品时请客户自行购买保价服务。目前仅夏丘内动力、美通国内线、顺通国内线、航空内动力、陆运丙单、顺通内动力、美通内动力、联邦外动力开放了保价服务。<\/span><\/p>","shipping_order":"680","insure":"0.0","support_cod":"1","print_bg":"qqshipping.png","config_lable":"name:言';<br><br>","print_model":"1","shipping_print":"Public:\r\ninfo_begin_11\r\nBMP(35,35,\"touming.bmp\")\r\nTEXT(2,0,\"微软雅黑\",0*0,\"金色港湾\")\r\nTEXT(77,82,\"Arial\",12*1,\"U")\r\nBARCODE(25,120,\"QRCODE\",3,3,0,\"*4WHER-IO921(ID09)@28uqj-r9k2vjb5rvdb")\r\nend_11\r\ntable:2\r\n111222\r\n1111223333\r\nEND\r\n","shipping_code":"suer","supplier_id":"0","enabled":"1","is_default_show":"0","support_pickup":"0"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * shipping_id : 680
         * shipping_name : 速尔快递
         * shipping_desc : <p><span  style="color:#222222;font-family:微软雅黑;background-color:#FFFFFF">如有物品丢失或者损坏，速尔快递愿意负责全部赔偿。赔偿金额原则上不会超过客户所购买物品的金额，在购买物品时请客户自行购买保价服务。目前仅夏丘内动力、美通国内线、顺通国内线、航空内动力、陆运丙单、顺通内动力、美通内动力、联邦外动力开放了保价服务。</span></p>
         * shipping_order : 680
         * insure : 0.0
         * support_cod : 1
         * print_bg : qqshipping.png
         * config_lable : name:言';<br><br>
         * print_model : 1
         * shipping_print : Public:
         info_begin_11
         BMP(35,35,"touming.bmp")
         TEXT(2,0,"微软雅黑",0*0,"金色港湾")
         TEXT(77,82,"Arial",12*1,"U)
         BARCODE(25,120,"QRCODE",3,3,0,"*4WHER-IO921(ID09)@28uqj-r9k2vjb5rvdb")
         end_11
         table:2
         111222
         1111223333
         END

         * shipping_code : suer
         * supplier_id : 0
         * enabled : 1
         * is_default_show : 0
         * support_pickup : 0
         */

        public String shipping_id;
        public String shipping_name;
        /**
         * Holds HTML markup; the parser turns the escaped quotes and slashes back into plain
         * characters.
         */
        public String shipping_desc;
        /**
         * A String, so comparing two values compares text: "680" sorts before "90".
         */
        public String shipping_order;
        /**
         * insure stays the text "0.0"; flags such as support_cod, enabled and support_pickup
         * arrive as "1" or "0" Strings, not booleans.
         */
        public String insure;
        public String support_cod;
        /**
         * A file name, such as "qqshipping.png".
         */
        public String print_bg;
        /**
         * Raw text that includes markup, left uninterpreted.
         */
        public String config_lable;
        public String print_model;
        /**
         * Multi-line text: the JSON escapes for carriage return and line feed become real line
         * breaks, so the value spans several lines after parsing.
         */
        public String shipping_print;
        public String shipping_code;
        public String supplier_id;
        public String enabled;
        public String is_default_show;
        public String support_pickup;
    }
}
