/*
 * Fetches EmissiosBean data for the current user through HomeDatsource and publishes its data part
 * on mEmissionsBean. The inherited showDialog and error LiveData carry progress and failure.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.EmissiosBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmissionsViewModel extends BaseViewModel {
    public EmissionsViewModel() {

    }

    private MutableLiveData<EmissiosBean.DataBean> mEmissionsBean = new MutableLiveData<>();

    public void requestEmission() {

        showDialog.setValue(true);
        // The user's code is read from the UserUtils singleton when the request starts, so a user
        // with data must be present by then.
        new HomeDatsource().getEmissions(UserUtils.getInstance().getUser().data.code, new Callback<EmissiosBean>() {
            @Override
            public void onResponse(Call<EmissiosBean> call, Response<EmissiosBean> response) {
                // A non-2xx response yields a null body from Retrofit; it is reported as an error.
                EmissiosBean emissiosBean = response.body();
                showDialog.setValue(false);
                if (emissiosBean == null) {
                    error.setValue(response.message());
                    return;
                }
                // Only an ok body updates mEmissionsBean; a not-ok body sends its msg to error and
                // leaves the last value in place.
                if (emissiosBean.isOk()) {
                    mEmissionsBean.setValue(emissiosBean.data);
                } else {
                    error.setValue(emissiosBean.msg);
                }

            }

            @Override
            public void onFailure(Call<EmissiosBean> call, Throwable t) {
                // Network or conversion failures hide the dialog and pass the throwable's message,
                // which may be null, to error.
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    public MutableLiveData<EmissiosBean.DataBean> getEmissionsBean() {
        return mEmissionsBean;
    }
}
