/*
 * Binds a reminder row, the type the adapter picks for messages without a title, by writing only
 * the item's content into its one text view after the base refreshView has run.
 */
package com.example.sandley.view.home.table_message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.view.home.table_message.TableMessageData;

import java.text.ParseException;

public class TableMessageReminderViewHolder extends SimpleViewHolder<TableMessageData.Data> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public TableMessageReminderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(TableMessageData.Data bean) throws ParseException {
        super.refreshView(bean);

        tvContent.setText(bean.content);
    }
}
