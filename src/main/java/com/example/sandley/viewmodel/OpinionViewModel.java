/*
 * Uploads up to three local image files one after another, and sends feedback text with up to
 * three picture strings to the server. uploadPic gathers the non-empty paths into mPic and starts
 * uploadOnePic at index 0. Each upload callback appends the returned string to mPicUrl. It then
 * either starts the next index or, once every path has a result, publishes the list through
 * getPicUrl. requestUserAddmes posts the content, reporting success through getUserAddmes and
 * failures through the inherited error LiveData.
 */
package com.example.sandley.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.UserAddmesBean;
import com.example.sandley.datasource.MyDataSource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.upload.AliUploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpinionViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> userAddmes = new MutableLiveData<>();
    /**
     * Results of the uploads in the order they arrived; each upload starts only after the previous
     * one returns a result, so this matches the order of mPic.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private MutableLiveData<List<String>> mPicUrlBean = new MutableLiveData<>();
    /**
     * Non-empty local paths from the latest uploadPic call, kept in the order pic_one, pic_two,
     * pic_three.
     */
    private List<String> mPic=new ArrayList<>();
    /**
     * Index into mPic of the upload in flight; reset to 0 when a run starts.
     */
    private int mPosition=0;
    public void requestUserAddmes(String content,String pic_one,String pic_two,String pic_three){
        showDialog.setValue(true);
        Map<String,String> map=new HashMap<>();
        map.put("content",content);
        // Empty or null picture values are left out, so the request carries only the picture keys
        // that have a value.
        if (!TextUtils.isEmpty(pic_one)){
            map.put("pic_one",pic_one);
        }
        if (!TextUtils.isEmpty(pic_two)){
            map.put("pic_two",pic_two);
        }
        if (!TextUtils.isEmpty(pic_three)){
            map.put("pic_three",pic_three);
        }
        new MyDataSource().userAddmes(map, new Callback<UserAddmesBean>() {
            @Override
            public void onResponse(Call<UserAddmesBean> call, Response<UserAddmesBean> response) {
                UserAddmesBean bean=response.body();
                showDialog.setValue(false);
                if (bean!=null && bean.isOk()){
                    userAddmes.setValue(true);
                }else {
                    // A missing body falls back to the HTTP status message.
                    error.setValue(bean==null?response.message():bean.msg);
                }
            }

            @Override
            public void onFailure(Call<UserAddmesBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }
    public void uploadPic(String pic_one,String pic_two,String pic_three, Activity activity){
        mPic.clear();
        if (!TextUtils.isEmpty(pic_one)){
            mPic.add(pic_one);
        }
        if (!TextUtils.isEmpty(pic_two)){
            mPic.add(pic_two);
        }
        if (!TextUtils.isEmpty(pic_three)){
            mPic.add(pic_three);
        }
        // Example: uploadPic("a", "", "c") leaves mPic = [a, c] and starts the chain at index 0.
        uploadOnePic(0,activity);
    }
    public void uploadOnePic(int position, Activity activity){
        showDialog.setValue(true);
        // Index 0 marks a new run, so results from any earlier run are dropped here.
        if (position==0) {
            mPicUrl.clear();
            mPosition=0;
        }
        AliUploadManager.uploadImage(activity, new File(mPic.get(position)), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String errMessage) {
                // LiveData.setValue must run on the main thread, so results are handed over
                // through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog.setValue(false);
                        error.setValue(errMessage);
                    }
                });
            }

            @Override
            public void onGetAuth(String authBeanData) {
                mPicUrl.add(authBeanData);
                // Example: with mPic = [a, c], the first result makes the size 1 of 2 and starts
                // index 1; the second makes it 2 of 2 and publishes.
                if (mPicUrl.size()==mPic.size()){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The observer receives the mPicUrl object itself, which the next run
                            // starting at index 0 clears.
                            mPicUrlBean.setValue(mPicUrl);
                        }
                    });
                }else {
                    mPosition++;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadOnePic(mPosition,activity);
                        }
                    });
                }
            }
        });
    }

    public MutableLiveData<Boolean> getUserAddmes() {
        return userAddmes;
    }

    public MutableLiveData<List<String>> getPicUrl() {
        return mPicUrlBean;
    }
}
