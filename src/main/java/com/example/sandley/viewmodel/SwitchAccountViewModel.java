/*
 * Lists the account's cards and switches the logged-in user by meter number, both through
 * MyDataSource. requestAccountList posts the card list to getAccountBean. On success, requestLogin
 * stores the returned User as JSON under "user_key" in shared preferences, loads a resource chosen
 * by the meter type and then posts the User to getUser. Errors from either request go to the
 * inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.MyApplication;
import com.example.sandley.bean.AccountListBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.SharedPreferenceUtil;
import com.example.sandley.util.user.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwitchAccountViewModel extends BaseViewModel {

    /**
     * The list is cleared before each response is added, so calling requestAccountList again
     * replaces the cards already shown.
     */
    private List<AccountListBean.DataBean.CardListBean> mListAccountBean = new ArrayList<>();
    /**
     * Receives the same mListAccountBean instance on every update.
     */
    private MutableLiveData<List<AccountListBean.DataBean.CardListBean>> mAccountBean = new MutableLiveData<>();
    private MutableLiveData<User> mUserBean = new MutableLiveData<>();

    public void requestAccountList() {
        new MyDataSource().accountList(new Callback<AccountListBean>() {
            @Override
            public void onResponse(Call<AccountListBean> call, Response<AccountListBean> response) {
                // Only an exact 200 counts as success here; any other code, other 2xx codes
                // included, posts the HTTP message.
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                AccountListBean bean = response.body();
                if (bean.isOk()) {
                    mListAccountBean.clear();
                    mListAccountBean.addAll(bean.data.card_list);
                    mAccountBean.setValue(mListAccountBean);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AccountListBean> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Shows the dialog for the switch call, and every branch below hides it again.
     */
    public void requestLogin(String meterNumber) {
        showDialog.setValue(true);
        new MyDataSource().switchAccount(meterNumber, new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User event = response.body();
                // A 500 is checked before the null body and is reported with a fixed message
                // instead of the HTTP one.
                if (response.code() == 500) {
                    showDialog.setValue(false);
                    error.setValue("表号不存在");
                    return;
                }
                if (event == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (event.isOk()) {
                    // The User is saved before the resource is loaded and before observers are
                    // told, so a screen reacting to getUser finds the new user already stored.
                    SharedPreferenceUtil.saveStringData(MyApplication.getAppInstance(), "user_key", new Gson().toJson(event));
                    // meter_type_new picks the resource: 3 loads electric.apk, 1 loads water.apk
                    // and 2 loads gas.apk. Any other value loads nothing, but the user is still
                    // posted.
                    if (event.data.meter_type_new == 3) {
                        MyApplication.getAppInstance().InstantIntiResource("electric.apk");
                    } else if (event.data.meter_type_new == 1) {
                        MyApplication.getAppInstance().InstantIntiResource("water.apk");
                    } else if (event.data.meter_type_new == 2) {
                        MyApplication.getAppInstance().InstantIntiResource("gas.apk");
                    }
                    showDialog.setValue(false);
                    mUserBean.setValue(event);
                } else {
                    showDialog.setValue(false);
                    error.setValue(event.msg);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<List<AccountListBean.DataBean.CardListBean>> getAccountBean() {
        return mAccountBean;
    }

    public MutableLiveData<User> getUser() {
        return mUserBean;
    }
}
