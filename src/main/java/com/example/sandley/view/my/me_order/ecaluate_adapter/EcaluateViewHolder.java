/*
 * Binds one goods item of the order evaluation screen: its picture, a horizontal strip of chosen
 * pictures, a five-star score and a text comment. Typed text is written straight back into the
 * bound item, while star and picture clicks are only reported through the CallBack. The holder
 * never changes the score itself, so the stars change only when the item is bound again with a new
 * shop_score. Each bind replaces the picture adapter, the text watcher and all click listeners, so
 * nothing from a previously shown item stays attached.
 */
package com.example.sandley.view.my.me_order.ecaluate_adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.EcaluateGoodsListBean;

import java.text.ParseException;

//订单评价viewholder
public class EcaluateViewHolder extends SimpleViewHolder<EcaluateGoodsListBean.DataBean> {
    /**
     * Shared by every row the adapter creates; each click handler below calls it without a null
     * check, so it must be non-null.
     */
    private CallBack mCallBack;

    @BindView(R.id.iv_ecaluate_one)
    ImageView ivEcaluateOne;
    @BindView(R.id.iv_ecaluate_two)
    ImageView ivEcaluateTwo;
    @BindView(R.id.iv_ecaluate_three)
    ImageView ivEcaluateThree;
    @BindView(R.id.iv_ecaluate_four)
    ImageView ivEcaluateFour;
    @BindView(R.id.iv_ecaluate_five)
    ImageView ivEcaluateFive;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Recreated on every bind, so it only ever belongs to the current item.
     */
    private EcaluateSelectPicAdapter mEcaluateSelectPicAdapter;
    /**
     * Kept so that the next bind can detach it before the field is reused for another item.
     */
    private TextWatcher mTextWatcher;

    public EcaluateViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.mCallBack = callBack;
    }

    @Override
    protected void refreshView(EcaluateGoodsListBean.DataBean dataBean) throws ParseException {
        super.refreshView(dataBean);
        Glide.with(getContext()).load(dataBean.goods_img).into(ivGoodsPic);

        // A fresh adapter and layout manager on each bind means the strip never shows pictures
        // left over from the item this view showed before.
        mEcaluateSelectPicAdapter = new EcaluateSelectPicAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcy.setAdapter(mEcaluateSelectPicAdapter);
        mEcaluateSelectPicAdapter.setListData(dataBean.listpic);
        mEcaluateSelectPicAdapter.notifyDataSetChanged();

        // The stars reflect the score held in the item, not the last star tapped.
        serviceScore(dataBean.shop_score);

        // The previous watcher is removed and the field shows the bound item's text, so after
        // recycling, typing only reaches the item this row shows now.
        if (mTextWatcher != null) {
            etContent.removeTextChangedListener(mTextWatcher);
        }
        // Set while no watcher is attached, so loading the saved text does not write it back into
        // the item.
        etContent.setText(dataBean.ecalutecontent);
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, so typing " good " saves "good" while the field itself keeps the
                // spaces.
                dataBean.ecalutecontent = etContent.getText().toString().trim();
            }
        };
        etContent.addTextChangedListener(mTextWatcher);
        mEcaluateSelectPicAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // Reports the goods id rather than a position, so the receiver has to find the
                // item by id.
                mCallBack.selectPicClick(dataBean.goods_id);
                // After a picture or star tap, the parent layout is made focusable, including in
                // touch mode.
                llParent.setFocusable(true);
                llParent.setFocusableInTouchMode(true);

            }
        });

        // Each star reports its own ordinal as the score, here 1. The adapter position is read at
        // click time and can be RecyclerView.NO_POSITION (-1) if the data changed before the next
        // layout.
        ivEcaluateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.shopScore(1, getAdapterPosition());
                llParent.setFocusable(true);
                llParent.setFocusableInTouchMode(true);
            }
        });
        ivEcaluateTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.shopScore(2, getAdapterPosition());
                llParent.setFocusable(true);
                llParent.setFocusableInTouchMode(true);
            }
        });
        ivEcaluateThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.shopScore(3, getAdapterPosition());
                llParent.setFocusable(true);
                llParent.setFocusableInTouchMode(true);
            }
        });
        ivEcaluateFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.shopScore(4, getAdapterPosition());
                llParent.setFocusable(true);
                llParent.setFocusableInTouchMode(true);
            }
        });
        // The fifth star makes the text field focusable instead of the parent layout that the
        // other stars use.
        ivEcaluateFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.shopScore(5, getAdapterPosition());
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
            }
        });
    }

    /**
     * Colours the first shopScore stars green and the rest gray. For 3, the first three are green
     * and the last two gray; any value other than 1 to 5, such as 0 or 6, leaves all five gray.
     */
    private void serviceScore(int shopScore) {
        if (shopScore == 1) {
            ivEcaluateOne.setImageResource(R.mipmap.gree_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gray_star);
            ivEcaluateThree.setImageResource(R.mipmap.gray_star);
            ivEcaluateFour.setImageResource(R.mipmap.gray_star);
            ivEcaluateFive.setImageResource(R.mipmap.gray_star);
        } else if (shopScore == 2) {
            ivEcaluateOne.setImageResource(R.mipmap.gree_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gree_star);
            ivEcaluateThree.setImageResource(R.mipmap.gray_star);
            ivEcaluateFour.setImageResource(R.mipmap.gray_star);
            ivEcaluateFive.setImageResource(R.mipmap.gray_star);
        } else if (shopScore == 3) {
            ivEcaluateOne.setImageResource(R.mipmap.gree_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gree_star);
            ivEcaluateThree.setImageResource(R.mipmap.gree_star);
            ivEcaluateFour.setImageResource(R.mipmap.gray_star);
            ivEcaluateFive.setImageResource(R.mipmap.gray_star);
        } else if (shopScore == 4) {
            ivEcaluateOne.setImageResource(R.mipmap.gree_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gree_star);
            ivEcaluateThree.setImageResource(R.mipmap.gree_star);
            ivEcaluateFour.setImageResource(R.mipmap.gree_star);
            ivEcaluateFive.setImageResource(R.mipmap.gray_star);
        } else if (shopScore == 5) {
            ivEcaluateOne.setImageResource(R.mipmap.gree_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gree_star);
            ivEcaluateThree.setImageResource(R.mipmap.gree_star);
            ivEcaluateFour.setImageResource(R.mipmap.gree_star);
            ivEcaluateFive.setImageResource(R.mipmap.gree_star);
        } else {
            ivEcaluateOne.setImageResource(R.mipmap.gray_star);
            ivEcaluateTwo.setImageResource(R.mipmap.gray_star);
            ivEcaluateThree.setImageResource(R.mipmap.gray_star);
            ivEcaluateFour.setImageResource(R.mipmap.gray_star);
            ivEcaluateFive.setImageResource(R.mipmap.gray_star);
        }
    }


    /**
     * Implemented by whatever owns the list; a row uses these methods to ask for pictures and to
     * report a score.
     */
    public interface CallBack {
        void selectPicClick(String goodsId);

        void contentClick(String goodsId,int position);

        /**
         * shopScore is 1 to 5 according to the star tapped, and position is the row's adapter
         * position.
         */
        void shopScore(int shopScore, int position);
    }
}
