/*
 * Fetches order-confirmation data (from cart ids, an instant-buy item or a shop_weight value),
 * creates orders from price strings, and fetches WeChat or Alipay payment parameters for an order
 * code. Each request builds a fresh ShopDataSoure, sets the inherited showDialog flag around the
 * Retrofit call, and posts the result to one LiveData that a screen observes. The three
 * confirmation requests share mComfirShopOrderBean and the three create requests share
 * mCreateOrderBean, so the value alone does not say which request produced it. Server-side
 * rejections go to the inherited error LiveData, and some are also copied to mMoneyInsufficient or
 * mExcusiveNowBuyNo.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.ComfirShopOrderBean;
import com.example.sandley.bean.CreateOrderBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.ShopAliPayBean;
import com.example.sandley.bean.ShopWxPayBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComfirShopOrderViewModel extends BaseViewModel {

    public ComfirShopOrderViewModel() {

    }

    /**
     * Confirmation data written by requestConfirOrder, excusiveNowBuy and familyShopBuy; whichever
     * of their responses arrives last holds the value.
     */
    private MutableLiveData<ComfirShopOrderBean.DataBean> mComfirShopOrderBean = new MutableLiveData<>();

    public MutableLiveData<CreateOrderBean.DataBean> getCreateOrderBean() {
        return mCreateOrderBean;
    }

    /**
     * Created-order data written by createOrder, createFamilyOrder and createExcusive.
     */
    private MutableLiveData<CreateOrderBean.DataBean> mCreateOrderBean = new MutableLiveData<>();

    public MutableLiveData<ComfirShopOrderBean.DataBean> getComfirShopOrderBean() {
        return mComfirShopOrderBean;
    }

    public MutableLiveData<PayBean.WechatBean> getWxPayBean() {
        return mWxPayBean;
    }

    public MutableLiveData<PayBean.DataBean> getAliPayBean() {
        return mAliPayBean;
    }

    public MutableLiveData<String> getMoneyInsufficient() {
        return mMoneyInsufficient;
    }

    public MutableLiveData<String> getExcusiveNowBuyNo() {
        return mExcusiveNowBuyNo;
    }

    /**
     * Written only by getWxPay, with fields copied out of the ShopWxPayBean response.
     */
    public MutableLiveData<PayBean.WechatBean> mWxPayBean = new MutableLiveData<>();

    /**
     * Written only by getAliPay; appAlipay is the only field set on the values it posts.
     */
    public MutableLiveData<PayBean.DataBean> mAliPayBean = new MutableLiveData<>();

    private MutableLiveData<Boolean>mFinishActivity=new MutableLiveData<>();

    /**
     * Gets the server message when requestConfirOrder, createFamilyOrder or familyShopBuy receives
     * a not-ok body, in addition to error, so a screen can react to that rejection on its own.
     */
    public MutableLiveData<String>mMoneyInsufficient=new MutableLiveData<>();

    /**
     * Gets the message only when excusiveNowBuy receives a body whose code is 400; that case is
     * not also sent to error.
     */
    public MutableLiveData<String>mExcusiveNowBuyNo=new MutableLiveData<>();

    /**
     *
     * @param cart_ids  购物车id集合
     */
    public void requestConfirOrder(String cart_ids) {
        // Raised before the call; every callback path below sets it back to false, including the
        // silent early return.
        showDialog.setValue(true);
        new ShopDataSoure().confirmOrder(cart_ids, new Callback<ComfirShopOrderBean>() {
            @Override
            public void onResponse(Call<ComfirShopOrderBean> call, Response<ComfirShopOrderBean> response) {
                // A 500 status only hides the dialog and returns, so no error is reported. Any
                // other status without a body ends the same way.
                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                ComfirShopOrderBean comfirShopOrderBean = response.body();
                showDialog.setValue(false);
                if (comfirShopOrderBean.isOk()) {
                    mComfirShopOrderBean.setValue(comfirShopOrderBean.data);
                } else {
                    // A not-ok body is reported twice: the same msg goes to the generic error and
                    // to mMoneyInsufficient.
                    error.setValue(comfirShopOrderBean.msg);
                    mMoneyInsufficient.setValue(comfirShopOrderBean.msg);
                }

            }

            // Network or conversion failures land here; Throwable.getMessage() can be null, and
            // that null is what error receives.
            @Override
            public void onFailure(Call<ComfirShopOrderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    /**
     *
     * @param order_goods_zong_price  订单商品的总价格
     * @param order_goods_price       配送候费用
     * @param order_price             订单总支付费用
     * @param appointment_time        预约时间
     */
    public void createOrder(String order_goods_zong_price, String order_goods_price, String order_price, String appointment_time) {

        showDialog.setValue(true);
        // The price strings are passed through exactly as given; no parsing, validation or
        // arithmetic happens in this class.
        new ShopDataSoure().createOrder(order_goods_zong_price, order_goods_price, order_price, appointment_time, new Callback<CreateOrderBean>() {
            @Override
            public void onResponse(Call<CreateOrderBean> call, Response<CreateOrderBean> response) {
                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                CreateOrderBean createOrderBean = response.body();
                showDialog.setValue(false);
                if (createOrderBean.isOk()) {
                    mCreateOrderBean.setValue(createOrderBean.data);
                } else {
                    // Unlike requestConfirOrder, a not-ok body here reaches only error, not
                    // mMoneyInsufficient.
                    error.setValue(createOrderBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CreateOrderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }


    /**
     *
     * @param order_goods_zong_price  订单商品的总价格
     * @param order_goods_price       配送候费用
     * @param order_price             订单总支付费用
     * @param appointment_time        预约时间
     */
    public void createFamilyOrder(String order_goods_zong_price, String order_goods_price, String order_price, String appointment_time) {

        showDialog.setValue(false);
        // Sends the same four values as createOrder, plus a fixed "0" argument placed just before
        // appointment_time.
        new ShopDataSoure().createFamilyOrder(order_goods_zong_price, order_goods_price, order_price, "0", appointment_time, new Callback<CreateOrderBean>() {
            @Override
            public void onResponse(Call<CreateOrderBean> call, Response<CreateOrderBean> response) {

                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                CreateOrderBean createOrderBean = response.body();
                showDialog.setValue(false);
                if (createOrderBean.isOk()) {
                    mCreateOrderBean.setValue(createOrderBean.data);
                } else {
                    error.setValue(createOrderBean.msg);
                    // As in requestConfirOrder, the rejection message is also copied to
                    // mMoneyInsufficient.
                    mMoneyInsufficient.setValue(createOrderBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CreateOrderBean> call, Throwable t) {

                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }


    /**
     *  立即购买直接生成一个订单
     * @param good_attr_id   商品规格id
     * @param good_number    商品数量
     */
    public void excusiveNowBuy(String good_attr_id,String good_number) {

        showDialog.setValue(true);
        new ShopDataSoure().excusiveNowBuy(good_attr_id, good_number, new Callback<ComfirShopOrderBean>() {
            @Override
            public void onResponse(Call<ComfirShopOrderBean> call, Response<ComfirShopOrderBean> response) {
                // This request tests only for HTTP 200, where the others test for 500 or a null
                // body; any other status, for example 404, hides the dialog and reports nothing.
                if (response.code()!=200){
                    showDialog.setValue(false);
                    return;
                }
                ComfirShopOrderBean comfirShopOrderBean = response.body();
                showDialog.setValue(false);
                if (comfirShopOrderBean.isOk()) {
                    mComfirShopOrderBean.setValue(comfirShopOrderBean.data);
                } else {
                    // The body's own code is separate from the HTTP status: with HTTP 200 and body
                    // code 400, the message goes only to mExcusiveNowBuyNo, while body code 401 or
                    // any other not-ok code goes to error.
                    if (comfirShopOrderBean.code==400){
                        mExcusiveNowBuyNo.setValue(comfirShopOrderBean.msg);
                    }else{
                        error.setValue(comfirShopOrderBean.msg);
                    }

                }
            }

            @Override
            public void onFailure(Call<ComfirShopOrderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    /**
     * 创建立即购买订单
     * @param order_goods_zong_price  订单商品的总价格
     * @param order_goods_price       配送候费用
     * @param order_price             订单总支付费用
     * @param appointment_time        预约时间
     */
    public void createExcusive(String order_goods_zong_price, String order_goods_price, String order_price, String appointment_time) {

        showDialog.setValue(true);
         new ShopDataSoure().createExcusive(order_goods_zong_price, order_goods_price, order_price, appointment_time, new Callback<CreateOrderBean>() {
             @Override
             public void onResponse(Call<CreateOrderBean> call, Response<CreateOrderBean> response) {
                 if (response.code()==500 || response.body()==null){
                     showDialog.setValue(false);
                     return;
                 }
                 CreateOrderBean createOrderBean = response.body();
                 showDialog.setValue(false);
                 if (createOrderBean.isOk()) {
                     // Publishes to the same mCreateOrderBean as createOrder and
                     // createFamilyOrder, so one observer covers all three create paths.
                     mCreateOrderBean.setValue(createOrderBean.data);
                 } else {
                     error.setValue(createOrderBean.msg);
                 }

             }

             @Override
             public void onFailure(Call<CreateOrderBean> call, Throwable t) {
                 showDialog.setValue(false);
                 error.setValue(t.getMessage());
             }
         });
    }


    /**
     *
     * @param order_code 创建的订单号
     */
    public void getWxPay(String order_code){
        // Does not raise showDialog itself, yet every callback path still sets it to false.
        new ShopDataSoure().getWxPay(order_code, new Callback<ShopWxPayBean>() {
            @Override
            public void onResponse(Call<ShopWxPayBean> call, Response<ShopWxPayBean> response) {
                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                ShopWxPayBean wxPayBean = response.body();
                showDialog.setValue(false);
                // Success is judged by body code 200 rather than isOk(). The nested pay_info
                // fields are then copied one by one into a new PayBean.WechatBean, so mWxPayBean
                // carries that type rather than the ShopWxPayBean response type.
                if (wxPayBean.code==200) {
                    PayBean.WechatBean wxPay=new PayBean.WechatBean();
                    wxPay.appid=wxPayBean.data.pay_info.appid;
                    wxPay.noncestr=wxPayBean.data.pay_info.noncestr;
                    wxPay.packageX=wxPayBean.data.pay_info.packageX;
                    wxPay.partnerid=wxPayBean.data.pay_info.partnerid;
                    wxPay.prepayid=wxPayBean.data.pay_info.prepayid;
                    wxPay.sign=wxPayBean.data.pay_info.sign;
                    wxPay.timestamp=wxPayBean.data.pay_info.timestamp;
                    mWxPayBean.setValue(wxPay);
                }else {
                    error.setValue(wxPayBean.msg);
                }


            }

            @Override
            public void onFailure(Call<ShopWxPayBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }


    /**
     *
     * @param order_code 创建的订单号
     */
    public void getAliPay(String order_code){
        // Like getWxPay, this never raises showDialog, and it hides the dialog on every callback
        // path.
        new ShopDataSoure().getAliPay(order_code, new Callback<ShopAliPayBean>() {
            @Override
            public void onResponse(Call<ShopAliPayBean> call, Response<ShopAliPayBean> response) {
                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                ShopAliPayBean aliPayBean = response.body();
                showDialog.setValue(false);
                // As in getWxPay, only body code 200 counts as success here.
                if (aliPayBean.code==200) {
                    PayBean.DataBean payBean = new PayBean.DataBean();
                    // Only pay_info.order_string is carried over, stored as appAlipay in a new
                    // PayBean.DataBean.
                    payBean.appAlipay = aliPayBean.data.pay_info.order_string;

                    mAliPayBean.setValue(payBean);

                }else {
                    error.setValue(aliPayBean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopAliPayBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Sends shop_weight to familyGoodsBuy and posts the returned confirmation data to the shared
     * mComfirShopOrderBean; a rejection is split between error and mMoneyInsufficient, as in
     * requestConfirOrder.
     */
    public void  familyShopBuy(String shop_weight){

        showDialog.setValue(true);
        new ShopDataSoure().familyGoodsBuy(shop_weight, new Callback<ComfirShopOrderBean>() {
            @Override
            public void onResponse(Call<ComfirShopOrderBean> call, Response<ComfirShopOrderBean> response) {

                if (response.code()==500 || response.body()==null){
                    showDialog.setValue(false);
                    return;
                }
                ComfirShopOrderBean comfirShopOrderBean = response.body();
                showDialog.setValue(false);
                if (comfirShopOrderBean.isOk()) {
                    mComfirShopOrderBean.setValue(comfirShopOrderBean.data);

                } else {
                    error.setValue(comfirShopOrderBean.msg);
                    mMoneyInsufficient.setValue(comfirShopOrderBean.msg);
                }

            }

            @Override
            public void onFailure(Call<ComfirShopOrderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }


}
