/*
 * Shows one attribute value as a chip whose text is the value name and whose background shows
 * whether selectFlag is set.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopEnterPriseDetailBean;

import java.text.ParseException;

public class SpecSubViewHolder extends SimpleViewHolder<ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam> {
    @BindView(R.id.tv_spec)
    TextView tvSpec;

    public SpecSubViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam goodsParam) throws ParseException {
        super.refreshView(goodsParam);
        tvSpec.setText(goodsParam.attr_value_name);
        // Both branches set a background because holders are reused. Without the else, a chip that
        // was once selected would keep the selected look when rebound to an unselected value.
        if (goodsParam.selectFlag){
            tvSpec.setBackgroundResource(R.drawable.model_spec_select);
        }else {
            tvSpec.setBackgroundResource(R.drawable.model_spec_unselect);
        }
    }
}
