/*
 * Feeds the recharge pager two pages. Position 0 creates the online-recharge fragment and any
 * other position creates the card-recharge one, while getCount limits positions to 0 and 1.
 */
package com.example.sandley.view.home.table_recharge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TableReChargeAdapter extends FragmentPagerAdapter {


    public TableReChargeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TableOnLineRechargeFragment.newInstance();
        }
        return PrepaidRefillFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
