/*
 * Creates an order for the current user from good ids and a time value, then separately fetches
 * payment data for a purchase code and an order code, both through HomeDatsource. Results are
 * posted to mGenerateOrderBean and mPayBean, and failures go to the inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.GenerateOrderBean;
import com.example.sandley.bean.PayBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirOrderViewModel extends BaseViewModel {
    public ConfirOrderViewModel() {

    }

    private MutableLiveData<GenerateOrderBean.DataBean> mGenerateOrderBean = new MutableLiveData<>();

    private MutableLiveData<PayBean.DataBean> mPayBean = new MutableLiveData<>();

    public void requestGenerateOrder(String good_ids, String itime) {

        showDialog.setValue(true);
        // The user code is read from the UserUtils singleton at call time, so a user with its data
        // set must already be present when this runs.
        new HomeDatsource().generateOrder(

                UserUtils.getInstance().getUser().data.code,
                good_ids, itime, new Callback<GenerateOrderBean>() {
                    @Override
                    public void onResponse(Call<GenerateOrderBean> call, Response<GenerateOrderBean> response) {
                        GenerateOrderBean generateOrderBean = response.body();
                        // Retrofit returns a null body for non-2xx statuses; that case reports the
                        // HTTP reason phrase from response.message().
                        if (generateOrderBean == null) {
                            showDialog.setValue(false);
                            error.setValue(response.message());
                            return;
                        }
                        // On success the dialog is not hidden here; requestPayBean's callback
                        // hides it, so a caller that chains the two requests keeps one dialog up
                        // across both.
                        if (generateOrderBean.isOk()) {

                            mGenerateOrderBean.setValue(generateOrderBean.data);
                        } else {
                            showDialog.setValue(false);
                            error.setValue(generateOrderBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenerateOrderBean> call, Throwable t) {
                        showDialog.setValue(false);
                        error.setValue(t.getMessage());
                    }
                });

    }

    /**
     * Does not raise showDialog; its callbacks hide it on every path, whether the body is null,
     * not ok or ok.
     */
    public void requestPayBean(String purchase_code, String order_code) {

        new HomeDatsource().getPayMessage(purchase_code, order_code, new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {

                PayBean payBean = response.body();
                showDialog.setValue(false);
                if (payBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (payBean.isOk()) {

                    mPayBean.setValue(payBean.data);

                } else {
                    error.setValue(payBean.msg);

                }

            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    public MutableLiveData<GenerateOrderBean.DataBean> getGenerateOrderBean() {
        return mGenerateOrderBean;
    }

    public MutableLiveData<PayBean.DataBean> getPayBean() {
        return mPayBean;
    }
}
