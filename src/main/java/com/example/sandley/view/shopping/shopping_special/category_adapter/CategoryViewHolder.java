/*
 * Shows one shopping category as a text row. The name comes from cat_name, and the text colour
 * comes from the item's selectflag. The caller must update selectflag and rebind the rows for the
 * highlight to move.
 */
package com.example.sandley.view.shopping.shopping_special.category_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopCategoryBean;

import java.text.ParseException;

public class CategoryViewHolder extends SimpleViewHolder<ShopCategoryBean.DataBean> {

    @BindView(R.id.tv_catagory)
    TextView tvCatagory;

    public CategoryViewHolder(View itemView,@Nullable SimpleRecyclerAdapter<ShopCategoryBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(ShopCategoryBean.DataBean dataBean) throws ParseException {
        super.refreshView(dataBean);
        tvCatagory.setText(dataBean.cat_name);
        // Both branches set a colour, so a recycled row never keeps the previous item's highlight.
        // A selected item uses color_139 and any other item uses color_666.
        if (dataBean.selectflag){
            tvCatagory.setTextColor(ContextCompat.getColor(getContext(),R.color.color_139));
        }else{
            tvCatagory.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666));
        }
    }
}
