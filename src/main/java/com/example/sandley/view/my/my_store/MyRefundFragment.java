/*
 * Shows the store's refund requests in a pull-to-refresh list backed by MyStoreViewModel. initView
 * builds the adapter and its row callbacks. It wires refresh and load-more to myRefundGoods,
 * passing true to reload and false to load more. initData observes the refund list and asks for
 * the first load, relying on the adapter that initView created. Every view-model reply leads to
 * one of two outcomes: the list is redrawn, or the refresh and load-more indicators are stopped. A
 * receipt-process reply also triggers a full reload.
 */
package com.example.sandley.view.my.my_store;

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
import com.example.sandley.base.BaseBean;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.MySaleGoodsBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.my_store.adapter.MyRefundAdapter;
import com.example.sandley.view.my.my_store.adapter.MyRefundViewHolder;
import com.example.sandley.viewmodel.MyStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyRefundFragment extends BaseViewModelFragment<MyStoreViewModel> {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Null until initView runs; the list observer in initData writes into it.
     */
    private MyRefundAdapter mMyRefundAdapter;

    /**
     * The arguments bundle is empty; this fragment takes no parameters.
     */
    public static MyRefundFragment newInstance() {
        Bundle bundle = new Bundle();
        MyRefundFragment fragment = new MyRefundFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyStoreViewModel initViewModel() {
        // Scoped to this fragment, so other fragments using MyStoreViewModel get separate
        // instances and separate list state.
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mMyRefundAdapter = new MyRefundAdapter(new MyRefundViewHolder.CallBack() {
            @Override
            public void examineClick(MySaleGoodsBean.DataBean.OrderListBean bean) {
                Intent intent = new Intent(context, ExamineActivity.class);
                // back_id is the only extra the review screen receives.
                intent.putExtra("back_id", bean.back_id);
                startActivityForResult(intent, 18);
            }

            @Override
            public void receivingGoodsClick(MySaleGoodsBean.DataBean.OrderListBean bean) {
                // The reply arrives through getReceiptProcessBean, whose observer below reloads
                // the list.
                viewModel.receiptProcess(bean.back_id);
            }
        });
        mMyRefundAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MySaleGoodsBean.DataBean.OrderListBean>() {
            @Override
            public void onItemClick(MySaleGoodsBean.DataBean.OrderListBean orderListBean, int position) {
                // Only rows with status_back 5 react to a tap, showing back_reason in a dialog;
                // other rows do nothing.
                if (orderListBean.status_back == 5) {
                    DialogUtils.getInstance().rechanger(context, orderListBean.back_reason);
                }
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mMyRefundAdapter);

        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks the view model to reload; the load-more listener below passes false to
                // append instead.
                viewModel.myRefundGoods(true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.myRefundGoods(false);
            }
        });
        viewModel.getFinishSmartlayout().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Guards against the signal arriving after the bound views have been cleared.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        viewModel.getReceiptProcessBean().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any reply, whatever its content, reloads the whole list so the row's new state
                // shows.
                viewModel.myRefundGoods(true);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getMyRefundBean().observe(this, new Observer<List<MySaleGoodsBean.DataBean.OrderListBean>>() {
            @Override
            public void onChanged(List<MySaleGoodsBean.DataBean.OrderListBean> datas) {
                // Replaces the adapter's whole list, so a load-more result must include earlier
                // items or those items disappear.
                mMyRefundAdapter.setListData(datas);
                mMyRefundAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        // Initial load, requested after the observer is registered.
        viewModel.myRefundGoods(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.myRefundGoods(true);
        }
    }

    @Override
    protected void showError(String errorMsg) {
        // Errors are only shown as a centered toast.
        ToastUtil.toastCenter(context, errorMsg);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }
}
