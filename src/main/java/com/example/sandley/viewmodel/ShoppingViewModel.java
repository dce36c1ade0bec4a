/*
 * Backs several shop screens with one view model: each request method calls ShopDataSoure, hides
 * the shared loading dialog when the callback runs, and posts either data on its own LiveData or a
 * message on the inherited error LiveData. The paged lists (enterprise list, exclusive list and
 * both searches) share one page counter mPage and one mHasMore flag. A refresh call for any of
 * them resets paging for all of them, and a non-refresh call continues from whatever page the last
 * paged request reached. Each paged result is added to a backing list, and the whole list is
 * posted again after every page. Search history words live in a LinkedList that is saved as JSON
 * through MMKVUtil and loaded when getHistoryWordList is called.
 */
package com.example.sandley.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.SeachResultBean;
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.bean.ShopFirstEnterpriseBean;
import com.example.sandley.bean.ShopingExculusiveBean;
import com.example.sandley.bean.ShoppingEnterPriseListBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.MMKVUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @function:商城 特卖 共用
 */
public class ShoppingViewModel extends BaseViewModel {

    /**
     * Next page to request. It starts at 1, is reset by any refresh and is advanced only inside an
     * OK response, so a failed page is asked for again on the next call.
     */
    private int mPage = 1;

    //firstpage 商城
    private MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> mShopFirstEnterPriseGoodsListBean = new MutableLiveData<>();
    //firstpage 特卖
    private MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> mShopFirstExclusiveGoodsListBean = new MutableLiveData<>();
    //firstpage 家庭
    private MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> mShopFirstFamilyGoodsListBean = new MutableLiveData<>();

    //商城列表
    private List<ShoppingEnterPriseListBean.DataBean> mListEnterPrise = new ArrayList<>();
    /**
     * Receives the same mListEnterPrise instance each time, so observers see every page loaded so
     * far, page 1 first.
     */
    private MutableLiveData<List<ShoppingEnterPriseListBean.DataBean>> mShopEnterPriseListBean = new MutableLiveData<>();

    //特卖列表
    private List<ShopingExculusiveBean.DataBean.GoodsListBean> mListExclusive = new ArrayList<>();
    /**
     * Like the enterprise list, this is posted with the same mListExclusive instance after each OK
     * page.
     */
    private MutableLiveData<List<ShopingExculusiveBean.DataBean.GoodsListBean>> mShopExclusiveListBean = new MutableLiveData<>();

    /**
     * Set from the hasmore field of OK responses. While it is false, the paged requests return
     * without any network call until a refresh sets it back to true.
     */
    private boolean mHasMore = true;
    /**
     * Posted only when a paged request is skipped because mHasMore is false; each method decides
     * the value it posts.
     */
    private MutableLiveData<Boolean> mHasMoreBean = new MutableLiveData<>();

    //商城 分类
    private MutableLiveData<List<ShopCategoryBean.DataBean>> mShopCategoryBean = new MutableLiveData<>();
    //商城 搜索结果(特卖)
    private List<SeachResultBean.DataBean> mSeacherResultList = new ArrayList<>();
    /**
     * Holds the accumulated seachResult pages, posted as one list after each OK page.
     */
    private MutableLiveData<List<SeachResultBean.DataBean>> mSeacherResultBean = new MutableLiveData<>();
    //特卖 搜索结果(特卖)
    private List<SeachResultBean.DataBean> mSeacherResultExculusList = new ArrayList<>();
    /**
     * Holds the accumulated exchangeSeach pages, posted as one list after each OK page.
     */
    private MutableLiveData<List<SeachResultBean.DataBean>> mSeacherResultExculusBean = new MutableLiveData<>();
    //历史纪录
    private LinkedList<String> mListHistoryWord = new LinkedList<>();
    /**
     * Posted by loadHistoryWord with the list read from storage.
     */
    private MutableLiveData<LinkedList<String>> mHistoryWordBean = new MutableLiveData<>();

    /**
     * Fetches one first-page goods block, and curpage also picks which LiveData receives
     * goods_list: 3 goes to the enterprise list, 6 to the exclusive list and 5 to the family list.
     * For any other value an OK response posts nothing. This method does not touch mPage or
     * mHasMore.
     */
    public void requestShopEnterprise(int curpage) {
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopFirstEnterPrise(curpage, new Callback<ShopFirstEnterpriseBean>() {
            @Override
            public void onResponse(Call<ShopFirstEnterpriseBean> call, Response<ShopFirstEnterpriseBean> response) {
                // A 500 only hides the dialog, with no error posted. Other non-success codes post
                // the response message as an error.
                if (response.code() == 500) {
                    showDialog.setValue(false);
                    return;
                }
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                ShopFirstEnterpriseBean bean = response.body();
                showDialog.setValue(false);
                // HTTP success is not enough: the body's isOk must also hold, otherwise the
                // server's msg becomes the error.
                if (bean.isOk()) {
                    if (curpage == 3) {
                        mShopFirstEnterPriseGoodsListBean.setValue(bean.data.goods_list);
                    } else if (curpage == 6) {
                        mShopFirstExclusiveGoodsListBean.setValue(bean.data.goods_list);
                    } else if (curpage == 5) {
                        mShopFirstFamilyGoodsListBean.setValue(bean.data.goods_list);
                    }

                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopFirstEnterpriseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Loads the next page of the enterprise list, or clears the list and loads page 1 when
     * isRefresh is true. type and sort are sent with every page into the same list, so new filter
     * values need isRefresh true to keep their results apart from earlier ones.
     */
    public void requestShopEnterPriseList(boolean isRefresh, String type, String sort) {
        if (isRefresh) {
            mPage = 1;
            mListEnterPrise.clear();
            mHasMore = true;
        }

        // With no more pages this posts false to mHasMoreBean and makes no request.
        if (!mHasMore) {
            mHasMoreBean.setValue(false);
            return;
        }
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopEnterPrise(mPage, type, sort, new Callback<ShoppingEnterPriseListBean>() {
            @Override
            public void onResponse(Call<ShoppingEnterPriseListBean> call, Response<ShoppingEnterPriseListBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                ShoppingEnterPriseListBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mListEnterPrise.addAll(bean.data);
                    mShopEnterPriseListBean.setValue(mListEnterPrise);
                    // Here the page advances only while hasmore is true. For example, page 1 OK
                    // with hasmore true moves mPage to 2, and page 2 OK with hasmore false leaves
                    // mPage at 2 with mHasMore false, so later calls stop at the check above.
                    if (bean.hasmore) {
                        mHasMore = true;
                        ++mPage;
                    } else {
                        mHasMore = false;
                    }
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShoppingEnterPriseListBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Follows the same paging pattern for the exclusive list, but shows the dialog before the call
     * and posts true when the call is skipped.
     */
    public void requestShopExcusiveList(boolean isRefresh, String sort) {
        if (isRefresh) {
            mPage = 1;
            mListExclusive.clear();
            mHasMore = true;
        }

        if (!mHasMore) {
            mHasMoreBean.setValue(true);
            return;
        }

        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopExcusive(mPage, sort, new Callback<ShopingExculusiveBean>() {
            @Override
            public void onResponse(Call<ShopingExculusiveBean> call, Response<ShopingExculusiveBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                ShopingExculusiveBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // hasmore is copied and mPage advances on every OK page. For example, page 1
                    // OK with hasmore false leaves mPage at 2 and mHasMore false, so the next
                    // non-refresh call returns at once.
                    mHasMore = bean.hasmore;
                    mListExclusive.addAll(bean.data.goods_list);
                    mShopExclusiveListBean.setValue(mListExclusive);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopingExculusiveBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Loads the category list once, with no dialog and no paging.
     */
    public void requestCategory() {
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopCategory(new Callback<ShopCategoryBean>() {
            @Override
            public void onResponse(Call<ShopCategoryBean> call, Response<ShopCategoryBean> response) {
                if (!response.isSuccessful()) {
                    error.setValue(response.message());
                    return;
                }
                ShopCategoryBean bean = response.body();
                if (bean.isOk()) {
                    // Puts a built entry with cat_id "0" and selectflag true in front of the
                    // server's categories, so every posted list starts with a preselected entry.
                    ShopCategoryBean.DataBean allBean = new ShopCategoryBean.DataBean();
                    allBean.cat_name = "全部";
                    allBean.cat_id = "0";
                    allBean.selectflag = true;
                    bean.data.add(0, allBean);
                    mShopCategoryBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopCategoryBean> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Paged search whose results go to mSeacherResultList. key, item and terms are sent unchanged
     * with every page.
     */
    public void seachResult(String key, String item, String terms, boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mSeacherResultList.clear();
            mHasMore = true;
        }

        if (!mHasMore) {
            mHasMoreBean.setValue(true);
            return;
        }
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.seachResult(key, item, terms, mPage, new Callback<SeachResultBean>() {
            @Override
            public void onResponse(Call<SeachResultBean> call, Response<SeachResultBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                SeachResultBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // Tags each item before it is added. terms equal to "5" gives "family" and any
                    // other value, null included, gives "special", since TextUtils.equals treats
                    // null and "5" as unequal.
                    for (int i = 0; i < bean.data.size(); i++) {
                        if (TextUtils.equals(terms, "5")) {
                            bean.data.get(i).tag = "family";
                        } else {
                            bean.data.get(i).tag = "special";
                        }
                    }
                    mHasMore = bean.hasmore;
                    mSeacherResultList.addAll(bean.data);
                    mSeacherResultBean.setValue(mSeacherResultList);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<SeachResultBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Moves word to the end of the history: an equal entry already in the list is removed and word
     * is then appended, so the newest word is last. The whole list is saved on each call.
     */
    public void addHistoryWord(String word) {
        for (int i = 0; i < mListHistoryWord.size(); i++) {
            if (mListHistoryWord.get(i).equals(word)) {
                mListHistoryWord.remove(i);
            }
        }
        mListHistoryWord.add(word);
        saveHistoryWord();
    }

    public void clearHistoryWord() {
        mListHistoryWord.clear();
        saveHistoryWord();
    }

    /**
     * Writes the whole list as a JSON array under the key "historyWord", the same key
     * loadHistoryWord reads.
     */
    public void saveHistoryWord() {
        MMKVUtil.saveData("historyWord", new Gson().toJson(mListHistoryWord));
    }

    //加载历史搜索数据
    private void loadHistoryWord() {
        // fromJson replaces the list object, so each load posts a new instance. The null check
        // leaves an empty list when Gson yields null.
        mListHistoryWord.clear();
        mListHistoryWord = new Gson().fromJson(MMKVUtil.getData("historyWord"), new TypeToken<LinkedList<String>>() {
        }.getType());
        if (mListHistoryWord == null) {
            mListHistoryWord = new LinkedList<>();
        }
        mHistoryWordBean.setValue(mListHistoryWord);
    }


    /**
     * Paged search for the exclusive screen. name and order are sent with mPage, every item is
     * tagged "exclusive", and results are added to mSeacherResultExculusList.
     */
    public void exchangeSeach(String name, String order, boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
            mSeacherResultExculusList.clear();
            mHasMore = true;
        }

        if (!mHasMore) {
            mHasMoreBean.setValue(true);
            return;
        }
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.exchangeSeach(name, mPage, order, new Callback<SeachResultBean>() {
            @Override
            public void onResponse(Call<SeachResultBean> call, Response<SeachResultBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                SeachResultBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        bean.data.get(i).tag = "exclusive";
                    }
                    mHasMore = bean.hasmore;
                    mSeacherResultExculusList.addAll(bean.data);
                    mSeacherResultExculusBean.setValue(mSeacherResultExculusList);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<SeachResultBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    //删除历史word
    public void removeHistoryWord(int position) {
        // position indexes the current in-memory list; LinkedList.remove throws on an out-of-range
        // index before anything is saved.
        mListHistoryWord.remove(position);
        saveHistoryWord();
    }

    public MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> getShopEnterprise() {
        return mShopFirstEnterPriseGoodsListBean;
    }

    public MutableLiveData<List<ShoppingEnterPriseListBean.DataBean>> getShoppingEnterPriseList() {
        return mShopEnterPriseListBean;
    }

    public MutableLiveData<Boolean> getHasMore() {
        return mHasMoreBean;
    }

    public MutableLiveData<List<SeachResultBean.DataBean>> getSeacherResultBean() {
        return mSeacherResultBean;
    }

    public MutableLiveData<LinkedList<String>> getHistoryWordList() {
        // Each call reloads the history from storage and posts it, so observers get the stored
        // list again every time this getter is called.
        loadHistoryWord();
        return mHistoryWordBean;
    }

    public MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> getShopFirstExclusiveGoodsListBean() {
        return mShopFirstExclusiveGoodsListBean;
    }

    public MutableLiveData<List<ShopingExculusiveBean.DataBean.GoodsListBean>> getShopExclusiveListBean() {
        return mShopExclusiveListBean;
    }

    public MutableLiveData<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>> getShopFirstFamilyGoodsListBean() {
        return mShopFirstFamilyGoodsListBean;
    }

    public MutableLiveData<List<SeachResultBean.DataBean>> getSeacherResultExculusList() {
        return mSeacherResultExculusBean;
    }

    public MutableLiveData<List<ShopCategoryBean.DataBean>> getShopCategoryBean() {
        return mShopCategoryBean;
    }
}
