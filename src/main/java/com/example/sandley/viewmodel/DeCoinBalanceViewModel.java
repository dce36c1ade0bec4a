/*
 * Loads DeCoin balance data through MyDataSource on each requestDeCoin call and exposes its data
 * part as LiveData. The inherited showDialog and error LiveData report progress and failures.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.DeCoinBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeCoinBalanceViewModel extends BaseViewModel {
    public DeCoinBalanceViewModel() {

    }

    private MutableLiveData<DeCoinBean.DataBean> deCoin = new MutableLiveData<>();

    /**
     * Each call starts a new request. The dialog is hidden before the body is checked, so every
     * response path clears it.
     */
    public void requestDeCoin() {
        showDialog.setValue(true);
        new MyDataSource().deCoin(new Callback<DeCoinBean>() {
            @Override
            public void onResponse(Call<DeCoinBean> call, Response<DeCoinBean> response) {
                // Retrofit gives a null body for non-2xx responses, so that case is reported
                // as an error.
                DeCoinBean deCoinBean = response.body();
                showDialog.setValue(false);
                if (deCoinBean == null) {
                    error.setValue(response.message());
                    return;
                }
                // Only an ok body replaces the value in deCoin; a not-ok body sends its msg to
                // error and keeps the previous value.
                if (deCoinBean.isOk()) {
                    deCoin.setValue(deCoinBean.data);
                } else {
                    error.setValue(deCoinBean.msg);
                }

            }

            @Override
            public void onFailure(Call<DeCoinBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());

            }
        });
    }

    public MutableLiveData<DeCoinBean.DataBean> getDeCoin() {
        return deCoin;
    }
}
