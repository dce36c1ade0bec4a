/*
 * Drives a form for publishing a family shop. It uploads pictures, submits the shop, loads the
 * category list and loads one enterprise detail, each through a fresh ShopDataSoure call with a
 * Retrofit callback. Results go into separate LiveData fields that the screen reads through the
 * getters. Every failure is posted to the inherited error field, and the inherited showDialog flag
 * brackets most requests. No state is kept between calls except the LiveData values.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.bean.UploadPicBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseFamilyGoodsViewModel extends BaseViewModel {

    /**
     * Receives the string list from a successful upload; each upload replaces the previous value
     * instead of adding to it.
     */
    private MutableLiveData<List<String>> mUploadPicBean = new MutableLiveData<>();
    /**
     * Set to true only when the server accepts a release; nothing here ever sets it to false, so
     * observers only see success events.
     */
    private MutableLiveData<Boolean> mReleaseFamilyShopSuccend = new MutableLiveData<>();
    /**
     * The album list taken out of the enterprise detail, so a gallery can observe it without the
     * whole bean.
     */
    private MutableLiveData<List<String>> mShopDetailAblum = new MutableLiveData<>();
    private MutableLiveData<ShopEnterPriseDetailBean> mShopEnterDetailBean = new MutableLiveData<>();
    private MutableLiveData<List<ShopCategoryBean.DataBean>> mShopCategoryBean = new MutableLiveData<>();
    /**
     * Shows the dialog, then sends the parts with their count as a string; three parts send "3".
     * Success needs both a 2xx status and a body code of 200, and then the body's data list is
     * posted; otherwise the body's msg goes to error.
     */
    public void uploadPic(List<MultipartBody.Part> files) {
        showDialog.setValue(true);
        new ShopDataSoure().uploadPic(String.valueOf(files.size()), files, new Callback<UploadPicBean>() {
            @Override
            public void onResponse(Call<UploadPicBean> call, Response<UploadPicBean> response) {
                showDialog.setValue(false);
                // Any status outside 2xx is reported here before the body is read.
                if (!response.isSuccessful()){
                    error.setValue(response.message());
                    return;
                }
                UploadPicBean bean = response.body();
                // Unlike the other requests here, success is judged from the raw code field rather
                // than isOk().
                if (bean.code == 200){
                    mUploadPicBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }

            }

            @Override
            public void onFailure(Call<UploadPicBean> call, Throwable t) {
                // The dialog is hidden here as well, so every outcome of the upload clears it.
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Submits the shop fields exactly as given; image values arrive as plain strings. Only an
     * exact 200 status continues, so any other code, even another 2xx, posts the status message.
     * The dialog is hidden on every path but is not shown here.
     */
    public void releaseFamilyShop(String shopName, String contacPerson, String contactNumber, String businessLicense, String shopImg,
                                  String classificationId, String homeImg, String detailImgs){
        new ShopDataSoure().releaseFamilyShop(shopName, contacPerson, contactNumber, businessLicense, shopImg, classificationId, homeImg, detailImgs, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.code() != 200){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                // The body is read only after the status check, and isOk() then decides between
                // the success flag and the server msg.
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()){
                    mReleaseFamilyShopSuccend.setValue(true);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    /**
     * Loads the category list without touching the dialog. A success replaces the list with the
     * body's data, while a non-2xx status or a failed isOk() posts a message instead.
     */
    public void requestCategory(){
        new ShopDataSoure().shopCategory(new Callback<ShopCategoryBean>() {
            @Override
            public void onResponse(Call<ShopCategoryBean> call, Response<ShopCategoryBean> response) {
                if (!response.isSuccessful()){
                    error.setValue(response.message());
                    return;
                }
                ShopCategoryBean bean = response.body();
                if (bean.isOk()){
                    mShopCategoryBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }
            @Override
            public void onFailure(Call<ShopCategoryBean> call, Throwable t) {
                // The dialog is not involved, so only the message is posted.
                error.setValue(t.getMessage());
            }
        });

    }
    /**
     * Fetches one enterprise by id. On success it posts the whole bean and then its album list, so
     * observers of either LiveData get data from the same response.
     */
    public void requestShopEnterpriseDetail(String id){
        showDialog.setValue(true);
        new ShopDataSoure().shopEnterPriseDetail(id, new Callback<ShopEnterPriseDetailBean>() {
            @Override
            public void onResponse(Call<ShopEnterPriseDetailBean> call, Response<ShopEnterPriseDetailBean> response) {
                // A status outside 2xx hides the dialog and posts the transport message.
                if (!response.isSuccessful()){
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                ShopEnterPriseDetailBean bean = response.body();
                // The dialog is hidden before the isOk() branch, so a rejected body still clears
                // it.
                showDialog.setValue(false);
                if (bean.isOk()){
                    mShopEnterDetailBean.setValue(bean);
                    mShopDetailAblum.setValue(bean.data.album);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopEnterPriseDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }



    /**
     * The getters return the mutable holders themselves, so callers can both observe them and set
     * values on them.
     */
    public MutableLiveData<List<String>> getUploadPicBean() {
        return mUploadPicBean;
    }

    public MutableLiveData<Boolean> getReleaseFamilyShopSuccend() {
        return mReleaseFamilyShopSuccend;
    }

    public MutableLiveData<List<String>> getShopDetailAblum() {
        return mShopDetailAblum;
    }

    public MutableLiveData<ShopEnterPriseDetailBean> getShopEnterDetailBean() {
        return mShopEnterDetailBean;
    }

    public MutableLiveData<List<ShopCategoryBean.DataBean>> getShopCategoryBean() {
        return mShopCategoryBean;
    }



}
