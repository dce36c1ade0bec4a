/*
 * Supplies the list adapter for announcement rows: each row inflates item_announcement and is
 * wrapped in an AnnouncementViewHolder that fills it from an AnnouncementBean.DataBean.
 */
package com.example.sandley.view.home.announcement.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.AnnouncementBean;

public class AnnouncementAdapter extends SimpleRecyclerAdapter<AnnouncementBean.DataBean> {


	@NonNull
	@Override
	public SimpleViewHolder<AnnouncementBean.DataBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflating against parent with attachToRoot false gives the row the list's layout params
		// while leaving attachment to the list.
		return new AnnouncementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false), this);
	}
}
