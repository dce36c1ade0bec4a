/*
 * Lists the user's collected goods in a two-column staggered grid with pull to refresh and load
 * more. Two tabs pick the type held in mType (1 or 2), and every request to
 * ShoppingDetailViewModel passes it. The list arrives through the view model's LiveData, which
 * replaces the adapter's data and ends both refresh spinners. Tapping an item opens a detail
 * screen with request code 18, and an OK result reloads the current type.
 */
package com.example.sandley.view.my.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.CollectGoodsBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GoodsCollectionFragment extends BaseViewModelFragment<ShoppingDetailViewModel> {

    @BindView(R.id.tv_enterprise_shop)
    TextView tvEnterpriseShop;
    @BindView(R.id.tv_exculusive_shop)
    TextView tvExculusiveShop;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Fully qualified because this package also has a pager class named CollectionAdapter.
     */
    private com.example.sandley.view.my.collection.adapter.CollectionAdapter mCollectionAdapter;
    /**
     * 1 for the enterprise tab, 2 for the exclusive tab; it starts at 1, so the first load uses
     * the enterprise type.
     */
    private int mType = 1;

    public static GoodsCollectionFragment newInstance() {
        // The arguments are empty; setting the bundle still means getArguments returns a non-null
        // value.
        Bundle args = new Bundle();
        GoodsCollectionFragment fragment = new GoodsCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mCollectionAdapter = new com.example.sandley.view.my.collection.adapter.CollectionAdapter();
        // Two vertical columns; the staggered layout lets items of different heights pack without
        // row gaps.
        StaggeredGridLayoutManager layoutManager =new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<CollectGoodsBean.DataBean>() {
            @Override
            public void onItemClick(CollectGoodsBean.DataBean itemData, int position) {
                // is_exchange picks the exclusive detail screen, otherwise the enterprise one;
                // both get goods_id and share request code 18, so onActivityResult reloads after
                // either.
                if (itemData.is_exchange){
                    Intent intent = new Intent(context, ExcusiveGoodsDetailActivity.class);
                    intent.putExtra("goods_id", itemData.goods_id);
                    startActivityForResult(intent, 18);
                } else {
                    Intent intent = new Intent(context, EnterpriseGoodsDetailActivity.class);
                    intent.putExtra("goods_id", itemData.goods_id);
                    startActivityForResult(intent, 18);
                }
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh passes true, the same flag used by tab switches and result
                // reloads; load more below passes false.
                viewModel.requestCollectionGoods(mType, true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestCollectionGoods(mType, false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts before the observers are attached; LiveData still hands the latest
        // value to the observer once it is registered and active.
        viewModel.requestCollectionGoods(mType, true);
        viewModel.getCollectionGoodsBean().observe(this, new Observer<List<CollectGoodsBean.DataBean>>() {
            @Override
            public void onChanged(List<CollectGoodsBean.DataBean> dataBeans) {
                mCollectionAdapter.setListData(dataBeans);
                mCollectionAdapter.notifyDataSetChanged();
                // The observers follow the fragment's lifecycle rather than its view's, and unbind
                // nulls smartLayout, so a result can arrive while it is null.
                if (smartLayout!=null){
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });

        // Stops both spinners on a signal from the view model that carries no list; the Boolean
        // value itself is not read.
        viewModel.getFinishSmartLoad().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                if (smartLayout!=null){
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });

    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(context, error);
    }

    /**
     * Each tab sets mType, swaps the text colours and backgrounds between the two labels, and
     * reloads with the same true flag as a refresh.
     */
    @OnClick({R.id.ll_enterprise_shop, R.id.ll_exculusive_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_enterprise_shop:
                mType = 1;
                tvEnterpriseShop.setTextColor(ContextCompat.getColor(context, R.color.color_139));
                tvEnterpriseShop.setBackgroundResource(R.drawable.model_seach_lable_select);
                tvExculusiveShop.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                tvExculusiveShop.setBackgroundResource(R.drawable.model_seach);
                viewModel.requestCollectionGoods(mType, true);
                break;
            case R.id.ll_exculusive_shop:
                mType = 2;
                tvEnterpriseShop.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                tvEnterpriseShop.setBackgroundResource(R.drawable.model_seach);
                tvExculusiveShop.setTextColor(ContextCompat.getColor(context, R.color.color_139));
                tvExculusiveShop.setBackgroundResource(R.drawable.model_seach_lable_select);
                viewModel.requestCollectionGoods(mType, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 18 with RESULT_OK reload; cancelled or other results leave the
        // list as it is.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.requestCollectionGoods(mType, true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_goods_collection;
    }

}
