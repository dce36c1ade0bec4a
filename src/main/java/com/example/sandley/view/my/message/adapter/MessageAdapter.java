package com.example.sandley.view.my.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.sandley.view.my.message.fragment.NoticeFragment;
import com.example.sandley.view.my.message.fragment.PayFragment;
import com.example.sandley.view.my.message.fragment.PreventionFragment;

/**
 * 消息：0 通知，1 防范，2 付款
 */
public class MessageAdapter extends FragmentPagerAdapter {

    public MessageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return NoticeFragment.newInstance();
        } else if (position == 1) {
            return PreventionFragment.newInstance();
        } else {
            return PayFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
