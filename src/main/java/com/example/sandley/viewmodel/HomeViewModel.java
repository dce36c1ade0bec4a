/*
 * Feeds the home screen with meter usage, banners, announcement titles, an advert and its detail,
 * and the unread message count. Each of these is fetched by its own method through a new
 * HomeDatsource and published into its own LiveData. The methods do not depend on each other and
 * share only the inherited showDialog and error values, but most of them read the stored user, so
 * a user must be logged in. Usage loading also handles two server codes by clearing the stored
 * user and opening the login screen, which is why it takes an Activity.
 */
package com.example.sandley.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.AnnouncementBean;
import com.example.sandley.bean.HomeAdvBean;
import com.example.sandley.bean.HomeAdvDetailBean;
import com.example.sandley.bean.HomeBannerBean;
import com.example.sandley.bean.MessageNumBean;
import com.example.sandley.bean.TableConsumptionBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends BaseViewModel {

    private MutableLiveData<TableConsumptionBean.DataBean> mTableConsumptionBean = new MutableLiveData<>();
    private MutableLiveData<List<HomeBannerBean.DataBean>> mBanner = new MutableLiveData<>();
    private MutableLiveData<HomeAdvBean.DataBean> mHomeAdvBean = new MutableLiveData<>();
    private MutableLiveData<HomeAdvDetailBean.DataBean> mHomeAdvDetail = new MutableLiveData<>();
    private MutableLiveData<List<String>> mAnnouncementBean = new MutableLiveData<>();
    /**
     * Reused list for announcement replies: it is cleared and refilled on each reply, and the same
     * instance is set into mAnnouncementBean.
     */
    private List<String> mListAnnouncement = new ArrayList<>();
    private int mPage = 1;
    private MutableLiveData<MessageNumBean.DataBean> mMessageNumBean = new MutableLiveData<>();

    /**
     * Among the home requests, only this one shows the dialog before its call; the others only
     * hide it when they finish.
     */
    public void requestTableConsumption(Activity mActivity) {
        showDialog.setValue(true);
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getTableConsumpTion(UserUtils.getInstance().getUser().data.code, new Callback<TableConsumptionBean>() {
            @Override
            public void onResponse(Call<TableConsumptionBean> call, Response<TableConsumptionBean> response) {
                TableConsumptionBean tableConsumptionBean = response.body();
                showDialog.setValue(false);
                if (tableConsumptionBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (tableConsumptionBean.isOk()) {
                    mTableConsumptionBean.setValue(tableConsumptionBean.data);
                } else if (tableConsumptionBean.code == 402) {
                    UserUtils.getInstance().clearUser();
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    // Finishing removes this activity from the back stack, so going back from the
                    // login screen does not return to a screen for the cleared user.
                    mActivity.finish();
                } else if (tableConsumptionBean.code == 10001) {
                    UserUtils.getInstance().clearUser();
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    mActivity.finish();
                }  else {
                    error.setValue(tableConsumptionBean.msg);
                }
            }

            // A network failure here only hides the dialog and posts no error message, unlike most
            // methods in this class.
            @Override
            public void onFailure(Call<TableConsumptionBean> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    /**
     * Banners are selected by the user's numeric meter_type_new, sent as a string; for example, 1
     * is sent as "1". Replies that reach onResponse leave showDialog untouched.
     */
    public void requestBanner() {
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getHomeBanner(String.valueOf(UserUtils.getInstance().getUser().data.meter_type_new), new Callback<HomeBannerBean>() {
            @Override
            public void onResponse(Call<HomeBannerBean> call, Response<HomeBannerBean> response) {
                HomeBannerBean homeBannerBean = response.body();
                if (homeBannerBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (homeBannerBean.isOk()) {
                    mBanner.setValue(homeBannerBean.data);
                } else {
                    error.setValue(homeBannerBean.msg);
                }
            }

            @Override
            public void onFailure(Call<HomeBannerBean> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    /**
     * Always asks for page 1 and clears the titles when the answer arrives, so every answer
     * replaces the list. mPage is incremented but never read here.
     */
    public void requestAnnouncement() {
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getAnnouncement(UserUtils.getInstance().getUser().data.code, 1, new Callback<AnnouncementBean>() {
            @Override
            public void onResponse(Call<AnnouncementBean> call, Response<AnnouncementBean> response) {
                AnnouncementBean announcementBean = response.body();
                showDialog.setValue(false);
                // An error response is handled before reading the body, because in that case the body
                // may be null.
                if (response.code() == 500 || announcementBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (announcementBean.isOk()) {
                    mListAnnouncement.clear();
                    // Only the titles are kept: each item in data becomes one string, in the same
                    // order.
                    for (int i = 0; i < announcementBean.data.size(); i++) {
                        mListAnnouncement.add(announcementBean.data.get(i).title);
                    }
                    mAnnouncementBean.setValue(mListAnnouncement);
                    mPage++;
                } else {
                    error.setValue(announcementBean.msg);
                }
            }

            @Override
            public void onFailure(Call<AnnouncementBean> call, Throwable t) {
                showDialog.setValue(false);
            }
        });
    }

    /**
     * Uses the same selection key as requestBanner, meter_type_new converted to a string.
     */
    public void requestHomeAdv() {
        String meter_type = String.valueOf(UserUtils.getInstance().getUser().data.meter_type_new);
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getHomeAdv(meter_type, new Callback<HomeAdvBean>() {
            @Override
            public void onResponse(Call<HomeAdvBean> call, Response<HomeAdvBean> response) {
                HomeAdvBean homeAdvBean = response.body();
                showDialog.setValue(false);
                if (homeAdvBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (homeAdvBean.isOk()) {
                    mHomeAdvBean.setValue(homeAdvBean.data);
                } else {
                    error.setValue(homeAdvBean.msg);
                }
            }

            @Override
            public void onFailure(Call<HomeAdvBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Sends the advert id exactly as given, with no empty check and no user code.
     */
    public void requestHomeAdvDetail(String adId) {
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getHomeAdvDetail(adId, new Callback<HomeAdvDetailBean>() {
            @Override
            public void onResponse(Call<HomeAdvDetailBean> call, Response<HomeAdvDetailBean> response) {
                HomeAdvDetailBean homeAdvDetailBean = response.body();
                showDialog.setValue(false);
                if (homeAdvDetailBean == null) {
                    error.setValue(response.message());
                    return;
                }
                if (homeAdvDetailBean.isOk()) {
                    mHomeAdvDetail.setValue(homeAdvDetailBean.data);
                } else {
                    error.setValue(homeAdvDetailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<HomeAdvDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Unlike the other methods, this one checks the HTTP status rather than whether the body is
     * null, so any status other than 200 reports the HTTP message. It sends no user code and does
     * not change showDialog on a reply.
     */
    public void getHomeMessageNum() {
        HomeDatsource homeDatsource = new HomeDatsource();
        homeDatsource.getHomeMessage(new Callback<MessageNumBean>() {
            @Override
            public void onResponse(Call<MessageNumBean> call, Response<MessageNumBean> response) {
                MessageNumBean messageNumBean = response.body();
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                if (messageNumBean.isOk()) {
                    mMessageNumBean.setValue(messageNumBean.data);
                } else {
                    error.setValue(messageNumBean.msg);
                }
            }

            @Override
            public void onFailure(Call<MessageNumBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    public MutableLiveData<TableConsumptionBean.DataBean> getTableConsumptionBean() {
        return mTableConsumptionBean;
    }

    public MutableLiveData<List<HomeBannerBean.DataBean>> getHomeBanner() {
        return mBanner;
    }

    /**
     * Emits the mListAnnouncement instance itself, so that list changes in place when the next
     * reply clears and refills it.
     */
    public MutableLiveData<List<String>> getAnnouncementBean() {
        return mAnnouncementBean;
    }

    public MutableLiveData<HomeAdvBean.DataBean> getHomeAdvBean() {
        return mHomeAdvBean;
    }

    public MutableLiveData<HomeAdvDetailBean.DataBean> getHomeAdvDetail() {
        return mHomeAdvDetail;
    }

    public MutableLiveData<MessageNumBean.DataBean> getMessageNumBean() {
        return mMessageNumBean;
    }
}
