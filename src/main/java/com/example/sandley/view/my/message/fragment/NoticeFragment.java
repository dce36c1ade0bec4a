/*
 * Shows one tab of the message list. When the lazy base class asks it to load, it wires a
 * RecyclerView to a MessageAdapter, asks MessageViewModel for messages with the key "0", and
 * redraws the whole list each time the view model's LiveData emits. Pull-to-refresh and load-more
 * on the SmartRefreshLayout both call the same requestMessage method and differ only in the
 * boolean. A single observer stops the refresh spinners and replaces the adapter's data, so every
 * reply ends the same way whatever triggered it.
 */
package com.example.sandley.view.my.message.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.bean.MessageBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.message.fragment.adapter.MessageAdapter;
import com.example.sandley.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 通知
 */
public class NoticeFragment extends BaseLazyFragment<MessageViewModel> {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private MessageAdapter mAdapter;


    /**
     * Passes an empty Bundle, because the fragment takes no arguments.
     */
    public static NoticeFragment newInstance() {
        Bundle bundle = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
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

        // true is passed on the first load and on pull-to-refresh; false is passed only from
        // load-more.
        viewModel.requestMessage("0", true);

        viewModel.getMessageBean().observe(this, new Observer<List<MessageBean.DataBean>>() {
            @Override
            public void onChanged(List<MessageBean.DataBean> data) {
                // The null check guards the bound view. Both finish calls are made because the
                // same emission may answer either a refresh or a load-more.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
                mAdapter.setListData(data);
                mAdapter.notifyDataSetChanged();
            }
        });

        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestMessage("0", true);
            }
        });
        smartLayout.setOnLoadMoreListener(layout -> {
            viewModel.requestMessage("0", false);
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
