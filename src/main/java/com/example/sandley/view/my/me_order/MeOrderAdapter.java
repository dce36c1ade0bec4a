/*
 * Supplies a five-page pager with OrderFragment pages, and tells each page which order category to
 * list through a string argument stored under the key ordertype. The five fragments are created
 * once, together with the adapter, and then reused. Every getItem call attaches a fresh Bundle to
 * the chosen fragment before returning it.
 */
package com.example.sandley.view.my.me_order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MeOrderAdapter extends FragmentPagerAdapter {
    /**
     * These are created eagerly, one per page, so getItem returns the same instance for a given
     * position each time it is asked.
     */
    private OrderFragment mOrderAllFragment = new OrderFragment();
    private OrderFragment mOrderToBePaidFragment = new OrderFragment();
    private OrderFragment mOrderToBeDeliveredFragment = new OrderFragment();
    private OrderFragment mOrderGoodsToBeReceivedFragment = new OrderFragment();
    private OrderFragment mOrderToBeEvaluated = new OrderFragment();
    public MeOrderAdapter(@NonNull FragmentManager fm) {
        super(fm);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions map to categories as follows: 0 is all, 1 is await_pay, 2 is await_ship, 3 is
        // await_receipt and 4 is await_comment. For example, position 3 yields the fourth fragment
        // with ordertype set to await_receipt.
        if (position == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","all");
            mOrderAllFragment.setArguments(bundle);
            return  mOrderAllFragment;
        } else if (position == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","await_pay");
            mOrderToBePaidFragment.setArguments(bundle);
            return  mOrderToBePaidFragment;
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","await_ship");
            mOrderToBeDeliveredFragment.setArguments(bundle);
            return  mOrderToBeDeliveredFragment;
        } else if (position == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","await_receipt");
            mOrderGoodsToBeReceivedFragment.setArguments(bundle);
            return  mOrderGoodsToBeReceivedFragment;
        } else if (position == 4){
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","await_comment");
            mOrderToBeEvaluated.setArguments(bundle);
            return  mOrderToBeEvaluated;
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("ordertype","all");
            mOrderAllFragment.setArguments(bundle);
            return  mOrderAllFragment;
        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}
