package com.example.sandley.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.sandley.lifecycle.BaseViewModel;

/**
 * Fragment that loads when it is first seen: lazyLoad runs once, the first time the page is
 * visible with its views in place (a pager marks its current page visible; a fragment outside a
 * pager counts as visible), and visibleToUser each time the page becomes visible.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM> {
    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mViewCreated) {
            onVisible();
        }
    }

    private void onVisible() {
        if (!mLoaded) {
            mLoaded = true;
            lazyLoad();
        }
        visibleToUser();
    }

    protected abstract void lazyLoad();

    protected abstract void visibleToUser();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
    }
}
