/*
 * Declares the shop client's HTTP endpoints as a Retrofit interface: catalogue and search, goods
 * details and prices, cart, checkout, exchange goods, second-hand family goods, favourites,
 * returns, addresses, comments and payment. Retrofit turns each method into a lazy Call that sends
 * nothing until execute or enqueue, and each Call can run only once. Most calls carry the same key
 * and code pair, and paging calls take cur_page and usually per_page. The wx-pay and ali-pay calls
 * use the same path and differ only in pay_code and in the bean the reply is parsed into.
 */
package com.example.sandley.api;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.bean.AfterSaleBean;
import com.example.sandley.bean.BackListBean;
import com.example.sandley.bean.CartBean;
import com.example.sandley.bean.CollectGoodsBean;
import com.example.sandley.bean.CollectShopListBean;
import com.example.sandley.bean.CollectionShopBean;
import com.example.sandley.bean.ComfirShopOrderBean;
import com.example.sandley.bean.CreateOrderBean;
import com.example.sandley.bean.DefaultAddressBean;
import com.example.sandley.bean.EcaluateGoodsListBean;
import com.example.sandley.bean.ExchangeBean;
import com.example.sandley.bean.ExpressListBean;
import com.example.sandley.bean.GoodsAttrpriceBean;
import com.example.sandley.bean.GoodsEcaluateListBean;
import com.example.sandley.bean.GoodsNumBean;
import com.example.sandley.bean.MyEcaluateBean;
import com.example.sandley.bean.MyReleaseGoodsBean;
import com.example.sandley.bean.MySaleGoodsBean;
import com.example.sandley.bean.MyStoreRefundDetailBean;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.bean.OrderDetailBean;
import com.example.sandley.bean.OrderNumBean;
import com.example.sandley.bean.ProviceBean;
import com.example.sandley.bean.RefundDetailBean;
import com.example.sandley.bean.SeachResultBean;
import com.example.sandley.bean.SelectBusinesBean;
import com.example.sandley.bean.ShopAliPayBean;
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.bean.ShopFirstEnterpriseBean;
import com.example.sandley.bean.ShopGoodsListBean;
import com.example.sandley.bean.ShopWxPayBean;
import com.example.sandley.bean.ShopingExculusiveBean;
import com.example.sandley.bean.ShoppingEnterPriseListBean;
import com.example.sandley.bean.UploadPicBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShopApiService {
    /**
     * 商城类目
     */
    @POST("index.php/Goods_category/goods_category")
    Call<ShopCategoryBean> shopCategory(@Query("code") String code, @Query("key") String key);

    /**
     * 第一页
     */
    @GET("index.php/first/indexTwo")
    Call<ShopFirstEnterpriseBean> shopFirstEnterPrise(@Query("cur_page") int cur_page, @Query("code") String code, @Query("key") String key);

    /**
     * 商城分类界面企业商品
     */
    @GET("index.php/Goods_category/goods_list")
    Call<ShoppingEnterPriseListBean> shopEnterprtse(@Query("cur_page") int cur_page,
                                                    @Query("per_page") int per_page,
                                                    @Query("supplier_type") String supplier_type,
                                                    @Query("cat_id") String cat_id);

    /**
     * 专享兑换界面
     */
    @GET("index.php/Exchange_goods/exchange_goodsList")
    Call<ShopingExculusiveBean> shopExcusive(@Query("cur_page") int cur_page,
                                             @Query("per_page") int per_page,
                                             @Query("cat_id") String cat_id);


    /**
     * 商城首页企业商品点击
     */
    @GET("index.php/Goods/goodsinfo_new")
    Call<ShopEnterPriseDetailBean> shopenterPriseDetail(@Query("goods_id") String goods_id,
                                                        @Query("key") String key,
                                                        @Query("code") String code);


    /**
     * 专享兑换详情
     */
    @GET("index.php/Exchange_goods/exchange_goodsDetail")
    Call<ShopEnterPriseDetailBean> excusiveGoodsDetail(@Query("goods_id") String goods_id,
                                                       @Query("key") String key,
                                                       @Query("code") String code);

    /**
     * 立即购买专享兑换
     */
    @FormUrlEncoded
    @POST("index.php/exchange_goods/buy")
    Call<ComfirShopOrderBean> excusiveNowBuy(@Field("code") String code,
                                             @Field("key") String key,
                                             @Field("goods_id") String goods_id,
                                             @Field("attrvalue_id") String attrvalue_id);

    /**
     * 立即购买
     */
    @FormUrlEncoded
    @POST("index.php/buy/confirm_order")
    Call<ComfirShopOrderBean> confirmOrder(@Field("key") String key,
                                           @Field("code") String code,
                                           @Field("rec_id") String rec_id);

    /**
     * 商品详情规格价格
     */
    @GET("/shopapi/index.php/Goods/attrprice")
    Call<GoodsAttrpriceBean> shopEnterPriseAttrPrice(@Query("goods_id") String goods_id,
                                                     @Query("goods_attr") String goods_attr);

    /**
     * 加购物车
     */
    @FormUrlEncoded
    @POST("index.php/Cart/cart_add")
    Call<BaseBean> addCart(@Field("attrvalue_id") String attrvalue_id,
                           @Field("goods_id") String goods_id,
                           @Field("key") String key,
                           @Field("code") String code,
                           @Field("num") String num);

    /**
     * 购物车列表
     */
    @GET("index.php/Cart/cart_list")
    Call<CartBean> cartList(@Query("key") String key,
                            @Query("code") String code);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("index.php/buy/create_order")
    Call<CreateOrderBean> createOrder(@Field("address_id") String address_id,
                                      @Field("bonus") String bonus,
                                      @Field("invoice") String invoice,
                                      @Field(("key")) String key,
                                      @Field("code") String code,
                                      @Field("message") String message,
                                      @Field("password") String password,
                                      @Field("rec_id") String rec_id,
                                      @Field("surplus") String surplus,
                                      @Field("valuecard") String valuecard,
                                      @Field("shipping") String shipping);


    /**
     * 专享兑换提交订单
     */
    @FormUrlEncoded
    @POST("index.php/exchange_goods/create_order")
    Call<CreateOrderBean> createExcusive(@Field("address_id") String address_id,
                                         @Field("bonus") String bonus,
                                         @Field("invoice") String invoice,
                                         @Field(("key")) String key,
                                         @Field("code") String code,
                                         @Field("message") String message,
                                         @Field("password") String password,
                                         @Field("rec_id") String rec_id,
                                         @Field("surplus") String surplus,
                                         @Field("valuecard") String valuecard,
                                         @Field("shipping") String shipping);

    /**
     * 删除购物车商品
     */
    @GET("index.php/Cart/cart_del")
    Call<BaseBean> deleteCartGoods(@Query("key") String key,
                                   @Query("code") String code,
                                   @Query("rec_id") String rec_id);

    /**
     * 修改购物车商品数量
     */
    @FormUrlEncoded
    @POST("index.php/Cart/charnum")
    Call<GoodsNumBean> modifyCartGoodsNum(@Field("attrvalue_id") String attrvalue_id,
                                          @Field("key") String key,
                                          @Field("code") String code,
                                          @Field("num") String num,
                                          @Field("rec_id") String rec_id);


    /**
     * 兑换列表
     */
    @GET("index.php/exchange/exchangeList")
    Call<ExchangeBean> exchangeList(@Query("cur_page") int cur_page,
                                    @Query("per_page") int per_page,
                                    @Query("key") String key,
                                    @Query("code") String code,
                                    @Query("type") String type);


    /**
     * 选择兑换方式
     */
    @FormUrlEncoded
    @POST("index.php/exchange/chooseType")
    Call<BaseBean> chooseType(@Field("exchange_id") String exchange_id,
                              @Field("exchange_type") String exchange_type,
                              @Field("address_id") String address_id,
                              @Field("supplier_id") String supplier_id,
                              @Field("key") String key,
                              @Field("code") String code);


    /**
     * 确认优惠券
     */
    @FormUrlEncoded
    @POST("index.php/exchange/confirm")
    Call<BaseBean> confirCouponGoods(@Field("id") String id);


    /**
     * 搜索结果
     */
    @GET("index.php/Goods_category/search")
    Call<SeachResultBean> seachResult(@Query("keyword") String keyword,
                                      @Query("supplier_type") String supplier_type,
                                      @Query("order") String order,
                                      @Query("cur_page") int cur_page);

    /**
     * 搜索兑换
     */
    @GET("index.php/Exchange_goods/exchange_search")
    Call<SeachResultBean> exchangeSeach(@Query("keyword") String keyword,
                                        @Query("order") String order,
                                        @Query("cur_page") int cur_page,
                                        @Query("per_page") int per_page);


    /**
     * 商城商品列表
     */
    @GET("index.php/Goods_category/supplier_goods_list")
    Call<ShopGoodsListBean> shopGoodsList(@Query("order") int order,
                                          @Query("key") String key,
                                          @Query("code") String code,
                                          @Query("cur_page") int cur_page,
                                          @Query("per_page") int per_page,
                                          @Query("supplier_id") String supplier_id);


    /**
     * 收藏店铺
     */
    @GET
    Call<BaseBean> collectShop(@Url String url,
                               @Query("supplier_id") String supplier_id,
                               @Query("code") String code,
                               @Query("key") String key);

    /**
     * 收藏产品
     */
    @GET("index.php/Collect/goodsCollect")
    Call<BaseBean> collectGoods(@Query("code") String code,
                                @Query("key") String key,
                                @Query("type") int type,
                                @Query("goods_id") String goods_id);


    /**
     * 收藏列表
     */
    @GET("index.php/Collect/getCollectList")
    Call<CollectGoodsBean> collectList(@Query("code") String code,
                                       @Query("key") String key,
                                       @Query("type") int type,
                                       @Query("cur_page") int cur_page,
                                       @Query("per_page") int per_page);

    /**
     * 收藏的店铺信息
     */
    @GET("index.php/Collect/collectSupplierInfo")
    Call<CollectionShopBean> collectSupploerInfo(@Query("supplier_id") String supplier_id,
                                                 @Query("code") String code,
                                                 @Query("key") String key);

    /**
     * 收藏的供应商
     */
    @GET("index.php/Collect/getCollectSupplierList")
    Call<CollectShopListBean> collectSupplierList(@Query("code") String code,
                                                  @Query("key") String key);

    /**
     * 退货流程
     */
    @GET("index.php/Family_goods/receipt_process")
    Call<BaseBean> receiptProcess(@Query("code") String code,
                                  @Query("key") String key,
                                  @Query("back_id") String back_id
    );

    /**
     * 确认收货
     */
    @GET("index.php/order/received")
    Call<BaseBean> receivedGoods(@Query("key") String key,
                                 @Query("code") String code,
                                 @Query("order_id") String order_id
    );

    /**
     * 我发布的
     */
    @GET("index.php/Family_goods/my_shelf_goods")
    Call<MyReleaseGoodsBean> myReleaseGoods(@Query("key") String key,
                                            @Query("code") String code,
                                            @Query("cur_page") int cur_page,
                                            @Query("per_page") int per_page);

    /**
     * 我出售的
     */
    @GET("index.php/Family_goods/my_sale_goods")
    Call<MySaleGoodsBean> mySaleGoods(@Query("key") String key,
                                      @Query("code") String code);

    /**
     * 我的退款
     */
    @GET("index.php/Family_goods/refund_list")
    Call<MySaleGoodsBean> myStoreRefund(@Query("key") String key,
                                        @Query("code") String code,
                                        @Query("cur_page") int cur_page,
                                        @Query("per_page") int per_page);

    /**
     * 我的退款详情
     */
    @GET("index.php/Family_goods/refund_detail")
    Call<MyStoreRefundDetailBean> refundDetail(@Query("key") String key,
                                               @Query("code") String code,
                                               @Query("back_id") String back_id);

    /**
     * 退货审核
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/refund_process")
    Call<BaseBean> refundProcess(@Field("code") String code,
                                 @Field("key") String key,
                                 @Field("back_id") String back_id,
                                 @Field("action_note") String action_note,
                                 @Field("audit_result") int audit_result);


    /**
     * 我发布的修改上下架
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/set_sale")
    Call<BaseBean> setSale(@Field("goods_id") String goods_id,
                           @Field("key") String key,
                           @Field("code") String code,
                           @Field("on_sale_val") int on_sale_val);


    /**
     * 编辑发布商品
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/release_good")
    Call<BaseBean> releaseEditFamily(@Field("goods_name") String goods_name,
                                     @Field("goods_desc") String goods_desc,
                                     @Field("shop_price") String shop_price,
                                     @Field("goods_freight") String goods_freight,
                                     @Field("code") String code,
                                     @Field("key") String key,
                                     @Field("images") String images,
                                     @Field("goods_id") String goods_id,
                                     @Field("family_mobile") String family_mobile,
                                     @Field("cat_id") String cat_id);

    /**
     * 发布商品
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/release_good")
    Call<BaseBean> releaseFamily(@Field("goods_name") String goods_name,
                                 @Field("goods_desc") String goods_desc,
                                 @Field("shop_price") String shop_price,
                                 @Field("goods_freight") String goods_freight,
                                 @Field("code") String code,
                                 @Field("key") String key,
                                 @Field("images") String images,
                                 @Field("family_mobile") String family_mobile,
                                 @Field("cat_id") String cat_id);

    /**
     * 获取快递信息
     */
    @GET("index.php/Family_goods/express_list")
    Call<ExpressListBean> expressList();

    /**
     * 发货
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/deliver_goods")
    Call<BaseBean> deliverGoods(@Field("order_id") String order_id,
                                @Field("shipping_id") String shipping_id,
                                @Field("shipping_name") String shipping_name,
                                @Field("invoice_no") String invoice_no,
                                @Field("code") String code,
                                @Field("key") String key);

    /**
     * 获取订单数量
     */

    @FormUrlEncoded
    @POST("index.php/Order/getOrderTypeCount")
    Call<OrderNumBean> orderTypeCount(@Field("code") String code,
                                      @Field("key") String key);

    /**
     * 家庭用品确认下单
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/buy")
    Call<ComfirShopOrderBean> familyGoodsBuy(@Field("code") String code,
                                             @Field("key") String key,
                                             @Field("goods_id") String goods_id);

    /**
     * 家庭用品提交订单
     */
    @FormUrlEncoded
    @POST("index.php/Family_goods/create_order")
    Call<CreateOrderBean> createFamilyOrder(@Field("address_id") String address_id,
                                            @Field(("key")) String key,
                                            @Field("code") String code,
                                            @Field("message") String message,
                                            @Field("rec_id") String rec_id,
                                            @Field("surplus") String surplus,
                                            @Field("shipping") String shipping);

    /**
     * 取消订单
     */
    @GET("index.php/order/cancel_order")
    Call<BaseBean> backOrder(@Query("key") String key,
                             @Query("code") String code,
                             @Query("order_id") String order_id);

    /**
     * 订单退货申请
     */
    @FormUrlEncoded
    @POST("index.php/back/back_order_add")
    Call<BaseBean> backOrderAdd(@Field("key") String key,
                                @Field("code") String code,
                                @Field("back_reason") String back_reason,
                                @Field("order_id") String order_id,
                                @Field("back_type") String back_type,
                                @Field("receiving_status") String receiving_status);

    /**
     * 订单退货金额及规则
     */
    @GET("index.php/back/back_order_detail")
    Call<AfterSaleBean> orderBackAmount(@Query("key") String key,
                                        @Query("code") String code,
                                        @Query("order_id") String order_id);

    /**
     * 获取用户默认地址（兑换专用）
     */
    @GET("index.php/Exchange/getUserAddress")
    Call<DefaultAddressBean> getUserAddress(@Query("key") String key,
                                            @Query("code") String code);


    /**
     * 微信支付
     */
    @GET("index.php/payment/pay")
    Call<ShopWxPayBean> getWxPay(@Query("key") String key,
                                 @Query("code") String code,
                                 @Query("log_id") String log_id,
                                 @Query("pay_code") String pay_code);

    /**
     * 支付宝支付
     */
    @GET("index.php/payment/pay")
    Call<ShopAliPayBean> getAliPay(@Query("key") String key,
                                   @Query("code") String code,
                                   @Query("log_id") String log_id,
                                   @Query("pay_code") String pay_code);

    /**
     * 我的评价
     */
    @GET("index.php/Comment/comment_list_new")
    Call<MyEcaluateBean> myEcaluate(@Query("type") String type,
                                    @Query("cur_page") int cur_page,
                                    @Query("code") String code,
                                    @Query("key") String key);

    /**
     * 商品评论
     */
    @GET("index.php/Goods/goods_comment")
    Call<GoodsEcaluateListBean> goodsComment(@Query("goods_id") String goods_id,
                                             @Query("cur_page") int cur_page);


    /**
     * 订单商品评价详情
     */
    @GET("index.php/comment/order_comment_detail")
    Call<EcaluateGoodsListBean> orderCommentDetail(@Query("key") String key,
                                                   @Query("code") String code,
                                                   @Query("order_id") String order_id);


    /**
     * 获取当前可兑换商家列表
     */
    @GET("index.php/exchange/getExchangeShops")
    Call<SelectBusinesBean> exchangeShops(@Query("id") String id,
                                          @Query("type") int type);

    /**
     * 上传图片
     */
    @Multipart
    @POST("index.php/Family_goods/image_upload")
    Call<UploadPicBean> uploadPic(@Part MultipartBody.Part goods_image,
                                  @Part List<MultipartBody.Part> goods_image_detail);

    /**
     * 获取地区列表
     */
    @GET("index.php/User_address/select_area")
    Call<ProviceBean> prvice(@Query("region_id") String region_id);

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("index.php/User_address/address_insert")
    Call<BaseBean> addAddress(@Field("address") String address,
                              @Field("city") String city,
                              @Field("consignee") String consignee,
                              @Field("district") String district,
                              @Field("is_default") String is_default,
                              @Field(("key")) String key,
                              @Field("code") String code,
                              @Field("mobile") String mobile,
                              @Field("province") String province,
                              @Field("township") String township);

    /**
     * 地址列表
     */
    @GET("index.php/User_address/address")
    Call<AddressListBean> addressList(@Query(("key")) String key,
                                      @Query("cur_page") int cur_page,
                                      @Query("code") String code);

    /**
     * 删除地址
     */
    @GET("index.php/User_address/address_del")
    Call<BaseBean> deleteAddress(@Query(("key")) String key,
                                 @Query("code") String code,
                                 @Query("address_id") String address_id);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("index.php/User_address/address_update")
    Call<BaseBean> updateAddress(@Field("address") String address,
                                 @Field("address_id") String address_id,
                                 @Field("city") String city,
                                 @Field("consignee") String consignee,
                                 @Field("district") String district,
                                 @Field("is_default") String is_default,
                                 @Field(("key")) String key,
                                 @Field("code") String code,
                                 @Field("mobile") String mobile,
                                 @Field("province") String province,
                                 @Field("township") String township);

    /**
     * 商品退款退货列表
     */
    @GET("index.php/back/back_list")
    Call<BackListBean> backList(@Query(("key")) String key,
                                @Query("code") String code,
                                @Query("cur_page") int cur_page);

    /**
     * 商品退款退货详情
     */
    @GET("index.php/back/back_info")
    Call<RefundDetailBean> backGoodsDetail(@Query(("key")) String key,
                                           @Query("code") String code,
                                           @Query("back_id") String back_id);

    /**
     * 商品退款退货物流
     */
    @FormUrlEncoded
    @POST("index.php/back/back_delivery_add")
    Call<BaseBean> refundLogistics(@Query("code") String code,
                                   @Query("key") String key,
                                   @Field("back_id") String back_id,
                                   @Field("shipping_id") String shipping_id,
                                   @Field("invoice_no") String invoice_no);

    /**
     * 订单列表
     */
    @GET("index.php/order/order_list")
    Call<OrderBean> orderList(@Query("code") String code,
                              @Query("key") String key,
                              @Query("type") String type,
                              @Query("per_page") int per_page,
                              @Query("cur_page") int cur_page);

    /**
     * 添加评价
     */
    @Multipart
    @POST("index.php/comment/order_comment_add")
    Call<BaseBean> orderCommentAdd(@Part MultipartBody.Part rec_ids,
                                   @Part MultipartBody.Part summarize,
                                   @Part MultipartBody.Part goods_id,
                                   @Part MultipartBody.Part smile_val,
                                   @Part MultipartBody.Part qualh_val,
                                   @Part MultipartBody.Part order_id,
                                   @Part MultipartBody.Part code,
                                   @Part List<MultipartBody.Part> goods_image

    );

    /**
     * 订单详情
     */
    @GET("index.php/order/order_info")
    Call<OrderDetailBean> orderDetail(@Query("key") String key,
                                      @Query("code") String code,
                                      @Query("order_id") String order_id,
                                      @Query("from") String from);
}
