/*
 * Wraps the home, meter, announcement, payment and transfer-resource endpoints of ApiService. Each
 * method builds a Retrofit call and enqueues it, so the caller's Callback receives the parsed bean
 * or the failure asynchronously, and nothing is returned directly. Some methods fill in arguments
 * the caller does not pass: a fixed page size of 20, fixed literals, or values read from the
 * stored user through UserUtils when the call is made.
 */
package com.example.sandley.datasource;

import com.example.sandley.api.ApiService;
import com.example.sandley.base.BaseBean;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.bean.AnnouncementBean;
import com.example.sandley.bean.AnnouncementDetailBean;
import com.example.sandley.bean.BuyReourceBean;
import com.example.sandley.bean.ChargingStandardBean;
import com.example.sandley.bean.DosageDetailBean;
import com.example.sandley.bean.EmissiosBean;
import com.example.sandley.bean.GenerateOrderBean;
import com.example.sandley.bean.GuaranteeBean;
import com.example.sandley.bean.GuaranteeDetailBean;
import com.example.sandley.bean.HistoricalDosageBean;
import com.example.sandley.bean.HomeAdvBean;
import com.example.sandley.bean.HomeAdvDetailBean;
import com.example.sandley.bean.HomeBannerBean;
import com.example.sandley.bean.MessageNumBean;
import com.example.sandley.bean.MonthCousumptionBean;
import com.example.sandley.bean.MyLoadderBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.RechargeCardBean;
import com.example.sandley.bean.RechargeRecardBean;
import com.example.sandley.bean.ReleaseResourceHintMessageBean;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.bean.TableConsumptionBean;
import com.example.sandley.bean.TableMessageBean;
import com.example.sandley.bean.TransactionDetailBean;
import com.example.sandley.util.user.UserUtils;

import java.util.Map;

import retrofit2.Callback;

public class HomeDatsource {

    /**
     * Each instance builds its own service when it is constructed, and every method below sends
     * its request through it.
     */
    private ApiService mApiService = RequestUtils.createService(ApiService.class);

    /**
     * Returns the meter data for code as a TableMessageBean.
     */
    public void tableMessage(String code, Callback<TableMessageBean> callback) {
        mApiService.tableMessage(code).enqueue(callback);
    }

    //阶梯消费
    public void getTableConsumpTion(String code, Callback<TableConsumptionBean> callback) {
        mApiService.getTableConsumpTion(code).enqueue(callback);
    }

    //首页banner
    public void getHomeBanner(String position_id, Callback<HomeBannerBean> callback) {
        mApiService.getHomeBanner(position_id).enqueue(callback);
    }

    /**
     * The page number comes from the caller and the page size is fixed at 20. For example, page 2
     * asks the server for the second block of 20 entries.
     */
    public void getGuarantee(String type, int page, Callback<GuaranteeBean> callback) {
        mApiService.getGuarantee(type, page, 20).enqueue(callback);
    }

    /**
     * The map is forwarded unchanged as the request parameters, so the caller must supply every
     * key the endpoint expects.
     */
    public void updateGuarantee(Map<String, String> map, Callback<BaseBean> callback) {
        mApiService.updateGuarantee(map).enqueue(callback);
    }

    //排放量
    public void getEmissions(String code, Callback<EmissiosBean> callback) {
        mApiService.getEmissions(code).enqueue(callback);
    }

    public void getGuaranteeDetail(String id, Callback<GuaranteeDetailBean> callback) {
        mApiService.getGuaranteeDetail(id).enqueue(callback);
    }

    //充值
    public void rechargeCard(String code, String price, Callback<RechargeCardBean> callback) {
        mApiService.rechargeCard(code, price).enqueue(callback);
    }

    //用气公告
    public void getAnnouncement(String cat_id, int page, Callback<AnnouncementBean> callback) {
        // Uses the same fixed page size of 20 as getGuarantee.
        mApiService.getAnnouncement(cat_id, page, 20).enqueue(callback);
    }

    //历史用气量
    public void getHistoryList(String code, String date, Callback<HistoricalDosageBean> callback) {
        mApiService.getHistoryList(code, date).enqueue(callback);
    }

    //生成订单
    public void generateOrder(String goods_id, String price, String code, Callback<GenerateOrderBean> callback) {
        // Price and goods id are sent as given strings; no checks or formatting are done here.
        mApiService.generateOrder(goods_id, price, code).enqueue(callback);
    }

    //支付
    public void getPayMessage(String order_no, String ways, Callback<PayBean> callback) {
        mApiService.getPayMessage(order_no, ways).enqueue(callback);
    }

    //公告详情
    public void getAnnouncementDetail(String id, Callback<AnnouncementDetailBean> callback) {
        mApiService.getAnnouncementDetail(id).enqueue(callback);
    }

    //充值记录
    public void getRechargeRecard(String code, int page, Callback<RechargeRecardBean> callback) {
        mApiService.getRechargeRecard(code, page, 20).enqueue(callback);
    }

    //广告列表
    public void getHomeAdv(String cat_id, Callback<HomeAdvBean> callback) {
        mApiService.getHomeAdv(cat_id).enqueue(callback);
    }

    //广告详情
    public void getHomeAdvDetail(String id, Callback<HomeAdvDetailBean> callback) {
        mApiService.getHomeAdvDetail(id).enqueue(callback);
    }

    //用量明细
    public void dosageDetail(String code, String startDate, String endDate,
                             Callback<DosageDetailBean> callback) {
        mApiService.dosageDetail(code, startDate, endDate).enqueue(callback);
    }

    //同月比较
    public void getMonthCousumption(Callback<MonthCousumptionBean> callback) {
        mApiService.getMonthCousumption().enqueue(callback);
    }

    //收费标准
    public void getChargingStandard(Callback<ChargingStandardBean> callback) {
        // Reads meter_type_new from the stored user when the call is made, so it throws
        // NullPointerException if getUser() or its data is null. The literal "5" is sent
        // unchanged.
        mApiService.getChargingStandard("5", UserUtils.getInstance().getUser().data.meter_type_new).enqueue(callback);
    }

    //重点提示
    public void getReleaseReourceHintMessage(Callback<ReleaseResourceHintMessageBean> callback) {
        mApiService.getReleaseReourceHintMessage().enqueue(callback);
    }

    //发布转让资源
    public void releaseResourse(String goods_id, String ladder_ids,
                                String ladder_number,
                                String price,
                                Callback<BaseBean> callback) {
        // All four values are forwarded as strings in the given order, with no checks here.
        mApiService.releaseResourse(goods_id, ladder_ids, ladder_number, price).enqueue(callback);
    }

    //交易资源列表
    public void resourcesTransaction(String order_by, String sort, int page, Callback<ResourceTransactionBean> callback) {
        // The sort field and direction come from the caller; Constants has ORDER_BY_ID,
        // ORDER_BY_PRICE, ORDER_BY_QUOTA, SORT_ASC and SORT_DESC for these.
        mApiService.resourcesTransaction(order_by, sort, page, 20).enqueue(callback);
    }

    //我的转让资源
    public void myResourcesTransaction(int page, Callback<ResourceTransactionBean> callback) {
        // Fixes the order to "id" ascending (the values of Constants.ORDER_BY_ID and SORT_ASC)
        // with a page size of 20. The trailing 1 is sent unchanged, so only page varies between
        // calls.
        mApiService.myResourcesTransaction("id", "asc", page, 20, 1).enqueue(callback);
    }

    //已购资源
    public void myBuyResourcesTransation(int page, Callback<ResourceTransactionBean> callback) {
        mApiService.myBuyResourcesTransation(page, 20).enqueue(callback);
    }

    //交易资源详情  下单
    public void transactionOrderDetailBean(String order_sn, Callback<TransactionDetailBean> callback) {
        // Looks the record up by order_sn; transactionDetailBean below looks it up by id, and both
        // deliver a TransactionDetailBean.
        mApiService.transactionOrderDetailBean(order_sn).enqueue(callback);
    }

    //交易资源列表详情
    public void transactionDetailBean(String id, Callback<TransactionDetailBean> callback) {
        mApiService.transactionDetailBean(id).enqueue(callback);
    }

    //余额抵扣
    public void buyResource(String use_balance, Callback<BuyReourceBean> callback) {
        mApiService.buyResource(use_balance).enqueue(callback);
    }

    //支付
    public void resourcePay(String order_sn, String pay_mode, String pay_password,
                            Callback<PayBean> callback) {
        // The pay password is forwarded as given with the order number and pay mode; this class
        // does not process it.
        mApiService.resourcePay(order_sn, pay_mode, pay_password).enqueue(callback);
    }


    //下架
    public void lowerShelf(String id, Callback<BaseBean> callback) {
        // Only the id comes from the caller; the int 11 is always sent with it.
        mApiService.lowerShelf(id, 11).enqueue(callback);
    }


    //我的阶梯
    public void myLadder(Callback<MyLoadderBean> callback) {
        mApiService.myLadder().enqueue(callback);
    }

    public void getHomeMessage(Callback<MessageNumBean> callback) {
        // Takes the code from the stored user, so like getChargingStandard it needs getUser() and
        // its data to be non-null.
        mApiService.getHomeMessage(UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

}
