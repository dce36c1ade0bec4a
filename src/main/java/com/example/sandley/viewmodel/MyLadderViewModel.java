/*
 * Loads the ladder screen data in one request. The log entries from the reply are copied into a
 * held list published by mMyLoadderBean, and the second list from the same reply is published
 * as-is by mListLodderBean. The loading dialog is opened before the request and closed on every
 * reply or failure.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.MyLoadderBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLadderViewModel extends BaseViewModel {
    private List<MyLoadderBean.DataBean.LogListBean> mListMyLoadder = new ArrayList<>();
    private MutableLiveData<List<MyLoadderBean.DataBean.LogListBean>> mMyLoadderBean = new MutableLiveData<>();
    private MutableLiveData<List<MyLoadderBean.DataBean.ListBean>> mListLodderBean = new MutableLiveData<>();

    public void requestMhyLoadder() {
        // Emptied before each request, so after a successful reply the published list holds only
        // that reply's log entries instead of growing across calls.
        mListMyLoadder.clear();
        showDialog.setValue(true);
        new HomeDatsource().myLadder(new Callback<MyLoadderBean>() {
            @Override
            public void onResponse(Call<MyLoadderBean> call, Response<MyLoadderBean> response) {
                MyLoadderBean bean = response.body();
                showDialog.setValue(false);
                // A 500 or a missing body is reported with the HTTP status message and stops here,
                // before the body is read as a result.
                if (response.code() == 500 || bean == null) {
                    error.setValue(response.message());
                    return;
                }
                // isOk decides between publishing both lists and reporting the server's msg; a
                // body that is not OK publishes nothing.
                if (bean.isOk()) {
                    mListMyLoadder.addAll(bean.data.log_list);
                    mMyLoadderBean.setValue(mListMyLoadder);
                    mListLodderBean.setValue(bean.data.list);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MyLoadderBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<List<MyLoadderBean.DataBean.LogListBean>> getMyLoadderBean() {
        return mMyLoadderBean;
    }

    public MutableLiveData<List<MyLoadderBean.DataBean.ListBean>> getListLodderBean() {
        return mListLodderBean;
    }
}
