/*
 * Shows the user's refund records in a pull-to-refresh list and opens a refund detail screen for a
 * tapped record. Refresh and the first load call viewModel.backList(true), and load-more calls
 * backList(false). The ViewModel answers through two LiveData streams: the list stream replaces
 * the adapter's data and ends both spinners, while the finish stream only ends the spinners, so a
 * request that posts no list still stops the loading animation. initView must run before initData
 * because the list observer writes into the adapter that initView creates.
 */
package com.example.sandley.view.my.me_order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.BackListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.backorder_adapter.BackOrderAdapter;
import com.example.sandley.view.my.me_order.backorder_adapter.BackOrderViewHolder;
import com.example.sandley.viewmodel.OrderViewModel;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述:退款列表
 */
public class BackOrderListActivity extends BaseViewModelActivity<OrderViewModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_back_goods_list;
    }

    /**
     * Created in initView and filled only by the list observer in initData.
     */
    private BackOrderAdapter mBackOrderAdapter;

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }


    private void initView() {
        tvTitle.setText("退款");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each record goes to RefundDetailActivity with its back_id, the whole record as Gson JSON
        // under order_msg, and extension_code under family_goods. The adapter listener set below
        // builds the same intent, so any change to the extras has to be made in both places.
        mBackOrderAdapter = new BackOrderAdapter(new BackOrderViewHolder.CallBack() {
            @Override
            public void goodsItemClick(BackListBean.DataBean bean) {
                Intent intent = new Intent(BackOrderListActivity.this, RefundDetailActivity.class);
                intent.putExtra("back_id", bean.back_id);
                intent.putExtra("order_msg", new Gson().toJson(bean));
                intent.putExtra("family_goods", bean.extension_code);
                startActivity(intent);
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mBackOrderAdapter);

        mBackOrderAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<BackListBean.DataBean>() {
            @Override
            public void onItemClick(BackListBean.DataBean datas, int position) {
                Intent intent = new Intent(BackOrderListActivity.this, RefundDetailActivity.class);
                intent.putExtra("back_id", datas.back_id);
                intent.putExtra("order_msg", new Gson().toJson(datas));
                intent.putExtra("family_goods", datas.extension_code);
                startActivity(intent);
            }
        });
        // Load-more and refresh only start a request; one of the two observers in initData stops
        // the spinners later.
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.backList(false);
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.backList(true);
            }
        });
    }

    private void initData() {

        viewModel.getBackOrderBean().observe(this, new Observer<List<BackListBean.DataBean>>() {
            @Override
            public void onChanged(List<BackListBean.DataBean> backOrderBeans) {
                // notifyDataSetChanged redraws every row after setListData, since no range of
                // changed rows is known here.
                mBackOrderAdapter.setListData(backOrderBeans);
                mBackOrderAdapter.notifyDataSetChanged();
                // unbind in the binding class sets smartLayout to null, and this check skips the
                // spinner calls in that case.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        viewModel.getFinishSmartLoad().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both finish calls are made whichever action started the request, so it does not
                // matter whether a refresh or a load-more is pending.
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }

            }
        });
        // The first page is requested only after both observers are in place, passing true as a
        // pull-to-refresh does.
        viewModel.backList(true);
    }

}
