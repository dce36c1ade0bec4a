/*
 * Gson model for an order-confirmation response: the delivery address, money totals, payment
 * options and the cart grouped by shop, each shop with its shipping choice and goods. Several
 * parts are mapped as empty classes or List<?> and so carry no typed fields.
 */
package com.example.sandley.bean;

import com.example.sandley.base.BaseBean;

import java.util.List;

public class ComfirShopOrderBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public InvoiceBean invoice;
        public AddressBean address;
        public MoneyBean money;
        /**
         * With List<?>, Gson builds each element as a generic Object: maps for objects, Doubles
         * for numbers and Strings for text.
         */
        public List<?> error;
        public SurplusBean surplus;
        public ValuecardBean valuecard;
        public List<CartListBean> cart_list;
        public List<PaymentBean> payment;

        /**
         * Has no fields, so a JSON object here is accepted and all its keys are dropped; the same
         * holds for SurplusBean and ValuecardBean.
         */
        public static class InvoiceBean {
        }

        public static class AddressBean {

            public String consignee;
            public String address_id;
            public String address_detail;
            public String mobile;
        }

        public static class MoneyBean {
            /**
             * total_shipping_fee : 0
             * total_goods_price : 34.4
             * tax : 0
             * total_bonus : 0
             * total_num : 3
             * total_market_price : 34.40
             * exchange_integral : 0
             */

            public double total_shipping_fee;
            /**
             * A double, so 34.4 is read as a number, while total_market_price keeps the quoted
             * "34.40" with its trailing zero.
             */
            public double total_goods_price;
            /**
             * tax, total_bonus and total_num are ints: 3 or 3.0 parse, but a value such as 0.5
             * makes parsing fail.
             */
            public int tax;
            public int total_bonus;
            public int total_num;
            public String total_market_price;
            public String exchange_integral;
        }

        public static class SurplusBean {
        }

        public static class ValuecardBean {
        }

        public static class CartListBean {

            public String shop_name;
            public String shipping_tpl_arr;
            public String shipping_area_arr;
            public String shipping_freight_arr;
            /**
             * The shop's shipping fee is a double, unlike the String money fields of the goods
             * below.
             */
            public double shipping_fee;
            public String supplier_id;
            public String shipping_goods_number;
            public String shipping_goods_weight;
            public String shipping_goods_price;
            public ShippingBean shipping;
            /**
             * Same generic element mapping as error above.
             */
            public List<?> bonus;
            public List<GoodsListBean> goods_list;

            public static class ShippingBean {
                /**
                 * shipping_name : 免费配送
                 * shipping_id : 253
                 */

                public String shipping_name;
                public String shipping_id;
            }

            /**
             * Every goods field is a String, so prices, counts and ids are read as their text.
             */
            public static class GoodsListBean {

                public String goods_thumb;
                public String goods_name;
                public String shop_name;
                public String goods_attr;
                public String market_price;
                public String goods_price;
                public String goods_number;
                public String product_id;
                public String goods_id;
                public String rec_id;
                public String exchange_integral;
                public String goods_sn;
                public String is_vip;
                public String is_promote;
                public String promote_start_date;
                public String goods_weight;
                public String goods_freight;
                public String shipping_tpl_id;
                public String is_shipping;
                public String supplier_id;
            }
        }

        public static class PaymentBean {
            /**
             * pay_id : 14
             * pay_code : alipay
             * pay_name : 支付宝
             */

            public String pay_id;
            public String pay_code;
            public String pay_name;
        }
    }
}
