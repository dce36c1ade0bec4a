/*
 * Loads announcements page by page, and a single announcement detail, through HomeDatsource. The
 * pages are kept in one list that is posted after each successful page. The list request passes
 * the current user's code from UserUtils, so a user with data must be present before calling. Both
 * requests hide the dialog and send text to the inherited error holder on any failure.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.AnnouncementBean;
import com.example.sandley.bean.AnnouncementDetailBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 公告
 */
public class AnnouncementViewModel extends BaseViewModel {

    /**
     * Next page to request; starts at 1 and advances after a successful list page.
     */
    private int mPage=1;

    private MutableLiveData<List<AnnouncementBean.DataBean>> mAnnouncementBean=new MutableLiveData<>();

    private List<AnnouncementBean.DataBean> mListAnnouncement=new ArrayList<>();
    private  MutableLiveData<AnnouncementDetailBean.DataBean> mAnnouncementDetailBean=new MutableLiveData<>();
//请求公告列表

    public void requestAnnouncement(final Boolean refresh) {
        // refresh is a Boolean object, so a null argument throws here on unboxing; true restarts
        // at page 1 with an empty list.
        if (refresh){
            mPage=1;
            mListAnnouncement.clear();
        }
        HomeDatsource hds=new HomeDatsource();
        // The user's code is read on every call; if getUser() or its data is null this line throws
        // before any request is made.
        hds.getAnnouncement(UserUtils.getInstance().getUser().data.code,mPage,new Callback<AnnouncementBean>() {
            @Override
            public void onResponse(Call<AnnouncementBean> call, Response<AnnouncementBean> response) {
                AnnouncementBean bean=response.body();
                showDialog.setValue(false);
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    // Appends the page to the kept list and posts that same list; for example, two
                    // pages of 10 rows are posted as one list of 20.
                    mListAnnouncement.addAll(bean.data);
                    mAnnouncementBean.setValue(mListAnnouncement);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AnnouncementBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());

            }
        });
    }
//请求公告详情

    public void requestAnnouncementDetailBean(String id) {
        // Posts only the data part of the detail reply; the announcement list is left unchanged.
        HomeDatsource hds=new HomeDatsource();
        hds.getAnnouncementDetail(id, new Callback<AnnouncementDetailBean>() {
            @Override
            public void onResponse(Call<AnnouncementDetailBean> call, Response<AnnouncementDetailBean> response) {
                AnnouncementDetailBean bean=response.body();
                showDialog.setValue(false);
                // Retrofit gives a null body for a non-successful HTTP reply, so the HTTP reason
                // phrase is used.
                if (bean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (bean.isOk()){
                    mAnnouncementDetailBean.setValue(bean.data);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<AnnouncementDetailBean> call, Throwable e) {
                showDialog.setValue(false);
                error.setValue(e.getMessage());
            }
        });
    }


    public MutableLiveData<List<AnnouncementBean.DataBean>> getAnnouncementBean() {
        return mAnnouncementBean;
    }

    public MutableLiveData<AnnouncementDetailBean.DataBean> getAnnouncementDetailBean() {
        return mAnnouncementDetailBean;
    }
}
