/*
 * Loads a paged list of exchangeable vouchers and runs the steps that follow picking one: fetching
 * the default address, listing shops for a coupon and type, choosing a type, and confirming goods.
 * Each request method sets the inherited showDialog to true and makes one call through a new data
 * source instance. Its callback then clears showDialog and publishes either to its own LiveData or
 * to the inherited error. Only the exchange list keeps state between calls, in mPage and
 * mExchangeList, and the UI observes every result through the getters at the end.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.DefaultAddressBean;
import com.example.sandley.bean.ExchangeBean;
import com.example.sandley.bean.SelectBusinesBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherViewModel extends BaseViewModel {

    /**
     * Next page number to request. It starts at 1 and advances only after a page is accepted, so a
     * failed or rejected request asks for the same page on the next call.
     */
    private int mPage=1;

    /**
     * Holds every page loaded since the last reset. The same list instance is published after each
     * page, so observers see a growing list rather than only the latest page.
     */
    public List<ExchangeBean.DataBean> mExchangeList=new ArrayList<>();
    private MutableLiveData<List<ExchangeBean.DataBean>> mExchangeBean=new MutableLiveData<>();

    private MutableLiveData<DefaultAddressBean.DataBean> mDefaultAddressBean=new MutableLiveData<>();
    private MutableLiveData<List<SelectBusinesBean.DataBean>> mSelectBusinesBean=new MutableLiveData<>();
    private MutableLiveData<Boolean> mSelectTypoeSuccend=new MutableLiveData<>();
    private MutableLiveData<Boolean> mComfirGoodSuccends=new MutableLiveData<>();

    /**
     * Passing true restarts paging: the page goes back to 1 and the collected items are dropped.
     * Passing false requests the page after the last accepted one. For example, a call with true
     * that returns 10 items leaves 10 items and mPage at 2, and a later call with false asks for
     * page 2 and appends its items to those 10.
     */
    public void exchangeList(String token,boolean loadmore){
        if (loadmore){
            mPage=1;
            mExchangeList.clear();
        }

        showDialog.setValue(true);
        new ShopDataSoure().exchangeList(token, mPage, new Callback<ExchangeBean>() {
            @Override
            public void onResponse(Call<ExchangeBean> call, Response<ExchangeBean> response) {
                // HTTP 500 is handled before the body is read. Other status codes fall through to
                // the null-body check below.
                if (response.code()==500){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }

                ExchangeBean bean = response.body();
                showDialog.setValue(false);
                if (bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    // Items are appended before publishing, and the page counter moves only here,
                    // when the server reports success.
                    mExchangeList.addAll(bean.data);
                    mExchangeBean.setValue(mExchangeList);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ExchangeBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Any non-2xx status is reported through error here, and the body is read only after
     * isSuccessful passes.
     */
    public void userAddress(){
        showDialog.setValue(true);
        new ShopDataSoure().getUserAddress(new Callback<DefaultAddressBean>() {
            @Override
            public void onResponse(Call<DefaultAddressBean> call, Response<DefaultAddressBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }

                DefaultAddressBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()){
                    mDefaultAddressBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<DefaultAddressBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * couponId and type are passed to the data source unchanged. The returned shop list replaces
     * the previous value rather than being appended to it.
     */
    public void exchangeShops(String couponId,int type){
        showDialog.setValue(true);
        new ShopDataSoure().exchangeShops(couponId,type,new Callback<SelectBusinesBean>() {
            @Override
            public void onResponse(Call<SelectBusinesBean> call, Response<SelectBusinesBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }

                SelectBusinesBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()){
                    mSelectBusinesBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<SelectBusinesBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Sends the chosen type, business and referee ids for a coupon. Success publishes only the
     * flag true and keeps no response data, so observers react to the event rather than to a
     * value.
     */
    public void chooseType(String couponId,String typoeId,String businesId,String refreeId){
        showDialog.setValue(true);
        new ShopDataSoure().chooseType(couponId, typoeId, businesId, refreeId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }

                BaseBean bean = response.body();
                showDialog.setValue(false);
                showDialog.setValue(false);
                if (bean.isOk()){
                    mSelectTypoeSuccend.setValue(true);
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

    /**
     * Confirms goods for one exchange record. As with chooseType, success publishes true, and any
     * failure goes to error, leaving mComfirGoodSuccends unchanged.
     */
    public void confirCouponGoods(String exchangeId){
        showDialog.setValue(true);
        new ShopDataSoure().confirCouponGoods(exchangeId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }

                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()){
                    mComfirGoodSuccends.setValue(true);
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

    /**
     * These getters return the MutableLiveData objects themselves, so callers can also set values
     * on them.
     */
    public MutableLiveData<List<ExchangeBean.DataBean>> getExchangeBean() {
        return mExchangeBean;
    }

    public MutableLiveData<DefaultAddressBean.DataBean> getDefaultAddressBean() {
        return mDefaultAddressBean;
    }

    public MutableLiveData<List<SelectBusinesBean.DataBean>> getSelectBusinesBean() {
        return mSelectBusinesBean;
    }

    public MutableLiveData<Boolean> getSelectTypeSuccend() {
        return mSelectTypoeSuccend;
    }

    public MutableLiveData<Boolean> getComfirGoodSuccends() {
        return mComfirGoodSuccends;
    }
}
