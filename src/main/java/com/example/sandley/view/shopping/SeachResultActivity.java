/*
 * Shows search results for a keyword passed in the launching intent, split into three tabs chosen
 * by labels, with sorting by sales volume or price. Two refreshable two-column staggered lists
 * share one view model: seachResult fills the first list for the tabs keyed by mSupplierType, and
 * exchangeSeach fills the second list for the exclusive tab, chosen when mFlag is true. Each tab
 * or sort tap updates mOrder, mSupplierType or mFlag and then asks for page one again, while
 * pull-to-refresh and load-more reuse the current values. LiveData observers swap which list is
 * visible and end the refresh and load-more animations.
 */
package com.example.sandley.view.shopping;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.SeachResultBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.view.shopping.seach_adapter.SeachAdapter;
import com.example.sandley.viewmodel.ShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SeachResultActivity extends BaseViewModelActivity<ShoppingViewModel> {

    @BindView(R.id.ll_edit_seach)
    RelativeLayout llEditSeach;
    @BindView(R.id.tv_search_word)
    TextView tvSeacherWord;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Keyword read from the "seacher_content" extra in initView; it is passed unchanged to every
     * query.
     */
    private String mSeacherContent;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.view_sales_volume)
    View viewSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_price)
    View viewPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    /**
     * Sort key sent with each query: it starts at "1", is set back to "1" by the sales label, and
     * is toggled between "4" and "3" by the price label.
     */
    private String mOrder = "1";
    /**
     * Supplier filter for seachResult, starting at "5"; it also decides which detail screen a tap
     * in the first list opens.
     */
    private String mSupplierType = "5";
    @BindView(R.id.tv_family_shop)
    TextView tvFamilyShop;
    @BindView(R.id.tv_enterprise_shop)
    TextView tvEnterPriseShop;
    @BindView(R.id.tv_exculusive_shop)
    TextView tvExculusiveShop;
    @BindView(R.id.rcy_one)
    RecyclerView rcyOne;
    @BindView(R.id.smart_layout_one)
    SmartRefreshLayout smartlayoutOne;
    @BindView(R.id.rl_title_search)
    RelativeLayout rlTitleSearch;
    /**
     * Adapter for the first list, filled from getSeacherResultBean.
     */
    private SeachAdapter mSeachAdapter;
    /**
     * False while a first-list tab is active, true for the exclusive tab; every reload checks it
     * to choose exchangeSeach over seachResult.
     */
    private boolean mFlag;
    private SeachAdapter mShoppingExculsiveListAdapter;//专题好货的适配器
    @BindView(R.id.iv_clear_search_word)
    ImageView ivClearSearchWord;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.ll_lable)
    LinearLayout llLable;
    @BindView(R.id.iv_topping)
    ImageView ivTopping;


    @Override
    protected ShoppingViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes and keeps its LiveData.
        return ViewModelProviders.of(this).get(ShoppingViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onViewBindFinish() {
        // The super call runs first so the views are bound before initView uses them, and initView
        // must precede initData so both adapters exist when the observers first deliver data.
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        mSeacherContent = getIntent().getStringExtra("seacher_content");
        tvSeacherWord.setText(mSeacherContent);
        mSeachAdapter = new SeachAdapter();

        // Two spans laid out vertically give a staggered two-column grid; each list gets its own
        // manager because a layout manager can belong to only one RecyclerView.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(manager);
        rcy.setAdapter(mSeachAdapter);


        //专题好货的适配器
        mShoppingExculsiveListAdapter = new SeachAdapter();

        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcyOne.setLayoutManager(manager1);
        rcyOne.setAdapter(mShoppingExculsiveListAdapter);

        // A tap in the first list opens a detail screen chosen by the current mSupplierType: "5"
        // opens the family detail screen, and any other value, such as "3", opens the enterprise
        // one.
        mSeachAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SeachResultBean.DataBean>() {
            @Override
            public void onItemClick(SeachResultBean.DataBean data, int position) {
                if (TextUtils.equals(mSupplierType, "5")) {  //家庭好货
                    Intent intent = new Intent(SeachResultActivity.this, FamilyGoodsDetailActivity.class);
                    intent.putExtra("goods_id", data.goods_id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SeachResultActivity.this, EnterpriseGoodsDetailActivity.class);
                    intent.putExtra("goods_id", data.goods_id);
                    startActivity(intent);
                }
            }
        });

        // A tap in the second list always opens the exclusive detail screen, whatever
        // mSupplierType holds.
        mShoppingExculsiveListAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SeachResultBean.DataBean>() {
            @Override
            public void onItemClick(SeachResultBean.DataBean data, int position) {
                Intent intent = new Intent(SeachResultActivity.this, ExcusiveGoodsDetailActivity.class);
                intent.putExtra("goods_id", data.goods_id);
                startActivity(intent);
            }
        });


        // A pull on either layout reloads page one (true) and load-more asks for the next page
        // (false), for whichever tab mFlag selects; the four listeners differ only in that flag
        // and the layout they sit on.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, true);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                }
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, false);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, false);
                }
            }
        });

        smartlayoutOne.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, false);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, false);
                }
            }
        });
        smartlayoutOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, true);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                }
            }
        });

    }

    private void initData() {
        // The first query uses the defaults "1" and "5" before any observer is attached; LiveData
        // still delivers its latest value once observed.
        viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
        // The has-more signal only ends the refresh and load-more animations on both layouts; its
        // Boolean value is not read.
        viewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (smartLayout != null) {
                    smartLayout.finishLoadMore();
                    smartLayout.finishRefresh();
                }
                if (smartlayoutOne != null) {
                    smartlayoutOne.finishRefresh();
                    smartlayoutOne.finishLoadMore();
                }

            }
        });

        // Results for the first list make it visible and hide the second, then replace the
        // adapter's data with the delivered list before redrawing.
        viewModel.getSeacherResultBean().observe(this, new Observer<List<SeachResultBean.DataBean>>() {
            @Override
            public void onChanged(List<SeachResultBean.DataBean> dataBeans) {
                smartlayoutOne.setVisibility(View.GONE);
                smartLayout.setVisibility(View.VISIBLE);
                mSeachAdapter.setListData(dataBeans);
                mSeachAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });

        // Results for the exclusive tab do the opposite, showing the second list and hiding the
        // first.
        viewModel.getSeacherResultExculusList().observe(this, new Observer<List<SeachResultBean.DataBean>>() {
            @Override
            public void onChanged(List<SeachResultBean.DataBean> dataBeans) {
                smartlayoutOne.setVisibility(View.VISIBLE);
                smartLayout.setVisibility(View.GONE);
                mShoppingExculsiveListAdapter.setListData(dataBeans);
                mShoppingExculsiveListAdapter.notifyDataSetChanged();
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(SeachResultActivity.this, error);
    }


    /**
     * The annotation lists ten numeric view ids, and the switch below matches clicks against R.id
     * constants; a clicked id with no case does nothing.
     */
    @OnClick({2131165224, 2131165351, 2131165437, 2131165520, 2131165510, 2131165475, 2131165469, 2131165472,
            2131165466, 2131165971})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the search field or the keyword closes this screen.
            case R.id.ll_edit_seach:
            case R.id.tv_search_word:
                finish();
                break;
            // Price sort highlights the price label and toggles the order: "4" becomes "3" with
            // the down icon, and anything else, including "1", becomes "4" with the up icon, so
            // the first price tap after sales sort always gives "4".
            case R.id.ll_price:  //根据价格排序，升降序切换
                tvSalesVolume.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_9a9));
                viewSalesVolume.setVisibility(View.INVISIBLE);
                tvPrice.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_dominant_color));
                viewPrice.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mOrder, "4")) {
                    mOrder = "3";
                    ivPrice.setImageResource(R.mipmap.down);
                } else {
                    mOrder = "4";
                    ivPrice.setImageResource(R.mipmap.up);
                }
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, true);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                }
                break;
            // The family tab sets supplier "5", clears mFlag and reloads the first list with the
            // current order.
            case R.id.ll_family_shop:  //家庭王好货
                tvFamilyShop.setBackgroundResource(R.drawable.model_seach_lable_select);
                tvEnterPriseShop.setBackgroundResource(R.drawable.model_seach);
                tvExculusiveShop.setBackgroundResource(R.drawable.model_seach);
                tvEnterPriseShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                tvFamilyShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_dominant_color));
                tvExculusiveShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                mSupplierType = "5";
                mFlag = false;
                viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                break;
            // The enterprise tab sets supplier "3" before the query reads it; clearing mFlag after
            // the call still works because this call does not go through mFlag.
            case R.id.ll_enterprise_shop:  //企业好货
                mSupplierType = "3";
                tvFamilyShop.setBackgroundResource(R.drawable.model_seach);
                tvExculusiveShop.setBackgroundResource(R.drawable.model_seach);
                tvEnterPriseShop.setBackgroundResource(R.drawable.model_seach_lable_select);
                tvEnterPriseShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_dominant_color));
                tvFamilyShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                tvExculusiveShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                mFlag = false;
                break;
            // The exclusive tab leaves mSupplierType as it was, since the family and enterprise
            // tabs set it again when chosen.
            case R.id.ll_exculusive_shop:  //专题好货
                tvFamilyShop.setBackgroundResource(R.drawable.model_seach);
                tvEnterPriseShop.setBackgroundResource(R.drawable.model_seach);
                tvExculusiveShop.setBackgroundResource(R.drawable.model_seach_lable_select);
                tvEnterPriseShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                tvFamilyShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_333));
                tvExculusiveShop.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_dominant_color));
                viewModel.exchangeSeach(mSeacherContent, mOrder, true);
                mFlag = true;
                break;
            // Sets the order to "1" and reloads the list of the active tab, chosen by mFlag.
            case R.id.ll_sales_volume:  //根据销量排序
                tvSalesVolume.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_dominant_color));
                viewSalesVolume.setVisibility(View.VISIBLE);
                tvPrice.setTextColor(ContextCompat.getColor(SeachResultActivity.this, R.color.color_9a9));
                viewPrice.setVisibility(View.INVISIBLE);
                mOrder = "1";
                if (mFlag) {
                    viewModel.exchangeSeach(mSeacherContent, mOrder, true);
                } else {
                    viewModel.seachResult(mSeacherContent, mOrder, mSupplierType, true);
                }
                break;
            // Back ends the activity, as the search-field cases do.
            case R.id.back:
                finish();
                break;
            case R.id.iv_shopping_cart:  //购物车
                // Opens the cart on top of this screen without finishing it.
                startActivity(new Intent(SeachResultActivity.this, CartActivity.class));
                break;
        }
    }
}
