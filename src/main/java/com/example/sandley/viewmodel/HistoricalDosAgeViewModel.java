/*
 * Loads the user's usage history for a given date and publishes it twice: once as the whole data
 * object and once as that object's list of entries. A single request drives both LiveData values,
 * and they change only on success; a null body, a failed reply or a network failure goes to the
 * inherited error value instead.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.HistoricalDosageBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricalDosAgeViewModel extends BaseViewModel {

    private MutableLiveData<List<HistoricalDosageBean.DataBean.ListBean>> mHistoricalDosageBean = new MutableLiveData<>();
    private MutableLiveData<HistoricalDosageBean.DataBean> mHistoricalYearBean = new MutableLiveData<>();

    /**
     * Sends the date string unchanged, together with the stored user's code. The dialog is shown
     * before the call and hidden on every reply and every failure.
     */
    public void requestHistoryList(String date) {
        showDialog.setValue(true);
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getHistoryList(UserUtils.getInstance().getUser().data.code, date, new Callback<HistoricalDosageBean>() {
            @Override
            public void onResponse(Call<HistoricalDosageBean> call, Response<HistoricalDosageBean> response) {
                HistoricalDosageBean historicalDosageBean = response.body();
                showDialog.setValue(false);
                if (historicalDosageBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (historicalDosageBean.isOk()) {
                    // The whole object is set before its list. Because setValue notifies observers
                    // at once, an observer of the list already sees the updated object.
                    mHistoricalYearBean.setValue(historicalDosageBean.data);
                    mHistoricalDosageBean.setValue(historicalDosageBean.data.list);
                } else {
                    error.setValue(historicalDosageBean.msg);
                }
            }

            @Override
            public void onFailure(Call<HistoricalDosageBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<List<HistoricalDosageBean.DataBean.ListBean>> getListHistoricalDosageBean() {
        return mHistoricalDosageBean;
    }

    public MutableLiveData<HistoricalDosageBean.DataBean> getHistoricalDosageBean() {
        return mHistoricalYearBean;
    }
}
