/*
 * Shows express shipping options loaded through MyStoreViewModel and returns the one the user taps
 * to the caller. The view model's LiveData feeds the list into SelectExpressAdapter, and an item
 * tap packs the option's id and name into a result Intent before closing. showError displays
 * messages as a centered toast.
 */
package com.example.sandley.view.my.my_store;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ExpressListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.my_store.select_express_adapter.SelectExpressAdapter;
import com.example.sandley.viewmodel.MyStoreViewModel;

import java.util.List;

public class SelectExpressActivity extends BaseViewModelActivity<MyStoreViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private SelectExpressAdapter mSelectExpressAdapter;

    @Override
    protected MyStoreViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        return ViewModelProviders.of(this).get(MyStoreViewModel.class);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_express;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
    }

    private void initView() {
        tvTitle.setText("\u9009\u62e9\u5feb\u9012");

        // Each list the view model publishes is handed to the adapter, and notifyDataSetChanged
        // redraws every row.
        viewModel.getExpressListBean().observe(this, new Observer<List<ExpressListBean.DataBean>>() {
            @Override
            public void onChanged(List<ExpressListBean.DataBean> dataBeans) {
                mSelectExpressAdapter.setListData(dataBeans);
                mSelectExpressAdapter.notifyDataSetChanged();
            }
        });
        viewModel.expressList();

        mSelectExpressAdapter = new SelectExpressAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mSelectExpressAdapter);

        mSelectExpressAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ExpressListBean.DataBean>() {
            @Override
            public void onItemClick(ExpressListBean.DataBean item, int position) {
                Intent intent = new Intent();
                // The caller reads the choice back under the keys express_id and express_name,
                // with RESULT_OK marking a real selection.
                intent.putExtra("express_id", item.shipping_id);
                intent.putExtra("express_name", item.shipping_name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Leaving without setResult reports RESULT_CANCELED with no data to the caller.
        finish();
    }
}
