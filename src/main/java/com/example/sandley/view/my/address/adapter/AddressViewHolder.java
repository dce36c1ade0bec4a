/*
 * Binds one address entry to a list row and passes its edit and delete taps to a CallBack supplied
 * by the adapter. The view fields are filled by the matching binding class before refreshView
 * runs. Each refresh re-attaches the click listeners so they act on the entry currently shown.
 */
package com.example.sandley.view.my.address.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AddressListBean;

import java.text.ParseException;

public class AddressViewHolder extends SimpleViewHolder<AddressListBean.DataBean> {

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    private CallBack mCallBack;

    public AddressViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<AddressListBean.DataBean> adapter, CallBack callBack) {
        super(itemView, adapter);
        mCallBack = callBack;

    }



    @Override
    protected void refreshView(AddressListBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvName.setText(data.consignee);
        // The address line is a fixed prefix followed by the province, city, district, township
        // and street text, joined with no separator.
        tvAddress.setText("地址：".concat(data.province_zh.concat(data.city_zh).
                concat(data.district_zh).concat(data.township_zh).concat(data.address)));
        tvPhone.setText(data.mobile);
        // Only 0 means not default; any other value shows the default icon and label. INVISIBLE
        // rather than GONE keeps the label's space in the row layout.
        if (data.is_default == 0) {
            ivDefault.setImageResource(R.mipmap.address);
            tvDefault.setVisibility(View.INVISIBLE);
        } else {
            ivDefault.setImageResource(R.mipmap.address_default);
            tvDefault.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so a recycled row reports the entry it now shows
        // rather than one it showed before.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.deleteClick(data);
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.editClick(data);
            }
        });
    }

    public interface CallBack {
        void deleteClick(AddressListBean.DataBean bean);

        void editClick(AddressListBean.DataBean bean);
    }
}
