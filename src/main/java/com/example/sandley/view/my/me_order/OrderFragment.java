/*
 * Shows a pageable list of orders of one type, taken from the "ordertype" argument, and sends each
 * row action either to another screen or to a call on the OrderViewModel. initView wires the
 * adapter callbacks. initData then observes the view model's LiveData and the pull-to-refresh
 * gestures. Confirming receipt, a back-order, or a code-18 result that returns RESULT_OK each lead
 * to a new list request with the refresh flag. Each list emission replaces the adapter data and
 * stops the refresh and load-more spinners.
 */
package com.example.sandley.view.my.me_order;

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
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.OrderBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.adapter.OrderAdapter;
import com.example.sandley.view.my.me_order.adapter.OrderViewHolder;
import com.example.sandley.view.shopping.comfir_shop_order.SelectPayTypeActivity;
import com.example.sandley.viewmodel.OrderViewModel;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OrderFragment extends BaseViewModelFragment<OrderViewModel> {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Built in initView; it receives each list the view model emits through setListData.
     */
    private OrderAdapter mOrderAdapter;

    /**
     * Order type from the "ordertype" argument, passed unchanged to every requestOrderlIst call so
     * that refreshes and load-more pages stay on the same type.
     */
    private String mOrderType;

    /**
     * Creates the fragment with an empty argument bundle, while initView reads "ordertype" from
     * these arguments, so a caller wanting a specific type must put that key before the fragment
     * is shown.
     */
    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderViewModel initViewModel() {
        // Scoped to this fragment, so each OrderFragment instance gets its own OrderViewModel.
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String s) {
        ToastUtil.toastCenter(context, s);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle arguments = getArguments();
        mOrderType = arguments.getString("ordertype");
        // Most row callbacks open another screen with an id extra. Confirm-receipt goes through a
        // dialog first, and back-order calls the view model directly; its result is handled by the
        // getBackOrderSuccend observer in initData.
        mOrderAdapter = new OrderAdapter(new OrderViewHolder.CallBack() {
            @Override
            public void logisticsClick(String invoiceNo) {
                Intent intent = new Intent(context, LogisticsMessageActivity.class);
                intent.putExtra("invoice_no", invoiceNo);
                startActivity(intent);
            }

            @Override
            public void confirmReceivingClick(String orderId) {
                confirmReceivingDialog(orderId);

            }

            @Override
            public void refundClick(OrderBean.DataBean.OrderListBean bean) {
                Intent intent = new Intent(context, SelectAfterSalesTypeActivity.class);
                // The whole row bean is passed as JSON under "order_msg", and request code 18
                // makes onActivityResult reload the list when that screen returns RESULT_OK.
                intent.putExtra("order_msg", new Gson().toJson(bean));
                startActivityForResult(intent, 18);
            }

            @Override
            public void payClick(String logId) {
                Intent intent = new Intent(context, SelectPayTypeActivity.class);
                intent.putExtra("log_id", logId);
                startActivity(intent);
            }

            @Override
            public void backOrderClick(String orderId) {
                viewModel.backOrder(orderId);
            }

            @Override
            public void evaluateClick(String order_id) {
                Intent intent = new Intent(context, EcaluateOrderActivity.class);
                intent.putExtra("order_id", order_id);
                // Uses request code 18 as well, so a finished evaluation that returns RESULT_OK
                // also reloads the list.
                startActivityForResult(intent, 18);
            }

            @Override
            public void lookDetailClick(String order_id) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("order_id", order_id);
                startActivity(intent);
            }
        });

        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrderBean.DataBean.OrderListBean>() {
            @Override
            public void onItemClick(OrderBean.DataBean.OrderListBean bean, int position) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // Unlike lookDetailClick, a tap on the row itself also sends "form" = "1" to the
                // detail screen.
                intent.putExtra("order_id", bean.order_id);
                intent.putExtra("form", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getOrderBean().observe(this, new Observer<List<OrderBean.DataBean.OrderListBean>>() {
            @Override
            public void onChanged(List<OrderBean.DataBean.OrderListBean> orderListBeans) {
                // Each emission goes to the adapter and both spinners are stopped, so this one
                // observer ends both a refresh and a load-more.
                mOrderAdapter.setListData(orderListBeans);
                mOrderAdapter.notifyDataSetChanged();
                // unbind in the view binding sets smartLayout to null; this check keeps a late
                // emission from failing on it.
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }

            }
        });


        viewModel.getComfirReceivingSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful receipt confirmation reloads with true, the same flag the
                // pull-to-refresh uses; a successful back-order below does the same.
                viewModel.requestOrderlIst(mOrderType, true);
            }
        });

        viewModel.getBackOrderSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.requestOrderlIst(mOrderType, true);
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestOrderlIst(mOrderType, true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false is passed only here, for the load-more gesture; every other request in
                // this class uses true.
                viewModel.requestOrderlIst(mOrderType, false);
            }
        });
        // This signal stops only the load-more spinner and leaves any refresh in progress
        // untouched.
        viewModel.getFinishSmartLoad().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                }
            }
        });
        // First request, made after all observers and gesture listeners are attached.
        viewModel.requestOrderlIst(mOrderType, true);
    }


    private void confirmReceivingDialog(final String orderId) {
        // comfirReceiving runs only when the dialog's confirm callback fires; a success then
        // triggers the reload observed in initData.
        DialogUtils.getInstance().defineDialog("您确定已经收到货了吗", context, new DialogUtils.HomeModifyPwdCallBack() {
            @Override
            public void defineOnClick() {
                viewModel.comfirReceiving(orderId);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is shared by the after-sales and evaluation screens, and either one
        // returning RESULT_OK reloads the list.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.requestOrderlIst(mOrderType, true);
        }
    }
}
