/*
 * Supplies the collection pager's two pages: position 0 builds the goods fragment and any other
 * position the shop fragment. getCount fixes the page count at 2, so getItem is only asked for
 * positions 0 and 1.
 */
package com.example.sandley.view.my.collection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CollectionAdapter extends FragmentPagerAdapter {

    public CollectionAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return GoodsCollectionFragment.newInstance();
        } else {
            return ShopCollectionFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
