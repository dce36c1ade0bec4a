/*
 * Shows a meter's owner details above a list of its recharge records, with pull-to-refresh and
 * load-more. initView sets up the list and hooks SmartRefreshLayout gestures to
 * TableMessageViewModel. It then starts the table-message and record requests and observes both
 * results. Whichever gesture ran, the record observer replaces the adapter's data with the posted
 * list and ends both spinners.
 */
package com.example.sandley.view.home.table_recharge_record;

import android.widget.ImageView;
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
import com.example.sandley.bean.RechargeRecardBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.table_recharge_record.adapter.TableRechargeRecordAdapter;
import com.example.sandley.viewmodel.TableMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TableRechargeRecordActivity extends BaseViewModelActivity<TableMessageViewModel> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_table_num)
    TextView tvTableNum;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_Installation_location)
    TextView tvInstallationLocation;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Created once in initView; the record observer hands it each posted list.
     */
    private TableRechargeRecordAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    @Override
    protected TableMessageViewModel initViewModel() {
        return ViewModelProviders.of(this).get(TableMessageViewModel.class);
    }

    private void initView() {
        ivHead.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.icon_head));
        mAdapter = new TableRechargeRecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mAdapter);
        tvTitle.setText("充值记录");
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false and refresh passes true. Neither listener stops its own
                // spinner; that is left to the record observer below.
                viewModel.requestRecahgerRecard(false);
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestRecahgerRecard(true);
            }
        });
        // Both requests go out before their observers attach. LiveData delivers its latest value
        // on attach, so an early reply is not lost.
        viewModel.requestTableMessage();
        // Passing true loads the initial list through the same path a pull-to-refresh uses.
        viewModel.requestRecahgerRecard(true);
        viewModel.getTableMessage().observe(this, tableMessageBean -> {
            // String.concat throws on a null argument, so each of these bean fields must be
            // non-null when posted.
            tvTableNum.setText("表具号码：".concat(tableMessageBean.code));
            tvUserName.setText("用户姓名：".concat(tableMessageBean.user_name));
            tvInstallationLocation.setText("安装位置：".concat(tableMessageBean.install_position));
            tvDetailAddress.setText("详细地址：".concat(tableMessageBean.detail_address));
        });
        viewModel.getRechargeRecardBean().observe(this, new Observer<List<RechargeRecardBean.DataBean>>() {
            @Override
            public void onChanged(List<RechargeRecardBean.DataBean> dataBeans) {
                // notifyDataSetChanged follows setListData so the RecyclerView redraws every row
                // for the new list, whether it came from refresh or load-more.
                mAdapter.setListData(dataBeans);
                mAdapter.notifyDataSetChanged();
                // smartLayout is null once the bindings are cleared, so the check keeps this
                // callback from touching it then. Finishing both load-more and refresh lets one
                // observer end whichever gesture started the request.
                if (TableRechargeRecordActivity.this.smartLayout != null) {
                    TableRechargeRecordActivity.this.smartLayout.finishLoadMore();
                    TableRechargeRecordActivity.this.smartLayout.finishRefresh();
                }

            }
        });

    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    /**
     * Bound only to iv_back, so it takes no view argument and just closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
