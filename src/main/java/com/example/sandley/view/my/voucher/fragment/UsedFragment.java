/*
 * Shows the user's used exchange vouchers in a pull-to-refresh list backed by VoucherViewModel,
 * for the "used" status. Row actions open the logistics screen, confirm receipt through the view
 * model, or open SelectStoreActivity. initData observes two LiveData values: a successful receipt
 * confirmation reloads the list, and each published list replaces the adapter data and ends both
 * loading indicators. The adapter is created in initView and written by the list observer, so
 * initView must run before the first list arrives.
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
import com.example.sandley.view.my.me_order.LogisticsMessageActivity;
import com.example.sandley.view.my.voucher.fragment.adapter.FragmentAdapter;
import com.example.sandley.view.my.voucher.fragment.adapter.FragmentViewHolder;
import com.example.sandley.view.my.voucher.select_exchange_type.SelectStoreActivity;
import com.example.sandley.viewmodel.VoucherViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class UsedFragment extends BaseViewModelFragment<VoucherViewModel> {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created in initView; the list observer in initData relies on it being set.
     */
    private FragmentAdapter mFragmentAdapter;

    @Override
    protected VoucherViewModel initViewModel() {
        // Fragment-scoped, so this tab's LiveData values are separate from the other voucher tabs.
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

    public static UsedFragment newInstance() {

        // The bundle stays empty; the status "used" is fixed in the class.
        Bundle args = new Bundle();

        UsedFragment fragment = new UsedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {
        super.initView();

        mFragmentAdapter = new FragmentAdapter("used", new FragmentViewHolder.CallBack() {

            @Override
            public void lookLogisticsClick(ExchangeBean.DataBean bean) {

                Intent intent = new Intent(context, LogisticsMessageActivity.class);
                // The voucher's delivery_sn is sent under the key invoice_no.
                intent.putExtra("invoice_no", bean.delivery_sn);
                startActivity(intent);
            }

            @Override
            public void receivingGoodsClick(ExchangeBean.DataBean bean) {

                // Only sends the request; the list is reloaded later by the observer of
                // getComfirGoodSuccends in initData.
                viewModel.confirCouponGoods(bean.id);

            }

            @Override
            public void selectType(ExchangeBean.DataBean bean) {

            }

            @Override
            public void slectStoreClick(ExchangeBean.DataBean bean) {

                Intent intent = new Intent(context, SelectStoreActivity.class);
                // duihuan_type 1 sends coupon_id = bean.id; any other value, e.g. 2, sends
                // supplier_id instead, so the store screen gets exactly one of the two keys.
                if (bean.duihuan_type == 1) {

                    intent.putExtra("coupon_id", bean.id);
                } else {
                    intent.putExtra("supplier_id", bean.supplier_id);

                }
                startActivityForResult(intent, 18);

            }

        });
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mFragmentAdapter);
        // false requests the next page, while refresh below passes true for a full reload.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.exchangeList("used", false);

            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.exchangeList("used", true);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The Boolean is never read, so any value posted here, true or false, triggers a full
        // reload of the used list.
        viewModel.getComfirGoodSuccends().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.exchangeList("used", true);

            }
        });
        // Each published list replaces the adapter contents; this observer and the one above stop
        // when this fragment is destroyed.
        viewModel.getExchangeBean().observe(this, new Observer<List<ExchangeBean.DataBean>>() {
            @Override
            public void onChanged(List<ExchangeBean.DataBean> dataBeans) {
                mFragmentAdapter.setListData(dataBeans);
                mFragmentAdapter.notifyDataSetChanged();
                // unbind nulls smartLayout, so a list arriving after the views are released skips
                // the indicators; both finish calls run since one callback serves refresh and
                // load-more.
                if (smartLayout!=null){

                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }

            }
        });
        // Runs after both observers are attached, so the first list is received.
        viewModel.exchangeList("used", true);
    }
}
