/*
 * Shows the store's sold orders and a total count, using MyStoreViewModel for the list, the count
 * and a finish signal. initView makes the total row visible and wires the adapter's deliver and
 * logistics buttons, and row taps, to other screens. It then registers observers and asks for the
 * first load. Only pull-to-refresh is attached, so the list reloads through mySaleGoods(true).
 * Returning from the deliver screen with RESULT_OK under request code 18 also reloads it.
 */
package com.example.sandley.view.my.my_store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.sandley.bean.MySaleGoodsBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.LogisticsMessageActivity;
import com.example.sandley.view.my.me_order.OrderDetailActivity;
import com.example.sandley.view.my.my_store.adapter.MyStoreSaleAdapter;
import com.example.sandley.view.my.my_store.adapter.MyStoreSaleViewHolder;
import com.example.sandley.viewmodel.MyStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MySellOutFragment extends BaseViewModelFragment<MyStoreViewModel> {

    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Created in initView before the observers that fill it are registered.
     */
    private MyStoreSaleAdapter mMyStoreAdapter;

    public static MySellOutFragment newInstance() {
        Bundle bundle = new Bundle();
        MySellOutFragment fragment = new MySellOutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyStoreViewModel initViewModel() {
        // Fragment-scoped, so the count and list are not shared with other fragments using this
        // view model.
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The total row of fragment_list is shown here; the refund and release fragments never
        // bind it.
        llTotal.setVisibility(View.VISIBLE);
        mMyStoreAdapter = new MyStoreSaleAdapter(new MyStoreSaleViewHolder.CallBack() {
            @Override
            public void deliverGoodsClick(MySaleGoodsBean.DataBean.OrderListBean orderListBean) {
                Intent intent = new Intent(context, DeliverGoodsActivity.class);
                intent.putExtra("order_id", orderListBean.order_id);
                // Started for a result with code 18 so that onActivityResult can reload the list
                // after delivery.
                startActivityForResult(intent, 18);
            }

            @Override
            public void lookLogisticsClick(MySaleGoodsBean.DataBean.OrderListBean orderListBean) {
                Intent intent = new Intent(context, LogisticsMessageActivity.class);
                // The logistics screen is keyed by invoice_no, not order_id.
                intent.putExtra("invoice_no", orderListBean.invoice_no);
                startActivity(intent);
            }
        });
        mMyStoreAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MySaleGoodsBean.DataBean.OrderListBean>() {
            @Override
            public void onItemClick(MySaleGoodsBean.DataBean.OrderListBean orderListBean, int position) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("order_id", orderListBean.order_id);
                // form is sent as the String "2", so the receiver must read it as a String extra,
                // not an int.
                intent.putExtra("form", "2");
                startActivity(intent);
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mMyStoreAdapter);
        viewModel.getMySaleShopBean().observe(this, new Observer<List<MySaleGoodsBean.DataBean.OrderListBean>>() {
            @Override
            public void onChanged(List<MySaleGoodsBean.DataBean.OrderListBean> datas) {
                // Replaces the whole list with what the view model posted, then stops both
                // indicators.
                mMyStoreAdapter.setListData(datas);
                mMyStoreAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });
        viewModel.getSelloutNumBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Appends a fixed unit suffix to the count, for example "12" becomes "12件"; s must
                // not be null here.
                tvTotal.setText(s.concat("件"));
            }
        });
        // First load, requested once the list and count observers are in place.
        viewModel.mySaleGoods(true);
        viewModel.getFinishSmartlayout().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Stops both indicators, even though only refresh is wired in this fragment.
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
            }
        });

        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.mySaleGoods(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request code 18 ends with RESULT_OK; a cancelled deliver screen leaves
        // the list unchanged.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.mySaleGoods(true);
        }
    }

    @Override
    protected void showError(String errorMsg) {
        // Errors appear as a centered toast.
        ToastUtil.toastCenter(context, errorMsg);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }
}
