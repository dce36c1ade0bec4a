/*
 * Supplies the transaction pager's pages: position 0 builds a sell fragment and any other position
 * builds a buy fragment. The page count is fixed at 2.
 */
package com.example.sandley.view.home.resource_transaction.my_transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyTransactionAdapter extends FragmentPagerAdapter {
    private MySellFragment mMySellFragment;
    private MyBuyFragment mMyBuyFragment;

    public MyTransactionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // A new fragment is created on each call; FragmentPagerAdapter calls getItem only when
            // the fragment manager holds no fragment for that position.
            mMySellFragment = MySellFragment.newInstance();
            return mMySellFragment;
        } else {
            mMyBuyFragment = MyBuyFragment.newInstance();
            return mMyBuyFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
