/*
 * Fetches the about-page data through ServiceDataSource and exposes only its data part as
 * LiveData, sending each reply or failure through the inherited showDialog and error holders.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.AboutWeBean;
import com.example.sandley.datasource.ServiceDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsViewModel extends BaseViewModel {

    private MutableLiveData<AboutWeBean.DataBean> mAboutBean=new MutableLiveData<>();


    /**
     * Starts one asynchronous request and returns at once; the result arrives later through the
     * getAboutBean LiveData, or as a text message in error.
     */
    public  void requestAboutBean(){
        new ServiceDataSource().aboutWe(new Callback<AboutWeBean>() {
            @Override
            public void onResponse(Call<AboutWeBean> call, Response<AboutWeBean> response) {
                AboutWeBean bean=response.body();
                showDialog.setValue(false);
                if (bean != null && bean.isOk()){
                    mAboutBean.setValue(bean.data);
                }else {
                    // Retrofit leaves body() null for a non-successful HTTP reply, so in that case
                    // the HTTP reason phrase is shown instead of the server's msg.
                    error.setValue(bean == null ? response.message() : bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AboutWeBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }

    public MutableLiveData<AboutWeBean.DataBean> getAboutBean() {
        return mAboutBean;
    }
}
