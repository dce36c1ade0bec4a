/*
 * Draws one picture cell. An empty string marks the add-picture slot; any other string is an image
 * source that Glide loads. The delete button is hidden on the add slot and shown otherwise, and
 * its taps report the holder's current adapter position to the Callback supplied by the adapter.
 */
package com.example.sandley.view.shopping.release.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;

import java.text.ParseException;

public class ReleaseFamilyGoodsPicViewHolder extends SimpleViewHolder<String> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private Callback mCallback;

    public ReleaseFamilyGoodsPicViewHolder(View view, @Nullable SimpleRecyclerAdapter<String> adapter, Callback callback) {
        super(view, adapter);
        mCallback = callback;
    }

    @Override
    protected void refreshView(String iReleaseFamilyGoodsPictureBean) throws ParseException {
        super.refreshView(iReleaseFamilyGoodsPictureBean);
        /**点击上传图片*/
        if (TextUtils.isEmpty(iReleaseFamilyGoodsPictureBean)) {
            ivPic.setImageResource(R.mipmap.add_pic);
            ivPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(iReleaseFamilyGoodsPictureBean).centerCrop().into(ivPic);
        }

        // The listener is replaced on every bind, so a recycled holder never keeps an old one.
        // getAdapterPosition is read at tap time, so the index follows items that have shifted,
        // though it is -1 while a layout is pending.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.deleteClick(getAdapterPosition());
            }
        });
    }

    public interface Callback {
        void deleteClick(int index);
    }
}
