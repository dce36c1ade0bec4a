/*
 * Renders one category row by writing the bean's cat_name into tv_name. No click handling is set
 * here; a selection goes through the item listener that SelectCategoryActivity registers on the
 * adapter.
 */
package com.example.sandley.view.shopping.release.select_category_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ShopCategoryBean;

import java.text.ParseException;

public class SelectCategoryViewHolder extends SimpleViewHolder<ShopCategoryBean.DataBean> {


    @BindView(R.id.tv_name)
    TextView tvName;

    public SelectCategoryViewHolder(View view, @Nullable SimpleRecyclerAdapter<ShopCategoryBean.DataBean> adapter) {
        super(view, adapter);
    }

    @Override
    protected void refreshView(ShopCategoryBean.DataBean bean) throws ParseException {
        super.refreshView(bean);
        // A null cat_name leaves the row blank, since TextView.setText shows null as empty text.
        tvName.setText(bean.cat_name);
    }
}
