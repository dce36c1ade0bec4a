/*
 * Backs the personal centre: it loads the user profile, replaces the avatar in two steps and
 * fetches per-type order counts, each publishing into its own LiveData and reporting failures
 * through the inherited error value. The avatar change first uploads the picked file through
 * AliUploadManager and, once that step reports an id, asks the server to use it. The loading
 * dialog opened at the start stays open across both steps and is closed by whichever step ends the
 * chain.
 */
package com.example.sandley.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.OrderNumBean;
import com.example.sandley.bean.UserInFoBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.upload.AliUploadManager;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyViewModel extends BaseViewModel {

    private MutableLiveData<UserInFoBean> mUserInFo = new MutableLiveData<>();
    private MutableLiveData<String> mHeadPicBean = new MutableLiveData<>();
    private MutableLiveData<OrderNumBean.DataBean> mOrderNumBean = new MutableLiveData<>();

    /**
     * 个人页面
     */
    public void requestUserMine() {
        // On success this publishes the whole reply bean, not just its data, so observers read its
        // fields themselves.
        showDialog.setValue(true);
        new MyDataSource().userMine(new Callback<UserInFoBean>() {
            @Override
            public void onResponse(Call<UserInFoBean> call, Response<UserInFoBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                UserInFoBean bean = response.body();
                if (bean.isOk()) {
                    showDialog.setValue(false);
                    mUserInFo.setValue(bean);
                } else {
                    showDialog.setValue(false);
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UserInFoBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }


    /**
     * 修改头像
     */
    public void uploadUserHeadPicOSS(String path, Activity activity) {
        showDialog.setValue(true);
        // Both listener callbacks are wrapped in runOnUiThread, because LiveData.setValue must be
        // called on the main thread.
        AliUploadManager.uploadImage(activity, new File(path), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String errorMessage) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog.setValue(false);
                        error.setValue(errorMessage);
                    }
                });
            }

            @Override
            public void onGetAuth(final String requestId) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("3434", "chengong");
                        // The id from the upload step is passed on together with the local path;
                        // the dialog is still open and is closed by the server reply.
                        rquestReplaceHeadPic(requestId, path);
                    }
                });
            }
        });
    }

    /**
     * 修改用户头像
     */
    private void rquestReplaceHeadPic(String requestId, String locaPath) {
        new MyDataSource().replaceHeadPic(requestId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean bean = response.body();
                showDialog.setValue(false);
                // The dialog is closed before the status check, so any reply ends the avatar
                // chain's dialog whether or not it succeeded.
                if (!response.isSuccessful()) {
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()) {
                    // On success the local file path, not a remote address, is published as the
                    // new avatar.
                    mHeadPicBean.setValue(locaPath);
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
     * 个人中心订单数量
     */
    public void orderTypeCount() {
        // Unlike the other requests here, this one neither opens nor closes the loading dialog;
        // failures go only to error.
        new ShopDataSoure().orderTypeCount(new Callback<OrderNumBean>() {
            @Override
            public void onResponse(Call<OrderNumBean> call, Response<OrderNumBean> response) {
                if (!response.isSuccessful()) {
                    error.setValue(response.message());
                    return;
                }
                OrderNumBean bean = response.body();
                if (bean.isOk()) {
                    mOrderNumBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<OrderNumBean> call, Throwable t) {
               error.setValue(t.getMessage());

            }
        });
    }

    public MutableLiveData<UserInFoBean> getUserInFo() {
        return mUserInFo;
    }

    public MutableLiveData<String> getHeadPicBean() {
        return mHeadPicBean;
    }

    public MutableLiveData<OrderNumBean.DataBean> getOrderNumBean() {
        return mOrderNumBean;
    }
}
