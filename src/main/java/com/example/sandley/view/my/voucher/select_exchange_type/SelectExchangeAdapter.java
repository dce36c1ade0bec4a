/*
 * Supplies the two pages of the exchange-type pager. Position 0 is a BusinessFragment and every
 * other position is a SelfRaisingFragment. Both are given the coupon id under "coupon_id", the key
 * BusinessFragment.initView reads.
 */
package com.example.sandley.view.my.voucher.select_exchange_type;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SelectExchangeAdapter extends FragmentPagerAdapter {
    private BusinessFragment mBusinessFragment;
    private SelfRaisingFragment mSelfRaisingFragment;
    private String mId;
    /**
     * A single Bundle is reused for every getItem call, so both pages share the same arguments
     * object.
     */
    private Bundle mBundle = new Bundle();

    public SelectExchangeAdapter(FragmentManager fm, String id) {
        super(fm);
        mId = id;
    }

    /**
     * 返回第i个选项卡对应的Fragment
     */
    @Override
    public Fragment getItem(int i) {

        mBundle.putString("coupon_id", mId);

        if (i == 0) {
            mBusinessFragment = BusinessFragment.newInstance();

            // This replaces the empty bundle set by newInstance with the one holding coupon_id.
            mBusinessFragment.setArguments(mBundle);

            return mBusinessFragment;
        } else {
            mSelfRaisingFragment = SelfRaisingFragment.newInstance();

            mSelfRaisingFragment.setArguments(mBundle);

            return mSelfRaisingFragment;
        }

    }

    /**
     * 获取一共有多少个tab
     */
    @Override
    public int getCount() {
        return 2;
    }
}
