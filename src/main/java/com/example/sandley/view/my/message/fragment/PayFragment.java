/*
 * Same list screen as the notice tab, but it asks MessageViewModel for key "2". It reuses the
 * fragment_notice layout and MessageAdapter, and it issues the first request from lazyLoad. One
 * observer ends both refresh and load-more and redraws the list. Refresh and load-more differ only
 * in the boolean sent to requestMessage.
 */
package com.example.sandley.view.my.message.fragment;

import android.os.Bundle;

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

/**
 * 支付消息界面
 */
public class PayFragment extends BaseLazyFragment<MessageViewModel> {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private MessageAdapter mAdapter;


    public static PayFragment newInstance() {
        Bundle bundle = new Bundle();
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        // Shares the notice layout, so the bound ids rcy and smart_layout must exist in it.
        return R.layout.fragment_notice;
    }

    @Override
    protected void lazyLoad() {

        mAdapter = new MessageAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);

        // The request is made before the observer is attached; LiveData still delivers its latest
        // value once observe is called.
        viewModel.requestMessage("2", true);

        viewModel.getMessageBean().observe(this, data -> {
            if (smartLayout != null) {
                smartLayout.finishRefresh();
                smartLayout.finishLoadMore();
            }
            // The whole list is replaced and fully redrawn on each emission, so the view model's
            // list decides what is shown after a load-more.
            mAdapter.setListData(data);
            mAdapter.notifyDataSetChanged();
        });

        smartLayout.setOnRefreshListener(layout -> {
            viewModel.requestMessage("2", true);
        });
        smartLayout.setOnLoadMoreListener(layout -> {
            viewModel.requestMessage("2", false);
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
