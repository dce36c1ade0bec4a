/*
 * Fetches the balance for one user id and publishes the whole response bean through
 * mMeterBalanceBean, with failures going to the inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.MeterBalanceBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletViewModel extends BaseViewModel {

    private MutableLiveData<MeterBalanceBean> mMeterBalanceBean= new MutableLiveData<>();

    /**
     * No dialog is shown before the call, yet each callback still sets showDialog to false. The
     * outcome falls into three cases: a null body reports the HTTP message, an ok body is
     * published whole, and otherwise the server's msg goes to error.
     */
    public void requestMeterBalance(String userId){
        new MyDataSource().getMeterBalance(userId, new Callback<MeterBalanceBean>() {
            @Override
            public void onResponse(Call<MeterBalanceBean> call, Response<MeterBalanceBean> response) {
                MeterBalanceBean bean = response.body();
                showDialog.setValue(false);
                // Retrofit gives a null body for non-2xx responses, so this branch also covers
                // HTTP errors.
                if (bean == null) {
                    error.setValue(response.message());
                } else if (bean.isOk()){
                    mMeterBalanceBean.setValue(bean);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MeterBalanceBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });

    }

    public MutableLiveData<MeterBalanceBean> getMeterBalanceBean() {
        return mMeterBalanceBean;
    }
}
