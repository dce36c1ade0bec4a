/*
 * Requests the current month's consumption summary once per call and publishes its data object;
 * every reply or failure closes the inherited loading dialog, and failures report a message
 * through the inherited error value.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.MonthCousumptionBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthCousumptionViewModel extends BaseViewModel {
    private MutableLiveData<MonthCousumptionBean.DataBean> mMonthCousumption = new MutableLiveData<>();

    public void requestMonthCousumption() {
        new HomeDatsource().getMonthCousumption(new Callback<MonthCousumptionBean>() {
            @Override
            public void onResponse(Call<MonthCousumptionBean> call, Response<MonthCousumptionBean> response) {
                MonthCousumptionBean bean = response.body();
                // A missing body and a body that is not OK share the error branch; the message
                // comes from the body's msg when there is a body, otherwise from the HTTP status
                // text.
                if (bean != null && bean.isOk()) {
                    showDialog.setValue(false);
                    mMonthCousumption.setValue(bean.data);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<MonthCousumptionBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<MonthCousumptionBean.DataBean> getMonthCousumptionBean() {
        return mMonthCousumption;
    }
}
