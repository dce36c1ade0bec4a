/*
 * Requests the charging standard through HomeDatsource. When the result is ok, only its data part
 * is published to mChargingStandBean. Otherwise the bean's message, or the HTTP status message, is
 * reported through error.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.ChargingStandardBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChargingStandardViewModel extends BaseViewModel {

    private MutableLiveData<ChargingStandardBean.DataBean> mChargingStandBean = new MutableLiveData<>();

    public void requestChargingStandard() {
        new HomeDatsource().getChargingStandard(new Callback<ChargingStandardBean>() {
            @Override
            public void onResponse(Call<ChargingStandardBean> call, Response<ChargingStandardBean> response) {
                // Any HTTP error with an empty body leaves bean null; the status message is
                // reported instead.
                ChargingStandardBean bean = response.body();
                // Lowered on every response, whether it succeeded or not.
                showDialog.setValue(false);

                // Only an ok bean reaches mChargingStandBean, so a failure leaves the previous
                // value in place.
                if (bean != null && bean.isOk()) {
                    mChargingStandBean.setValue(bean.data);
                } else {
                    error.setValue(bean == null ? response.message() : bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ChargingStandardBean> call, Throwable t) {
                showDialog.setValue(false);
                // A network or parsing failure reports the throwable's message.
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<ChargingStandardBean.DataBean> getChargingStandBean() {
        return mChargingStandBean;
    }

}
