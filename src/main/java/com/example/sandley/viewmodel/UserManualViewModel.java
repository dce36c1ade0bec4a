/*
 * Pages through the user manual list and loads a single manual entry by id through
 * ServiceDataSource. List pages build up in mListUserManual, with mPage as the page counter shared
 * across calls, and a refresh resets both. Each reply sets the inherited showDialog to false and
 * sends failures to the inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.UserManualBean;
import com.example.sandley.bean.UserManualDetailBean;
import com.example.sandley.datasource.ServiceDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserManualViewModel extends BaseViewModel {
    /**
     * Page that the next non-refresh call asks for. It advances only after a successful page, so a
     * failed page is retried on the next call.
     */
    private int mPage = 1;
    private MutableLiveData<List<UserManualBean.DataBean>> mUserManualBean = new MutableLiveData<>();
    private List<UserManualBean.DataBean> mListUserManual = new ArrayList<>();
    private MutableLiveData<UserManualDetailBean.DataBean> mUserManualDetailBean = new MutableLiveData<>();

    /**
     * With refresh true it starts over at page 1, clears the list and shows the dialog; otherwise
     * it requests mPage and appends. A null refresh throws when it is unboxed.
     */
    public void requestUserManual(Boolean refresh){
        if(refresh)
        {
            mPage=1;
            mListUserManual.clear();
            showDialog.setValue(true);
        }
        new ServiceDataSource().userManual(mPage, new Callback<UserManualBean>() {
            @Override
            public void onResponse(Call<UserManualBean> call, Response<UserManualBean> response) {
                UserManualBean bean = response.body();
                showDialog.setValue(false);
                if(bean == null){
                    error.setValue(response.message());
                    return;
                }
                if(bean.isOk()){
                    // The same list instance is posted each time. After a refresh and one more
                    // load it holds pages 1 and 2, and mPage is 3.
                    mListUserManual.addAll(bean.data);
                    mUserManualBean.setValue(mListUserManual);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UserManualBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Fetches one manual entry by id. The result does not touch the paged list or mPage.
     */
    public void requestUserManualDetail(String id){
        new ServiceDataSource().userManualDetail(id, new Callback<UserManualDetailBean>() {
            @Override
            public void onResponse(Call<UserManualDetailBean> call, Response<UserManualDetailBean> response) {
                UserManualDetailBean bean = response.body();
                // Cleared on every reply, whether or not the body parsed.
                showDialog.setValue(false);
                if(bean == null){
                    error.setValue(response.message());
                    return;
                }
                if(bean.isOk()){
                    mUserManualDetailBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UserManualDetailBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    public MutableLiveData<List<UserManualBean.DataBean>> getUserManual(){
        return mUserManualBean;
    }

    public MutableLiveData<UserManualDetailBean.DataBean> getUserManualDetailBean(){
        return mUserManualDetailBean;
    }
}
