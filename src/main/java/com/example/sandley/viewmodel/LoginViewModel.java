/*
 * Handles sign-in and password recovery: a login request, restoring a stored login, requesting a
 * reset code, and setting a new password, each published into its own LiveData. After a successful
 * or restored login, the user's meter_type_new selects an asset name that is passed to
 * MyApplication's InstantIntiResource. When a name is selected, that call happens before the
 * result is posted. Server requests go through new LoginDataSource or MyDataSource objects and
 * report through the inherited showDialog and error values.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.MyApplication;
import com.example.sandley.bean.ForgetCodeBean;
import com.example.sandley.bean.UpdatePasswordBean;
import com.example.sandley.datasource.LoginDataSource;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.User;
import com.example.sandley.util.user.UserUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseViewModel {

    private MutableLiveData<User> mUserBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> mSaveLogin = new MutableLiveData<>();
    private MutableLiveData<ForgetCodeBean> mForgetCode = new MutableLiveData<>();
    private MutableLiveData<UpdatePasswordBean> mUpdatePassword = new MutableLiveData<>();

    /**
     * Every path hides the dialog before it posts a result or an error.
     */
    public void requestLogin(String account, String password) {
        showDialog.setValue(true);
        LoginDataSource loginDataSource = new LoginDataSource();
        loginDataSource.login(account, password, new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // HTTP 500 is checked before the body and turned into a fixed message, so the
                // server's own message is never shown for that status.
                if (response.code() == 500) {
                    showDialog.setValue(false);
                    error.setValue("表号不存在");
                    return;
                }
                if (user == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (user.isOk()) {
                    // Meter types 3, 1 and 2 map to electric.apk, water.apk and gas.apk. Any other
                    // value loads nothing, but the login still succeeds.
                    if (user.data.meter_type_new == 3) {
                        MyApplication.getAppInstance().InstantIntiResource("electric.apk");
                    } else if (user.data.meter_type_new == 1) {
                        MyApplication.getAppInstance().InstantIntiResource("water.apk");
                    } else if (user.data.meter_type_new == 2) {
                        MyApplication.getAppInstance().InstantIntiResource("gas.apk");
                    }
                    showDialog.setValue(false);
                    // The user is only posted here, not stored, so persisting it is left to
                    // whatever observes getUser.
                    mUserBean.setValue(user);
                } else {
                    showDialog.setValue(false);
                    error.setValue(user.msg);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Runs synchronously, with no request. If a stored user exists, it selects the same asset by
     * meter type and posts true; otherwise nothing is posted, so an observer of getSaveLogin gets
     * no signal when no one is logged in.
     */
    public void saveLogin() {
        if (UserUtils.getInstance().userIsLogin()) {
            showDialog.setValue(true);
            if (UserUtils.getInstance().getUser().data.meter_type_new == 3) {
                MyApplication.getAppInstance().InstantIntiResource("electric.apk");
            } else if (UserUtils.getInstance().getUser().data.meter_type_new == 1) {
                MyApplication.getAppInstance().InstantIntiResource("water.apk");
            } else if (UserUtils.getInstance().getUser().data.meter_type_new == 2) {
                MyApplication.getAppInstance().InstantIntiResource("gas.apk");
            }
            mSaveLogin.setValue(true);
            // The dialog is hidden within the same call that showed it, so observers see true and
            // then false.
            showDialog.setValue(false);
        }
    }


    /**
     * Sends the given code and phone, and on success posts the whole reply bean rather than only
     * its data.
     */
    public void requestForgetCode(String code, String phone) {
        showDialog.setValue(true);
        MyDataSource myDataSource = new MyDataSource();
        myDataSource.getForgetCode(code, phone, new Callback<ForgetCodeBean>() {
            @Override
            public void onResponse(Call<ForgetCodeBean> call, Response<ForgetCodeBean> response) {
                ForgetCodeBean forgetCodeBean = response.body();
                if (forgetCodeBean == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (forgetCodeBean.isOk()) {
                    showDialog.setValue(false);
                    mForgetCode.setValue(forgetCodeBean);
                } else {
                    showDialog.setValue(false);
                    error.setValue(forgetCodeBean.msg);
                }
            }

            @Override
            public void onFailure(Call<ForgetCodeBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Both passwords are sent exactly as given and are not compared with each other here. On
     * success, the whole reply bean is posted.
     */
    public void requestUpdatePassword(String code, String phone, String password, String rePassword) {
        showDialog.setValue(true);
        MyDataSource myDataSource = new MyDataSource();
        myDataSource.getUpdatePassword(code, phone, password, rePassword, new Callback<UpdatePasswordBean>() {
            @Override
            public void onResponse(Call<UpdatePasswordBean> call, Response<UpdatePasswordBean> response) {
                UpdatePasswordBean bean = response.body();
                if (bean == null) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    showDialog.setValue(false);
                    mUpdatePassword.setValue(bean);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UpdatePasswordBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<User> getUser() {
        return mUserBean;
    }

    public MutableLiveData<Boolean> getSaveLogin() {
        return mSaveLogin;
    }

    public MutableLiveData<ForgetCodeBean> getForgetCode() {
        return mForgetCode;
    }

    public MutableLiveData<UpdatePasswordBean> getUpdatePassword() {
        return mUpdatePassword;
    }
}
