/*
 * Shows a titled screen listing table messages from a view model. Once the base class has bound
 * the views, initView sets the title, attaches the adapter with a vertical layout manager, starts
 * the request through the view model and observes its data. Each emitted list replaces the
 * adapter's rows and redraws them all. The back icon finishes the activity, and errors reported by
 * the base class appear as a centered toast.
 */
package com.example.sandley.view.home.table_message;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.table_message.adapter.TableMessageAdapter;
import com.example.sandley.viewmodel.TableMessageViewModel;

public class TableMessageActivity extends BaseViewModelActivity<TableMessageViewModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private TableMessageAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_table_message;
    }

    @Override
    protected TableMessageViewModel initViewModel() {
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes and the same object holds the observed data.
        return ViewModelProviders.of(this).get(TableMessageViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        initView();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        tvTitle.setText(getString(R.string.table_message));
        mAdapter = new TableMessageAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy.setLayoutManager(linearLayoutManager);
        rcy.setAdapter(mAdapter);
        // The request is started before the observer is attached; live data keeps its latest
        // value, so a result that arrives first still reaches the observer.
        viewModel.requestTableMessage();
        viewModel.getTableMessageBean().observe(this, tableMessageBean -> {
            mAdapter.setListData(tableMessageBean);
            // Every row is rebound because the change is reported for the whole data set rather
            // than per item.
            mAdapter.notifyDataSetChanged();
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
