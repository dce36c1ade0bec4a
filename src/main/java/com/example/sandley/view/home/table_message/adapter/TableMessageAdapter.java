/*
 * Chooses between two row layouts per message: rows without a title get the reminder layout and
 * holder, and all others get the titled layout. getItemViewType derives the type from the row data
 * and onCreateViewHolder maps it to a holder, while binding is left to the base adapter.
 */
package com.example.sandley.view.home.table_message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.view.home.table_message.TableMessageData;

public class TableMessageAdapter extends SimpleRecyclerAdapter<TableMessageData.Data> {

    @NonNull
    @Override
    public SimpleViewHolder<TableMessageData.Data> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        SimpleViewHolder<TableMessageData.Data> holder;

        if (viewType == 1) {
            holder = new TableMessageReminderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder_message, parent, false));
        } else {
            holder = new TableMessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_message, parent, false));
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for null and for an empty string, so a missing title also
        // yields type 1, the reminder row.
        if (TextUtils.isEmpty(mListData.get(position).title)) {
            return 1;
        } else return 2;
    }
}
