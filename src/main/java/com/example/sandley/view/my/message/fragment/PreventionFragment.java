/*
 * Third message tab, with the same flow as the notice and pay tabs but requesting key "1".
 * lazyLoad sets up the RecyclerView with MessageAdapter, asks MessageViewModel for the first page,
 * and registers one observer. That observer stops any refresh or load-more animation and swaps in
 * the new list. The refresh and load-more listeners both call requestMessage with the same key,
 * passing true for a refresh and false for a further page.
 */
package com.example.sandley.view.my.message.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.message.fragment.adapter.MessageAdapter;
import com.example.sandley.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 预防
 */
public class PreventionFragment extends BaseLazyFragment<MessageViewModel> {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private MessageAdapter mAdapter;

    /**
     * No arguments are passed; the empty Bundle only means getArguments returns a non-null value.
     */
    public static PreventionFragment newInstance() {
        Bundle bundle = new Bundle();
        PreventionFragment fragment = new PreventionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void lazyLoad() {

        mAdapter = new MessageAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

        viewModel.requestMessage("1", true);

        // Observed with the fragment as lifecycle owner, so emissions stop once it is destroyed.
        viewModel.getMessageBean().observe(this, data -> {
            if (smartLayout != null) {
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }
            mAdapter.setListData(data);
            mAdapter.notifyDataSetChanged();
        });

        smartLayout.setOnRefreshListener(layout -> {
            viewModel.requestMessage("1", true);
        });
        // Load-more sends false so the request is told apart from the refresh above; the reply
        // arrives through the same observer.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestMessage("1", false);
            }
        });
    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected MessageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MessageViewModel.class);
    }

    @Override
    protected void showError(String message) {
        ToastUtil.toastCenter(context, message);

    }
}
