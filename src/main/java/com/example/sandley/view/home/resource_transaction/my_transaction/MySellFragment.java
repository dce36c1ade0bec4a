/*
 * Shows the current user's resources offered for sale in a paged list with pull-to-refresh and
 * load-more, reusing the buy fragment's layout and adapter class. lazyLoad attaches the refresh
 * listeners and the LiveData observer before sending the first request. Each emitted list replaces
 * the adapter's data and ends any pending refresh or load-more. Tapping an item opens the
 * transaction detail screen with the resource id. When that screen returns RESULT_OK for request
 * code 18, the list reloads with the same flag as a pull-to-refresh.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.bean.ResourceTransactionBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.resource_transaction.my_transaction.adapter.MyResourceAdapter;
import com.example.sandley.view.home.resource_transaction.transaction_detail.TransactionDetailActivity;
import com.example.sandley.viewmodel.ResourceTransactionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * describe:我的出售资源
 */

public class MySellFragment extends BaseLazyFragment<ResourceTransactionViewModel> {
    private MyResourceAdapter mMyResourceAdapter;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    public static MySellFragment newInstance() {
        Bundle bundle = new Bundle();
        MySellFragment fragment = new MySellFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void lazyLoad() {
        // false tells this list apart from the buy fragment, which passes true to the same
        // adapter.
        mMyResourceAdapter = new MyResourceAdapter(false);
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mMyResourceAdapter);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes true and load-more passes false; the view model interprets the
                // flag.
                viewModel.myResourcesTransaction(true);
            }
        });
        smartLayout.setOnLoadMoreListener(refreshLayout -> viewModel.myResourcesTransaction(false));
        viewModel.getMyResourceTransaction().observe(this, new Observer<List<ResourceTransactionBean.DataBean>>() {
            @Override
            public void onChanged(List<ResourceTransactionBean.DataBean> dataBeans) {
                // The whole list is replaced on each emission rather than appended to.
                mMyResourceAdapter.setListData(dataBeans);
                mMyResourceAdapter.notifyDataSetChanged();
                // Covers an emission that arrives after unbind has cleared the bound views.
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
        mMyResourceAdapter.setOnItemClickListener((itemData, position) -> {
            Intent intent = new Intent(context, TransactionDetailActivity.class);
            // Sends the listing's id under the key resource_id, whereas the buy list sends
            // order_id.
            intent.putExtra("resource_id", itemData.id);
            // Request code 18 is matched in onActivityResult below.
            startActivityForResult(intent, 18);
        });
        // Issued last, after the observer and both listeners are in place.
        viewModel.myResourcesTransaction(true);
    }

    @Override
    protected ResourceTransactionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ResourceTransactionViewModel.class);
    }


    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(context, errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return triggers a reload; for example, RESULT_CANCELED or another
        // request code leaves the list unchanged.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            // true restarts from the first page, exactly as a pull-to-refresh does.
            viewModel.myResourcesTransaction(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_recourse;
    }
}
