/*
 * Supplies the main screen's pages by position: 0 home, 1 shopping, 2 service, and any other
 * position the "my" page. getCount fixes the pager at four pages, matching the tab indexes
 * MainActivity passes to setCurrentItem.
 */
package com.example.sandley.view.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.sandley.view.home.HomeFragment;
import com.example.sandley.view.my.MyFragment;
import com.example.sandley.view.service.ServiceFragment;
import com.example.sandley.view.shopping.ShoppingFragment;

public class MainAdapter extends FragmentPagerAdapter {
    private HomeFragment mHomeFragment;

    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if ( position == 0 ) {
            // The field holds the most recently created home page; a new one replaces it each time
            // the pager asks for position 0.
            mHomeFragment = HomeFragment.newInstance();
            return mHomeFragment;
        }else if ( position == 1 ) {
            return ShoppingFragment.newInstance();
        } else if ( position == 2 ) {
            return ServiceFragment.newInstance();
        } else {
            // Position 3 lands here, and so would any out-of-range position.
            return MyFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
