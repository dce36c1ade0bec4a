/*
 * Lists the goods the user has released in their store, with pull-to-refresh and load-more through
 * MyStoreViewModel. All setup happens in initView: the adapter and its callbacks, the observers
 * and the first request. Tapping a row either shows supplier_status_txt or opens the goods detail.
 * The row buttons toggle sale state or open the edit screen. A sale-state reply reloads the whole
 * list. Both the list reply and the finish signal stop the refresh and load-more indicators.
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
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.MyReleaseGoodsBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.my_store.adapter.MyStoreReleaseAdapter;
import com.example.sandley.view.my.my_store.adapter.MyStoreReleaseViewHolder;
import com.example.sandley.view.shopping.FamilyGoodsDetailActivity;
import com.example.sandley.view.shopping.release.ReleaseFamilyGoodsActivity;
import com.example.sandley.viewmodel.MyStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyReleaseFragment extends BaseViewModelFragment<MyStoreViewModel> {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Created at the start of initView, before the list observer that writes into it is
     * registered.
     */
    private MyStoreReleaseAdapter mMyStoreAdapter;

    public static MyReleaseFragment newInstance() {
        Bundle bundle = new Bundle();
        MyReleaseFragment fragment = new MyReleaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyStoreViewModel initViewModel() {
        // Fragment-scoped, so list state is not shared with other fragments using this view model.
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        mMyStoreAdapter = new MyStoreReleaseAdapter(new MyStoreReleaseViewHolder.Callback() {
            @Override
            public void operationClick(MyReleaseGoodsBean.DataBean dataBean) {
                // Toggles the sale state: is_on_sale 1 sends 0, and any other value, such as 0 or
                // 2, sends 1.
                if (dataBean.is_on_sale == 1) {
                    viewModel.setSale(dataBean.goods_id, 0);
                } else {
                    viewModel.setSale(dataBean.goods_id, 1);
                }
            }

            @Override
            public void editClick(MyReleaseGoodsBean.DataBean dataBean) {
                // Opens the release screen for editing by passing goods_id.
                Intent intent = new Intent(context, ReleaseFamilyGoodsActivity.class);
                intent.putExtra("goods_id", dataBean.goods_id);
                startActivityForResult(intent, 18);
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(context));
        rcy.setAdapter(mMyStoreAdapter);
        mMyStoreAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MyReleaseGoodsBean.DataBean>() {
            @Override
            public void onItemClick(MyReleaseGoodsBean.DataBean dataBean, int position) {
                // supplier_status -1 shows supplier_status_txt in a dialog instead of opening the
                // detail screen; any other value opens FamilyGoodsDetailActivity with goods_id.
                if (dataBean.supplier_status == -1) {
                    DialogUtils.getInstance().rechanger(context, dataBean.supplier_status_txt);
                } else {
                    Intent intent = new Intent(context, FamilyGoodsDetailActivity.class);
                    intent.putExtra("goods_id", dataBean.goods_id);
                    startActivity(intent);
                }
            }
        });
        viewModel.getMyReleaseShopBean().observe(this, new Observer<List<MyReleaseGoodsBean.DataBean>>() {
            @Override
            public void onChanged(List<MyReleaseGoodsBean.DataBean> datas) {
                // Replaces the whole list, so each posted list must hold every row to display,
                // including earlier pages after a load-more.
                mMyStoreAdapter.setListData(datas);
                mMyStoreAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        // First request, made here because this fragment does not override initData.
        viewModel.myReleaseGoods(true);

        viewModel.getSaleState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is ignored; whatever value arrives, the list reloads.
                viewModel.myReleaseGoods(true);
            }
        });
        viewModel.getFinishSmartlayout().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Guards against views cleared by unbind before the signal arrives.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true reloads; the load-more listener passes false to fetch more.
                viewModel.myReleaseGoods(true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.myReleaseGoods(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            viewModel.myReleaseGoods(true);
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
