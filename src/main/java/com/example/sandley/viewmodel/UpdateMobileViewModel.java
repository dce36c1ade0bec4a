/*
 * Runs three phone-number requests through MyDataSource. Each shows the loading dialog, then
 * either posts the whole reply bean to its own LiveData on success or puts a message on the
 * inherited error LiveData. The three requests share no state besides showDialog and error, so the
 * code imposes no order between them; any sequencing is left to the caller.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.PhoneOneBean;
import com.example.sandley.bean.PhoneTwoBean;
import com.example.sandley.bean.UpdatePhoneCodeBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateMobileViewModel extends BaseViewModel {
    private MutableLiveData<PhoneOneBean> mPhoneOne = new MutableLiveData<>();
    private MutableLiveData<PhoneTwoBean> mPhoneTwo = new MutableLiveData<>();
    private MutableLiveData<UpdatePhoneCodeBean> mUpdatePhone = new MutableLiveData<>();
    /**
     * Sends the mobile number alone. The posted value is the full reply bean, not just its data.
     */
    public void requestPhoneOne(String mobile){
        showDialog.setValue(true);
        new MyDataSource().phoneOne(mobile,new Callback<PhoneOneBean>() {
            @Override
            public void onResponse(Call<PhoneOneBean> call, Response<PhoneOneBean> response) {
                // response.body() is checked for null before isOk() is called.
                PhoneOneBean bean = response.body();
                // Both branches set showDialog to false, so the dialog closes whatever the reply
                // holds.
                if(bean != null && bean.isOk()){
                    showDialog.setValue(false);
                    mPhoneOne.setValue(bean);
                }else {
                    showDialog.setValue(false);
                    // Uses the server's msg when a body was parsed, and otherwise the HTTP status
                    // message from the response.
                    error.setValue(bean != null ? bean.msg : response.message());
                }
            }

            // Transport or parsing failures report the throwable's message.
            @Override
            public void onFailure(Call<PhoneOneBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Sends the mobile number together with a code and posts the reply to mPhoneTwo.
     */
    public void requestPhoneTwo(String mobile,String code){
        showDialog.setValue(true);
        new MyDataSource().phoneTwo(mobile, code,new Callback<PhoneTwoBean>() {
            @Override
            public void onResponse(Call<PhoneTwoBean> call, Response<PhoneTwoBean> response) {
                PhoneTwoBean bean = response.body();
                if(bean != null && bean.isOk()){
                    showDialog.setValue(false);
                    mPhoneTwo.setValue(bean);
                }else {
                    showDialog.setValue(false);
                    error.setValue(bean != null ? bean.msg : response.message());
                }
            }

            @Override
            public void onFailure(Call<PhoneTwoBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Asks for a code for the given mobile number, with the same handling as the other two
     * requests; the result goes to mUpdatePhone.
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

    public MutableLiveData<PhoneOneBean> getPhoneOne(){
        return mPhoneOne;
    }

    public MutableLiveData<PhoneTwoBean> getPhoneTwo(){
        return mPhoneTwo;
    }

    public MutableLiveData<UpdatePhoneCodeBean> getUpdatePhone(){
        return mUpdatePhone;
    }

}
