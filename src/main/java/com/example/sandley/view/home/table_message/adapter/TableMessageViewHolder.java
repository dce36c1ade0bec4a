/*
 * Binds a titled message row: after the base refreshView runs, the item's title and content go
 * into their two text views, and a null value shows as empty text.
 */
package com.example.sandley.view.home.table_message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.view.home.table_message.TableMessageData;

import java.text.ParseException;

public class TableMessageViewHolder extends SimpleViewHolder<TableMessageData.Data> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public TableMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(TableMessageData.Data bean) throws ParseException {
        super.refreshView(bean);

        tvTitle.setText(bean.title);
        tvContent.setText(bean.content);
    }
}
