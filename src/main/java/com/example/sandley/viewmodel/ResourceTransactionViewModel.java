/*
 * Backs the resource trading screens: fetching the release hint, publishing a resource, paging
 * three transaction listings, loading details, buying, paying and taking a listing down, each
 * through a fresh HomeDatsource call. Some calls depend on earlier ones: releaseResource sends the
 * type and ladder number kept from the last successful hint request, and requestPay sends the
 * order id and serial kept from the last successful purchase. Each listing keeps an accumulating
 * list and posts it to its LiveData, and all three read and advance the single mPage counter.
 * Every response handler works in the same order: hide the dialog, map status 500 to a fixed
 * message, map a missing body to the status message, then branch on isOk().
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.BuyReourceBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.ReleaseResourceHintMessageBean;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.bean.TransactionDetailBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceTransactionViewModel extends BaseViewModel {
    /**
     * The next page to request. It starts at 1, is reset to 1 when a listing reloads, and rises by
     * one after each successful page; all three listing methods use this one counter.
     */
    private int mPage = 1;

    private MutableLiveData<ReleaseResourceHintMessageBean.DataBean> mReleaseReourceHintMessageBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> mReleaseResourceBean = new MutableLiveData<>();
    /**
     * Accumulated rows of the public listing. The LiveData below is set to this same list object
     * each time, so observers get every row loaded so far, not just the new page.
     */
    private List<ResourceTransactionBean.DataBean> mListResourceTransaction = new ArrayList<>();
    private MutableLiveData<List<ResourceTransactionBean.DataBean>> mResourceTransaction = new MutableLiveData<>();
    /**
     * Accumulated rows of the user's own listings, posted whole to the LiveData below after each
     * page.
     */
    private List<ResourceTransactionBean.DataBean> mMyListResourceTransaction = new ArrayList<>();
    private MutableLiveData<List<ResourceTransactionBean.DataBean>> mMyResourceTransaction = new MutableLiveData<>();
    /**
     * Accumulated rows of purchased resources, posted whole to the LiveData below after each page.
     */
    private List<ResourceTransactionBean.DataBean> mMyBuyListRecourceTransaction = new ArrayList<>();
    private MutableLiveData<List<ResourceTransactionBean.DataBean>> mMyBuyRecourceTransaction = new MutableLiveData<>();
    private MutableLiveData<TransactionDetailBean.DataBean> mTransactionDetailBean = new MutableLiveData<>();
    private MutableLiveData<BuyReourceBean.DataBean> mBuyReourceBean = new MutableLiveData<>();
    private MutableLiveData<PayBean.DataBean> mPayBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLowerShelfSuccend = new MutableLiveData<>();

    /**
     * Kept from the hint response and sent unchanged by releaseResource; both stay null until a
     * hint request succeeds.
     */
    private String mType;
    private String mLadderNumber;
    /**
     * Loads the hint shown before a resource is released. On success it stores type_id, and
     * ladder_number converted with String.valueOf, for the later release call, then posts the hint
     * data.
     */
    public void requestReleaseReourceHintMessage(){
        showDialog.setValue(true);
        new HomeDatsource().getReleaseReourceHintMessage(new Callback<ReleaseResourceHintMessageBean>() {
            @Override
            public void onResponse(Call<ReleaseResourceHintMessageBean> call, Response<ReleaseResourceHintMessageBean> response) {

                // The body is read before any check, and Retrofit leaves it null for a non-2xx
                // status, which is why the null check follows.
                ReleaseResourceHintMessageBean bean = response.body();
                showDialog.setValue(false);
                // A 500 status is reported with a fixed message before the body is looked at.
                if (response.code() == 500){
                    showDialog.setValue(false);
                    error.setValue("表号不存在");
                    return;
                }

                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mType = bean.data.type_id;
                    mLadderNumber = String.valueOf(bean.data.ladder_number);
                    mReleaseReourceHintMessageBean.setValue(bean.data);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ReleaseResourceHintMessageBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
    /**
     * Publishes a resource using the caller's quantity and price plus the type and ladder number
     * stored by requestReleaseReourceHintMessage, so that request has to succeed first. Success
     * only sets the flag to true.
     */
    public void releaseResource(String quantity, String price){
        showDialog.setValue(true);
        new HomeDatsource().releaseResourse(mType, mLadderNumber, quantity, price, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    showDialog.setValue(false);
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mReleaseResourceBean.setValue(true);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Requests the public listing with the isMonth and cycle filters. With isRelease true it shows
     * the dialog and restarts from page 1 with an empty list; with false it fetches the page after
     * the last one loaded and appends it. For example, a fresh load that returns 10 rows leaves 10
     * rows and mPage at 2, so the next call asks for page 2.
     */
    public void reqeustResourcesTransaction(boolean isRelease, String isMonth, String cycle){
        if (isRelease){
            showDialog.setValue(true);
            mPage = 1;
            mListResourceTransaction.clear();
        }
        new HomeDatsource().resourcesTransaction(isMonth, cycle, mPage, new Callback<ResourceTransactionBean>() {
            @Override
            public void onResponse(Call<ResourceTransactionBean> call, Response<ResourceTransactionBean> response) {
                ResourceTransactionBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    showDialog.setValue(false);
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    // The counter advances only on success, so a failed page is requested again on
                    // the next call.
                    mPage++;
                    mListResourceTransaction.addAll(bean.data);
                    mResourceTransaction.setValue(mListResourceTransaction);
                } else {
                    error.setValue(bean.msg);
                }

            }

            @Override
            public void onFailure(Call<ResourceTransactionBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Pages through the user's own listings with the same reset-and-append rule, keyed by isLoad.
     * Unlike the public listing, it shows the dialog on every call, not only on a reload.
     */
    public void myResourcesTransaction(boolean isLoad){
        showDialog.setValue(true);
        if (isLoad){
            mPage = 1;
            mMyListResourceTransaction.clear();
        }
        new HomeDatsource().myResourcesTransaction(mPage, new Callback<ResourceTransactionBean>() {
            @Override
            public void onResponse(Call<ResourceTransactionBean> call, Response<ResourceTransactionBean> response) {
                ResourceTransactionBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    // Rows are appended before the counter moves, and the whole list is posted.
                    mMyListResourceTransaction.addAll(bean.data);
                    mMyResourceTransaction.setValue(mMyListResourceTransaction);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }
            @Override
            public void onFailure(Call<ResourceTransactionBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Pages through purchased resources with the same reset-and-append rule. The dialog is not
     * shown here, although every handler hides it.
     */
    public void requestMyBuyResourceTransaction(boolean isLoad){
        if (isLoad){
            mPage = 1;
            mMyBuyListRecourceTransaction.clear();
        }
        new HomeDatsource().myBuyResourcesTransation(mPage, new Callback<ResourceTransactionBean>() {
            @Override
            public void onResponse(Call<ResourceTransactionBean> call, Response<ResourceTransactionBean> response) {
                ResourceTransactionBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mMyBuyListRecourceTransaction.addAll(bean.data);
                    mMyBuyRecourceTransaction.setValue(mMyBuyListRecourceTransaction);
                    mPage++;

                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ResourceTransactionBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Loads an order's detail by id into the same LiveData that requestTransactionDetail fills, so
     * observers see whichever response arrives last.
     */
    public void requestTransactionOrderDetail(String id){
        showDialog.setValue(true);
        new HomeDatsource().transactionOrderDetailBean(id, new Callback<TransactionDetailBean>() {
            @Override
            public void onResponse(Call<TransactionDetailBean> call, Response<TransactionDetailBean> response) {
                TransactionDetailBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mTransactionDetailBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<TransactionDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Loads a transaction's detail by id through a different endpoint into the shared detail
     * LiveData, without showing the dialog first.
     */
    public void requestTransactionDetail(String id){
        new HomeDatsource().transactionDetailBean(id, new Callback<TransactionDetailBean>() {
            @Override
            public void onResponse(Call<TransactionDetailBean> call, Response<TransactionDetailBean> response) {
                TransactionDetailBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mTransactionDetailBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<TransactionDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Places a purchase for the given id. On success it posts the purchase data and keeps its
     * order id and serial for requestPay.
     */
    public void requestBuyResource(String id){
        showDialog.setValue(true);
        new HomeDatsource().buyResource(id, new Callback<BuyReourceBean>() {
            @Override
            public void onResponse(Call<BuyReourceBean> call, Response<BuyReourceBean> response) {
                BuyReourceBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mBuyReourceBean.setValue(bean.data);
                    // Stored after the post, and read by requestPay, so payment has to follow a
                    // successful purchase.
                    mOrderId = bean.data.order_id;
                    mOrderSn = bean.data.order_sn;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BuyReourceBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }
    /**
     * Filled only by requestBuyResource and read only by requestPay; each later purchase
     * overwrites both.
     */
    private String mOrderId, mOrderSn;
    /**
     * Pays the most recently purchased order with the given payment type and posts the pay data on
     * success.
     */
    public void requestPay(String type){
        showDialog.setValue(true);
        new HomeDatsource().resourcePay(mOrderId, mOrderSn, type, new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                PayBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mPayBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Takes a listing off sale by id. On success a fixed notice goes out through error, the field
     * that carries every message here, and then the flag is set to true.
     */
    public void requestLowerShelf(String id){
        showDialog.setValue(true);
        new HomeDatsource().lowerShelf(id, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (response.code() == 500){
                    error.setValue("表号不存在");
                    return;
                }
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    error.setValue("下架资源交易成功");
                    mLowerShelfSuccend.setValue(true);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }



    /**
     * Each getter returns the mutable holder itself, so the list values handed out are the same
     * list objects that the paging methods keep appending to.
     */
    public MutableLiveData<ReleaseResourceHintMessageBean.DataBean> getReleaseReourceHintMessageBean() {
        return mReleaseReourceHintMessageBean;
    }

    public MutableLiveData<Boolean> getReleaseResourceBean() {
        return mReleaseResourceBean;
    }

    public MutableLiveData<List<ResourceTransactionBean.DataBean>> getResourceTransactionBean() {
        return mResourceTransaction;
    }

    public MutableLiveData<List<ResourceTransactionBean.DataBean>> getMyResourceTransaction() {
        return mMyResourceTransaction;
    }

    public MutableLiveData<List<ResourceTransactionBean.DataBean>> getMyBuyResourceTransaction() {
        return mMyBuyRecourceTransaction;
    }

    public MutableLiveData<TransactionDetailBean.DataBean> getTransactionDetailBean() {
        return mTransactionDetailBean;
    }

    public MutableLiveData<BuyReourceBean.DataBean> getBuyReourceBean() {
        return mBuyReourceBean;
    }

    public MutableLiveData<PayBean.DataBean> getPayBean() {
        return mPayBean;
    }

    public MutableLiveData<Boolean> getLowerShelfSuccend() {
        return mLowerShelfSuccend;
    }


}
