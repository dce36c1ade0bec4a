/*
 * Shows the user's own reviews in a list inside a pull-to-refresh layout, using the shared
 * OrderViewModel. Binding calls initView, which sets the title, adapter and refresh listeners, and
 * then initData, which sends the first load and attaches two observers. Refresh and load-more both
 * call myEcaluate, with true or false. The list observer replaces the adapter's data, and both
 * observers stop the refresh and load-more spinners. Back sets an OK result before finishing.
 */
package com.example.sandley.view.my.ecaluate;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.MyEcaluateBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.ecaluate.adapter.MyEcaluateAdapter;
import com.example.sandley.view.my.ecaluate.adapter.MyEcaluateViewHolder;
import com.example.sandley.viewmodel.OrderViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyEcaluateActivity extends BaseViewModelActivity<OrderViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Created in initView and used by the list observer, so initView must run before initData.
     */
    private MyEcaluateAdapter mMyEcaluateAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_ecaluate;
    }

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("我的评价");
        mMyEcaluateAdapter = new MyEcaluateAdapter(new MyEcaluateViewHolder.CallBack() {
            @Override
            public void lookImgClick(List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> imgList, int position) {
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mMyEcaluateAdapter);

        // Pull-to-refresh passes true and load-more passes false. What the flag changes is decided
        // inside the view model.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.myEcaluate(true);
            }
        });

        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.myEcaluate(false);
            }
        });
    }

    private void initData() {
        // The first load uses the same true flag as a pull-to-refresh.
        viewModel.myEcaluate(true);
        viewModel.getEcaluateBean().observe(MyEcaluateActivity.this, new Observer<List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean>>() {
            @Override
            public void onChanged(List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean> ecaluateBeans) {
                // smartLayout is set to null on unbind, so an observer that fires after that skips
                // the spinner calls. Both spinners are stopped because the activity does not track
                // which gesture started the load.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
                // The emitted list replaces the adapter's data completely. Any paging is reflected
                // in the list the view model emits, not merged here.
                mMyEcaluateAdapter.setListData(ecaluateBeans);
                mMyEcaluateAdapter.notifyDataSetChanged();
            }
        });

        // A separate signal from the view model that only stops the spinners. A load can end this
        // way without a new list being emitted.
        viewModel.getFinishSmartLoad().observe(MyEcaluateActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The result is set before finish, so a caller that started this screen for a result gets
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
