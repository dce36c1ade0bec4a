/*
 * Binds one goods attribute: its name becomes the title and its values fill a three-column
 * staggered grid built with SpecSubAdapter. A tap on a value is forwarded to the CallBack with two
 * indices: this row's position in the outer list and the value's position in the grid.
 */
package com.example.sandley.view.shopping.goods_detail.spec_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopEnterPriseDetailBean;

import java.text.ParseException;

public class SpecViewHolder extends SimpleViewHolder<ShopEnterPriseDetailBean.DataBean.GoodsAttribute> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private SpecSubAdapter mSpecSubAdapter;
    private CallBack mCallback;

    public SpecViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        mCallback = callBack;
    }

    @Override
    protected void refreshView(ShopEnterPriseDetailBean.DataBean.GoodsAttribute goodsAttribute) throws ParseException {
        super.refreshView(goodsAttribute);
        tvTitle.setText(goodsAttribute.attr_name);
        // A new inner adapter on each bind keeps a recycled row from showing another attribute's
        // values.
        mSpecSubAdapter = new SpecSubAdapter();
        // With three spans laid out vertically, values fill three columns and wrap onto more rows.
        // For example, five values take two rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(mSpecSubAdapter);
        mSpecSubAdapter.setListData(goodsAttribute.attr_value);
        mSpecSubAdapter.notifyDataSetChanged();
        mSpecSubAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam>() {
            @Override
            public void onItemClick(ShopEnterPriseDetailBean.DataBean.GoodsAttribute.GoodsParam otherData, int position) {
                // getAdapterPosition is read at click time, so it reflects the row's current
                // place. For example, tapping the second value of the first attribute sends (0,
                // 1). It is -1 (NO_POSITION) while the row has no position.
                mCallback.subSelectClick(getAdapterPosition(),position);
            }
        });
    }

    public interface CallBack{
        void subSelectClick(int oldPos, int newPos);
    }
}
