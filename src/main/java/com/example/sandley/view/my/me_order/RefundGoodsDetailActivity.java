/*
 * Declares the goods refund detail screen as a BaseViewModelActivity over OrderViewModel, with
 * activity_refund_goods_detail as its layout.
 */
package com.example.sandley.view.my.me_order;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.viewmodel.OrderViewModel;

class RefundGoodsDetailActivity  extends BaseViewModelActivity<OrderViewModel> {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_refund_goods_detail;
    }

    @Override
    protected OrderViewModel initViewModel() {
        return null;
    }

    @Override
    protected void showError(String errorMsg) {

    }
}
