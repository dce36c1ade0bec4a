/*
 * Binds one shop row: it shows the shop name and selection icon, then fills a nested RecyclerView
 * with that shop's goods through a fresh CartGoodsAdapter. Clicks from goods rows arrive through
 * CartGoodsViewHolder.CallBack and are forwarded to this holder's CallBack with the shop's adapter
 * position added, so the receiver gets both indices. Tapping a goods row outside its buttons
 * reports only that item's goods_id through shopDetail.
 */
package com.example.sandley.view.shopping.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.CartBean;

import java.text.ParseException;

public class CartViewHolder extends SimpleViewHolder<CartBean.DataBean.CartListBean> {

    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    private CartGoodsAdapter mCartGoodsAdapter;
    private CallBack mCallback;
    public CartViewHolder(View itemView, CallBack callback) {
        // Unlike CartGoodsViewHolder, no adapter is passed to the super constructor.
        super(itemView);
        this.mCallback = callback;
    }

    @Override
    protected void refreshView(CartBean.DataBean.CartListBean data) throws ParseException {
        super.refreshView(data);
        tvName.setText(data.shop_name);
        if(data.selectFlag){
            ivSelect.setImageResource(R.mipmap.select_goods);
        }else{
            ivSelect.setImageResource(R.mipmap.select_all);
        }
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also hands over the bean captured at this bind. It matches the row because the
                // listener is replaced on every refreshView.
                mCallback.selectClick(data, getAdapterPosition());
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new layout manager and adapter are built on every bind, so the nested list starts from
        // this shop's goods_list and not from a recycled shop's.
        mCartGoodsAdapter = new CartGoodsAdapter(new CartGoodsViewHolder.CallBack() {
            @Override
            public void selectClick(int position) {
                // Two indices are combined here: tapping plus on the second goods of the third
                // shop gives addGoodsNum(1, 2). The shop index is read when the click happens.
                mCallback.selectItemGoodsClick(position, getAdapterPosition());
            }

            @Override
            public void reduceClick(int position) {
                mCallback.reduceGoodsNum(position, getAdapterPosition());
            }

            @Override
            public void addClick(int position) {
                mCallback.addGoodsNum(position, getAdapterPosition());
            }
        });
        rcy.setAdapter(mCartGoodsAdapter);
        mCartGoodsAdapter.setListData(data.goods_list);
        mCartGoodsAdapter.notifyDataSetChanged();
        mCartGoodsAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<CartBean.DataBean.CartListBean.GoodsListBean>() {
            @Override
            public void onItemClick(CartBean.DataBean.CartListBean.GoodsListBean data, int position) {
                // This data parameter hides the shop bean. Here it is the tapped goods item, and
                // only its goods_id is passed on.
                mCallback.shopDetail(data.goods_id);
            }
        });
    }
    public interface CallBack{
        void selectClick(CartBean.DataBean.CartListBean data, int position);  // shop的位置
        void selectItemGoodsClick(int goodsPosition,int adapterPosition);      // goods的position，goods所属shop的position
        void reduceGoodsNum(int goodsPosition,int adapterPosition);           // goods的position，goods所属shop的position
        void addGoodsNum(int goodsPosition,int adapterPosition);              // goods的position，goods所属shop的position
        void shopDetail(String goodsId);                                    // goodsId
    }


}
