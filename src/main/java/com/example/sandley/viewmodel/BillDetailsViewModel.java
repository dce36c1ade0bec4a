/*
 * Requests one bill's detail by code, bill date and invoice through HomeDatsource, and posts the
 * whole reply object, not just its data part, to mDosageDetail; any failure goes to the inherited
 * error holder as text.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.DosageDetailBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillDetailsViewModel extends BaseViewModel {
    private MutableLiveData<DosageDetailBean> mDosageDetail=new MutableLiveData<>();

    /**
     * 请求账单详情信息
     * */
    public void requestDosageDetail(String code,String billDate,String invoice) {
            // The dialog is shown before the call and hidden in both callbacks.
            showDialog.setValue(true);
            HomeDatsource hds=new HomeDatsource();
            hds.dosageDetail(code, billDate, invoice, new Callback<DosageDetailBean>() {
                @Override
                public void onResponse(Call<DosageDetailBean> call, Response<DosageDetailBean> response) {
                    DosageDetailBean bean=response.body();
                    showDialog.setValue(false);
                    // Only a non-null reply with isOk true is posted; otherwise the server's msg
                    // is used when a body exists, and the HTTP reason phrase when Retrofit gave no
                    // body.
                    if (bean != null && bean.isOk()){
                        mDosageDetail.setValue(bean);
                    }else {
                        error.setValue(bean != null ? bean.msg : response.message());
                    }
                }

                @Override
                public void onFailure(Call<DosageDetailBean> call, Throwable e) {
                    showDialog.setValue(false);
                    error.setValue(e.getMessage());
                }
            });
    }

    public MutableLiveData<DosageDetailBean> getDosageDetail() {
        return mDosageDetail;
    }
}
