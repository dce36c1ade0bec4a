/*
 * Draws one square picture cell, showing the add placeholder for an empty entry and otherwise
 * loading the string as an image with Glide.
 */
package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

//订单评价 选择图片viewholder
class EcaluateSelectPicViewHolder extends SimpleViewHolder<String> {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public EcaluateSelectPicViewHolder(final View itemView, @Nullable SimpleRecyclerAdapter<String> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(String s) throws ParseException {
        super.refreshView(s);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // Three cells share the screen width minus 80dp; for example, a 1080 px width with dp2px
        // returning 240 gives (1080 - 240) / 3 = 280 px.
        layoutParams.width = (ViewUtils.getPhoneWitdth(getContext())-ViewUtils.dp2px(getContext(),80)) / 3;
        // Height copies width, so every cell is square.
        layoutParams.height = layoutParams.width;
        ivPic.setLayoutParams(layoutParams);

        // The close icon is hidden for every entry, filled or empty.
        ivClose.setVisibility(View.GONE);
        // isEmpty is true for null as well as an empty string, so both show the add image.
        if (TextUtils.isEmpty(s)) {
            //$加号
            ivPic.setImageResource(R.mipmap.add_img);
        } else {
            Glide.with(getContext()).load(s).into(ivPic);

        }
    }
}
