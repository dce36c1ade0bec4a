/*
 * Holds the shopping cart screen's state as one list of merchant groups, each with its goods, and
 * publishes it through LiveData along with the total price, the select-all flag, delete success
 * and the settlement ids. cartList() loads the list from ShopDataSoure. The selection methods
 * toggle selectFlag on merchants and goods, keep each merchant flag and mSelectFlag in step,
 * recompute the total with calculationTotalPrice() and republish the list. The quantity and delete
 * calls update the same shared list from their Retrofit callbacks. Every position argument indexes
 * the list as last loaded, so cartList() must have filled it first.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.base.BaseBean;
import com.example.sandley.bean.CartBean;
import com.example.sandley.bean.GoodsNumBean;
import com.example.sandley.datasource.ShopDataSoure;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.BigDecimalUtil;
import com.example.sandley.util.CommentUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartViewModel extends BaseViewModel {

    /**
     * Besides being published, it decides in selectAll() whether the tap clears or sets every
     * flag.
     */
    private boolean mSelectFlag; //是否全选标识
    /**
     * Running sum, reset to 0 at the start of each calculationTotalPrice() call.
     */
    private double mPrice;
    /**
     * This single list instance is mutated in place and handed to mCartBean again after each
     * change, so observers always receive the same reference.
     */
    private List<CartBean.DataBean.CartListBean> mListCartBean = new ArrayList<>(); //数据
    private MutableLiveData<List<CartBean.DataBean.CartListBean>> mCartBean = new MutableLiveData<>(); //数据源,相当于数据的仓库
    private MutableLiveData<Double> mTotalPrice = new MutableLiveData<>(); //总价数据源
    private MutableLiveData<Boolean> mutableLiveDataSelectFlag = new MutableLiveData<>(); //全选标识数据源
    private MutableLiveData<Boolean> mDeleteCartGoodsSuccend = new MutableLiveData<>(); //删除成功
    /**
     * Shared scratch list for deleteCartGoods() and settlement(); a copy is published
     * through mSettlementId, so a later clear() does not change what observers received.
     */
    private List<String> mDeleteListId = new ArrayList<>();
    private MutableLiveData<List<String>> mSettlementId = new MutableLiveData<>(); //结算

    /**
     * 获取购物车列表
     */
    public void cartList() {

        //清除数据集合的数据
        //每次传输进来的数据进行数据的重新加载
        mListCartBean.clear();
        // The list is now empty, so the select-all flag is reset and the total recomputes to 0
        // before the request goes out.
        mSelectFlag = false;
        calculationTotalPrice();
        mutableLiveDataSelectFlag.setValue(mSelectFlag);

        // Raised here; every callback path below lowers it again.
        showDialog.setValue(true);

        new ShopDataSoure().cartList(new Callback<CartBean>() {
            @Override
            public void onResponse(Call<CartBean> call, Response<CartBean> response) {
                // A 500 response or a missing body shows an error and republishes the list, which
                // stays empty because it was cleared before the request.
                if (response.code() == 500 || response.body() == null) {
                    showDialog.setValue(false);
                    mCartBean.setValue(mListCartBean);
                    error.setValue(response.message());
                    return;
                }
                // The body is not null past the check above.
                CartBean bean = response.body();
                showDialog.setValue(false);
                // On success, each cart_list entry is appended to the shared list rather than
                // replacing it, so mCartBean keeps the same list object.
                if (bean.isOk()) {
                    //将购物车信息遍历加载进数据集合中
                    for (int i = 0; i < bean.data.cart_list.size(); i++) {
                        mListCartBean.add(bean.data.cart_list.get(i));
                    }
                    mCartBean.setValue(mListCartBean);
                } else {
                    // On a not-ok result the list stays empty and is not republished.
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<CartBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });
    }

    /**
     * 商家商品选择
     */
    public void selectItem(int index) {
        //数据源的改变操作,即为标签的的改变操作
        if (mListCartBean.get(index).selectFlag) {
            //取消选择
            mListCartBean.get(index).selectFlag = false;
            //将相同商家id的商品信息标识全部设置为不选择
            for (int i = 0; i < mListCartBean.get(index).goods_list.size(); i++) {
                mListCartBean.get(index).goods_list.get(i).selectFlag = false;
            }
            //全选标识也设置为false
            mSelectFlag = false;
        } else {//选择
            // Starts as true; the loop below turns it back to false at the first unchecked
            // merchant.
            mSelectFlag = true;
            mListCartBean.get(index).selectFlag = true;
            //将相同商家id的商品信息标识全部设置为选择
            for (int i = 0; i < mListCartBean.get(index).goods_list.size(); i++) {
                mListCartBean.get(index).goods_list.get(i).selectFlag = true;
            }
            //当所有数据选择的时候,让全选按钮也是已经选择了
            for (int i = 0; i < mListCartBean.size(); i++) {
                if (!mListCartBean.get(i).selectFlag) {
                    mSelectFlag = false;
                    break;
                }
            }
        }
        //计算总价
        calculationTotalPrice();
        mCartBean.setValue(mListCartBean);
        //通知更新
        mutableLiveDataSelectFlag.setValue(mSelectFlag);
    }

    /**
     * 商家商品中具体商品的选择
     *
     * @param pos  具体商品集合数据的位置
     * @param pos2 商家商品集合数据的位置
     */
    public void selectItemGoods(int pos, int pos2) {
        //数据源的改变操作,即为标签的的改变操作
        if (mListCartBean.get(pos2).goods_list.get(pos).selectFlag) {
            //取消选择
            mListCartBean.get(pos2).goods_list.get(pos).selectFlag = false;
            mSelectFlag = false;
            mListCartBean.get(pos2).selectFlag = false;
        } else { //选择
            mSelectFlag = true;
            mListCartBean.get(pos2).selectFlag = true;
            mListCartBean.get(pos2).goods_list.get(pos).selectFlag = true;
            for (int i = 0; i < mListCartBean.get(pos2).goods_list.size(); i++) {
                if (!mListCartBean.get(pos2).goods_list.get(i).selectFlag) {
                    mListCartBean.get(pos2).selectFlag = false;
                    break;
                }
            }

            //判断所有的商品是否是选择,如果是,则将全选按钮也设置为选择
            for (int i = 0; i < mListCartBean.size(); i++) {
                if (!mListCartBean.get(i).selectFlag) {
                    mSelectFlag = false;
                    break;
                }
                for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                    if (!mListCartBean.get(i).goods_list.get(j).selectFlag) {
                        mSelectFlag = false;
                        break;
                    }
                }
            }
        }
        calculationTotalPrice();
        mutableLiveDataSelectFlag.setValue(mSelectFlag);
        mCartBean.setValue(mListCartBean);
    }

    /**
     * 全选和取消全选
     */
    public void selectAll() {

        // The current flag picks the direction: true clears every merchant and good, false sets
        // them all.
        if (mSelectFlag) {//不选择
            mSelectFlag = false;

            //遍历所有数据,将商家商品集合与具体商品的选择标识改变
            for (int i = 0; i < mListCartBean.size(); i++) {
                mListCartBean.get(i).selectFlag = false;
                //具体商品的选择标识改变
                for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                    mListCartBean.get(i).goods_list.get(j).selectFlag = false;
                }
            }
        } else {//选择
            mSelectFlag = true;

            for (int i = 0; i < mListCartBean.size(); i++) {
                mListCartBean.get(i).selectFlag = true;
                //具体商品的选择标识改变
                for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                    mListCartBean.get(i).goods_list.get(j).selectFlag = true;
                }
            }
        }
        mutableLiveDataSelectFlag.setValue(mSelectFlag);

        mCartBean.setValue(mListCartBean);
    }

    /**
     * 减少商品数量
     *
     * @param pos  具体商品集合数据的位置
     * @param pos2 商家商品集合数据的位置
     */
    public void reduceGoodsNum(int pos, int pos2) {
        // At 1 no request is sent, so this path never takes a count below 1.
        if (mListCartBean.get(pos2).goods_list.get(pos).goods_number == 1) return;
        // Sends the target count as a string, for example 3 becomes "2". The local count changes
        // only when the server confirms.
        modifyCartGoodsNum(String.valueOf(mListCartBean.get(pos2).goods_list.get(pos).goods_number - 1), pos, pos2, false);
    }

    /**
     * 增加商品数量
     *
     * @param pos  具体商品集合数据的位置
     * @param pos2 商家商品集合数据的位置
     */
    public void addGoodsNum(int pos, int pos2) {
        // No upper bound is checked here; for example 2 becomes "3". A server refusal can come
        // back as code 600 in the callback.
        modifyCartGoodsNum(String.valueOf(mListCartBean.get(pos2).goods_list.get(pos).goods_number + 1), pos, pos2, true);
    }

    /**
     * 修改商品数量
     *
     * @param number 商品数量
     * @param pos    具体商品集合数据的位置
     * @param pos2   商家商品集合数据的位置
     * @param flag   是否为增加操作 true 为增加操作,false为减少操作
     */
    public void modifyCartGoodsNum(String number, int pos, int pos2, boolean flag) {
        showDialog.setValue(true);

        // The good is identified by goods_attr_id and rec_id together with the requested count.
        new ShopDataSoure().modifyCartGoodsNum(mListCartBean.get(pos2).goods_list.get(pos).goods_attr_id, number, mListCartBean.get(pos2).goods_list.get(pos).rec_id, new Callback<GoodsNumBean>() {
            @Override
            public void onResponse(Call<GoodsNumBean> call, Response<GoodsNumBean> response) {
                //请求服务器错误时处理
                if (response.code() == 500 || response.body() == null) {
                    showDialog.setValue(false);
                    return;
                }
                GoodsNumBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // On success the local count moves by one in the direction given by flag
                    // instead of being read from number; for example 2 becomes 3 when flag is
                    // true.
                    if (flag) {
                        mListCartBean.get(pos2).goods_list.get(pos).goods_number++;
                        calculationTotalPrice();
                        mCartBean.setValue(mListCartBean);
                    } else {
                        mListCartBean.get(pos2).goods_list.get(pos).goods_number--;
                        mCartBean.setValue(mListCartBean);
                        calculationTotalPrice();
                    }
                    calculationTotalPrice();
                } else if (bean.code == 600) {
                    //使用服务器返回的数量
                    mListCartBean.get(pos2).goods_list.get(pos).goods_number = bean.data.num;
                    calculationTotalPrice();
                    //通知UI改变
                    mCartBean.setValue(mListCartBean);
                    error.setValue(bean.msg);
                } else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<GoodsNumBean> call, Throwable t) {
                showDialog.setValue(false);
                error.setValue(t.getMessage());
            }
        });

    }

    /**
     * 删除购物车商品
     */
    public void deleteCartGoods() {
        // This scratch list is shared with settlement(), so it is cleared before each scan.
        mDeleteListId.clear();
        //遍历集合中商品数据中的是否有被选择的,有则将删除id添加集合中
        for (int i = 0; i < mListCartBean.size(); i++) {
            for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                if (mListCartBean.get(i).goods_list.get(j).selectFlag) {
                    mDeleteListId.add(mListCartBean.get(i).goods_list.get(j).rec_id);
                }
            }
        }

        // When no good is selected, an error is set and no request is sent.
        if (mDeleteListId.size() == 0) {
            error.setValue("请选择要删除的商品");
            return;
        }
        showDialog.setValue(true);
        new ShopDataSoure().deleteCartGoods(CommentUtils.listTo(mDeleteListId), new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.code() == 500 || response.body() == null) {
                    showDialog.setValue(false);
                    return;
                }
                BaseBean bean = response.body();
                showDialog.setValue(false);
                if (bean.isOk()) {
                    // The local list is not changed here; only mDeleteCartGoodsSuccend reports the
                    // result.
                    mDeleteListId.clear();
                    mDeleteCartGoodsSuccend.setValue(true);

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
     * 计算总价
     */
    public void calculationTotalPrice() {
        // Adds price times number over the selected goods only, using BigDecimalUtil. Two selected
        // goods at 12.5 × 2 and 3 × 1 give 28, and an empty or fully unselected list gives 0.
        mPrice = 0;
        for (int i = 0; i < mListCartBean.size(); i++) {
            for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                if (mListCartBean.get(i).goods_list.get(j).selectFlag) {
                    mPrice = BigDecimalUtil.add(mPrice,
                            BigDecimalUtil.mul(
                                    mListCartBean.get(i).goods_list.get(j).goods_price,
                                    mListCartBean.get(i).goods_list.get(j).goods_number));
                }
            }
        }
        mTotalPrice.setValue(mPrice);
    }

    /**
     * 提交订单
     */
    public void settlement() {
        // This is the same selection scan as in deleteCartGoods(), collecting the rec_id of each
        // selected good.
        mDeleteListId.clear();
        //遍历集合中商品数据中的是否有被选择的,有则将商品id添加集合中
        for (int i = 0; i < mListCartBean.size(); i++) {
            for (int j = 0; j < mListCartBean.get(i).goods_list.size(); j++) {
                if (mListCartBean.get(i).goods_list.get(j).selectFlag) {
                    mDeleteListId.add(mListCartBean.get(i).goods_list.get(j).rec_id);
                }
            }
        }

        if (mDeleteListId.size() == 0) {
            error.setValue("请选择商品");
            return;
        }

        mSettlementId.setValue(new ArrayList<>(mDeleteListId));
    }

    /**
     * The getters return the same MutableLiveData instances that this view model writes to.
     */
    public MutableLiveData<List<CartBean.DataBean.CartListBean>> getCartBean() {
        return mCartBean;
    }

    public MutableLiveData<Double> getPrice() {
        return mTotalPrice;
    }

    /**
     * 全选标识
     */
    public MutableLiveData<Boolean> getSelectAllFlag() {
        return mutableLiveDataSelectFlag;
    }

    public MutableLiveData<Boolean> getDeleteCartGoodsSuccend() {
        return mDeleteCartGoodsSuccend;
    }

    public MutableLiveData<List<String>> getSettlementId() {
        return mSettlementId;
    }

}
