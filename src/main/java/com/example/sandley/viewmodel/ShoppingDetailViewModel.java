/*
 * Sends shop, goods, cart, comment and favourites requests through a new ShopDataSoure per call
 * and publishes each result to a MutableLiveData for the view to observe. Most requests set the
 * inherited showDialog to true first, and every callback path sets it back to false. Business
 * failures and transport failures post a message to the inherited error field. Four list loaders
 * keep their own backing lists but share one page counter, mPage, and the three that page also
 * share one has-more flag, mMoreFlag, so a refresh or page load of one list changes where another
 * list continues. Start each list with isRefresh true before loading further pages.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.CollectGoodsBean;
import com.example.sandley.bean.CollectShopListBean;
import com.example.sandley.bean.CollectionShopBean;
import com.example.sandley.bean.GoodsAttrpriceBean;
import com.example.sandley.bean.GoodsEcaluateListBean;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.bean.ShopGoodsListBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingDetailViewModel extends BaseViewModel {

    /**
     * Next page number to request. It starts at 1 and goes up by one after each successful page in
     * requestShopGoodsList, goodsComment and requestCollectionGoods. Any of the four list methods
     * can reset it when called with isRefresh true.
     */
    private int mPage = 1;
    private MutableLiveData<List<String>> mShopDetailAblum = new MutableLiveData<>();
    private MutableLiveData<ShopEnterPriseDetailBean> mShopEnterDetailBean = new MutableLiveData<>();
    private MutableLiveData<GoodsAttrpriceBean> mGoodsAttpriceBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> mAddCartSuccend = new MutableLiveData<>();
    private MutableLiveData<Boolean> mBuyNew = new MutableLiveData<>();
    private MutableLiveData<Boolean> mFinishSmartLoad = new MutableLiveData<>();
    private MutableLiveData<CollectionShopBean.DataBean> mCollectionShopBean = new MutableLiveData<>();
    /**
     * Holds the last hasmore value from the server, or false once the supplier list has loaded.
     * While it is false, requestShopGoodsList, requestCollectionGoods and
     * requestCollectSupplierList post mFinishSmartLoad instead of sending a request, until a
     * refresh sets it back to true.
     */
    private Boolean mMoreFlag = true;
    /**
     * Backing list that gathers comments across pages. The same instance is posted to
     * mGoodsEcaluateBean after each page, so observers get one growing list, not a new copy.
     */
    private List<GoodsEcaluateListBean.DataBean.CommentListBean> mGoodsEcaluateList = new ArrayList<>();
    private MutableLiveData<List<GoodsEcaluateListBean.DataBean.CommentListBean>> mGoodsEcaluateBean = new MutableLiveData<>();
    /**
     * Receives the type argument after a successful goods or shop collect call. Both calls post
     * here, so an observer sees only the type value and not which kind of item changed.
     */
    private MutableLiveData<Integer> mCoolectedBean = new MutableLiveData<>();
    /**
     * Shop goods gathered across pages. It is cleared only on refresh and posted as the same
     * instance to mShopListBean.
     */
    private List<ShopGoodsListBean.DataBean> mListShopBean = new ArrayList<>();
    private MutableLiveData<List<ShopGoodsListBean.DataBean>> mShopListBean = new MutableLiveData<>();
    private List<CollectGoodsBean.DataBean> mCollectonGoodsList = new ArrayList<>();
    private MutableLiveData<List<CollectGoodsBean.DataBean>> mCollectionGoodsBean = new MutableLiveData<>();
    private List<CollectShopListBean.DataBean> mCollectShopList = new ArrayList<>();
    private MutableLiveData<List<CollectShopListBean.DataBean>> mCollectShopBean = new MutableLiveData<>();

    // 请求店铺资料
    public void requestShopEnterpriseDetail(String shopId) {
        // Shows the loading indicator before the request goes out. Each callback path sets it back
        // to false, including the early return on an error status.
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopEnterPriseDetail(shopId, new Callback<ShopEnterPriseDetailBean>() {
            @Override
            public void onResponse(Call<ShopEnterPriseDetailBean> call, Response<ShopEnterPriseDetailBean> response) {
                // An error status hides the dialog and ends quietly. The view gets neither data
                // nor an error.
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                ShopEnterPriseDetailBean detailBean = response.body();
                showDialog.setValue(false);
                // isOk is the server's own success flag inside a successful HTTP response. When it
                // is false, the bean's msg is posted as the error and no data LiveData changes.
                if (detailBean.isOk()) {
                    mShopEnterDetailBean.setValue(detailBean);
                    // The album list is also posted on its own, so an image gallery can observe it
                    // without reading the whole detail bean.
                    mShopDetailAblum.setValue(detailBean.data.album);
                } else {
                    error.setValue(detailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopEnterPriseDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 获取商品属性价格
    public void requestGoodsAttrprice(String goodsId, String attrIds) {
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        // attrIds is passed unchanged with goodsId. The server's price for that attribute choice
        // comes back through mGoodsAttpriceBean.
        dataSoure.shopEnterPriseAttrPrice(goodsId, attrIds, new Callback<GoodsAttrpriceBean>() {
            @Override
            public void onResponse(Call<GoodsAttrpriceBean> call, Response<GoodsAttrpriceBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                GoodsAttrpriceBean attrpriceBean = response.body();
                showDialog.setValue(false);
                if (attrpriceBean.isOk()) {
                    mGoodsAttpriceBean.setValue(attrpriceBean);
                } else {
                    error.setValue(attrpriceBean.msg);
                }
            }

            @Override
            public void onFailure(Call<GoodsAttrpriceBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 加入购物车 立即购买
    public void requestAddCart(String cartId, String goodsId, String goodsNumber, boolean isAddCart) {
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        // Adding to the cart and buying now use the same addCart endpoint. Only the LiveData that
        // fires afterward differs.
        dataSoure.addCart(cartId, goodsId, goodsNumber, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // isAddCart picks the signal. True posts mAddCartSuccend and false posts
                    // mBuyNew, each always with the value true, so an observer reacts to each
                    // change rather than to the value.
                    if (isAddCart) {
                        mAddCartSuccend.setValue(true);
                    } else {
                        mBuyNew.setValue(true);
                    }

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

    // 企业店铺商品列表
    public void requestShopGoodsList(String shopId, int order, boolean isRefresh) {
        // A refresh restarts at page 1 with an empty list and re-enables loading. The dialog is
        // shown only on refresh, so load-more pages run without it.
        if (isRefresh) {
            mPage = 1;
            mListShopBean.clear();
            mMoreFlag = true;
            showDialog.setValue(true);
        }

        // Once the server has said there are no more pages, a load-more call only tells the view
        // to stop its load-more state. No request is made.
        if (!mMoreFlag) {
            mFinishSmartLoad.setValue(true);
            return;
        }
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.shopGoodList(mPage, shopId, order, new Callback<ShopGoodsListBean>() {
            @Override
            public void onResponse(Call<ShopGoodsListBean> call, Response<ShopGoodsListBean> response) {
                // The dialog is hidden again on each path below. This first call covers the early
                // error-status return.
                showDialog.setValue(false);
                // An HTTP error status hides the dialog and returns without posting an error or
                // changing the list.
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                ShopGoodsListBean listBean = response.body();
                showDialog.setValue(false);
                if (listBean.isOk()) {
                    // Example: after a refresh, page 1 returns 10 items with hasmore true. The
                    // list then holds 10 items and mPage becomes 2. If page 2 returns hasmore
                    // false, the next non-refresh call stops at the mMoreFlag check.
                    mMoreFlag = listBean.hasmore;
                    mListShopBean.addAll(listBean.data);
                    mShopListBean.setValue(mListShopBean);
                    // The page advances only after a page has been added. A failed or non-ok
                    // response leaves mPage unchanged, so the same page is requested again next
                    // time.
                    mPage++;
                } else {
                    error.setValue(listBean.msg);
                }
            }

            @Override
            public void onFailure(Call<ShopGoodsListBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    // 商品评论列表
    public void goodsComment(String goodsId, boolean isRefresh) {
        // This loader resets mPage and its list but does not read or reset mMoreFlag. Every call
        // sends a request for the current mPage.
        if (isRefresh) {
            mPage = 1;
            mGoodsEcaluateList.clear();
            showDialog.setValue(true);
        }
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.goodsComment(goodsId, mPage, new Callback<GoodsEcaluateListBean>() {
            @Override
            public void onResponse(Call<GoodsEcaluateListBean> call, Response<GoodsEcaluateListBean> response) {
                // Here an error status also surfaces the HTTP status message as an error.
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                GoodsEcaluateListBean ecaluateListBean = response.body();
                showDialog.setValue(false);
                if (ecaluateListBean.isOk()) {
                    // Only comment_list from the response's data is appended. The combined list is
                    // then posted again.
                    mGoodsEcaluateList.addAll(ecaluateListBean.data.comment_list);
                    mGoodsEcaluateBean.setValue(mGoodsEcaluateList);
                    mPage++;
                } else {
                    error.setValue(ecaluateListBean.msg);
                }
            }

            @Override
            public void onFailure(Call<GoodsEcaluateListBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 独家商品详情
    public void excusiveGoodsDetail(String goodId) {
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        // The result goes to the same two LiveData fields as requestShopEnterpriseDetail. An
        // observer cannot tell which of the two requests produced the latest value.
        dataSoure.excusiveGoodsDetail(goodId, new Callback<ShopEnterPriseDetailBean>() {
            @Override
            public void onResponse(Call<ShopEnterPriseDetailBean> call, Response<ShopEnterPriseDetailBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    return;
                }
                ShopEnterPriseDetailBean detailBean = response.body();
                showDialog.setValue(false);
                if (detailBean.isOk()) {
                    mShopEnterDetailBean.setValue(detailBean);
                    mShopDetailAblum.setValue(detailBean.data.album);
                } else {
                    error.setValue(detailBean.msg);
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
     * 收藏商品、取消收藏商品
     */
    public void requestCollected(int type, String goodsIds) {
        // type is sent to collectGoods with the goods ids and echoed back through mCoolectedBean
        // on success. The meaning of its values is set by the server.
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.collectGoods(type, goodsIds, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                showDialog.setValue(false);
                // Only status 200 counts as success here. Any other status, including other 2xx
                // codes, posts the HTTP status message as an error.
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                BaseBean baseBean = response.body();
                if (baseBean.isOk()) {
                    mCoolectedBean.setValue(type);
                } else {
                    error.setValue(baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 收藏商品列表
    public void requestCollectionGoods(int pageSize, boolean isRefresh) {
        // Unlike requestShopGoodsList, the dialog is shown on every page, not only on refresh.
        if (isRefresh) {
            mPage = 1;
            mCollectonGoodsList.clear();
            mMoreFlag = true;
        }
        if (!mMoreFlag) {
            mFinishSmartLoad.setValue(true);
            return;
        }
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        // pageSize comes from the caller on each call. The page number comes from the shared
        // mPage.
        dataSoure.collectList(mPage, pageSize, new Callback<CollectGoodsBean>() {
            @Override
            public void onResponse(Call<CollectGoodsBean> call, Response<CollectGoodsBean> response) {
                showDialog.setValue(false);
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                CollectGoodsBean collectionGoodsBean = response.body();
                if (collectionGoodsBean.isOk()) {
                    // hasmore from this response decides whether the next non-refresh call sends a
                    // request at all.
                    mMoreFlag = collectionGoodsBean.hasmore;
                    mCollectonGoodsList.addAll(collectionGoodsBean.data);
                    mCollectionGoodsBean.setValue(mCollectonGoodsList);
                    mPage++;
                } else {
                    error.setValue(collectionGoodsBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CollectGoodsBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 收藏供应商铺
    public void requestCollectionShop(int type, String supplierId) {
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        // Same flow as requestCollected, using collectShop with a supplier id. Success posts the
        // same type value to mCoolectedBean.
        dataSoure.collectShop(type, supplierId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                showDialog.setValue(false);
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                BaseBean baseBean = response.body();
                if (baseBean.isOk()) {
                    mCoolectedBean.setValue(type);
                } else {
                    error.setValue(baseBean.msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    // 企业店铺信息（收藏状态)
    public void requestCollectSupploerInfo(String suppliserId) {
        // This request shows no dialog, so neither callback hides one. Errors are still posted to
        // error.
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.collectSupploerInfo(suppliserId, new Callback<CollectionShopBean>() {
            @Override
            public void onResponse(Call<CollectionShopBean> call, Response<CollectionShopBean> response) {
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                CollectionShopBean collectionShopBean = response.body();
                if (collectionShopBean.isOk()) {
                    mCollectionShopBean.setValue(collectionShopBean.data);
                } else {
                    error.setValue(collectionShopBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CollectionShopBean> call, Throwable t) {
                error.setValue(t.getMessage());
            }
        });
    }

    // 收藏供应商铺列表
    public void requestCollectSupplierList(boolean isRefresh) {
        // The request below sends no page number. On success the list is appended to and
        // mMoreFlag is cleared, since the whole list comes back at once; mPage does not change.
        if (isRefresh) {
            // mPage is reset even though this request sends no page number. That reset also sends
            // the other paged lists back to page 1.
            mPage = 1;
            mCollectShopList.clear();
            mMoreFlag = true;
        }
        if (!mMoreFlag) {
            mFinishSmartLoad.setValue(true);
            return;
        }
        showDialog.setValue(true);
        ShopDataSoure dataSoure = new ShopDataSoure();
        dataSoure.collectSupplierList(new Callback<CollectShopListBean>() {
            @Override
            public void onResponse(Call<CollectShopListBean> call, Response<CollectShopListBean> response) {
                showDialog.setValue(false);
                if (response.code() != 200) {
                    error.setValue(response.message());
                    return;
                }
                CollectShopListBean collectShopListBean = response.body();
                if (collectShopListBean.isOk()) {
                    mCollectShopList.addAll(collectShopListBean.data);
                    // Clearing the flag means any later non-refresh call posts mFinishSmartLoad
                    // instead of fetching the same full list again.
                    mMoreFlag = false;
                    mCollectShopBean.setValue(mCollectShopList);
                } else {
                    error.setValue(collectShopListBean.msg);
                }
            }

            @Override
            public void onFailure(Call<CollectShopListBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Each getter returns the mutable holder itself, so a caller could also set values on it.
     * Observers share these instances for the ViewModel's lifetime.
     */
    public MutableLiveData<List<String>> getShopDetailAblum() {
        return mShopDetailAblum;
    }

    public MutableLiveData<ShopEnterPriseDetailBean> getShopEnterDetailBean() {
        return mShopEnterDetailBean;
    }

    public MutableLiveData<GoodsAttrpriceBean> getGoodsAttpriceBean() {
        return mGoodsAttpriceBean;
    }

    public MutableLiveData<Boolean> getAddCartSuccend() {
        return mAddCartSuccend;
    }

    public MutableLiveData<List<ShopGoodsListBean.DataBean>> getShopListBean() {
        return mShopListBean;
    }

    public MutableLiveData<Boolean> getBuyNew() {
        return mBuyNew;
    }

    public MutableLiveData<List<GoodsEcaluateListBean.DataBean.CommentListBean>> getGoodsEcaluateBean() {
        return mGoodsEcaluateBean;
    }

    public MutableLiveData<Integer> getCoolectedBean() {
        return mCoolectedBean;
    }

    public MutableLiveData<List<CollectGoodsBean.DataBean>> getCollectionGoodsBean() {
        return mCollectionGoodsBean;
    }

    /**
     * Shared by all three paged loaders that check mMoreFlag. It is always posted as true, when a
     * load-more call finds no further pages.
     */
    public MutableLiveData<Boolean> getFinishSmartLoad() {
        return mFinishSmartLoad;
    }

    public MutableLiveData<CollectionShopBean.DataBean> getCollectionShopBean() {
        return mCollectionShopBean;
    }

    /**
     * Posts the full supplier collection list after a refresh. It is the same backing list
     * instance each time.
     */
    public MutableLiveData<List<CollectShopListBean.DataBean>> getCollectShopBean() {
        return mCollectShopBean;
    }
}
