/*
 * Shows the user's expired exchange vouchers in a pull-to-refresh list. Bound views rcy and
 * smartLayout are wired in initView: a FragmentAdapter built for the "overdue" status fills the
 * list, and refresh and load-more both call VoucherViewModel.exchangeList. initData observes the
 * view model's list, so each published list replaces the adapter data and ends both loading
 * indicators. The only row action handled here opens SelectExchangeTypeActivity for the tapped
 * voucher.
 */
package com.example.sandley.view.my.voucher.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.bean.ExchangeBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.voucher.fragment.adapter.FragmentAdapter;
import com.example.sandley.view.my.voucher.fragment.adapter.FragmentViewHolder;
import com.example.sandley.view.my.voucher.select_exchange_type.SelectExchangeTypeActivity;
import com.example.sandley.viewmodel.VoucherViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ExpiredFragment extends BaseViewModelFragment<VoucherViewModel> {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created in initView; the list observer in initData writes to it, so it must exist before the
     * first list is published.
     */
    private FragmentAdapter mFragmentAdapter;

    @Override
    protected VoucherViewModel initViewModel() {
        // Scoped to this fragment, so each voucher tab holds its own VoucherViewModel and its own
        // list LiveData.
        return ViewModelProviders.of(this).get(VoucherViewModel.class);
    }

    @Override
    protected void showError(String str) {

        // Errors appear as a centred toast using the base class's context.
        ToastUtil.toastCenter(context, str);

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }

    public static ExpiredFragment newInstance() {

        // The bundle stays empty: the voucher status is fixed in this class, not passed as an
        // argument.
        Bundle args = new Bundle();

        ExpiredFragment fragment = new ExpiredFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();

        // "overdue" is the status given to the adapter and to every exchangeList call in this
        // class; of the four row callbacks only selectType acts here.
        mFragmentAdapter = new FragmentAdapter("overdue", new FragmentViewHolder.CallBack() {

            @Override
            public void lookLogisticsClick(ExchangeBean.DataBean bean) {

            }

            @Override
            public void receivingGoodsClick(ExchangeBean.DataBean bean) {

            }

            @Override
            public void selectType(ExchangeBean.DataBean bean) {
                Intent intent = new Intent(context, SelectExchangeTypeActivity.class);
                // The voucher id is sent under the key coupon_id; no result is awaited, so the
                // list is not reloaded on return.
                intent.putExtra("coupon_id", bean.id);
                startActivity(intent);
            }

            @Override
            public void slectStoreClick(ExchangeBean.DataBean bean) {

            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mFragmentAdapter);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // true marks a full reload, as on first load; load-more below passes false.
                viewModel.exchangeList("overdue", true);

            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.exchangeList("overdue", false);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Tied to this fragment's lifecycle, so updates stop once it is destroyed.
        viewModel.getExchangeBean().observe(this, new Observer<List<ExchangeBean.DataBean>>() {
            @Override
            public void onChanged(List<ExchangeBean.DataBean> dataBeans) {
                mFragmentAdapter.setListData(dataBeans);
                mFragmentAdapter.notifyDataSetChanged();
                // unbind sets smartLayout to null, so this check skips the indicators when a list
                // arrives after the views are released; both finish calls run because one callback
                // serves refresh and load-more.
                if (smartLayout!=null){
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        // Runs after the observer is attached, so the first result is received.
        viewModel.exchangeList("overdue", true);
    }
}
