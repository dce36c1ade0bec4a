/*
 * Binds one announcement row. The three annotated views are injected by id, and refreshView copies
 * the item's title, cover image and operation tag into them each time the row is shown.
 */
package com.example.sandley.view.home.announcement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AnnouncementBean;

import java.text.ParseException;

public class AnnouncementViewHolder extends SimpleViewHolder<AnnouncementBean.DataBean> {
	@BindView(R.id.iv_pic)
	ImageView ivPic;
	@BindView(R.id.tv_cotent)
	TextView tvCotent;
	@BindView(R.id.tv_type)
	TextView tvType;

	public AnnouncementViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<AnnouncementBean.DataBean> adapter) {
		super(itemView, adapter);
	}

	@Override
	protected void refreshView(AnnouncementBean.DataBean dataBean) throws ParseException {
		super.refreshView(dataBean);

		tvCotent.setText(dataBean.title);
		// Glide loads the cover asynchronously, and loading into the same ImageView cancels any
		// earlier request on it, so a recycled row does not later show the previous item's cover.
		Glide.with(getContext()).load(dataBean.cover).into(ivPic);
		tvType.setText(dataBean.operation_tag);
	}
}
