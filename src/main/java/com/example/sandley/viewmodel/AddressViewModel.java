/*
 * Loads, adds, deletes and updates shipping addresses, and fetches region lists level by level;
 * each call goes through a fresh ShopDataSoure whose callback publishes into a LiveData that the
 * screen observes. The address list is paged: mPage and mAddressList persist between calls, so
 * successive requestAddressList calls append pages until a refresh resets them. Every request
 * shows the dialog first and hides it in each callback branch. Failures reach the inherited error
 * holder as text, while a successful add, delete or update only posts true to its own flag.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.AddressListBean;
import com.example.sandley.bean.ProviceBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
* 收货地址的ViewModel
*/
public class AddressViewModel extends BaseViewModel {
    /**
     * Next page number to request; starts at 1 and advances only after a successful page, so a
     * failed call asks for the same page again.
     */
    private int mPage=1;

    /**
     * Accumulates every page loaded so far; this same list instance is posted to mAddressBean each
     * time.
     */
    private List<AddressListBean.DataBean> mAddressList=new ArrayList<>();

    private MutableLiveData<List<AddressListBean.DataBean>> mAddressBean=new MutableLiveData<>();

    /**
     * One holder per region level, filled by requestProvice according to its level argument: 1
     * goes here, 2 to mCityBean, 3 to mCountyBean, 4 to mStreetBean.
     */
    private MutableLiveData<List<ProviceBean.DataBean>> mProviceBean =new MutableLiveData<>();
    private MutableLiveData<List<ProviceBean.DataBean>> mCityBean=new MutableLiveData<>();
    private MutableLiveData<List<ProviceBean.DataBean>> mCountyBean=new MutableLiveData<>();
    private MutableLiveData<List<ProviceBean.DataBean>> mStreetBean=new MutableLiveData<>();

    /**
     * These three flags are only ever set to true, each on a successful server reply to the
     * matching call.
     */
    private MutableLiveData<Boolean> mAddAddressSuccend=new MutableLiveData<>();

    private MutableLiveData<Boolean> mDeleteAddressSuccend=new MutableLiveData<>();

    private MutableLiveData<Boolean> mUpdateAddress=new MutableLiveData<Boolean>();

    /*
    * 网络访问addressList//获取收货地址列表
    */
    public void requestAddressList(boolean refresh) {
        // A refresh restarts at page 1 and drops earlier rows before the request, so the next post
        // holds only fresh data; without refresh the new page is appended.
        if(refresh){
            mPage=1;
            mAddressList.clear();
        }
        showDialog.setValue(true);
        ShopDataSoure shopDataSoure = new ShopDataSoure();
        shopDataSoure.addressList(mPage, new Callback<AddressListBean>() {
            @Override
            public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
                // An HTTP 500 reply only hides the dialog; nothing is posted to error or to the
                // list.
                if (response.code()==500){
                    showDialog.setValue(false);
                    return;
                }

                AddressListBean bean = response.body();
                showDialog.setValue(false);
                // Retrofit gives a null body for non-2xx replies other than 500, so the HTTP
                // reason phrase is reported.
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if ( bean.isOk()) {
                    // Example: page 1 returns 10 rows, the list holds 10 and mPage becomes 2; the
                    // next non-refresh call requests page 2 and the list grows by that page's
                    // rows.
                    mAddressList.addAll(bean.data);
                    mAddressBean.setValue(mAddressList);
                    mPage++;

                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AddressListBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }

    /*
     *获取省市区街道
     * @param parseInt 上级地区ID
     * @param level 1省 2市 3区县 4街道
     */
    public void requestProvice(String parseInt,int level) {
        // The parent id is passed to the data source unchanged; level is not sent, it only chooses
        // which LiveData receives the reply.
        showDialog.setValue(true);
        ShopDataSoure shopDataSoure = new ShopDataSoure();
        shopDataSoure.prviceCity(parseInt, new Callback<ProviceBean>() {
            @Override
            public void onResponse(Call<ProviceBean> call, Response<ProviceBean> response) {
                if (response.code()==500){
                    showDialog.setValue(false);
                    return;
                }
                ProviceBean bean = response.body();
                showDialog.setValue(false);
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if ( bean.isOk()) {
                    // A level outside 1 to 4 still hides the dialog, but the successful data is
                    // not posted anywhere.
                    if (level==1){
                        mProviceBean.setValue(bean.data);
                    }else if (level==2){
                        mCityBean.setValue(bean.data);
                    }else if (level==3){
                        mCountyBean.setValue(bean.data);
                    }else if (level==4){
                        mStreetBean.setValue(bean.data);
                    }
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ProviceBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }

    /**addAddress 添加收货地址
     * */
    public void addAddress(String linkname,String mobile,String addressProvincesCode,
                           String addressCitysCode,String addressAreachildCode,String addressAreaCode,
                           String addressDetail,String isDefault){
        // All arguments are forwarded unchanged and in the same order; nothing is validated here,
        // so empty codes reach the server as given.
        showDialog.setValue(true);
        ShopDataSoure shopDataSoure = new ShopDataSoure();
        shopDataSoure.addAddress(linkname, mobile, addressProvincesCode, addressCitysCode, addressAreachildCode, addressAreaCode,
                addressDetail, isDefault,new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        if (response.code()==500){
                            showDialog.setValue(false);
                            return;
                        }
                        BaseBean bean = response.body();
                        showDialog.setValue(false);
                        if (bean == null) {
                            error.setValue(response.message());
                            return;
                        }
                        if ( bean.isOk()) {
                            mAddAddressSuccend.setValue(true);
                        } else {
                            error.setValue(bean.msg);
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable e) {
                        showDialog.setValue(false);
                        error.setValue(e.getMessage());
                    }
                } );
    }

    /**删除收货地址
     * */
    public void deleteAddress(String id) {
        // On success only mDeleteAddressSuccend is set; the stored address list is not changed
        // here, and reloading it is left to a requestAddressList call.
        showDialog.setValue(true);
        ShopDataSoure shodes=new ShopDataSoure();
     shodes.deleteAddress(id, new Callback<BaseBean>() {
         @Override
         public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
             if (response.code()==500){
                 showDialog.setValue(false);
                 return;
             }
             BaseBean bean = response.body();
             showDialog.setValue(false);
             if (bean == null) {
                 error.setValue(response.message());
                 return;
             }
             if ( bean.isOk()) {
                 mDeleteAddressSuccend.setValue(true);
             } else {
                 error.setValue(bean.msg);
             }
         }

         @Override
         public void onFailure(Call<BaseBean> call, Throwable e) {
             showDialog.setValue(false);
             error.setValue(e.getMessage());

         }
     } );
    }
    /**
     * 修改收货地址
     *@param id 地址id
     * */
    public void updateAddress(String id,String linkname,String mobile,String addressProvincesCode,
                             String addressCitysCode,String addressAreachildCode,String addressAreaCode,
                             String addressDetail,String isDefault) {
        // Same flow as addAddress with the address id in front; success posts true to
        // mUpdateAddress.
        showDialog.setValue(true);
        ShopDataSoure shodes=new ShopDataSoure();
        shodes.updateAddress(id,linkname, mobile, addressProvincesCode, addressCitysCode, addressAreachildCode,
                addressAreaCode, addressDetail, isDefault,new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.code()==500){
                    showDialog.setValue(false);
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if ( bean.isOk()) {
                    mUpdateAddress.setValue(true);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());

            }
        } );
    }


    /**
     * The getters return the mutable holders themselves, so observers could also set values on
     * them.
     */
    public MutableLiveData<List<ProviceBean.DataBean>> getProviceBean() {
        return mProviceBean;
    }
    public MutableLiveData<List<ProviceBean.DataBean>> getCityBean() {
        return mCityBean;
    }

    public MutableLiveData<List<ProviceBean.DataBean>> getCountyBean() {
        return mCountyBean;
    }

    public MutableLiveData<List<ProviceBean.DataBean>> getStreetBean() {
        return mStreetBean;
    }

    public MutableLiveData<Boolean> getAddAddressSuccend() {
        return mAddAddressSuccend;
    }

    public MutableLiveData<List<AddressListBean.DataBean>> getAddressBean() {
        return mAddressBean;
    }

    public MutableLiveData<Boolean> getUpdateAddress() {
        return mUpdateAddress;
    }

    public MutableLiveData<Boolean> getDeleteAddressSuccend() {
        return mDeleteAddressSuccend;
    }
}
