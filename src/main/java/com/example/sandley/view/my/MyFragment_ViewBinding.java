/*
 * Binds a MyFragment's views to the fragment's fields and sends clicks from 21 views to the
 * fragment's single onClick method, then undoes both in unbind. The constructor takes the fragment
 * and its root view. It looks up each view by resource id, checks its type and stores it in a
 * field of the fragment. For each clickable view it attaches a forwarding listener and keeps the
 * view in a private field of its own. unbind walks the same two groups: it nulls the 32 fragment
 * fields, then detaches every listener. It can run only once per binding, and both entry points
 * are marked for the UI thread.
 */
package com.example.sandley.view.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and every view that got a listener, because unbind needs all of them to
 * reverse the binding.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared only by unbind, which reads null here as meaning the
     * binding is already gone.
     */
    private MyFragment target;

    /**
     * Each view-prefixed field holds one view that got a click listener. It exists only so unbind
     * can remove that listener, since most of these views have no matching field on the fragment.
     */
    private View view7f0702e4;
    private View view7f070172;
    private View view7f070171;
    private View view7f070174;
    private View view7f07010d;
    private View view7f07015e;
    private View view7f070130;
    private View view7f070134;
    private View view7f07013a;
    private View view7f07010c;
    private View view7f0701e5;
    private View view7f070160;
    private View view7f0701f1;
    private View view7f070132;
    private View view7f070135;
    private View view7f070138;
    private View view7f070137;
    private View view7f070133;
    private View view7f070136;
    private View view7f070139;
    private View view7f070131;

    /**
     * source must contain every id used below. Any missing view, or a view of the wrong class,
     * throws right here, so a layout edit that drops or retypes one of these ids fails when the
     * binding is made rather than later.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable lookup; each result is copied into its own
        // field before the next lookup overwrites it.
        View view;
        target.rlHeadBackGround = Utils.findRequiredViewAsType(source, R.id.rl_head_background, "field 'rlHeadBackGround'", RelativeLayout.class);
        // The description names both the field and the method. If the lookup fails, the error then
        // names every place that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onClick'");
        // The type check runs as its own step here because this one lookup serves both the
        // fragment field and the listener below. A field-only view uses findRequiredViewAsType,
        // which finds and checks in a single call.
        target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
        view7f0702e4 = view;
        // Butter Knife's DebouncingOnClickListener turns clicks away until it re-enables itself on
        // the main thread. A fast double tap, even across two different bound views, therefore
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself. MyFragment.onClick has to tell
                // the sources apart by the view's id, so a new clickable view needs both a
                // listener here and a matching branch there.
                target.onClick(v);
            }
        });
        // The image and text fields from here on are bound for the fragment's own use only. None
        // of them gets a listener, so unbind simply nulls them.
        target.mIvWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'mIvWallet'", ImageView.class);
        target.mBalance = Utils.findRequiredViewAsType(source, R.id.iv_my_balance, "field 'mBalance'", ImageView.class);
        target.mPayment = Utils.findRequiredViewAsType(source, R.id.iv_my_payment, "field 'mPayment'", ImageView.class);
        target.mShip = Utils.findRequiredViewAsType(source, R.id.iv_my_ship, "field 'mShip'", ImageView.class);
        target.mReceipt = Utils.findRequiredViewAsType(source, R.id.iv_my_receipt, "field 'mReceipt'", ImageView.class);
        target.mEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_my_evaluation, "field 'mEvaluation'", ImageView.class);
        target.mRefund = Utils.findRequiredViewAsType(source, R.id.iv_my_refund, "field 'mRefund'", ImageView.class);
        target.mSignIn = Utils.findRequiredViewAsType(source, R.id.iv_my_sign_in, "field 'mSignIn'", ImageView.class);
        target.mMineEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_my_mine_evaluation, "field 'mMineEvaluation'", ImageView.class);
        target.mBill = Utils.findRequiredViewAsType(source, R.id.iv_my_bill, "field 'mBill'", ImageView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.iv_my_message, "field 'mMessage'", ImageView.class);
        target.mVoucher = Utils.findRequiredViewAsType(source, R.id.iv_my_voucher, "field 'mVoucher'", ImageView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.iv_my_address, "field 'mAddress'", ImageView.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.iv_my_mobile, "field 'mMobile'", ImageView.class);
        target.mUpdatePassword = Utils.findRequiredViewAsType(source, R.id.iv_my_update_password, "field 'mUpdatePassword'", ImageView.class);
        target.mTvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'mTvWallet'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvTableCode = Utils.findRequiredViewAsType(source, R.id.tv_table_code, "field 'mTvTableCode'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        // The view must really be a CircleImageView in the layout. Declaring it as a plain
        // ImageView there would make this cast throw.
        target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHead'", CircleImageView.class);
        // The refresh layout and its header are checked as the SmartRefreshLayout library's types,
        // so the layout must use those exact classes or subclasses of them.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", ClassicsHeader.class);
        target.ivSwitchAccount = Utils.findRequiredViewAsType(source, R.id.iv_switch_account, "field 'ivSwitchAccount'", ImageView.class);
        target.mIvMyShop = Utils.findRequiredViewAsType(source, R.id.iv_my_shop, "field 'mIvMyShop'", ImageView.class);
        target.mIvMyCollection = Utils.findRequiredViewAsType(source, R.id.iv_my_collection, "field 'mIvMyCollection'", ImageView.class);
        target.mTvToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_to_be_paid, "field 'mTvToBePaid'", TextView.class);
        target.mTvToBeDelivered = Utils.findRequiredViewAsType(source, R.id.tv_to_be_delivered, "field 'mTvToBeDelivered'", TextView.class);
        target.mTvToBeReceived = Utils.findRequiredViewAsType(source, R.id.tv_to_be_received, "field 'mTvToBeReceived'", TextView.class);
        target.mTvToBeEvaliation = Utils.findRequiredViewAsType(source, R.id.tv_to_be_evaliation, "field 'mTvToBeEvaliation'", TextView.class);
        target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
        // From here on each view is looked up only to receive clicks, and the description mentions
        // only the method. The private field set next is the binding's only reference to the view.
        view = Utils.findRequiredView(source, R.id.ll_update_password, "method 'onClick'");
        view7f070172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_update_mobile, "method 'onClick'");
        view7f070171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
        view7f070174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
        view7f07010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign_in, "method 'onClick'");
        view7f07015e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_bill, "method 'onClick'");
        view7f070130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_message, "method 'onClick'");
        view7f070134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_voucher, "method 'onClick'");
        view7f07013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        view7f07010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_head and rl_order follow the same pattern as the ll_ views. Their clicks go to the
        // same onClick, so that method's branch on the id must cover them too.
        view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
        view7f0701e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_switch_account, "method 'onClick'");
        view7f070160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
        view7f0701f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_comment, "method 'onClick'");
        view7f070132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_payment, "method 'onClick'");
        view7f070135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_ship, "method 'onClick'");
        view7f070138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_refund, "method 'onClick'");
        view7f070137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_evaluation, "method 'onClick'");
        view7f070133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_receipt, "method 'onClick'");
        view7f070136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_shop, "method 'onClick'");
        view7f070139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last clickable view. The order of the lookups does not matter for behavior, but unbind
        // mirrors this list, and each new field must be added to both places.
        view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onClick'");
        view7f070131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super (the CallSuper annotation asks for it), or the
     * fields and listeners below stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first, so the field can be cleared before the rest of the method
        // still uses the fragment.
        MyFragment target = this.target;
        // A second call finds target already null and throws. Callers must therefore unbind
        // exactly once per binding, for example once per destroyed fragment view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to a view tree that may be
        // discarded. Any code in MyFragment that touches these fields after unbind sees null.
        target.rlHeadBackGround = null;
        target.tvOutLogin = null;
        target.mIvWallet = null;
        target.mBalance = null;
        target.mPayment = null;
        target.mShip = null;
        target.mReceipt = null;
        target.mEvaluation = null;
        target.mRefund = null;
        target.mSignIn = null;
        target.mMineEvaluation = null;
        target.mBill = null;
        target.mMessage = null;
        target.mVoucher = null;
        target.mAddress = null;
        target.mMobile = null;
        target.mUpdatePassword = null;
        target.mTvWallet = null;
        target.mTvBalance = null;
        target.mTvTableCode = null;
        target.mTvMobile = null;
        target.mHead = null;
        target.mSmartRefreshLayout = null;
        target.mHeader = null;
        target.ivSwitchAccount = null;
        target.mIvMyShop = null;
        target.mIvMyCollection = null;
        target.mTvToBePaid = null;
        target.mTvToBeDelivered = null;
        target.mTvToBeReceived = null;
        target.mTvToBeEvaliation = null;
        target.mTvRefund = null;

        // Each anonymous listener captured the constructor's target parameter, not this.target.
        // Clearing this.target alone would leave every surviving view still holding the fragment
        // through its listener, so each listener is removed and then the field is cleared.
        view7f0702e4.setOnClickListener(null);
        view7f0702e4 = null;
        view7f070172.setOnClickListener(null);
        view7f070172 = null;
        view7f070171.setOnClickListener(null);
        view7f070171 = null;
        view7f070174.setOnClickListener(null);
        view7f070174 = null;
        view7f07010d.setOnClickListener(null);
        view7f07010d = null;
        view7f07015e.setOnClickListener(null);
        view7f07015e = null;
        view7f070130.setOnClickListener(null);
        view7f070130 = null;
        view7f070134.setOnClickListener(null);
        view7f070134 = null;
        view7f07013a.setOnClickListener(null);
        view7f07013a = null;
        view7f07010c.setOnClickListener(null);
        view7f07010c = null;
        view7f0701e5.setOnClickListener(null);
        view7f0701e5 = null;
        view7f070160.setOnClickListener(null);
        view7f070160 = null;
        view7f0701f1.setOnClickListener(null);
        view7f0701f1 = null;
        view7f070132.setOnClickListener(null);
        view7f070132 = null;
        view7f070135.setOnClickListener(null);
        view7f070135 = null;
        view7f070138.setOnClickListener(null);
        view7f070138 = null;
        view7f070137.setOnClickListener(null);
        view7f070137 = null;
        view7f070133.setOnClickListener(null);
        view7f070133 = null;
        view7f070136.setOnClickListener(null);
        view7f070136 = null;
        view7f070139.setOnClickListener(null);
        view7f070139 = null;
        // Last listener removed. After this, the binding holds no views and no fragment, and any
        // further call to unbind fails on the null check.
        view7f070131.setOnClickListener(null);
        view7f070131 = null;
    }
}
