/*
 * Declares the app's HTTP endpoints so Retrofit can generate a client: each method pairs a path
 * relative to the configured base URL with its parameters and the bean type the response body is
 * converted into. Calling a method sends nothing by itself; it returns a Call that the caller must
 * execute or enqueue, and each Call can run only once. Form-encoded POSTs put each Field value, or
 * every FieldMap entry, into the request body, while GET methods append Query values to the URL.
 * Methods with no parameters leave out FormUrlEncoded because Retrofit rejects that annotation
 * when a method has no field.
 */
package com.example.sandley.api;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.AboutWeBean;
import com.example.sandley.bean.AccountListBean;
import com.example.sandley.bean.AnnouncementBean;
import com.example.sandley.bean.AnnouncementDetailBean;
import com.example.sandley.bean.BillBean;
import com.example.sandley.bean.BuyReourceBean;
import com.example.sandley.bean.ChargingStandardBean;
import com.example.sandley.bean.DeCoinBean;
import com.example.sandley.bean.DosageDetailBean;
import com.example.sandley.bean.EmissiosBean;
import com.example.sandley.bean.ForgetCodeBean;
import com.example.sandley.bean.GenerateOrderBean;
import com.example.sandley.bean.GuaranteeBean;
import com.example.sandley.bean.GuaranteeDetailBean;
import com.example.sandley.bean.HistoricalDosageBean;
import com.example.sandley.bean.HomeAdvBean;
import com.example.sandley.bean.HomeAdvDetailBean;
import com.example.sandley.bean.HomeBannerBean;
import com.example.sandley.bean.ImageUploadAuthBean;
import com.example.sandley.bean.MessageBean;
import com.example.sandley.bean.MessageNumBean;
import com.example.sandley.bean.MeterBalanceBean;
import com.example.sandley.bean.MonthCousumptionBean;
import com.example.sandley.bean.MyBillDetailBean;
import com.example.sandley.bean.MyLoadderBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.PhoneOneBean;
import com.example.sandley.bean.PhoneTwoBean;
import com.example.sandley.bean.RechargeCardBean;
import com.example.sandley.bean.RechargeRecardBean;
import com.example.sandley.bean.ReleaseResourceHintMessageBean;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.bean.SignMessageBean;
import com.example.sandley.bean.TableConsumptionBean;
import com.example.sandley.bean.TableMessageBean;
import com.example.sandley.bean.TransactionDetailBean;
import com.example.sandley.bean.UpdatePasswordBean;
import com.example.sandley.bean.UpdatePhoneCodeBean;
import com.example.sandley.bean.UserAddmesBean;
import com.example.sandley.bean.UserInFoBean;
import com.example.sandley.bean.UserManualBean;
import com.example.sandley.bean.UserManualDetailBean;
import com.example.sandley.bean.UserSignBean;
import com.example.sandley.util.user.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Wire names come from the annotation strings, not the Java parameter names, so getMessage sends
 * its String as type, num as page and its last int as page_size. Renaming a parameter changes
 * nothing on the wire, while editing a string changes the request. Keys differ between endpoints:
 * the resource list calls use pageSize, while messages, warnings, recharge records and notices use
 * page_size. The two paths that begin with a slash resolve from the host root and drop any path
 * part of the base URL. resourcesTransaction and myResourcesTransaction hit the same path, and
 * only the latter sends is_my.
 */
public interface ApiService {
    //登录
    @FormUrlEncoded
    @POST("api/auth/login")
    Call<User> login(@Field("code") String account, @Field("password") String password);

    //sdl 忘记密码发送验证码
    @FormUrlEncoded
    @POST("api/auth/forgetPasswordVerifyCodeSdl")
    Call<ForgetCodeBean> getForgetCode(@Field("code") String account, @Field("mobile") String code);

    //sdl 忘记密码
    @FormUrlEncoded
    @POST("api/auth/changePasswordSdl")
    Call<UpdatePasswordBean> getUpdatePassword(@Field("code") String account, @Field("mobile") String phone, @Field("verification_code") String code, @Field("password") String password);





    //个人信息
    @POST("api/user/myinfo")
    Call<UserInFoBean> userMine();

    //意见反馈
    @FormUrlEncoded
    @POST("api/user/addmes")
    Call<UserAddmesBean> userAddmes(@FieldMap Map<String, String> userAddmescode);

    //表账户信息
    @FormUrlEncoded
    @POST("api/meter/info")
    Call<TableMessageBean> tableMessage(@Field("code") String code);

    //查看我名下的表
    @GET("api/user/meter_list")
    Call<AccountListBean> accountList();

    //查看我的账单
    @POST("api/meter/my_bill")
    Call<BillBean> myBill();

    //消息列表
    @FormUrlEncoded
    @POST("api/user/mes_list")
    Call<MessageBean> getMessage(@Field("type") String code,@Field("page") int num,@Field("page_size") int type);

    //查看账单详情
    @FormUrlEncoded
    @POST("api/meter/my_bill_detail")
    Call<MyBillDetailBean> getBillDetailBean(@Field("year") String year, @Field("month") String month, @Field("code") String code);

    //过户用量
    @FormUrlEncoded
    @POST("api/meter/use")
    Call<TableConsumptionBean> getTableConsumpTion(@Field("code") String code);

    //更换手机号确认
    @FormUrlEncoded
    @POST("api/auth/PhoneSetepOne")
    Call<PhoneOneBean> phoneOne(@Field("verification_code") String code);

    //更换手机号
    @FormUrlEncoded
    @POST("api/auth/PhoneSetepTwo")
    Call<PhoneTwoBean> phoneTwo(@Field("new_mobile") String iphone,@Field("verification_code") String code);

    //更换手机号前获取验证码
    @FormUrlEncoded
    @POST("api/auth/changePhoneVerifyCodeSdl")
    Call<UpdatePhoneCodeBean> updatePhoneCode(@Field("mobile") String iphone);

    //更换密码
    @FormUrlEncoded
    @POST("api/auth/changePassword")
    Call<UpdatePasswordBean> updatePassword(@Field("verification_code") String code,@Field("password") String password);

    //预警查询
    @FormUrlEncoded
    @POST("api/warning/list")
    Call<GuaranteeBean> getGuarantee(@Field("code") String code, @Field("page") int page, @Field("page_size") int pageSize);

    //历史用量记录
    @FormUrlEncoded
    @POST("api/meter/historyUseList")
    Call<HistoricalDosageBean> getHistoryList(@Field("code") String code, @Field("year") String year);

    //充值记录
    @FormUrlEncoded
    @POST("api/recharge/list")
    Call<RechargeRecardBean> getRechargeRecard(@Field("code") String code, @Field("page") int page, @Field("page_size") int page_size);

    //替换头像
    @FormUrlEncoded
    @POST("api/user/update_avatar")
    Call<BaseBean> replaceHeadPic(@Field("avatar") String head );

    //生产订单
    @FormUrlEncoded
    @POST("api/recharge/order")
    Call<GenerateOrderBean> generateOrder(@Field("code") String code, @Field("recharge_money") String money, @Field("recharge_type") String recharge_type);

    //充值卡充值
    @FormUrlEncoded
    @POST("api/recharge/card")
    Call<RechargeCardBean> rechargeCard(@Field("code") String code, @Field("pass") String pass);

    //购电
    @FormUrlEncoded
    @POST("api/pay/buy")
    Call<PayBean> getPayMessage(@Field("pay_category") String pay_category, @Field("meter_id") String meterId);

    //续传授权
    @GET("/api/sts/oss")
    Call<ImageUploadAuthBean> getUploadAuthForImage(@Query("dir") String fileNames);

    //切换账户
    @FormUrlEncoded
    @POST("api/user/switch_user")
    Call<User> switchAccount(@Field("code") String account);

    //查看表余额
    @FormUrlEncoded
    @POST("api/meter/balance")
    Call<MeterBalanceBean> getMeterBalance(@Field("code") String code);

    //今日用电
    @POST("api/meter/dialInfo")
    Call<MonthCousumptionBean> getMonthCousumption();

    //温馨提示
    @FormUrlEncoded
    @POST("/api/user/active")
    Call<HomeAdvBean> getHomeAdv(@Field("meter_type_new") String account);

    //温馨提示详情
    @FormUrlEncoded
    @POST("api/user/active_info")
    Call<HomeAdvDetailBean> getHomeAdvDetail(@Field("active_id") String account);

    //首页广告
    @FormUrlEncoded
    @POST("api/ads/advert")
    Call<HomeBannerBean> getHomeBanner(@Field("meter_type_new") String account);

    //获取表未读消息数量
    @GET("api/user/get_mes_count")
    Call<MessageNumBean> getHomeMessage(@Query("code") String code);

    //获取碳排放
    @FormUrlEncoded
    @POST("api/carbon/emissions")
    Call<EmissiosBean> getEmissions(@Field("code") String code);

    //获取用电明细
    @FormUrlEncoded
    @POST("api/meter/historyUseDetail")
    Call<DosageDetailBean> dosageDetail(@Field("code") String code, @Field("year") String year, @Field("month") String month);

    //获取公告
    @FormUrlEncoded
    @POST("api/notice/list")
    Call<AnnouncementBean> getAnnouncement(@Field("code") String code, @Field("page") int page, @Field("page_size") int page_size);

    //获取公告详情
    @FormUrlEncoded
    @POST("api/notice/info")
    Call<AnnouncementDetailBean> getAnnouncementDetail(@Field("article_id") String id );

    //获取预警详情
    @FormUrlEncoded
    @POST("api/warning/info")
    Call<GuaranteeDetailBean> getGuaranteeDetail(@Field("warning_id") String code);

    //获取用户手册
    @FormUrlEncoded
    @POST("api/user/shouce")
    Call<UserManualBean> userManual(@Field("page") int page, @Field("page_size") int code , @Field("meter_type_new") int meter_type_new);

    //获取手册详情
    @FormUrlEncoded
    @POST("api/user/shouce_info")
    Call<UserManualDetailBean> userManualDetail(@Field("shou_id") String id);

    //获取阶梯价格
    @FormUrlEncoded
    @POST("api/user/news")
    Call<ChargingStandardBean> getChargingStandard(@Field("wei_type") String wei_type, @Field("meter_type_new") int meter_type_new);


    //获取交易中心列表
    @FormUrlEncoded
    @POST("api/resources/list")
    Call<ResourceTransactionBean> resourcesTransaction(@Field("order_by") String code,@Field("sort") String sort, @Field("page") int page , @Field("pageSize") int pageSize);

    //获取交易中心详情
    @FormUrlEncoded
    @POST("api/resources/detail")
    Call<TransactionDetailBean> transactionDetailBean(@Field("resources_id") String id);

    //获取申请阶梯详情信息
    @POST("api/resources/add_detail")
    Call<ReleaseResourceHintMessageBean> getReleaseReourceHintMessage();

    //获取资源生成订单信息
    @FormUrlEncoded
    @POST("api/resources/pay")
    Call<BuyReourceBean> buyResource(@Field("resources_id") String id);

    //获取签到信息
    @POST("api/user/sign_info")
    Call<SignMessageBean> signMessage();

    //签到
    @POST("api/user/sign")
    Call<UserSignBean> userSign();

    //获取签到金币
    @POST("api/user/sign_list")
    Call<DeCoinBean> deCoin();

    //获取我的阶梯记录
    @POST("api/resources/resource_log")
    Call<MyLoadderBean> myLadder();

    /**
     * 获取我购买的资源订单
     */
    @FormUrlEncoded
    @POST("api/resources/my_res_order")
    Call<ResourceTransactionBean> myBuyResourcesTransation(@Field("page") int page , @Field("pageSize") int pageSize);

    /**
     * 获取我的阶梯
     */
    @FormUrlEncoded
    @POST("api/resources/list")
    Call<ResourceTransactionBean> myResourcesTransaction(
            @Field("order_by") String orderBy, // 排序字段
            @Field("sort") String sort, // 排序方向
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("is_my") int isMy
    );

    //获取资源订单详情
    @FormUrlEncoded
    @POST("api/resources/my_res_order_detail")
    Call<TransactionDetailBean> transactionOrderDetailBean(@Field("order_id") String id);


    //资源支付
    @FormUrlEncoded
    @POST("api/resources/check_pay")
    Call<PayBean> resourcePay( @Field("order_id") String id,@Field("order_sn") String paySn,@Field("category") String category );

    //修改资源上下架状态
    @FormUrlEncoded
    @POST("api/resources/update_res_status")
    Call<BaseBean> lowerShelf(@Field("resources_id") String code,@Field("status") int status);


    //关于我们
    @FormUrlEncoded
    @POST("api/user/about")
    Call<AboutWeBean> getAboutWe(@Field("meter_type_new") int meter_type_new);

    //添加/修改预警
    @FormUrlEncoded
    @POST("api/warning")
    Call<BaseBean> updateGuarantee(@FieldMap Map<String, String> userAddmescode);

    //发布资源
    @FormUrlEncoded
    @POST("api/resources/add")
    Call<BaseBean> releaseResourse(
            @Field("type") String type, // 上架类型
            @Field("ladder_number") String ladderNumber, // 第几阶梯
            @Field("quota") String quota,
            @Field("price") String price
    );
}
