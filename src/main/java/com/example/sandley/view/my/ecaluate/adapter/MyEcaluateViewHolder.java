/*
 * Binds one comment row: the avatar, user name, text, a horizontal strip of its images through a
 * nested MyEcaluatePicAdapter, and an optional goods block. Tapping an image passes the comment's
 * whole image list and the tapped position to the CallBack that MyEcaluateAdapter supplied. That
 * way the listener can open the image among its siblings. The view fields are filled by
 * MyEcaluateViewHolder_ViewBinding before refreshView runs.
 */
package com.example.sandley.view.my.ecaluate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyEcaluateBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.List;

public class MyEcaluateViewHolder extends SimpleViewHolder<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean> {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.ll_goods_message)
    LinearLayout llGoodsMessage;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    private MyEcaluatePicAdapter mMyEcaluatePicAdapter;
    private CallBack mCallback;

    public MyEcaluateViewHolder(View itemView, CallBack mCallback) {
        super(itemView);
        this.mCallback = mCallback;
    }

    @Override
    protected void refreshView(MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean data) throws ParseException {
        super.refreshView(data);
        Glide.with(getContext()).load(data.user_image).into(ivHead);

        tvName.setText(data.user_name);
        tvContent.setText(data.content);

        // A fresh picture adapter and layout manager are made on every bind. Because of this, a
        // recycled row never keeps the images of the comment it showed before.
        mMyEcaluatePicAdapter = new MyEcaluatePicAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcy.setAdapter(mMyEcaluatePicAdapter);
        // The list is set before notifyDataSetChanged so the refresh draws the new images.
        mMyEcaluatePicAdapter.setListData(data.shaidan_img);
        mMyEcaluatePicAdapter.notifyDataSetChanged();
        mMyEcaluatePicAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean>() {
            @Override
            public void onItemClick(MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean bean, int position) {
                // The listener captures this bind's data, so the list sent is the one of the
                // comment shown now. The position indexes into data.shaidan_img, and the bean
                // argument is not used.
                mCallback.lookImgClick(data.shaidan_img, position);
            }
        });
        // Goods views are only filled when a goods name exists; otherwise they are cleared and
        // the goods block is hidden.
        if (!TextUtils.isEmpty(data.goods_name)) {
            llGoodsMessage.setVisibility(View.VISIBLE);
            tvGoodsName.setText(data.goods_name);
            // The price is shown as the yuan sign followed by shop_price exactly as received.
            tvPrice.setText("￥".concat(data.shop_price));
            Glide.with(getContext()).load(data.goods_thumb).into(ivGoodsPic);
        } else {
            llGoodsMessage.setVisibility(View.GONE);
            tvGoodsName.setText("");
            tvPrice.setText("");
            // Clearing Glide cancels any pending load, so a recycled row does not later show an
            // earlier goods image.
            Glide.clear(ivGoodsPic);
        }

    }

    /**
     * Implemented by the screen that hosts the list. It receives the tapped comment's image list
     * and the index of the tapped image within it.
     */
    public interface CallBack {
        void lookImgClick(List<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean.ShaidanImgBean> shaidanImg, int position);
    }
}
