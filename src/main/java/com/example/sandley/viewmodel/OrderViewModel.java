/*
 * Backs the order screens: order list, cancellation, order details, refund requests and lists,
 * receipt confirmation, goods reviews and refund shipping info, each through one ShopDataSoure
 * call. Each request that is actually sent sets showDialog true, and every callback path sets it
 * false. The callback then either publishes the result to a dedicated MutableLiveData exposed by a
 * getter or writes a message to the inherited error LiveData. The three paged loaders
 * (requestOrderlIst, backList, myEcaluate) share mPage and mMoreFlag, so a list must be started
 * with isClearData true before it is paged. When no pages remain, these loaders emit
 * mFinishSmartLoad instead of sending a request.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.AfterSaleBean;
import com.example.sandley.bean.BackListBean;
import com.example.sandley.bean.EcaluateGoodsListBean;
import com.example.sandley.bean.MyEcaluateBean;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.bean.OrderDetailBean;
import com.example.sandley.bean.RefundDetailBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewModel extends BaseViewModel {
    /**
     * Next page to request, starting at 1; shared by all three paged loaders and advanced only
     * after a page is added successfully.
     */
    private int mPage=1;
    /**
     * Accumulates order pages; mOrderBean is given this same list object each time it grows.
     */
    private List<OrderBean.DataBean.OrderListBean> mListOrderBean=new ArrayList<>();
    private MutableLiveData<List<OrderBean.DataBean.OrderListBean>> mOrderBean=new MutableLiveData<>();
    private MutableLiveData<Boolean> mBackOrderSuccend=new MutableLiveData<>();
    private MutableLiveData<OrderDetailBean.DataBean> mOrderDetailBean=new MutableLiveData<>();
    private MutableLiveData<AfterSaleBean.DataBean> mAfterSaleBean=new MutableLiveData<>();
    private MutableLiveData<Boolean> mComfirReceivingSuccend=new MutableLiveData<>();
    private MutableLiveData<Boolean> mBackOrderAddSuccend=new MutableLiveData<>();
    private MutableLiveData<BaseBean> mRefundLogisticsBean =new MutableLiveData<>();
    /**
     * Accumulated refund pages for mBackOrderBean, handled the same way as mListOrderBean.
     */
    private List<BackListBean.DataBean> mBackOrderList=new ArrayList<>();
    private MutableLiveData<List<BackListBean.DataBean>> mBackOrderBean=new MutableLiveData<>();
    private MutableLiveData<List<EcaluateGoodsListBean.DataBean>> mEcaluateGoodsBean=new MutableLiveData<>();
    /**
     * Whether the server reported more pages; once false, paged loads stop until a call with
     * isClearData true sets it back to true.
     */
    private Boolean mMoreFlag=true;
    /**
     * Set to true when a paged load is refused because no more pages remain; no request is sent in
     * that case.
     */
    private MutableLiveData<Boolean> mFinishSmartLoad=new MutableLiveData<>();
    private MutableLiveData<Boolean> mEcaluateSuccend=new MutableLiveData<>();
    private MutableLiveData<RefundDetailBean.DataBean> mRefundDetailBean=new MutableLiveData<>();
    /**
     * Accumulated review pages published through mEcaluateBean.
     */
    private List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean> mEcaluateList=new ArrayList<>();
    private MutableLiveData<List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean>> mEcaluateBean=new MutableLiveData<>();
    //订单列表
    public void requestOrderlIst(String state,boolean isClearData){
        // isClearData starts a fresh first page by resetting the flag, the page counter and this
        // list's rows; the other two paged lists are left as they are.
        if (isClearData){
            mMoreFlag=true;
            mListOrderBean.clear();
            mPage=1;
        }
        // Example: after a page with hasmore false, the next call with isClearData false only
        // emits mFinishSmartLoad and returns.
        if (!mMoreFlag){
            mFinishSmartLoad.setValue(true);
            return;
        }
        // The dialog is shown only once a request is actually going to be sent.
        showDialog.setValue(true);
        new ShopDataSoure().orderList(mPage, state, new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                // An error status only closes the dialog; this list sends no error message for it.
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                OrderBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // hasmore from this page decides whether another page may be loaded; the
                    // counter advances only after the rows are added, so a page that fails is
                    // requested again on the next call.
                    mMoreFlag= bean.hasmore;
                    mListOrderBean.addAll(bean.data.order_list);
                    // The same list object is set again after growing; for example, pages of 10
                    // and 6 rows give the observer one list of 16.
                    mOrderBean.setValue(mListOrderBean);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
    //取消订单
    public void backOrder(String id){
        showDialog.setValue(true);
        new ShopDataSoure().backOrder(id, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // An error status is reported with the HTTP status message, because there is no
                // body to read.
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean baseBean=response.body();

                showDialog.setValue(false);
                // isOk separates a successful call from a business failure reported inside a 2xx
                // body, whose msg is then shown.
                if (baseBean.isOk()){
                    mBackOrderSuccend.setValue(true);
                }else {
                    error.setValue(baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //订单详情
    public void orderDetail(String orderId,String state) {
        showDialog.setValue(true);
        // The state argument is passed through to the data source alongside the order id.
        new ShopDataSoure().orderDetail(orderId, state, new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                OrderDetailBean bean = response.body();

                showDialog.setValue(false);
                if (bean.isOk()) {
                    mOrderDetailBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                // Here the error is set before the dialog is hidden, the reverse of the other
                // handlers; both happen within the same callback.
                error.setValue(t.getMessage());
                showDialog.setValue(false);
            }
        });
    }
    //订单退款详情
    public void orderBackAmount(String orderId){
        showDialog.setValue(true);
        // Loads after-sale data for one order; a successful response replaces the value of
        // mAfterSaleBean.
        new ShopDataSoure().orderBackAmount(orderId, new Callback<AfterSaleBean>() {
            @Override
            public void onResponse(Call<AfterSaleBean> call, Response<AfterSaleBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                AfterSaleBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mAfterSaleBean.setValue(bean.data);
                }else {
                    error.setValue( bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AfterSaleBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //确认收货
    public void comfirReceiving(String id){
        showDialog.setValue(true);
        // Confirming receipt goes through the data source's receivedGoods call; success posts true
        // to mComfirReceivingSuccend.
        new ShopDataSoure().receivedGoods(id, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mComfirReceivingSuccend.setValue(true);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //申请退款
    public void backOrderAdd(String goods_id,String contact,String pic_one,String pic_two){
        showDialog.setValue(true);
        // Both picture arguments are passed straight to the data source as given, without the
        // emptiness check used for feedback pictures.
        new ShopDataSoure().backOrderAdd(goods_id, contact, pic_one, pic_two, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mBackOrderAddSuccend.setValue(true);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //退款列表
    public void backList(boolean isClearData){
        // Same reset as requestOrderlIst, applied to the refund list.
        if (isClearData){
            mMoreFlag=true;
            mPage=1;
            mBackOrderList.clear();
        }
        if (!mMoreFlag){
            mFinishSmartLoad.setValue(true);
            return;
        }
        showDialog.setValue(true);
        new ShopDataSoure().backList(mPage, new Callback<BackListBean>() {
            @Override
            public void onResponse(Call<BackListBean> call, Response<BackListBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BackListBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    // Here bean.data itself is the page of rows, and hasmore again decides whether
                    // paging continues.
                    mMoreFlag=bean.hasmore;
                    mBackOrderList.addAll(bean.data);
                    mBackOrderBean.setValue(mBackOrderList);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BackListBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //商品评价
    public void orderCommentDetail(String goodsId){
        showDialog.setValue(true);
        // Not paged: each successful response replaces the whole review list held by
        // mEcaluateGoodsBean.
        new ShopDataSoure().orderCommentList(goodsId, new Callback<EcaluateGoodsListBean>() {
            @Override
            public void onResponse(Call<EcaluateGoodsListBean> call, Response<EcaluateGoodsListBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                EcaluateGoodsListBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mEcaluateGoodsBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<EcaluateGoodsListBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //评价
    public void commitEcalute(String goodsId,String content,int goodsLevel,int shopLevel,String picturesURL, List<MultipartBody.Part> parts){
        showDialog.setValue(true);
        // The reviewer name is read from the stored user at call time, so a user with loaded data
        // must be present before this is called.
        new ShopDataSoure().orderCommentAdd(goodsId, UserUtils.getInstance().getUser().data.user_name, content,goodsLevel,shopLevel,picturesURL,parts, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mEcaluateSuccend.setValue(true);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //退款详情
    public void refundDetail(String refund_id){
        showDialog.setValue(true);
        // The refund id goes to the data source's backGoodsDetail call, and the detail is stored
        // in mRefundDetailBean.
        new ShopDataSoure().backGoodsDetail(refund_id, new Callback<RefundDetailBean>() {
            @Override
            public void onResponse(Call<RefundDetailBean> call, Response<RefundDetailBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                RefundDetailBean bean=response.body();

                showDialog.setValue(false);
                if (bean.isOk()){
                    mRefundDetailBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<RefundDetailBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    //我的评价
    public void myEcaluate(boolean isClearData){
        // Same reset as the other paged loaders, applied to the review list.
        if (isClearData){
            mPage=1;
            mEcaluateList.clear();
            mMoreFlag=true;
        }
        if (!mMoreFlag){
            mFinishSmartLoad.setValue(true);
            return;
        }
        showDialog.setValue(true);
        new ShopDataSoure().myEcaluate(mPage, new Callback<MyEcaluateBean>() {
            @Override
            public void onResponse(Call<MyEcaluateBean> call, Response<MyEcaluateBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                MyEcaluateBean bean=response.body();
                showDialog.setValue(false);
                if (bean.isOk()){
                    // The rows sit two levels down, inside comment_list.comment_list of the page
                    // data.
                    mEcaluateList.addAll(bean.data.comment_list.comment_list);
                    // The end is found by comparing the accumulated count with the server total,
                    // not by a hasmore flag. Example: with a total of 25 and pages of 10, the
                    // counts run 10, 20, 25, and at 25 the flag turns false.
                    if (mEcaluateList.size()==bean.data.comment_list.total.total){
                        mMoreFlag=false;
                    }
                    mEcaluateBean.setValue(mEcaluateList);
                    ++mPage;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MyEcaluateBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    public void requestRefundLogistics(String refund_id,String company,String code){
        showDialog.setValue(true);
        // Sends the shipping company and tracking code recorded for one refund.
        new ShopDataSoure().refundLogistics(refund_id, company, code, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The dialog is hidden before any branch, so every outcome below leaves it closed.
                showDialog.setValue(false);
                // Every non-2xx status is treated as an error here, as in the other handlers.
                if (response.isSuccessful()){
                    BaseBean baseBean=response.body();
                    if (baseBean.isOk()){
                        mRefundLogisticsBean.setValue(baseBean);
                    }else {
                        error.setValue(baseBean.msg);
                    }
                }else {
                    error.setValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * These getters return the MutableLiveData instances themselves, so callers observe them
     * directly and can also set them.
     */
    public MutableLiveData<List<OrderBean.DataBean.OrderListBean>> getOrderBean() {
        return mOrderBean;
    }

    public MutableLiveData<Boolean> getBackOrderSuccend() {
        return mBackOrderSuccend;
    }

    public MutableLiveData<OrderDetailBean.DataBean> getOrderDetailBean() {
        return mOrderDetailBean;
    }

    public MutableLiveData<AfterSaleBean.DataBean> getAfterSaleBean() {
        return mAfterSaleBean;
    }

    public MutableLiveData<Boolean> getComfirReceivingSuccend() {
        return mComfirReceivingSuccend;
    }

    public MutableLiveData<Boolean> getBackOrderAddSuccend() {
        return mBackOrderAddSuccend;
    }

    public MutableLiveData<List<BackListBean.DataBean>> getBackOrderBean() {
        return mBackOrderBean;
    }

    public MutableLiveData<List<EcaluateGoodsListBean.DataBean>> getEcaluateGoodsBean() {
        return mEcaluateGoodsBean;
    }

    public MutableLiveData<Boolean> getEcaluateSuccend() {
        return mEcaluateSuccend;
    }

    public MutableLiveData<RefundDetailBean.DataBean> getRefundDetailBean() {
        return mRefundDetailBean;
    }

    public MutableLiveData<List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean>> getEcaluateBean() {
        return mEcaluateBean;
    }

    public MutableLiveData<Boolean> getFinishSmartLoad() {
        return mFinishSmartLoad;
    }

    /**
     * Carries the full response of requestRefundLogistics rather than a Boolean flag.
     */
    public MutableLiveData<BaseBean> getRefundLogisticsBean() {
        return mRefundLogisticsBean;
    }
}
