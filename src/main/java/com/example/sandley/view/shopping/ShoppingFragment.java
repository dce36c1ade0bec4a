/*
 * Home shopping screen that shows three two-column staggered grids of goods and routes taps to
 * search, cart, section lists and goods detail pages. initData builds one adapter and one layout
 * manager per grid and subscribes each adapter to a ShoppingViewModel LiveData list. It then
 * installs item click handlers that open a detail screen with the tapped goods id, and only after
 * that fires three requests. ShoppingFragment_ViewBinding fills the view fields. Header and button
 * taps all arrive at onClick, which switches on the view id.
 */
package com.example.sandley.view.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ShopFirstEnterpriseBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.adapter.ShopExclusiveAdapter;
import com.example.sandley.view.shopping.adapter.ShopFamilyAdapter;
import com.example.sandley.view.shopping.adapter.ShoppingEnterpriseAdapter;
import com.example.sandley.view.shopping.cart.CartActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.view.shopping.goods_detail.ExcusiveGoodsDetailActivity;
import com.example.sandley.view.shopping.shopping_special.ShopingExclusiveActivity;
import com.example.sandley.view.shopping.shopping_special.ShoppingSpecialActivity;
import com.example.sandley.viewmodel.ShoppingViewModel;

import java.util.List;

public class ShoppingFragment extends BaseViewModelFragment<ShoppingViewModel> {

    /**
     * Package-private rather than private so ShoppingFragment_ViewBinding can assign them; the two
     * RelativeLayouts are whole sections that are hidden when their list comes back empty.
     */
    @BindView(R.id.rl_family)
    RelativeLayout rlFamily;
    @BindView(R.id.rl_enterprise)
    RelativeLayout rlEnterPrise;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rcy_family_shopping)
    RecyclerView rcyFamilyShopping;
    @BindView(R.id.rcy_enterprise_shopping)
    RecyclerView rcyEnterpriseShopping;
    @BindView(R.id.rcy_exclusive_shopping)
    RecyclerView rcyExclusiveShopping;

    /**
     * Created in initData; the observers and item click listeners below use them, so they must
     * exist before any list is delivered.
     */
    private ShoppingEnterpriseAdapter mShoppingEnterpriseAdapter;
    private ShopExclusiveAdapter mShopExclusiveAdapter;
    private ShopFamilyAdapter mShopFamilyAdapter;


    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null value even though nothing is
     * passed in.
     */
    public static ShoppingFragment newInstance() {
        Bundle bundle = new Bundle();
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        shoppingFragment.setArguments(bundle);
        return shoppingFragment;
    }

    @Override
    protected ShoppingViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(ShoppingViewModel.class);
    }


    @Override
    protected void showError(String message) {
        // Shows the message as a toast centered on screen.
        ToastUtil.toastCenter(context, message);
    }

    @Override
    protected void initData() {
        mShoppingEnterpriseAdapter = new ShoppingEnterpriseAdapter();
        // Each grid gets its own StaggeredGridLayoutManager because a LayoutManager can be
        // attached to only one RecyclerView at a time; the span count of 2 lays items out in two
        // vertical columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcyEnterpriseShopping.setLayoutManager(staggeredGridLayoutManager);
        rcyEnterpriseShopping.setAdapter(mShoppingEnterpriseAdapter);
        mShopExclusiveAdapter = new ShopExclusiveAdapter();
        StaggeredGridLayoutManager staggeredGridLayoutManagerOne = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcyExclusiveShopping.setLayoutManager(staggeredGridLayoutManagerOne);
        rcyExclusiveShopping.setAdapter(mShopExclusiveAdapter);
        mShopFamilyAdapter = new ShopFamilyAdapter();
        StaggeredGridLayoutManager staggeredGridLayoutManagerTwo = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rcyFamilyShopping.setLayoutManager(staggeredGridLayoutManagerTwo);
        rcyFamilyShopping.setAdapter(mShopFamilyAdapter);

        // With the fragment as lifecycle owner, updates arrive only while it is at least started,
        // and the subscription ends when it is destroyed.
        viewModel.getShopEnterprise().observe(this, new Observer<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>>() {
            @Override
            public void onChanged(List<ShopFirstEnterpriseBean.DataBean.GoodsListBean> dataBeans) {
                // A null or empty list hides the whole enterprise section instead of showing an
                // empty grid.
                if (dataBeans == null || dataBeans.size() == 0){
                    rlEnterPrise.setVisibility(View.GONE);
                }
                else {
                    mShoppingEnterpriseAdapter.setListData(dataBeans);
                    // notifyDataSetChanged rebinds every visible item, because the adapter has
                    // just received a whole new list.
                    mShoppingEnterpriseAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getShopFirstExclusiveGoodsListBean().observe(this, new Observer<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>>() {
            @Override
            public void onChanged(List<ShopFirstEnterpriseBean.DataBean.GoodsListBean> goodsListBeans) {
                // This section takes whatever list arrives, with no null or empty check and no
                // change of visibility.
                mShopExclusiveAdapter.setListData(goodsListBeans);
                mShopExclusiveAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getShopFirstFamilyGoodsListBean().observe(this, new Observer<List<ShopFirstEnterpriseBean.DataBean.GoodsListBean>>() {
            @Override
            public void onChanged(List<ShopFirstEnterpriseBean.DataBean.GoodsListBean> goodsListBeans) {
                // Same rule as the enterprise list: when there is nothing to show, the family
                // section is hidden.
                if (goodsListBeans == null || goodsListBeans.size() == 0){
                    rlFamily.setVisibility(View.GONE);
                }
                else {
                    mShopFamilyAdapter.setListData(goodsListBeans);
                    mShopFamilyAdapter.notifyDataSetChanged();
                }

            }
        });

        // Tapping a goods item opens its detail screen and passes goods_id as an extra; the int
        // argument of onItemClick is not used.
        mShoppingEnterpriseAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopFirstEnterpriseBean.DataBean.GoodsListBean>() {
            @Override
            public void onItemClick(ShopFirstEnterpriseBean.DataBean.GoodsListBean goodsListBean, int z) {
                Intent intent = new Intent(context,EnterpriseGoodsDetailActivity.class);
                intent.putExtra("goods_id",goodsListBean.goods_id);
                startActivity(intent);
            }
        });

        mShopExclusiveAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopFirstEnterpriseBean.DataBean.GoodsListBean>() {
            @Override
            public void onItemClick(ShopFirstEnterpriseBean.DataBean.GoodsListBean goodsListBean, int i) {
                Intent intent = new Intent(context,ExcusiveGoodsDetailActivity.class);
                intent.putExtra("goods_id",goodsListBean.goods_id);
                startActivity(intent);
            }
        });

        mShopFamilyAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopFirstEnterpriseBean.DataBean.GoodsListBean>() {
            @Override
            public void onItemClick(ShopFirstEnterpriseBean.DataBean.GoodsListBean goodsListBean, int i) {
                // FamilyGoodsDetailActivity is not imported, so it resolves from this same
                // package.
                Intent intent = new Intent(context,FamilyGoodsDetailActivity.class);
                intent.putExtra("goods_id",goodsListBean.goods_id);
                startActivity(intent);
            }
        });


        // Requests go out only after all three observers and item click listeners are in place;
        // the same method is called with three different numbers.
        viewModel.requestShopEnterprise(3);
        viewModel.requestShopEnterprise(6);
        viewModel.requestShopEnterprise(5);

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shopping;
    }

    /**
     * One handler serves all nine ids listed in the annotation; ShoppingFragment_ViewBinding gives
     * each of those views a listener that forwards here.
     */
    @OnClick({R.id.ll_seach, R.id.iv_shopping_cart, R.id.iv_enterprise_frame_business, R.id.iv_topping, R.id.iv_family_shop, R.id.iv_excusive,R.id.tv_family_more,R.id.tv_exclusive_more,R.id.tv_enterprise_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_seach:
                startActivity(new Intent(context, SeachActivity.class));
                break;
            case R.id.iv_shopping_cart:
                startActivity(new Intent(context, CartActivity.class));
                break;
            case R.id.iv_family_shop:
            // The family image and the family "more" text fall through to the same case and open
            // ShoppingSpecialActivity with a shopping_title extra.
            case R.id.tv_family_more : {
                Intent intent = new Intent(context, ShoppingSpecialActivity.class);
                intent.putExtra("shopping_title", "家庭电商");
                startActivity(intent);
            }
            // The break sits after the block's closing brace, so it still ends the case.
            break;
            case R.id.iv_excusive:
            case R.id.tv_exclusive_more:{
                Intent intent = new Intent(context, ShopingExclusiveActivity.class);
                intent.putExtra("shopping_title", "得利专供");
                startActivity(intent);
            }
            break;

            case R.id.iv_enterprise_frame_business:
            // The enterprise case reuses ShoppingSpecialActivity and differs from the family case
            // only in the shopping_title string, while the exclusive case above opens
            // ShopingExclusiveActivity.
            case R.id.tv_enterprise_more:{
                Intent intent = new Intent(context, ShoppingSpecialActivity.class);
                intent.putExtra("shopping_title", "企业电商");
                startActivity(intent);
            }
            break;
            case R.id.iv_topping:
                // scrollTo jumps straight to the top with no animation.
                scrollView.scrollTo(0, 0);
                break;
        }
    }
}
