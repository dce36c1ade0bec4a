/*
 * Shows one comment image as a square thumbnail sized so that three fit across the screen, loads
 * it with Glide and hides the close icon that the shared layout contains.
 */
package com.example.sandley.view.my.ecaluate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyEcaluateBean;
import com.example.sandley.util.ViewUtils;

import java.text.ParseException;

public class MyEcaluatePicViewHolder extends SimpleViewHolder<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public MyEcaluatePicViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void refreshView(MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean data) throws ParseException {
        super.refreshView(data);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        // The side is (screen width − 80dp in px) / 3. For example, on a 1080 px screen where 80dp
        // is 240 px, this gives (1080 − 240) / 3 = 280 px. Integer division drops any remainder.
        lp.width = (ViewUtils.getPhoneWitdth(getContext()) - ViewUtils.dp2px(getContext(), 80)) / 3;
        // Copying the width into the height keeps the thumbnail square.
        lp.height = lp.width;
        ivPic.setLayoutParams(lp);
        Glide.with(getContext()).load(data.image_url).into(ivPic);
        // The close icon stays hidden because these pictures are only displayed here, not edited.
        ivClose.setVisibility(View.GONE);
    }
}
