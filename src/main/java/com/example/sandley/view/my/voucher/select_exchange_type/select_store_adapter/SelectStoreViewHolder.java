/*
 * Fills one store row from a SelectBusinesBean.DataBean. The name, service phone and address views
 * are bound by ButterKnife and refreshed on each refreshView call.
 */
package com.example.sandley.view.my.voucher.select_exchange_type.select_store_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.SelectBusinesBean;

import java.text.ParseException;

public class SelectStoreViewHolder extends SimpleViewHolder<SelectBusinesBean.DataBean> {

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public SelectStoreViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<SelectBusinesBean.DataBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(SelectBusinesBean.DataBean data) throws ParseException {
        super.refreshView(data);
        // TextUtils.isEmpty is true for null or zero length, so the supplier name is shown only
        // when it has text; with supplier_name "" and shop_name "Main", the row shows "Main".
        if(TextUtils.isEmpty(data.supplier_name)) {
            tvStoreName.setText(data.shop_name);
        } else {
            tvStoreName.setText(data.supplier_name);
        }

        tvPhone.setText(data.service_phone);
        tvAddress.setText(data.shop_address);
    }
}
