/*
 * Binds one product review: the avatar, user name and text, plus a horizontal strip of its photos
 * built with GoodsCommentPicAdapter. A tap on a photo goes through the strip's item click listener
 * to the CallBack given in the constructor, carrying the review's full photo list and the tapped
 * index. The goods picture and goods info views in the shared layout are hidden.
 */
package com.example.sandley.view.shopping.goods_detail.goods_comment_adapter;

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
import com.example.sandley.bean.GoodsEcaluateListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.List;

public class GoodsCommentViewHolder extends SimpleViewHolder<GoodsEcaluateListBean.DataBean.CommentListBean> {

    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_goods_message)
    LinearLayout llGoodsMessage;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_name)
    TextView tvName;
    private GoodsCommentPicAdapter mGoodsCommentPicAdapter;
    /**
     * Supplied by GoodsCommentAdapter and used only from the photo click listener.
     */
    private CallBack mCallback;

    public GoodsCommentViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        mCallback = callBack;
    }

    @Override
    protected void refreshView(final GoodsEcaluateListBean.DataBean.CommentListBean data) throws ParseException {
        super.refreshView(data);
        Glide.with(getContext()).load(data.user_image).into(ivHead);
        tvName.setText(data.user_name);
        tvContent.setText(data.content);
        // A fresh photo adapter is built on every bind, so a recycled row never keeps the previous
        // review's photos or listener.
        mGoodsCommentPicAdapter = new GoodsCommentPicAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcy.setAdapter(mGoodsCommentPicAdapter);
        // The list is set before notifyDataSetChanged so that the strip redraws from this review's
        // photos.
        mGoodsCommentPicAdapter.setListData(data.shaidan_img);
        mGoodsCommentPicAdapter.notifyDataSetChanged();
        mGoodsCommentPicAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean>() {
            @Override
            public void onItemClick(GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean otherData, int position) {
                // Passes the review's whole photo list plus the tapped index. For example, tapping
                // the second of three photos gives position 1.
                mCallback.lookImgClick(data.shaidan_img,position);
            }
        });

        ivGoodsPic.setVisibility(View.GONE);
        llGoodsMessage.setVisibility(View.GONE);
    }

    public interface CallBack {
        void lookImgClick(List<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> list, int position);
    }
}
