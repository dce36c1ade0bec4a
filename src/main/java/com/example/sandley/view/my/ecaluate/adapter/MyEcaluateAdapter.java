/*
 * Turns a list of comment records into RecyclerView rows, building one MyEcaluateViewHolder per
 * row from the item_my_ecaluate layout. The callback given to the constructor is handed to every
 * holder it creates, so image taps in any row reach the same listener.
 */
package com.example.sandley.view.my.ecaluate.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.MyEcaluateBean;

public class MyEcaluateAdapter extends SimpleRecyclerAdapter<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean> {
    private MyEcaluateViewHolder.CallBack mCallback;

    public MyEcaluateAdapter(MyEcaluateViewHolder.CallBack mCal) {
        this.mCallback = mCal;
    }

    @NonNull
    @Override
    public SimpleViewHolder<MyEcaluateBean.DataBean.CommentListBeanX.CommentListBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        return new MyEcaluateViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_my_ecaluate,
                        parent, false), mCallback);
    }
}
