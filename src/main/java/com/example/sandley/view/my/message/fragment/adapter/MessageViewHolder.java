package com.example.sandley.view.my.message.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MessageBean;

import java.text.ParseException;

/**
 * 消息：标题与时间
 */
public class MessageViewHolder extends SimpleViewHolder<MessageBean.DataBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refreshView(MessageBean.DataBean data) throws ParseException {
        super.refreshView(data);
        tvTitle.setText(data.title);
        tvTime.setText(data.created_at);
    }
}
