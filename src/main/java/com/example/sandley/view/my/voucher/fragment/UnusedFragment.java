/*
 * Shows the user's unused exchange vouchers in a pull-to-refresh list backed by VoucherViewModel.
 * initView builds a FragmentAdapter for the "not_used" status and connects refresh and load-more
 * to exchangeList. initData observes the view model's list, swapping each published list into the
 * adapter and ending both loading indicators. Tapping a voucher's type action opens
 * SelectExchangeTypeActivity for a result, and an OK result reloads the whole list, so changes
 * made on that screen show up here.
 */
package com.example.sandley.view.my.voucher.fragment;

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

public class UnusedFragment extends BaseViewModelFragment<VoucherViewModel> {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created in initView and filled by the observer in initData, so initView must run before the
     * first list arrives.
     */
    private FragmentAdapter mFragmentAdapter;

    @Override
    protected VoucherViewModel initViewModel() {
        // Fragment-scoped, so this tab's list LiveData is separate from the other voucher tabs.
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

    public static UnusedFragment newInstance() {

        // The bundle stays empty; the status "not_used" is fixed in the class.
        Bundle args = new Bundle();

        UnusedFragment fragment = new UnusedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();

        // "not_used" is passed to the adapter and every exchangeList call here; only selectType of
        // the four row callbacks does anything.
        mFragmentAdapter = new FragmentAdapter("not_used", new FragmentViewHolder.CallBack() {

            @Override
            public void lookLogisticsClick(ExchangeBean.DataBean bean) {

            }

            @Override
            public void receivingGoodsClick(ExchangeBean.DataBean bean) {

            }

            @Override
            public void selectType(ExchangeBean.DataBean bean) {
                Intent intent=new Intent(context,SelectExchangeTypeActivity.class);
                // The voucher id travels under the key coupon_id.
                intent.putExtra("coupon_id",bean.id);
                // Request code 18 is matched in onActivityResult below to decide whether to
                // reload.
                startActivityForResult(intent,18);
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

                // true requests a full reload; load-more passes false.
                viewModel.exchangeList("not_used", true);

            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.exchangeList("not_used", false);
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
                // unbind nulls smartLayout, so a list arriving after the views are released skips
                // the indicators; both finish calls run since one callback serves refresh and
                // load-more.
                if (smartLayout!=null){
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        // Runs after the observer is attached, so the first list is received.
        viewModel.exchangeList("not_used", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold: a cancelled result or any other request code leaves the list
        // unchanged.
        if (requestCode==18&&resultCode==Activity.RESULT_OK){

            // Same full reload as pull-to-refresh, passing true.
            viewModel.exchangeList("not_used", true);
        }
    }
}
