/*
 * Fills one account row from a CardListBean: avatar, install position, address, code, a meter-type
 * label and a marker for the signed-in account. The marker is recomputed on every bind by
 * comparing the row's code with the cached user's code. Because of this, the holder keeps no state
 * of its own between binds and a recycled holder always shows its current row correctly.
 */
package com.example.sandley.view.my.switch_account.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AccountListBean;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.user.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;

public class SwitchAccountViewHolder extends SimpleViewHolder<AccountListBean.DataBean.CardListBean> {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_surface_num)
    TextView tvSurfaceNum;
    @BindView(R.id.tv_surface_type)
    TextView tvSurfaceType;
    @BindView(R.id.ll_current)
    LinearLayout llCurrent;
    @BindView(R.id.tv_positon)
    TextView tvPosition;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view)
    View view;

    public SwitchAccountViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<AccountListBean.DataBean.CardListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(AccountListBean.DataBean.CardListBean bean) throws ParseException {
        super.refreshView(bean);
        // The background drawable is loaded through ResourceManager and set again on every bind.
        view.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.circle_switch));
        // Glide shows the default head image while the avatar loads and also when loading fails.
        Glide.with(getContext())
                .load(bean.avatar)
                .placeholder(R.mipmap.defalue_head)
                .error(R.mipmap.defalue_head)
                .into(ivHead);

        tvPosition.setText(bean.install_position);
        tvAddress.setText(bean.detail_address);
        tvSurfaceNum.setText(bean.code);

        // meter_type_new 1 gives the water-meter label and 2 gives the gas-meter label. Any other
        // value, 0 included, falls through to the electricity-meter label.
        if (bean.meter_type_new == 1) {
            tvSurfaceType.setText("水表");
        } else if (bean.meter_type_new == 2) {
            tvSurfaceType.setText("气表");
        } else {
            tvSurfaceType.setText("电表");
        }

        // Both branches set visibility explicitly. Otherwise a recycled holder could keep the
        // marker from the row it showed before.
        if (TextUtils.equals(bean.code, UserUtils.getInstance().getUser().data.code)) {
            llCurrent.setVisibility(View.VISIBLE);
        } else {
            llCurrent.setVisibility(View.GONE);
        }

    }
}
