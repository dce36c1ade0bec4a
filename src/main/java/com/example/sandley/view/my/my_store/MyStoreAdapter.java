/*
 * Maps ViewPager positions to new store page fragments.
 */
package com.example.sandley.view.my.my_store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyStoreAdapter extends FragmentPagerAdapter {

    public MyStoreAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the release page, 1 the sell-out page, and any other position the
        // refund page.
        if (position == 0) {
            return MyReleaseFragment.newInstance();
        } else if (position == 1) {
            return MySellOutFragment.newInstance();
        } else {
            return MyRefundFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Fixes the page count at three, so positions run 0 to 2.
        return 3;
    }
}
