/*
 * Loads the user's bill summary and one bill's detail through MyDataSource, and posts only each
 * reply's data part to its own LiveData. Neither call takes a user id here; the detail is chosen
 * by bill date and invoice alone. Both calls show the dialog before the request and hide it in
 * every callback branch.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.BillBean;
import com.example.sandley.bean.MyBillDetailBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillViewModel extends BaseViewModel {
    private MutableLiveData<BillBean.DataBean> mBillBean=new MutableLiveData<>();

    private MutableLiveData<MyBillDetailBean.DataBean> mBillDetailBean=new MutableLiveData<>();

    /**myBill我的账单信息
     *
     * */
    public void requestMyBill() {
        showDialog.setValue(true);
        MyDataSource myDataSource = new MyDataSource();
        myDataSource.myBill(new Callback<BillBean>() {
            @Override
            public void onResponse(Call<BillBean> call, Response<BillBean> response) {
                BillBean bean = response.body();
                showDialog.setValue(false);
                // An HTTP 500 and a missing body both report the HTTP reason phrase, unlike
                // AddressViewModel, where a 500 posts nothing; only a parsed body reaches the isOk
                // check.
                if (response.code() == 500 || bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    mBillBean.setValue(bean.data);
                } else {
                    // A parsed reply with isOk false carries its own message, which is used
                    // instead of the HTTP one.
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BillBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }

    /**
     * 获取账单详情
     * */
    public void requestBillDetail(String billDate,String invoice){
        showDialog.setValue(true);
        MyDataSource myds=new MyDataSource();
        myds.getBillDetailBean(billDate, invoice, new Callback<MyBillDetailBean>() {
            @Override
            public void onResponse(Call<MyBillDetailBean> call, Response<MyBillDetailBean> response) {
                MyBillDetailBean bean=response.body();
                showDialog.setValue(false);
                // Same check order as requestMyBill: status and body first, then the server's ok
                // flag.
                if (response.code()==500 || bean == null){
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mBillDetailBean.setValue(bean.data);
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MyBillDetailBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }

    /**
     * Observers get the data parts, not the whole replies, so the server message of a successful
     * reply is not exposed.
     */
    public MutableLiveData<BillBean.DataBean> getBillBean() {
        return mBillBean;
    }

    public MutableLiveData<MyBillDetailBean.DataBean> getBillDetailBean() {
        return mBillDetailBean;
    }
}
