/*
 * Shows the user's collected suppliers in a pull-to-refresh list backed by
 * ShoppingDetailViewModel. initView wires the adapter and the refresh, load-more and item-click
 * listeners. initData makes the first request and observes two LiveData streams: one carries the
 * full list, the other only ends the spinners. Every refresh path, including a RESULT_OK return
 * from the details screen, calls requestCollectSupplierList(true), while load-more passes false.
 * Tapping a row opens ShopDetailsActivity for a result under request code 18, which
 * onActivityResult matches.
 */
package com.example.sandley.view.my.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.CollectShopListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.collection.adapter.CollectionShopAdapter;
import com.example.sandley.view.shopping.shop_detail.ShopDetailsActivity;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopCollectionFragment extends BaseViewModelFragment<ShoppingDetailViewModel> {

    /**
     * Factory that attaches an empty argument bundle; nothing in this fragment reads its
     * arguments.
     */
    public static ShopCollectionFragment newInstance() {
        Bundle args = new Bundle();
        ShopCollectionFragment fragment = new ShopCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ShopCollectionFragment() {
    }

    /**
     * Both views are assigned by ShopCollectionFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private CollectionShopAdapter mCollectionShopAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mCollectionShopAdapter=new CollectionShopAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mCollectionShopAdapter);
        // Load-more asks for the list with false and refresh with true; what each flag fetches is
        // decided inside the view model.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestCollectSupplierList(false);
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestCollectSupplierList(true);
            }
        });
        // The supplier id and name travel as the supplierId and supplier_name extras, and request
        // code 18 must stay equal to the one checked in onActivityResult.
        mCollectionShopAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<CollectShopListBean.DataBean>() {
            @Override
            public void onItemClick(CollectShopListBean.DataBean item, int position) {
                Intent in = new Intent(context, ShopDetailsActivity.class);
                in.putExtra("supplierId",item.supplierid);
                in.putExtra("supplier_name",item.shop_name);
                startActivityForResult(in,18);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.requestCollectSupplierList(true);
        // Each emission replaces the adapter contents wholesale and redraws every row. The
        // observer is tied to the fragment's lifecycle, not its view's, so it can fire after
        // unbind has nulled smartLayout; the null check guards that case.
        viewModel.getCollectShopBean().observe(this, new Observer<List<CollectShopListBean.DataBean>>() {
            @Override
            public void onChanged(List<CollectShopListBean.DataBean> collectGoodsBeans) {
                mCollectionShopAdapter.setListData(collectGoodsBeans);
                mCollectionShopAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
        // Ends both spinners when the view model signals completion without delivering a list, so
        // the indicators do not stay open; the Boolean value itself is ignored.
        viewModel.getFinishSmartLoad().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the details screen reloads from the start; any other result
        // leaves the list as it is.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.requestCollectSupplierList(true);
        }
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own view model.
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        // Error messages from the view model are shown as a centred toast.
        ToastUtil.toastCenter(context,errorMsg);
    }
}
