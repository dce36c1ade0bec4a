/*
 * Shows one shop group in the confirmation list: the shop name, a nested list of that shop's goods
 * and the freight line. Each bind creates a new ComfirShopOrderGoodsAdapter with the holder's
 * exchange flag and a new linear layout manager, then passes goods_list to it, so no goods state
 * carries over when the holder is recycled.
 */
package com.example.sandley.view.shopping.comfir_shop_order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ComfirShopOrderBean;

import java.text.ParseException;

public class ComfirShopOrderViewHolder extends SimpleViewHolder<ComfirShopOrderBean.DataBean.CartListBean> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * Replaced on every refreshView; it only ever holds the adapter for the group most recently
     * bound.
     */
    private ComfirShopOrderGoodsAdapter mComfirShopOrderGoodsAdapter;
    private boolean mIsExChange;

    public ComfirShopOrderViewHolder(View view, boolean isExChange) {
        super(view);
        this.mIsExChange = isExChange;
    }

    @Override
    protected void refreshView(ComfirShopOrderBean.DataBean.CartListBean bean) throws ParseException {
        super.refreshView(bean);
        tvName.setText(bean.shop_name);
        mComfirShopOrderGoodsAdapter = new ComfirShopOrderGoodsAdapter(mIsExChange);
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy.setAdapter(mComfirShopOrderGoodsAdapter);
        mComfirShopOrderGoodsAdapter.setListData(bean.goods_list);
        // An exact 0.0 fee shows the free-shipping text; for example, 12.5 shows "￥12.5" and 10.0
        // shows "￥10.0", as String.valueOf keeps one decimal place.
        if (bean.shipping_fee == 0.0) {
            tvFreight.setText("免运费");
        } else {
            tvFreight.setText("￥".concat(String.valueOf(bean.shipping_fee)));
        }
    }
}
