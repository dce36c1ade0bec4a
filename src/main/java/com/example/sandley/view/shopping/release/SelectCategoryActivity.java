/*
 * Shows a list of shop categories and hands the tapped one back to the caller as an activity
 * result. Once views are bound, initView builds the list and its click handler, then initData asks
 * the view model to load categories and observes its LiveData, pushing each delivered list into
 * the adapter. A row tap puts the category id and name into the result intent under cat_id and
 * cat_name, sets RESULT_OK and finishes; the back button finishes without setting a result.
 */
package com.example.sandley.view.shopping.release;

import android.app.Activity;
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
import com.example.sandley.bean.ShopCategoryBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.release.select_category_adapter.SelectCategoryAdapter;
import com.example.sandley.viewmodel.ReleaseFamilyGoodsViewModel;

import java.util.List;

/**
 * 类作用描述 ：选择分类 <br>
 */
public class SelectCategoryActivity extends BaseViewModelActivity<ReleaseFamilyGoodsViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private SelectCategoryAdapter mSelectCategoryAdapter;

    @Override
    protected ReleaseFamilyGoodsViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance, with
        // its loaded data, is returned after a configuration change.
        return ViewModelProviders.of(this).get(ReleaseFamilyGoodsViewModel.class);

    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        // initView must run before initData, because the observer registered in initData writes
        // into mSelectCategoryAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("选择分类");
        mSelectCategoryAdapter = new SelectCategoryAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mSelectCategoryAdapter);
        mSelectCategoryAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopCategoryBean.DataBean>() {
            @Override
            public void onItemClick(ShopCategoryBean.DataBean shopCategoryBean, int iPosition) {
                Intent intent = new Intent();
                intent.putExtra("cat_id", shopCategoryBean.cat_id);
                intent.putExtra("cat_name", shopCategoryBean.cat_name);
                // Callers should read the extras only on RESULT_OK; leaving through iv_back keeps
                // the default result, RESULT_CANCELED, with no intent data.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    private void initData() {
        // The request goes out before observing. LiveData delivers its latest value to an observer
        // when it becomes active, so a result that lands early still reaches the adapter.
        viewModel.requestCategory();
        viewModel.getShopCategoryBean().observe(this, new Observer<List<ShopCategoryBean.DataBean>>() {
            @Override
            public void onChanged(List<ShopCategoryBean.DataBean> shopCategoryBean) {
                // notifyDataSetChanged makes RecyclerView rebind every visible row with the new
                // list.
                mSelectCategoryAdapter.setListData(shopCategoryBean);
                mSelectCategoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_category;
    }
}
