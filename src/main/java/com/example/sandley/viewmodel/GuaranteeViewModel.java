/*
 * Backs the repair-request screens. It pages through the user's repair list, submits a new
 * request, loads the detail of one request, and uploads up to three local images one after another
 * before publishing their URLs. Each network call goes through a new HomeDatsource. Results land
 * in the LiveData fields read through the getters, while progress and failures go to the inherited
 * showDialog and error values. uploadPic publishes URLs through getPicUrl, but
 * requestUploadGuarantee takes its picture strings as arguments and does not read them itself.
 */
package com.example.sandley.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.GuaranteeBean;
import com.example.sandley.bean.GuaranteeDetailBean;
import com.example.sandley.bean.TableMessageBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.upload.AliUploadManager;
import com.example.sandley.util.user.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuaranteeViewModel extends BaseViewModel {

    /**
     * Set to the same mListGuaranteeBean instance after every page, so observers receive the whole
     * list loaded so far, not just the newest page.
     */
    private MutableLiveData<List<GuaranteeBean.DataBean>> mGuaranteeBean = new MutableLiveData<>();
    private List<GuaranteeBean.DataBean> mListGuaranteeBean = new ArrayList<>();
    private MutableLiveData<Boolean> mUploadSuccend = new MutableLiveData<>();
    private MutableLiveData<GuaranteeDetailBean.DataBean> mGuaranteeDetailBean = new MutableLiveData<>();
    /**
     * Next page to ask for. It starts at 1, a refresh resets it, and it is incremented only after
     * a successful page.
     */
    private int mPage = 1;
    /**
     * Local file paths waiting for upload, holding only the non-empty ones in argument order.
     */
    private List<String> mPic = new ArrayList<>();
    /**
     * URLs returned so far, in upload order. Its size is compared with mPic to tell when every
     * file is done.
     */
    private List<String> mPicUrl = new ArrayList<>();
    private MutableLiveData<List<String>> mPicUrlBean = new MutableLiveData<>();
    /**
     * Index into mPic of the file currently uploading. onGetAuth advances it before starting the
     * next upload.
     */
    private int mPosition = 0;

    /**
     * With isRefresh true, it starts over at page 1 with an empty list and shows the dialog; with
     * false, it asks for mPage and appends. For example, a refresh that returns 10 items leaves
     * mPage at 2, and the next non-refresh call asks for page 2 and publishes all 20 items.
     */
    public void requestGuarantee(boolean isRefresh) {
        if (isRefresh) {
            showDialog.setValue(true);
            mPage = 1;
            mListGuaranteeBean.clear();
        }
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getGuarantee(UserUtils.getInstance().getUser().data.code, mPage, new Callback<GuaranteeBean>() {
            @Override
            public void onResponse(Call<GuaranteeBean> call, Response<GuaranteeBean> response) {
                GuaranteeBean guaranteeBean = response.body();
                showDialog.setValue(false);
                // A null body reports the HTTP message and leaves mPage unchanged, so the next
                // call asks for the same page again.
                if (guaranteeBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (guaranteeBean.isOk()) {
                    mListGuaranteeBean.addAll(guaranteeBean.data);
                    mGuaranteeBean.setValue(mListGuaranteeBean);
                    mPage++;
                } else {
                    error.setValue(guaranteeBean.msg);
                }
            }

            @Override
            public void onFailure(Call<GuaranteeBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    //上传保修
    public void requestUploadGuarantee(String contact, String phone, String content, String picOne, String picTwo, String picThree) {
        // Each picture key is added only when its value is non-empty, so an absent picture sends
        // no key at all rather than an empty value. The user's code comes from the stored user,
        // not from the arguments.
        showDialog.setValue(true);
        Map<String, String> map = new HashMap<>();
        map.put("contact", contact);
        map.put("phone", phone);
        map.put("code", UserUtils.getInstance().getUser().data.code);
        map.put("warning_content", content);
        if (!TextUtils.isEmpty(picOne)) {
            map.put("pic_one", picOne);
        }
        if (!TextUtils.isEmpty(picTwo)) {
            map.put("pic_two", picTwo);
        }
        if (!TextUtils.isEmpty(picThree)) {
            map.put("pic_three", picThree);
        }
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.updateGuarantee(map, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                BaseBean guaranteeBean = response.body();
                showDialog.setValue(false);
                if (guaranteeBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (guaranteeBean.isOk()) {
                    // Success is posted as a plain true; nothing here reloads or changes the
                    // repair list.
                    mUploadSuccend.setValue(true);
                } else {
                    error.setValue(guaranteeBean.msg);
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
     * Only the failure paths report anything, and a successful reply is neither stored nor
     * published. The dialog is hidden when the call ends, but this method never shows it.
     */
    public void requestTableMessage() {
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.tableMessage(UserUtils.getInstance().getUser().data.code, new Callback<TableMessageBean>() {
            @Override
            public void onResponse(Call<TableMessageBean> call, Response<TableMessageBean> response) {
                TableMessageBean tableMessageBean = response.body();
                showDialog.setValue(false);
                if (tableMessageBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (!tableMessageBean.isOk()) {
                    error.setValue(tableMessageBean.msg);
                }
            }

            @Override
            public void onFailure(Call<TableMessageBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    //保修详情
    public void requestGuaranteeDetail(String warningId) {
        // A null or empty id is rejected before any request is made, with a fixed message and
        // without showing the dialog.
        if (TextUtils.isEmpty(warningId)) {
            error.setValue("无效参数");
            return;
        }
        showDialog.setValue(true);
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getGuaranteeDetail(warningId, new Callback<GuaranteeDetailBean>() {
            @Override
            public void onResponse(Call<GuaranteeDetailBean> call, Response<GuaranteeDetailBean> response) {
                GuaranteeDetailBean guaranteeDetailBean = response.body();
                showDialog.setValue(false);
                if (guaranteeDetailBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (guaranteeDetailBean.isOk()) {
                    mGuaranteeDetailBean.setValue(guaranteeDetailBean.data);
                } else {
                    error.setValue(guaranteeDetailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<GuaranteeDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Collects the non-empty paths in order and starts the chain at index 0. With picOne "a",
     * picTwo "" and picThree "c", mPic becomes [a, c]. At least one path must be non-empty,
     * because uploadOnePic reads mPic.get(0).
     */
    public void uploadPic(String picOne, String picTwo, String picThree, Activity activity) {
        mPic.clear();
        if (!TextUtils.isEmpty(picOne)) {
            mPic.add(picOne);
        }
        if (!TextUtils.isEmpty(picTwo)) {
            mPic.add(picTwo);
        }
        if (!TextUtils.isEmpty(picThree)) {
            mPic.add(picThree);
        }
        uploadOnePic(0, activity);
    }

    /**
     * Uploads mPic at the given position and, on success, chains to the next index until every
     * file has a URL. Position 0 clears mPicUrl and resets mPosition, so only a chain started at 0
     * gives a fresh result.
     */
    public void uploadOnePic(int position, Activity activity) {
        showDialog.setValue(true);
        if (position == 0) {
            mPicUrl.clear();
            mPosition = 0;
        }
        AliUploadManager.uploadImage(activity, new File(mPic.get(position)), new AliUploadManager.UploadImageListener() {
            @Override
            public void onError(String message) {
                // LiveData.setValue must run on the main thread, so results from the upload
                // listener are moved there with runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog.setValue(false);
                        error.setValue(message);
                    }
                });
            }

            @Override
            public void onGetAuth(String url) {
                mPicUrl.add(url);
                // With two files, the first URL makes the size 1, not 2, so mPosition becomes 1
                // and file 1 is uploaded next. The second URL makes the size 2, and the list is
                // published.
                if (mPicUrl.size() == mPic.size()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPicUrlBean.setValue(mPicUrl);
                        }
                    });
                } else {
                    // mPosition is advanced before the Runnable is posted, and the Runnable reads
                    // the field, so the next call receives the new index.
                    mPosition++;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadOnePic(mPosition, activity);
                        }
                    });
                }
            }
        });
    }

    public MutableLiveData<List<GuaranteeBean.DataBean>> getGuaranteeListBean() {
        return mGuaranteeBean;
    }

    public MutableLiveData<Boolean> getUploadSuccend() {
        return mUploadSuccend;
    }

    public MutableLiveData<GuaranteeDetailBean.DataBean> getGuaranteeDetailBean() {
        return mGuaranteeDetailBean;
    }

    /**
     * Emits the full URL list once, after the last file of a chain succeeds. A failed file stops
     * the chain, and nothing is emitted here.
     */
    public MutableLiveData<List<String>> getPicUrl() {
        return mPicUrlBean;
    }
}
