/*
 * Fetches the user's sign data and the sign message through MyDataSource, showing the shared
 * loading dialog during each call. Both requests take the same path: a null body reports the HTTP
 * message, a body whose isOk is false reports its msg, and an OK body is posted whole to its own
 * LiveData. Every outcome hides the dialog before it posts.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.SignMessageBean;
import com.example.sandley.bean.UserSignBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInViewModel extends BaseViewModel {

    private MutableLiveData<UserSignBean> userSign = new MutableLiveData<>();
    private MutableLiveData<SignMessageBean> signMessage = new MutableLiveData<>();

    public void requestUserSign() {
        showDialog.setValue(true);
        new MyDataSource().userSign(new Callback<UserSignBean>() {
            @Override
            public void onResponse(Call<UserSignBean> call, Response<UserSignBean> response) {
                // A non-2xx response gives a null body, which is reported as an error.
                UserSignBean bean = response.body();
                if (bean == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    showDialog.setValue(false);
                    userSign.setValue(bean);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UserSignBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public void requestSignMessage() {
        showDialog.setValue(true);
        new MyDataSource().signMessage(new Callback<SignMessageBean>() {
            @Override
            public void onResponse(Call<SignMessageBean> call, Response<SignMessageBean> response) {
                // Uses the same null-body, isOk and error handling as requestUserSign.
                SignMessageBean bean = response.body();
                if (bean == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    showDialog.setValue(false);
                    signMessage.setValue(bean);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<SignMessageBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Returns the same instance that requestUserSign posts to, so observers attached here get
     * every later result.
     */
    public MutableLiveData<UserSignBean> userSign() {
        return userSign;
    }

    /**
     * Returns the same instance that requestSignMessage posts to.
     */
    public MutableLiveData<SignMessageBean> signMessage() {
        return signMessage;
    }
}
