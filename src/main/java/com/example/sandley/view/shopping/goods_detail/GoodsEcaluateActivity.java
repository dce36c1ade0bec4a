/*
 * Shows all the reviews of one goods item in a pull-to-refresh list. onViewBindFinish builds the
 * adapter and the listeners, then requests the first load. Pulling down or loading more calls
 * goodsComment again. Each list the view model publishes replaces the adapter's data and stops
 * both refresh indicators; an error stops them the same way and shows a centred toast. Tapping a
 * review picture opens a full-screen preview of that review's pictures.
 */
package com.example.sandley.view.shopping.goods_detail;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.GoodsEcaluateListBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.goods_detail.goods_comment_adapter.GoodsCommentAdapter;
import com.example.sandley.view.shopping.goods_detail.goods_comment_adapter.GoodsCommentViewHolder;
import com.example.sandley.viewmodel.ShoppingDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 商品的全部评价
 */
public class GoodsEcaluateActivity extends BaseViewModelActivity<ShoppingDetailViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private GoodsCommentAdapter mGoodsCommentAdapter;
    /**
     * Read once from the "goods_id" extra in initView and sent unchanged with every request; it is
     * null when the extra is absent.
     */
    private String mGoodsId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_ecaluate;
    }

    @Override
    protected ShoppingDetailViewModel initViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same instance comes back
        // after a configuration change.
        return ViewModelProviders.of(this).get(ShoppingDetailViewModel.class);
    }

    @Override
    protected void showError(String msg) {
        // The field is null once the generated binding has been unbound, so the indicators are
        // stopped only while the views still exist.
        if (smartLayout != null) {
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
        }
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run first, because it reads mGoodsId and creates the adapter that
        // initData's request and observer rely on.
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("商品评价");
        mGoodsId = getIntent().getStringExtra("goods_id");
        mGoodsCommentAdapter = new GoodsCommentAdapter(new GoodsCommentViewHolder.CallBack() {
            @Override
            public void lookImgClick(List<GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean> list, int position) {
                // The preview takes plain URLs, so each picture bean is mapped in order to its
                // image_url. position then indexes this list: tapping the third picture opens the
                // preview at index 2.
                List<String> images = new ArrayList<>();
                for (GoodsEcaluateListBean.DataBean.CommentListBean.ShaidanImgBean img : list) {
                    images.add(img.image_url);
                }
                ImagePreview.getInstance()
                        .setContext(GoodsEcaluateActivity.this)
                        .setIndex(position)
                        .setImageList(images)
                        .start();
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mGoodsCommentAdapter);

        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.goodsComment(mGoodsId, true);
            }
        });
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.goodsComment(mGoodsId, false);
            }
        });
    }

    private void initData() {
        viewModel.goodsComment(mGoodsId, true);
        // The observer is tied to this activity's lifecycle. A list published before the activity
        // starts is still delivered once it is started, and nothing arrives after it is destroyed.
        viewModel.getGoodsEcaluateBean().observe(this, new Observer<List<GoodsEcaluateListBean.DataBean.CommentListBean>>() {
            @Override
            public void onChanged(List<GoodsEcaluateListBean.DataBean.CommentListBean> commentListBeans) {
                if (smartLayout != null) {
                    // Both indicators are finished because one observer serves refresh and load
                    // more, and it cannot tell which gesture started the request.
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                }
                // The whole list is swapped in and every row is redrawn; whether earlier pages
                // stay depends on the list the view model publishes.
                mGoodsCommentAdapter.setListData(commentListBeans);
                mGoodsCommentAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
