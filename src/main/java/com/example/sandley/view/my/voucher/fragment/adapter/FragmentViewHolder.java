/*
 * Binds one exchange record into a voucher row and sends its four button taps to a CallBack. The
 * used-type string fixed at construction picks one of three layouts. "not_used" shows the type
 * selector. "used" shows the delivery mode, the order state and actions that depend on
 * order_status. Any other value, including null since TextUtils.equals accepts null, shows the
 * expired label with the button bar hidden. The adapter creates each holder with its list's type
 * and callback, and refreshView re-applies texts, visibilities and listeners on every bind.
 */
package com.example.sandley.view.my.voucher.fragment.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sandley.R;
import com.example.sandley.base.SimpleViewHolder;
import com.example.sandley.bean.ExchangeBean;
import com.example.sandley.util.DateUtils;

import java.text.ParseException;

public class FragmentViewHolder extends SimpleViewHolder<ExchangeBean.DataBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_exchange_code)
    TextView tvExchangeCode;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_receiving_goods)
    TextView tvReceivingGoods;

    @BindView(R.id.tv_look_store)
    TextView tvLookStore;

    @BindView(R.id.tv_distribution)
    TextView tvDis;

    @BindView(R.id.tv_state)
    TextView tvSate;

    @BindView(R.id.ll_button)
    LinearLayout llButton;

    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Receives all four button taps, each with the DataBean of the row that was tapped.
     */
    private CallBack mCallBack;

    private String mUsedType;

    public FragmentViewHolder(View itemView,String usedType, CallBack callBack) {
        super(itemView);

        mCallBack = callBack;
        mUsedType = usedType;

    }

    /**
     * Visibility is set explicitly in each branch because a holder can be rebound to a different
     * record. The prefixes are joined with String.concat, which throws NullPointerException if
     * items, exchange_code or the converted date is null.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void refreshView(ExchangeBean.DataBean data) throws ParseException {
        super.refreshView(data);

        tvName.setText("兑换物品：".concat(data.items));

        tvExchangeCode.setText("兑换码：".concat(data.exchange_code));

        // jiezhi_at is converted with the pattern yyyy-MM-dd HH:mm:ss. If that conversion throws,
        // refreshView stops here, before any visibility or listener step below runs.
        tvTime.setText("有效期：".concat(DateUtils.stringtodate(data.jiezhi_at, "yyyy-MM-dd HH:mm:ss")));




        // Unbound case: only the selector and the button bar are shown. INVISIBLE rather than GONE
        // keeps the delivery and state labels' space in the layout.
        if(TextUtils.equals(mUsedType,"not_used")){

            tvDis.setVisibility(View.INVISIBLE);

            tvSate.setVisibility(View.INVISIBLE);

            llButton.setVisibility(View.VISIBLE);

            tvReceivingGoods.setVisibility(View.GONE);

            tvLogistics.setVisibility(View.GONE);

            tvSelectType.setVisibility(View.VISIBLE);

            tvLookStore.setVisibility(View.GONE);

        }else if(TextUtils.equals(mUsedType,"used")){

            tvDis.setVisibility(View.VISIBLE);

            tvSate.setVisibility(View.VISIBLE);

            llButton.setVisibility(View.VISIBLE);

            tvSelectType.setVisibility(View.GONE);

            // duihuan_type 1 gets the pick-up text and any other value gets the delivery text.
            // Statuses 1 to 3 below set the same text again.
            if(data.duihuan_type==1){
                tvDis.setText("到店自提");
            }else {
                tvDis.setText("商家配送");
            }

            // Status 0 sets no text and hides the state label and every action view.
            if(data.order_status==0){

                tvSate.setVisibility(View.INVISIBLE);

                tvLookStore.setVisibility(View.GONE);

                tvLogistics.setVisibility(View.GONE);

                tvReceivingGoods.setVisibility(View.GONE);

            }else if(data.order_status==1){

                // Example: with status 1 and duihuan_type 1, the row shows look-store with the
                // state label hidden. With duihuan_type 2 it also shows the pending-shipment state
                // text.
                tvSate.setText("待发货");

                if(data.duihuan_type==1){
                    tvDis.setText("到店自提");
                    tvSate.setVisibility(View.INVISIBLE);
                }else {
                    tvDis.setText("商家配送");
                    tvSate.setVisibility(View.VISIBLE);
                }

                tvLookStore.setVisibility(View.VISIBLE);

                tvLogistics.setVisibility(View.GONE);

                tvReceivingGoods.setVisibility(View.GONE);

            }else if(data.order_status==2){

                // Status 2 is the only case that shows logistics and receiving-goods next to
                // look-store. The state label is again hidden only for duihuan_type 1.
                tvSate.setText("待收货");

                if(data.duihuan_type==1){
                    tvDis.setText("到店自提");
                    tvSate.setVisibility(View.INVISIBLE);
                }else {
                    tvDis.setText("商家配送");
                    tvSate.setVisibility(View.VISIBLE);
                }


                tvLookStore.setVisibility(View.VISIBLE);

                tvLogistics.setVisibility(View.VISIBLE);

                tvReceivingGoods.setVisibility(View.VISIBLE);

            }else if(data.order_status==3){


                // Status 3 shows the state label whatever duihuan_type is, and leaves look-store
                // as the only action.
                tvSate.setText("已完成");

                if(data.duihuan_type==1){
                    tvDis.setText("到店自提");
                }else {
                    tvDis.setText("商家配送");
                }


                tvSate.setVisibility(View.VISIBLE);

                tvReceivingGoods.setVisibility(View.GONE);

                tvLogistics.setVisibility(View.GONE);

                tvLookStore.setVisibility(View.VISIBLE);
            }
        } else {



            // The expired branch hides the whole button bar and shows the state label with the
            // expired text, and it sets no delivery text.
            llButton.setVisibility(View.GONE);

            tvDis.setVisibility(View.INVISIBLE);

            tvSate.setVisibility(View.VISIBLE);

            tvSate.setText("已过期");





        }

        // Listeners are replaced on every bind so that the captured data is this bind's record,
        // not one the holder showed earlier. Views that are hidden keep their listener but cannot
        // receive taps.
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCallBack.lookLogisticsClick(data);

            }
        });

        tvSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCallBack.selectType(data);

            }
        });


        tvReceivingGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCallBack.receivingGoodsClick(data);

            }
        });

        tvLookStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCallBack.slectStoreClick(data);

            }
        });
    }

    public interface CallBack{

        void lookLogisticsClick(ExchangeBean.DataBean dataBean);

        void receivingGoodsClick(ExchangeBean.DataBean dataBean);

        void slectStoreClick(ExchangeBean.DataBean dataBean);

        void selectType(ExchangeBean.DataBean dataBean);

    }
}
