/*
 * Drives the seller's store screens: three paged goods or order lists, a sale on/off switch,
 * receipt handling, the courier list, shipping, and refund detail and review. Each request opens
 * the inherited loading dialog and calls ShopDataSoure. On reply it closes the dialog and either
 * publishes the result into its own LiveData or reports the HTTP message, the server msg or the
 * exception message through error. The paged loaders share one page counter and one has-more flag,
 * so a screen must call with refresh true when it starts showing a different list.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.ExpressListBean;
import com.example.sandley.bean.MyReleaseGoodsBean;
import com.example.sandley.bean.MySaleGoodsBean;
import com.example.sandley.bean.MyStoreRefundDetailBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStoreViewModel extends BaseViewModel {
    /**
     * Next page to ask for; shared by myReleaseGoods, mySaleGoods and myRefundGoods, reset to 1 by
     * any refresh and advanced after each successful page.
     */
    private int mPage = 1;
    /**
     * Accumulates released-goods pages across calls; the LiveData below is set to this same list
     * object after each page.
     */
    private List<MyReleaseGoodsBean.DataBean> mMyReleaseShopList = new ArrayList<>();
    private MutableLiveData<List<MyReleaseGoodsBean.DataBean>> mMyReleaseShopBean = new MutableLiveData<>();

    private List<MySaleGoodsBean.DataBean.OrderListBean> mMySaleShopList = new ArrayList<>();
    private MutableLiveData<List<MySaleGoodsBean.DataBean.OrderListBean>> mMySaleShopBean = new MutableLiveData<>();
    /**
     * Holds the sold-goods count from the latest sale page, converted to text with String.valueOf.
     */
    private MutableLiveData<String> mSelloutNumBean = new MutableLiveData<>();


    private List<MySaleGoodsBean.DataBean.OrderListBean> mMyRefundList = new ArrayList<>();
    private MutableLiveData<List<MySaleGoodsBean.DataBean.OrderListBean>> mMyRefundBean = new MutableLiveData<>();
    /**
     * Set to true after refundProcess succeeds.
     */
    private MutableLiveData<Boolean> mExamineSuccend = new MutableLiveData<>();
    private MutableLiveData<MyStoreRefundDetailBean.DataBean> mMyStoreRefundDetailBean = new MutableLiveData<>();
    private MutableLiveData<List<ExpressListBean.DataBean>> mExpressListBean = new MutableLiveData<>();
    /**
     * Receives the sale state the caller passed to setSale, and only after the server accepts it.
     */
    private MutableLiveData<Integer> mSaleState = new MutableLiveData<>();
    /**
     * Set to true when a paged loader is called for more after the last page was already reached,
     * signalling that no request was sent.
     */
    private MutableLiveData<Boolean> mFinishSmartlayout = new MutableLiveData<>();
    private MutableLiveData<Boolean> mDeliverGoodsSuccend = new MutableLiveData<>();
    /**
     * Taken from hasmore of the latest successful page and reset to true by a refresh; like mPage,
     * it is shared by all three paged lists.
     */
    private boolean mHasMore = true;
    private MutableLiveData<BaseBean> mReceiptProcessBean = new MutableLiveData<>();


    /**
     * Loads the next page of the user's released goods, or the first page after a refresh.
     * Example: page 1 replies with hasmore false, so mHasMore becomes false and mPage becomes 2;
     * the next call without refresh only sets mFinishSmartlayout and sends nothing.
     */
    public void myReleaseGoods(boolean refresh) {
        if (refresh) {
            mPage = 1;
            mMyReleaseShopList.clear();
            mHasMore = true;
        }
        if (!mHasMore) {
            mFinishSmartlayout.setValue(true);
            return;
        }
        showDialog.setValue(true);
        new ShopDataSoure().myReleaseGoods(mPage, new Callback<MyReleaseGoodsBean>() {
            @Override
            public void onResponse(Call<MyReleaseGoodsBean> call, Response<MyReleaseGoodsBean> response) {
                // A non-2xx reply closes the dialog and reports the HTTP message instead of reading
                // the body.
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                MyReleaseGoodsBean bean = response.body();
                showDialog.setValue(false);
                // An OK body updates hasmore, the held items and the page counter together; a body
                // that is not OK leaves all three unchanged.
                if (bean.isOk()) {
                    mHasMore = bean.hasmore;
                    mMyReleaseShopList.addAll(bean.data);
                    mMyReleaseShopBean.setValue(mMyReleaseShopList);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MyReleaseGoodsBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Same flow as myReleaseGoods for sold orders, with each page also publishing goods_sale_num.
     */
    public void mySaleGoods(boolean refresh) {
        if (refresh) {
            mPage = 1;
            mMySaleShopList.clear();
            mHasMore = true;
        }
        if (!mHasMore) {
            mFinishSmartlayout.setValue(true);
            return;
        }
        showDialog.setValue(true);
        new ShopDataSoure().mySaleGoods(new Callback<MySaleGoodsBean>() {
            @Override
            public void onResponse(Call<MySaleGoodsBean> call, Response<MySaleGoodsBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                MySaleGoodsBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mHasMore = bean.hasmore;
                    // order_list is appended to the held list, while the sold count replaces the
                    // previous value instead of adding to it.
                    mMySaleShopList.addAll(bean.data.order_list);
                    mMySaleShopBean.setValue(mMySaleShopList);
                    mSelloutNumBean.setValue(String.valueOf(bean.data.goods_sale_num));
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MySaleGoodsBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Switches a goods item's sale state on the server; on success the requested saleState is
     * echoed into mSaleState, so observers see the new state only after the server confirms it.
     */
    public void setSale(String goodsId, int saleState) {
        showDialog.setValue(true);
        new ShopDataSoure().setSale(goodsId, saleState, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mSaleState.setValue(saleState);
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
     * Loads refund orders page by page, using the same MySaleGoodsBean reply shape as the sales
     * list.
     */
    public void myRefundGoods(boolean refresh) {
        if (refresh) {
            mPage = 1;
            mMyRefundList.clear();
            mHasMore = true;
        }
        // Unlike the other two loaders, this opens the dialog before the has-more check, so an
        // exhausted list opens and at once closes it before signalling mFinishSmartlayout.
        showDialog.setValue(true);
        if (!mHasMore) {
            showDialog.setValue(false);
            mFinishSmartlayout.setValue(true);
            return;
        }
        new ShopDataSoure().myRefundGoods(mPage, new Callback<MySaleGoodsBean>() {
            @Override
            public void onResponse(Call<MySaleGoodsBean> call, Response<MySaleGoodsBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                MySaleGoodsBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mHasMore = bean.hasmore;
                    mMyRefundList.addAll(bean.data.order_list);
                    mMyRefundBean.setValue(mMyRefundList);
                    mPage++;
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MySaleGoodsBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Confirms receipt of the given order and, on success, publishes the whole reply object rather
     * than a flag.
     */
    public void receiptProcess(String orderId) {
        showDialog.setValue(true);
        new ShopDataSoure().receiptProcess(orderId, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The dialog is closed first here, so both the HTTP-error branch and the body
                // branches leave it closed.
                showDialog.setValue(false);
                if (!response.isSuccessful()) {
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean = response.body();
                if (bean.isOk()) {
                    mReceiptProcessBean.setValue(bean);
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
     * Fetches the courier list for shipping; each call replaces the published list rather than
     * appending to it.
     */
    public void expressList() {
        showDialog.setValue(true);
        new ShopDataSoure().expressList(new Callback<ExpressListBean>() {
            @Override
            public void onResponse(Call<ExpressListBean> call, Response<ExpressListBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                ExpressListBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mExpressListBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ExpressListBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Ships an order with the chosen courier, tracking number and delivery type, all passed
     * through unchanged; success is signalled as true in mDeliverGoodsSuccend, and failure only
     * through error.
     */
    public void deliverGoods(String orderId, String expressId, String expressNo
            , String deliver_type) {
        showDialog.setValue(true);
        new ShopDataSoure().deliverGoods(orderId, expressId, expressNo, deliver_type, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mDeliverGoodsSuccend.setValue(true);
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
     * Loads one refund's details and publishes its data object.
     */
    public void refundDetail(String refundId) {
        showDialog.setValue(true);
        new ShopDataSoure().refundDetail(refundId, new Callback<MyStoreRefundDetailBean>() {
            @Override
            public void onResponse(Call<MyStoreRefundDetailBean> call, Response<MyStoreRefundDetailBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                MyStoreRefundDetailBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mMyStoreRefundDetailBean.setValue(bean.data);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<MyStoreRefundDetailBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * Submits the seller's decision on a refund, passing remark and state straight to the data
     * source; success sets mExamineSuccend to true.
     */
    public void refundProcess(String refundId, String remark, int state) {
        showDialog.setValue(true);
        new ShopDataSoure().refundProcess(refundId, remark, state, new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful()) {
                    showDialog.setValue(false);
                    error.setValue(response.message());
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    mExamineSuccend.setValue(true);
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
     * Returns the LiveData itself, whose value is the same list object that later pages keep
     * appending to until a refresh clears it.
     */
    public MutableLiveData<List<MyReleaseGoodsBean.DataBean>> getMyReleaseShopBean() {
        return mMyReleaseShopBean;
    }

    public MutableLiveData<List<MySaleGoodsBean.DataBean.OrderListBean>> getMySaleShopBean() {
        return mMySaleShopBean;
    }

    public MutableLiveData<Integer> getSaleState() {
        return mSaleState;
    }

    public MutableLiveData<Boolean> getFinishSmartlayout() {
        return mFinishSmartlayout;
    }

    public MutableLiveData<List<ExpressListBean.DataBean>> getExpressListBean() {
        return mExpressListBean;
    }

    public MutableLiveData<Boolean> getDeliverGoodsSuccend() {
        return mDeliverGoodsSuccend;
    }


    /**
     * The published list accumulates refund pages until a refresh clears it.
     */
    public MutableLiveData<List<MySaleGoodsBean.DataBean.OrderListBean>> getMyRefundBean() {
        return mMyRefundBean;
    }

    public MutableLiveData<MyStoreRefundDetailBean.DataBean> getMyStoreRefundDetailBean() {
        return mMyStoreRefundDetailBean;
    }

    public MutableLiveData<Boolean> getExamineSuccend() {
        return mExamineSuccend;
    }

    public MutableLiveData<BaseBean> getReceiptProcessBean() {
        return mReceiptProcessBean;
    }

    /**
     * Text form of goods_sale_num, updated by each successful mySaleGoods page.
     */
    public MutableLiveData<String> getSelloutNumBean() {
        return mSelloutNumBean;
    }
}
