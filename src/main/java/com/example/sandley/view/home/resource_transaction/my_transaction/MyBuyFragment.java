/*
 * Shows the current user's purchase transactions in a paged list with pull-to-refresh and
 * load-more. lazyLoad builds the adapter and subscribes to the view model's buy-list LiveData,
 * then issues the first request. Each emitted list replaces the adapter's data wholesale and ends
 * any pending refresh or load-more animation. Refresh passes true to the request and load-more
 * passes false, leaving the meaning of the flag to the view model. Tapping an item opens the
 * transaction detail screen with that row's order id.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.resource_transaction.my_transaction.adapter.MyResourceAdapter;
import com.example.sandley.view.home.resource_transaction.transaction_detail.TransactionDetailActivity;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * describe:我的购买资源
 */

public class MyBuyFragment extends BaseLazyFragment<ResourceTransactionViewModel> {
    /**
     * Created in lazyLoad with true, whereas the sell fragment passes false to the same adapter
     * class.
     */
    private MyResourceAdapter mMyResourceAdapter;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * The bundle is empty; it only makes getArguments return a non-null value.
     */
    public static MyBuyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyBuyFragment fragment = new MyBuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void lazyLoad() {
        mMyResourceAdapter = new MyResourceAdapter(true);
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mMyResourceAdapter);
        // With the fragment as lifecycle owner, lists are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        viewModel.getMyBuyResourceTransaction().observe(this, new Observer<List<ResourceTransactionBean.DataBean>>() {
            @Override
            public void onChanged(List<ResourceTransactionBean.DataBean> dataBeans) {
                // The adapter gets the full list each time, not a page delta, and then redraws
                // every row.
                mMyResourceAdapter.setListData(dataBeans);
                mMyResourceAdapter.notifyDataSetChanged();
                // Guards against an emission arriving after unbind has nulled the bound views.
                if(smartLayout != null) {
                    // Both finish calls run on every emission because the observer cannot tell
                    // which gesture started the request.
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        // The initial load uses true, the same flag as pull-to-refresh.
        viewModel.requestMyBuyResourceTransaction(true);
        smartLayout.setOnLoadMoreListener(refreshLayout -> viewModel.requestMyBuyResourceTransaction(false));
        smartLayout.setOnRefreshListener(refreshLayout -> viewModel.requestMyBuyResourceTransaction(true));
        mMyResourceAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ResourceTransactionBean.DataBean>() {
            @Override
            public void onItemClick(ResourceTransactionBean.DataBean itemData, int position) {
                Intent intent = new Intent(context, TransactionDetailActivity.class);
                // The row's order_id is the only extra the detail screen receives from this list.
                intent.putExtra("order_id", itemData.order_id);
                startActivityForResult(intent, 18);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_recourse;
    }

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        // The view model is scoped to this fragment, so the sell fragment gets its own instance of
        // the same class.
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }


    @Override
    protected void showError(String errorMsg) {
        // Errors are shown as a centered toast.
        ToastUtil.toastCenter(context, errorMsg);
    }


}
