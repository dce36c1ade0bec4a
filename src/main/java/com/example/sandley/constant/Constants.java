/*
 * Shared string and int constants used across the app: parameter names, recharge and pay codes,
 * order tabs and status codes, sort fields, region levels and utility kinds. Several names map to
 * the same value, so comparing a value with equals cannot tell those constants apart.
 */
package com.example.sandley.constant;

/**
 * Declared as an annotation type, so every member with an initializer is implicitly public, static
 * and final, and each is a compile-time constant.
 */
public @interface Constants {
    //参数
    String APP_UNION = "appUnion";
    String APP_WECHAT = "appWechat";
    String WXAPP = "wxapp";
    String SP_NAME = "";//sp值

    /**
     * 充值类型
     */
    String ALI_PAY = "4";
    /**
     * The recharge-type codes "0", "2", "3", "4" and "5" are all different, so they can appear
     * together as switch labels.
     */
    String WECAHT_PAY = "3";
    String PAY = "2";
    String NOTICE = "0";
    String FLASH_PAY = "5";//闪付

    /**
     * 格式日期类型   年份 月份
     */
    String BILL_YEAR = "year";
    String BILL_MONTH = "month";

    /**
     * 日期类型   年份 月份
     */
    String YEAR = "year";
    /**
     * YEAR and MONTH have the same values as BILL_YEAR and BILL_MONTH. Putting both of a pair in
     * one switch would not compile, because the case labels would repeat.
     */
    String MONTH = "month";

    /**
     * 全部
     */
    String ALL = "all";

    String PAY_SUCCEND = "pay_succend";

    String NOT_USED = "not_used";
    String USED = "used";
    String ORDER_TYPE = "ordertype";

    String ARTICLEID = "articleId";//文章id

    String SPECIAL = "special";

    String EXCLUSIVE = "exclusive";


    String OVERDUE = "overdue";


    String FORM = "form";

    String FORM_ONE = "1";
    String FORM_TWO = "2";

    String ORDER_INDEX = "order_index";
    String ORDER_MSG = "order_msg";

    String TAG = "tag";

    /**
     * HomeDatsource, MyDataSource and ServiceDataSource pass the literal 20 as their page size
     * instead of reading this constant. Changing it alone does not change their requests.
     */
    int PAGE_SIZE = 20;

    String LOGID = "log_id";

    String GOODS_ID = "goods_id";

    String RESOURCE_ID = "resource_id";

    String REFUND = "refund";
    /**
     * Has the same value "1" as FORM_ONE.
     */
    String EARLY_WARNING = "1";



    //订单类型
    String ORDER_ALL = "all";
    /**
     * These order tab values are plain strings; ORDER_ALL has the same value as ALL.
     */
    String ORDER_TO_BE_PAID = "await_pay";
    String ORDER_TO_BE_DELIVERED = "await_ship";
    String ORDER_GOODS_TO_BE_RECEIVED = "await_receipt";
    String ORDER_TO_BE_EVALUATED = "await_comment";
    String REFUND_GOODS = "refund_goods";

    String REFUND_MANY = "refund_many";

    //排序
    String ORDER_BY_ID = "id";
    String ORDER_BY_PRICE = "price";
    String ORDER_BY_QUOTA = "quota";
    String SORT_ASC = "asc";
    String SORT_DESC = "desc";

    String SUPPLIER_ID = "supplier_id";
    String SUPPLIER_NAME = "supplier_name";
    String SHOPPING_TITLE = "shopping_title";
    String LOOK_MYLADDER = "LOOK_MYLADDER";
    String ORDER_MONET = "money_order";//余额订单
    /**
     * Region levels are numbered 1 to 4 in declaration order, from PROVINCE to STREET.
     */
    int PROVINCE = 1;
    int CITY = 2;
    int COUNTY = 3;
    int STREET = 4;
    String STREET_ID = "street_id";
    String CITY_ID = "city_id";
    String COUNTY_ID = "county_id";
    String PROVINCE_ID = "province_id";
    String ADDRESS_DETAIL = "address_detail";
    String ADDRESS_PROVICE = "address_province";

    String SETTLEMENT = "settlement_id";
    String BACK_ID = "back_id";

    String EXPRESS_ID = "express_id";
    String INVOICE_NO = "invoice_no";
    String EXPRESS_NAME = "express_name";

    String ORDER_ID = "order_id";

    String STAR_EVALUATE = "star_evaluate";//商品星标


    String SELECT_ADDRESS = "select_address";

    String SEACHER_CONTENT = "seacher_content";


    String WARNINGID = "warningId";


    String SUPPLIERID = "supplierId";

    String IS_MY = "is_my";

    String USER_KEY = "user_key";

    String ALI_PAY_ORDER = "appAlipay";//app支付宝统一下单

    String COUPON_ID = "coupon_id";
    /**
     * Both values are spelled "couon", so anything matching them must use that exact text.
     */
    String COUPON_SHOP_ID = "couon_shop_id";
    String COUPON_SHOP_NAME = "couon_shop_name";//优惠卷店铺名称

    //标题
    String ARTICLED_TITLE = "articled_title";


    String ALIPAY_NEW = "alipay_new";//新的支付宝支付


    /**
     * 水，气，电
     */
    int WATER = 1;
    int GAS = 2;
    int ELECTRIC = 3;

    /**
     * A flag pair, 1 for yes and 0 for no.
     */
    int YES_INITIAL_PWD = 1;//是初始密码
    int NO_INITIAL_PWD = 0;//否初始密码


    //订单
    int ORDER_TYPE_TO_BE_PAY = 10;//待付款
    /**
     * Order status codes go up in steps of 10 from 10 to 60, and each is matched by its exact
     * value.
     */
    int ORDER_TYPE_TO_BE_DELIVEREd = 20;//待发货
    int ORDER_TYPE_GOODS_TO_BE_RECEIVED = 30; //待收货
    int ORDER_TYPE_CANCEL = 40; //已取消
    int ORDER_TYPE_GOODS_TO_BE_EVALUATED = 50; //待评价
    int ORDER_TYPE_REFUND = 60; //退款


    int REQUEST_CODE = 18;
    int RESULT_CODE = 25;


    String FAMILY_SHOP_TYPE = "family_shop_type";//是家庭还是商城

    String FAMILY = "family";

    String FAMILY_GOODS = "family_goods";//家庭商品

    String ATTRIBUTE = "attribute";

    String CAT_ID = "cat_id";//栏目id

    String CAT_NAME = "cat_name";//栏目名称

}
