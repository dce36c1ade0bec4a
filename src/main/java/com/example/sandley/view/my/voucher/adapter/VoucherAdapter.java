package com.example.sandley.view.my.voucher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.sandley.view.my.voucher.fragment.ExpiredFragment;
import com.example.sandley.view.my.voucher.fragment.UnusedFragment;
import com.example.sandley.view.my.voucher.fragment.UsedFragment;

/**
 * 优惠券：0 未使用，1 已使用，2 已过期
 */
public class VoucherAdapter extends FragmentPagerAdapter {

    public VoucherAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return UnusedFragment.newInstance();
        } else if (position == 1) {
            return UsedFragment.newInstance();
        } else {
            return ExpiredFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
