/*
 * Requests a code for a mobile number and changes the password using a code, each through
 * MyDataSource, showing the loading dialog while a request runs. A successful reply bean goes to
 * its own LiveData. A missing body, a non-ok reply or a failed call hides the dialog and puts a
 * message on the inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.UpdatePasswordBean;
import com.example.sandley.bean.UpdatePhoneCodeBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordViewModel extends BaseViewModel {
    private MutableLiveData<UpdatePhoneCodeBean> mUpdatePhone = new MutableLiveData<>();
    private MutableLiveData<UpdatePasswordBean> mUpdatePassword = new MutableLiveData<>();


    /**
     * Handled the same way as in UpdateMobileViewModel: the body is checked for null before
     * isOk(), and the HTTP status message is used when there is no body.
     */
    public void requestUpdatePhoneCode(String mobile){
        showDialog.setValue(true);
        new MyDataSource().updatePhoneCode(mobile, new Callback<UpdatePhoneCodeBean>() {
            @Override
            public void onResponse(Call<UpdatePhoneCodeBean> call, Response<UpdatePhoneCodeBean> response) {
                UpdatePhoneCodeBean bean = response.body();
                if(bean != null && bean.isOk()){
                    showDialog.setValue(false);
                    mUpdatePhone.setValue(bean);
                }else {
                    showDialog.setValue(false);
                    error.setValue(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<UpdatePhoneCodeBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Sends the new password and the code. On success the whole reply bean reaches mUpdatePassword
     * observers.
     */
    public void requestUpdatePassword(String password,String code){
        showDialog.setValue(true);
        new MyDataSource().updatePassword(password, code,new Callback<UpdatePasswordBean>() {
            @Override
            public void onResponse(Call<UpdatePasswordBean> call, Response<UpdatePasswordBean> response) {
                // A reply with no body is reported as an error, since body() may be null.
                UpdatePasswordBean bean = response.body();
                if(bean == null){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                // Every branch sets showDialog to false before posting, so observers of the result
                // see the dialog flag already cleared.
                if(bean.isOk()){
                    showDialog.setValue(false);
                    mUpdatePassword.setValue(bean);

                }else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            // The reported text is the throwable's message, which may be null.
            @Override
            public void onFailure(Call<UpdatePasswordBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    public MutableLiveData<UpdatePhoneCodeBean> getUpdatePhone(){
        return mUpdatePhone;
    }

    public MutableLiveData<UpdatePasswordBean> getUpdatePassword(){
        return mUpdatePassword;
    }
}
