/*
 * Shows a two-column product grid with a horizontal category strip above it, and it is set up in
 * one of two modes chosen by the title passed in the launching Intent. initView reads that title
 * once and fixes the supplier type, the cart and release controls and the adapter mode. initData
 * then wires pull-to-refresh, load-more and LiveData observers on the shared ShoppingViewModel and
 * sends the first requests. Each list request sends the current supplier type and category id; a
 * category tap or a return from the release screen resets the list through the same call.
 */
package com.example.sandley.view.shopping.shopping_special;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.bean.ShoppingEnterPriseListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.SeachActivity;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.release.ReleaseFamilyGoodsActivity;
import com.example.sandley.view.shopping.shopping_special.adapter.ShoppingSpecialAdapter;
import com.example.sandley.view.shopping.shopping_special.category_adapter.CategoryAdapter;
import com.example.sandley.viewmodel.ShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid items open one of two detail screens depending on the supplier type; the release button
 * starts a release screen whose OK result reloads the list.
 */
public class ShoppingSpecialActivity extends BaseViewModelActivity<ShoppingViewModel> {

    /**
     * These view fields are filled by the binding class before onViewBindFinish runs, and they are
     * set back to null on unbind.
     */
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.view_release)
    View viewRelease;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.view_cart)
    View viewCart;
    @BindView(R.id.rcy_classification)
    RecyclerView rcyClassification;
    private ShoppingSpecialAdapter mShoppingAdapter;
    private String mTitle;
    /**
     * Starts empty and is replaced only when a category is tapped, so the first requests send an
     * empty category id.
     */
    private String mCatId = "";
    /**
     * Set once in initView to "5" or "3" and sent with every list request; item clicks also branch
     * on it.
     */
    private String mSupplierType;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Replaced by the list the ViewModel publishes, which is the same list handed to the category
     * adapter, so flag changes made through this field show up in the adapter.
     */
    private List<ShopCategoryBean.DataBean> mCategoryBean = new ArrayList<>();

    @Override
    protected void onViewBindFinish() {
        // initView must run before initData, because initData's observers and first request use
        // the adapters and mSupplierType that initView creates.
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        mTitle = getIntent().getStringExtra("shopping_title");
        tvTitle.setText(mTitle);
        // Only an exact match with this title literal picks the first branch; any other title,
        // including a missing extra (null), falls to the else branch.
        if (TextUtils.equals(mTitle, "家庭电商")) {
            rlCart.setVisibility(View.GONE);
            viewCart.setVisibility(View.GONE);
            mSupplierType = "5";
            tvRelease.setVisibility(View.VISIBLE);
            viewRelease.setVisibility(View.VISIBLE);
            mShoppingAdapter = new ShoppingSpecialAdapter(false);
        } else {
            rlCart.setVisibility(View.VISIBLE);
            viewCart.setVisibility(View.VISIBLE);
            mSupplierType = "3";
            tvRelease.setVisibility(View.GONE);
            viewRelease.setVisibility(View.GONE);
            mShoppingAdapter = new ShoppingSpecialAdapter(true);
        }
        // Two columns laid out vertically, with items of different heights packed into the shorter
        // column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        rcy.setLayoutManager(staggeredGridLayoutManager);
        rcy.setAdapter(mShoppingAdapter);

        mCategoryAdapter = new CategoryAdapter();
        rcyClassification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcyClassification.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopCategoryBean.DataBean>() {
            @Override
            public void onItemClick(ShopCategoryBean.DataBean data, int position) {
                for (int j = 0; j < mCategoryBean.size(); j++) {
                    mCategoryBean.get(j).selectflag = false;
                }
                mCategoryBean.get(position).selectflag = true;
                mCatId = mCategoryBean.get(position).cat_id;
                mCategoryAdapter.notifyDataSetChanged();
                // true is the same first argument the refresh listener passes, so the grid is
                // reloaded for the new category.
                viewModel.requestShopEnterPriseList(true, mSupplierType, mCatId);
            }
        });

        mShoppingAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShoppingEnterPriseListBean.DataBean>() {
            @Override
            public void onItemClick(ShoppingEnterPriseListBean.DataBean data, int position) {
                // The choice rests on the supplier type rather than on the item; both branches
                // send the same goods_id extra.
                if (TextUtils.equals(mSupplierType, "3")) {
                    //企业商品
                    Intent intent = new Intent(ShoppingSpecialActivity.this, EnterpriseGoodsDetailActivity.class);
                    intent.putExtra("goods_id", data.goods_id);
                    startActivity(intent);
                } else {
                    //家庭电商
                    Intent intent = new Intent(ShoppingSpecialActivity.this, FamilyGoodsDetailActivity.class);
                    intent.putExtra("goods_id", data.goods_id);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes true and load-more passes false, and both reuse the current
                // supplier type and category id.
                viewModel.requestShopEnterPriseList(true, mSupplierType, mCatId);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestShopEnterPriseList(false, mSupplierType, mCatId);
            }
        });
        viewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });

        viewModel.getShopCategoryBean().observe(this, new Observer<List<ShopCategoryBean.DataBean>>() {
            @Override
            public void onChanged(List<ShopCategoryBean.DataBean> dataBeans) {
                // Keeps the published list so that later category clicks change the same objects
                // the adapter draws.
                mCategoryBean = dataBeans;
                mCategoryAdapter.setListData(mCategoryBean);
                mCategoryAdapter.notifyDataSetChanged();
            }
        });

        // Categories load once here; later refreshes reload only the product list.
        viewModel.requestCategory();

        // The observer is registered after the request is sent, and LiveData still hands it the
        // latest value once the activity is active, so an early response is not lost.
        viewModel.requestShopEnterPriseList(true, mSupplierType, mCatId);
        viewModel.getShoppingEnterPriseList().observe(this, new Observer<List<ShoppingEnterPriseListBean.DataBean>>() {
            @Override
            public void onChanged(List<ShoppingEnterPriseListBean.DataBean> dataBeans) {
                // Each new list stops both spinners, because either a refresh or a load-more could
                // have caused it.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
                // The adapter gets the whole list the ViewModel publishes each time, not just the
                // new page.
                mShoppingAdapter.setListData(dataBeans);
                mShoppingAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_release, R.id.ll_seach, R.id.iv_shopping_cart, R.id.iv_topping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_topping:
                // Scrolls the product grid back to the first item.
                rcy.smoothScrollToPosition(0);
                break;
            case R.id.iv_shopping_cart:
                //购物车
                startActivity(new Intent(ShoppingSpecialActivity.this, CartActivity.class));
                break;
            case R.id.ll_seach:
                Intent intent = new Intent(this, SeachActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_release:
                Intent releaseIntent = new Intent(ShoppingSpecialActivity.this, ReleaseFamilyGoodsActivity.class);
                // Request code 18 must match the check in onActivityResult.
                startActivityForResult(releaseIntent, 18);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shopping_special;
    }

    @Override
    protected ShoppingViewModel initViewModel() {
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        return ViewModelProviders.of(this).get(ShoppingViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current supplier type and category only when the release screen reports
        // RESULT_OK; a cancel leaves the list as it is.
        if (requestCode == 18 && resultCode == RESULT_OK) {//家庭电商发布商品
            viewModel.requestShopEnterPriseList(true, mSupplierType, mCatId);
        }
    }
}
