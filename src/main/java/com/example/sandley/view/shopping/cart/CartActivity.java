/*
 * Shows the shopping cart and lets the user select goods, change quantities, delete selected goods
 * or settle them into an order. CartViewModel does the cart work, and LiveData observers push its
 * results back into the views. Startup order matters: onViewBindFinish runs initView, which builds
 * the adapter and the pull-to-refresh hook, before initData, which requests the cart and registers
 * observers that use that adapter. mDeleteFlag picks which bottom bar is shown, the settlement bar
 * or the delete bar, and both bars share one total price and one select-all state. Settlement
 * opens the order confirmation screen with request code 18, and a successful result resets the
 * selection, opens the order list and reloads the cart.
 */
package com.example.sandley.view.shopping.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.CartBean;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.MeOrderActivity;
import com.example.sandley.view.shopping.cart.adapter.CartAdapter;
import com.example.sandley.view.shopping.cart.adapter.CartViewHolder;
import com.example.sandley.view.shopping.comfir_shop_order.ComfirShopOrderActivity;
import com.example.sandley.view.shopping.goods_detail.EnterpriseGoodsDetailActivity;
import com.example.sandley.viewmodel.CartViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CartActivity extends BaseViewModelActivity<CartViewModel> {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;//结算
    @BindView(R.id.tv_price)
    TextView tvPrice;//总价
    @BindView(R.id.rl_settlement)
    RelativeLayout rlSettlement;
    @BindView(R.id.tv_delete)
    TextView tvDelete;//删除
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;//删除商品的总价
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;//删除布局
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;//结算全选
    @BindView(R.id.iv_select_delete_all)
    ImageView ivSelectDeleteAll;//删除全选
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private CartAdapter mCartAdapter;
    /**
     * True while the delete bar replaces the settlement bar; the top-right button flips it and a
     * successful delete clears it.
     */
    private boolean mDeleteFlag;

    @Override
    protected CartViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CartViewModel.class);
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
        rlTitle.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        rlContent.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvSettlement.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        header.setPrimaryColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));

        // Callbacks pass raw positions straight to the view model, which owns the cart data and
        // republishes the list, total and select-all state through the observers in initData; no
        // view is changed here directly.
        mCartAdapter = new CartAdapter(new CartViewHolder.CallBack() {
            @Override
            public void selectClick(CartBean.DataBean.CartListBean bean, int position) {
                viewModel.selectItem(position);
            }

            @Override
            public void selectItemGoodsClick(int groupPosition, int goodsPosition) {
                viewModel.selectItemGoods(groupPosition, goodsPosition);
            }

            @Override
            public void reduceGoodsNum(int groupPosition, int goodsPosition) {
                viewModel.reduceGoodsNum(groupPosition, goodsPosition);
            }

            @Override
            public void addGoodsNum(int groupPosition, int goodsPosition) {
                viewModel.addGoodsNum(groupPosition, goodsPosition);
            }

            @Override
            public void shopDetail(String goodsId) {
                Intent intent = new Intent(CartActivity.this, EnterpriseGoodsDetailActivity.class);
                intent.putExtra("goods_id", goodsId);
                startActivity(intent);
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mCartAdapter);
        // A pull only re-requests the list; the spinner is stopped in the cart list observer once
        // the new list arrives.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.cartList();
            }
        });


    }

    private void initData() {
        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer when it starts observing, so a reply stored before registration still
        // reaches the screen.
        viewModel.cartList();
        viewModel.getDeleteCartGoodsSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtil.toastCenter(CartActivity.this, "删除商品成功");
                viewModel.cartList();
                tvPrice.setText("¥0");
                tvDeletePrice.setText("¥0");
                ivSelectAll.setImageResource(R.mipmap.select_all);
                ivSelectDeleteAll.setImageResource(R.mipmap.select_all);
                rlDelete.setVisibility(View.GONE);
                rlSettlement.setVisibility(View.VISIBLE);
                mDeleteFlag = false;
                tvRight.setText("管理");
            }
        });

        viewModel.getCartBean().observe(this, new Observer<List<CartBean.DataBean.CartListBean>>() {
            @Override
            public void onChanged(List<CartBean.DataBean.CartListBean> cartBeans) {
                // The adapter gets the whole new list and a full redraw, so positions later sent
                // back through the callbacks index into this list.
                mCartAdapter.setListData(cartBeans);
                mCartAdapter.notifyDataSetChanged();
                // Guards against the binding having been cleared, since unbind sets smartLayout to
                // null; finishRefresh ends the spinner started by a pull.
                if (smartLayout != null) {
                    smartLayout.finishRefresh();
                }
            }
        });

        viewModel.getPrice().observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // Both bars show the same total, so the value goes to both; String.valueOf keeps
                // Double formatting, e.g. 12.5 becomes ¥12.5 and 10 becomes ¥10.0.
                tvPrice.setText("¥".concat(String.valueOf(aDouble)));
                tvDeletePrice.setText("¥".concat(String.valueOf(aDouble)));
            }
        });
        viewModel.getSelectAllFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The icons of both bars are kept in step, so switching modes never shows a
                // different select-all state.
                if (aBoolean) {
                    ivSelectAll.setImageResource(R.mipmap.select_goods);
                    ivSelectDeleteAll.setImageResource(R.mipmap.select_goods);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.select_all);
                    ivSelectDeleteAll.setImageResource(R.mipmap.select_all);

                }
            }
        });

        viewModel.getSettlementId().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // The selected ids are folded into one string extra by CommentUtils.listTo;
                // request code 18 must match the check in onActivityResult, or the reset after an
                // order will not run.
                Intent intent = new Intent(CartActivity.this, ComfirShopOrderActivity.class);
                intent.putExtra("settlement_id", CommentUtils.listTo(strings));
                startActivityForResult(intent, 18);

            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cart;
    }

    @OnClick({R.id.tv_right, R.id.ll_select_all_two, R.id.tv_settlement, R.id.tv_delete, R.id.ll_select_all, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Switches between settlement mode and delete mode; only the bottom bars and the
                // button label change, and the current selection is left as it is.
                if (mDeleteFlag) {
                    mDeleteFlag = false;
                    tvRight.setText("管理");
                    rlDelete.setVisibility(View.GONE);//删除布局
                    rlSettlement.setVisibility(View.VISIBLE);
                } else {
                    mDeleteFlag = true;
                    tvRight.setText("完成");
                    rlDelete.setVisibility(View.VISIBLE);//删除布局
                    rlSettlement.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_select_all:
            case R.id.ll_select_all_two:
                // Both select-all areas share one handler; the total is recomputed right after the
                // toggle so the price observer shows the new sum.
                viewModel.selectAll();
                viewModel.calculationTotalPrice();
                break;
            case R.id.tv_settlement:
                // Navigation happens only in the getSettlementId observer, once the view model
                // publishes the selected ids.
                viewModel.settlement();
                break;
            case R.id.tv_delete:
                // The screen is updated in the getDeleteCartGoodsSuccend observer, not here.
                viewModel.deleteCartGoods();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed order clears the cart selection, opens the order list and reloads the cart
        // behind it. Both tvPrice and tvDeletePrice are reset here.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            tvPrice.setText("¥0");
            tvDeletePrice.setText("¥0");
            startActivity(new Intent(this, MeOrderActivity.class));
            viewModel.cartList();
            ivSelectAll.setImageResource(R.mipmap.select_all);
            ivSelectDeleteAll.setImageResource(R.mipmap.select_all);
        }
    }
}
