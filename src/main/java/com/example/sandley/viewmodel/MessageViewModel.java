/*
 * Fetches one page of messages of a given type per call and appends it to a list kept across
 * calls, publishing the whole list through mMessageBean. A refresh resets paging, empties the list
 * and bumps a request counter. Each callback compares the counter it captured with the current one
 * and drops replies from an earlier refresh, so a late page cannot leak into the new list.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.MessageBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageViewModel extends BaseViewModel {
    private MutableLiveData<List<MessageBean.DataBean>> mMessageBean = new MutableLiveData<>();
    private List<MessageBean.DataBean> mListMessageBean = new ArrayList<>();
    private int mPage = 1;
    private int mRequestId;

    public void requestMessage(String type, Boolean refresh) {
        if (refresh) {
            mRequestId++;
            mPage = 1;
            mListMessageBean.clear();
        }
        // Captured so both callbacks can tell whether a newer refresh started while this request
        // was in flight.
        final int requestId = mRequestId;
        new MyDataSource().getMessage(type, mPage, new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                if (requestId != mRequestId) {
                    return;
                }
                MessageBean bean = response.body();
                showDialog.setValue(false);
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    mListMessageBean.addAll(bean.data);
                    mMessageBean.setValue(mListMessageBean);
                    // Advanced only on success, so the next call asks for the same page again
                    // after a failure; once page 1 loads, the next call asks for page 2.
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                if (requestId != mRequestId) {
                    return;
                }
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<List<MessageBean.DataBean>> getMessageBean() {
        return mMessageBean;
    }
}
