/*
 * Shows a balance total above a vertical list of grouped entries, both filled from data loaded
 * through the view model. After the views are bound, it wires the back button, sets the header
 * background, attaches a DeCoinAdapter to the list, asks the view model to load, and observes the
 * result. Each emitted value replaces the shown total and the whole outer list. Every group row
 * then builds its own nested list of entries.
 */
package com.example.sandley.view.my.de_coin_balance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.de_coin_balance.adapter.DeCoinAdapter;
import com.example.sandley.viewmodel.DeCoinBalanceViewModel;

//My——”DE壳“余额
public class DeCoinBalanceActivity extends BaseViewModelActivity<DeCoinBalanceViewModel> {


    @BindView(R.id.rl_head_background)
    RelativeLayout mHeadBackground;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number)
    TextView mNumber;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    private DeCoinAdapter mDeCoinAdapter;


    @Override
    protected DeCoinBalanceViewModel initViewModel() {
        // Obtained from ViewModelProviders scoped to this activity, so a configuration change
        // reuses the same view model and its loaded data.
        return ViewModelProviders.of(this).get(DeCoinBalanceViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_de_coin_balance;
    }

    @Override
    protected void showError(String s) {
        ToastUtil.toastCenter(this, s);
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeCoinBalanceActivity.this.finish();
            }
        });
        // The header background is loaded through ResourceManager rather than set in the layout.
        mHeadBackground.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_de_coin_13));
        recyclerView.setLayoutManager(new LinearLayoutManager(DeCoinBalanceActivity.this));
        mDeCoinAdapter = new DeCoinAdapter();
        recyclerView.setAdapter(mDeCoinAdapter);
        // The request is sent before the observer is attached. LiveData still delivers its latest
        // value to an observer that becomes active later, so a result that arrives first is not
        // lost.
        viewModel.requestDeCoin();
        viewModel.getDeCoin().observe(this, dataBean -> {

            // String.valueOf hands setText a CharSequence, so a numeric total is shown as text and
            // is not taken as a resource id.
            mNumber.setText(String.valueOf(dataBean.total_dl_balance));
            // The whole list is replaced and every row is redrawn; there is no item-level diffing.
            mDeCoinAdapter.setListData(dataBean.list);
            mDeCoinAdapter.notifyDataSetChanged();
        });
    }
}
