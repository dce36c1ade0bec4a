/*
 * Shows a two-column goods list filtered by a horizontal row of categories, backed by
 * ShoppingViewModel. After views are bound, initView sets up both lists and their click handlers.
 * initData then wires pull-to-refresh, load-more and the LiveData observers, and fires the first
 * category and list requests. The selected category id in mCatId is shared state: every list
 * request sends it, whether it comes from a category tap, a refresh or a load-more. Goods taps
 * open a detail screen, and the header buttons open search, release or cart, scroll to the top, or
 * close.
 */
package com.example.sandley.view.shopping.shopping_special;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.example.sandley.bean.ShopingExculusiveBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.SeachActivity;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.view.shopping.release.ReleaseFamilyGoodsActivity;
import com.example.sandley.view.shopping.shopping_special.adapter.ShoppingExculsiveListAdapter;
import com.example.sandley.view.shopping.shopping_special.category_adapter.CategoryAdapter;
import com.example.sandley.viewmodel.ShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopingExclusiveActivity extends BaseViewModelActivity<ShoppingViewModel> {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_classification)
    RecyclerView rcyClassification;
    private ShoppingExculsiveListAdapter mShoppingExculsiveListAdapter;
    private String mTitle;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Starts empty and is replaced by the list the ViewModel delivers; category taps index into it
     * and flip selectflag on its items.
     */
    private List<ShopCategoryBean.DataBean> mCategoryBean = new ArrayList<>();
    /**
     * Stays empty until a category is tapped, and is sent with every list request so that refresh
     * and load-more stay within the chosen category.
     */
    private String mCatId = "";  //当前点击的分类

    @Override
    protected ShoppingViewModel initViewModel() {
        // ViewModelProviders scopes the ViewModel to this activity, so the same instance and its
        // LiveData survive configuration changes.
        return ViewModelProviders.of(this).get(ShoppingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shopping_special;
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first, because the observers set up in initData use the adapters it
        // creates.
        initView();
        initData();
    }

    private void initView() {
        // Title comes from the launching Intent's shopping_title extra; if the extra is missing,
        // the title is null.
        mTitle = getIntent().getStringExtra("shopping_title");
        tvTitle.setText(mTitle);
        mShoppingExculsiveListAdapter = new ShoppingExculsiveListAdapter();
        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mShoppingExculsiveListAdapter);
        mCategoryAdapter = new CategoryAdapter();
        rcyClassification.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        rcyClassification.setAdapter(mCategoryAdapter);
        mShoppingExculsiveListAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopingExculusiveBean.DataBean.GoodsListBean>() {
            @Override
            public void onItemClick(ShopingExculusiveBean.DataBean.GoodsListBean bean, int position) {
                // Passes the tapped item's goods_id as the goods_id extra of the detail screen.
                Intent intent = new Intent(ShopingExclusiveActivity.this, ExcusiveGoodsDetailActivity.class);
                intent.putExtra("goods_id", bean.goods_id);
                startActivity(intent);
            }
        });
        mCategoryAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopCategoryBean.DataBean>() {
            @Override
            public void onItemClick(ShopCategoryBean.DataBean bean, int position) {
                // Clears every flag first so that only the tapped category stays selected.
                for (int i = 0; i < mCategoryBean.size(); i++) {
                    mCategoryBean.get(i).selectflag = false;
                }
                mCategoryBean.get(position).selectflag = true;
                mCatId = mCategoryBean.get(position).cat_id;
                // Redraws all chips, since both the old and the new selection changed, then
                // reloads the list with true for the new category.
                mCategoryAdapter.notifyDataSetChanged();
                viewModel.requestShopExcusiveList(true,mCatId);
            }
        });

    }

    private void initData() {
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes true and load-more passes false, both with the current category.
                viewModel.requestShopExcusiveList(true,mCatId);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestShopExcusiveList(false,mCatId);
            }
        });
        // The Boolean is ignored; any emission only stops both indicators. The null check guards
        // against the bound view having been cleared.
        viewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        viewModel.getShopCategoryBean().observe(this, new Observer<List<ShopCategoryBean.DataBean>>() {
            @Override
            public void onChanged(List<ShopCategoryBean.DataBean> dataBeans) {
                // Replaces the field with the delivered list, so positions from category taps
                // index the same data the adapter was given.
                mCategoryBean = dataBeans;
                mCategoryAdapter.setListData(mCategoryBean);
                mCategoryAdapter.notifyDataSetChanged();

            }
        });
        // The list observer is added after these requests. LiveData still hands its latest value
        // to an observer once the activity is active, so an early result reaches it.
        viewModel.requestCategory();
        viewModel.requestShopExcusiveList(true,mCatId);
        viewModel.getShopExclusiveListBean().observe(this, new Observer<List<ShopingExculusiveBean.DataBean.GoodsListBean>>() {
            @Override
            public void onChanged(List<ShopingExculusiveBean.DataBean.GoodsListBean> goodsListBeans) {
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
                // Each emission replaces the whole adapter list, so for earlier pages to stay on
                // screen the delivered list must already contain them.
                mShoppingExculsiveListAdapter.setListData(goodsListBeans);
                mShoppingExculsiveListAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_seach, R.id.tv_release, R.id.iv_shopping_cart, R.id.iv_topping, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_seach:
                startActivity(new Intent(ShopingExclusiveActivity.this, SeachActivity.class));
                break;
            case R.id.tv_release:
                startActivity(new Intent(ShopingExclusiveActivity.this, ReleaseFamilyGoodsActivity.class));
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(ShopingExclusiveActivity.this, CartActivity.class));
                break;
            case R.id.iv_topping:
                // Scrolls the goods grid back to its first item.
                rcy.smoothScrollToPosition(0);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
