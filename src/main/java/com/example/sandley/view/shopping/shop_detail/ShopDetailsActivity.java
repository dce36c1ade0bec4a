/*
 * Shows one supplier's goods in a two-column staggered grid, with pull-to-refresh, load-more, sort
 * switching and a toggle to favourite the shop. After the views are bound, initView reads the
 * supplier name and id from the launching Intent and wires up the adapter and listeners. initData
 * then subscribes to the view model's LiveData and sends the first list and favourite-state
 * requests. mSupplierId and mOrder are passed to every list request, so paging and refreshes
 * always use the sort order chosen last. mCollected holds the last favourite state the view model
 * reported and decides which request the favourite icon sends.
 */
package com.example.sandley.view.shopping.shop_detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.CollectionShopBean;
import com.example.sandley.bean.ShopGoodsListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.shop_detail.adapter.ShopDetailAdapter;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopDetailsActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.view_sales_volume)
    View viewSalesVolume;
    @BindView(R.id.view_price)
    View viewPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    private ShopDetailAdapter mShopDetailAdapter;
    private String mSupplierName;
    private String mSupplierId;
    /**
     * 1 means the shop is favourited; any other value, including the initial 0 before the first
     * answer arrives, is treated as not favourited.
     */
    private int mCollected;

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run before initData, because initData's first request reads the
        // mSupplierId and mOrder that initView sets.
        initView();
        initData();

    }

    /**
     * 默认排序
     */
    private final int DEFAULT_ORDER = 1;
    /**
     * 消费量排序
     */
    private final int SALES_VOLUME_ORDER = 2;
    /**
     * 价格排序（向下箭头）
     */
    private final int PRICE_ORDER = 3;
    /**
     * 价格排序（向上箭头）
     */
    private final int PRICE_ORDER_DESC = 4;
    /**
     * Always one of the four order constants once initView has run; only the sort taps in onClick
     * change it afterwards.
     */
    private int mOrder;

    private void initView() {
        Intent intent = getIntent();
        // The two extra keys are spelled differently and callers must match them exactly; a
        // missing id leaves mSupplierId null, and every request receives that null.
        mSupplierName = intent.getStringExtra("supplier_name");
        mSupplierId = intent.getStringExtra("supplierId");
        tvTitle.setText(mSupplierName);
        mShopDetailAdapter = new ShopDetailAdapter();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mShopDetailAdapter);
        //默认排序
        mOrder = DEFAULT_ORDER;
        mShopDetailAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopGoodsListBean.DataBean>() {
            @Override
            public void onItemClick(ShopGoodsListBean.DataBean dataBean, int position) {
                Intent intent = new Intent(ShopDetailsActivity.this, EnterpriseGoodsDetailActivity.class);
                intent.putExtra("goods_id", dataBean.goods_id);
                startActivity(intent);
            }
        });
        // Refresh passes true, the same flag used by the first load and by sort changes, while
        // load-more passes false; both send the current order.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestShopGoodsList(mSupplierId, mOrder, true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestShopGoodsList(mSupplierId, mOrder, false);
            }
        });

    }

    private void initData() {
        // Each emitted list replaces the adapter's data and rebinds every item, then ends
        // whichever spinner was running; the null check covers callbacks that arrive after unbind
        // has cleared smartLayout.
        viewModel.getShopListBean().observe(this, new Observer<List<ShopGoodsListBean.DataBean>>() {
            @Override
            public void onChanged(List<ShopGoodsListBean.DataBean> dataBeans) {
                mShopDetailAdapter.setListData(dataBeans);
                mShopDetailAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
        // Sets the initial favourite state from requestCollectSupploerInfo and only swaps the
        // icon, with no toast.
        viewModel.getCollectionShopBean().observe(this, new Observer<CollectionShopBean.DataBean>() {
            @Override
            public void onChanged(CollectionShopBean.DataBean dataBean) {
                mCollected = dataBean.collect;
                if (dataBean.collect == 1) {
                    ivCollection.setImageResource(R.mipmap.goods_collectioned);
                } else {
                    ivCollection.setImageResource(R.mipmap.goods_collection);
                }
            }
        });
        // Handles the result of a favourite toggle; either outcome is shown as a centred toast
        // through showError, not just failures.
        viewModel.getCoolectedBean().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mCollected = integer;
                if (integer == 1) {
                    showError("成功收藏店铺");
                    ivCollection.setImageResource(R.mipmap.goods_collectioned);
                } else {
                    showError("取消收藏店铺");
                    ivCollection.setImageResource(R.mipmap.goods_collection);
                }
            }
        });
        // Ends both spinners whenever the view model posts here, without changing the list.
        viewModel.getFinishSmartLoad().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }
        });
        //请求产品列表接口
        viewModel.requestShopGoodsList(mSupplierId, mOrder, true);
        viewModel.requestCollectSupploerInfo(mSupplierId);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK to the caller, as the back icon does.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.iv_shopping_cart, R.id.ll_price, R.id.ll_sales_volume, R.id.iv_topping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();
                break;
            // Requests the opposite of mCollected (1 sends 0, anything else sends 1); mCollected
            // changes only when the answer comes back, so a second tap before that sends the same
            // request again.
            case R.id.iv_collection:
                if (mCollected == 1) {
                    viewModel.requestCollectionShop(0, mSupplierId);
                } else {
                    viewModel.requestCollectionShop(1, mSupplierId);
                }
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.ll_sales_volume:
                // The sales tab reloads from the first request even when it is already selected,
                // and leaves the price arrow icon as it was.
                viewSalesVolume.setVisibility(View.VISIBLE);
                viewPrice.setVisibility(View.INVISIBLE);
                mOrder = SALES_VOLUME_ORDER;
                tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                tvSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                viewModel.requestShopGoodsList(mSupplierId, mOrder, true);
                break;
            case R.id.ll_price: {
                // The price tab toggles between its two orders: from default, sales or PRICE_ORDER
                // it switches to PRICE_ORDER_DESC with the up arrow, and from PRICE_ORDER_DESC it
                // switches back to PRICE_ORDER with the down arrow. For example, taps go 1 → 4 → 3
                // → 4. Both branches highlight price, move the underline to it and reload.
                if (mOrder == DEFAULT_ORDER || mOrder == SALES_VOLUME_ORDER ||
                        mOrder == PRICE_ORDER) {
                    mOrder = PRICE_ORDER_DESC;
                    ivPrice.setImageResource(R.mipmap.up);
                    viewSalesVolume.setVisibility(View.INVISIBLE);
                    viewPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                    tvSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                    viewModel.requestShopGoodsList(mSupplierId, mOrder, true);
                } else {
                    ivPrice.setImageResource(R.mipmap.down);
                    mOrder = PRICE_ORDER;
                    viewSalesVolume.setVisibility(View.INVISIBLE);
                    viewPrice.setVisibility(View.VISIBLE);
                    tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_dominant_color));
                    tvSalesVolume.setTextColor(ContextCompat.getColor(this, R.color.color_9a9));
                    viewModel.requestShopGoodsList(mSupplierId, mOrder, true);
                }
            }
            break;
            case R.id.iv_topping:
                // Only scrolls back to the first item; it requests nothing.
                rcy.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }
}
