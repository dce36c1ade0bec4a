/*
 * The fragment's lifetime, not its view's, owns the root view, the binder, the view model and the
 * loading dialog. onCreateView reuses the same root. onViewCreated wires the view model and calls
 * initView and initData only the first time. onDestroy releases all of them. mRootView and
 * mInitialized carry that state between view creations.
 */
package com.example.sandley.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.sandley.lifecycle.BaseViewModel;

/**
 * Fragment with a view model. The view is inflated and bound once and kept while the fragment
 * lives, so a pager that detaches and re-attaches the page gets the same, already set up views
 * back; initView and initData run once, after the views and the view model are ready.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends Fragment {
    protected VM viewModel;
    /**
     * The context from onAttach, for subclasses that need one before or without the activity.
     */
    protected Context context;
    private View mRootView;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;
    /**
     * Makes the setup in onViewCreated run once per fragment instance, even when the view is
     * created again.
     */
    private boolean mInitialized;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated and bound only once. On a later call it is detached from its old
        // parent, because a view that still has a parent cannot be added to another one.
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutRes(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mInitialized) {
            mInitialized = true;
            viewModel = initViewModel();
            if (viewModel != null) {
                // The fragment itself is the lifecycle owner, and these observers are added only
                // once. They keep working when the view is recreated and stop when the fragment is
                // destroyed.
                viewModel.getShowDialog().observe(this, this::showLoading);
                viewModel.getError().observe(this, this::showError);
            }
            initView();
            initData();
        }
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract VM initViewModel();

    protected abstract void showError(String msg);

    protected void initView() {
    }

    protected void initData() {
    }

    private void showLoading(Boolean show) {
        if (show != null && show) {
            // Showing is skipped when there is no host activity or it is closing, because the
            // dialog needs a live activity window.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                // Built on the host activity rather than the stored context.
                mLoadingDialog = new LoadingDialog(getActivity());
            }
            mLoadingDialog.show();
        } else if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Resets what onCreateView and showLoading keep, so nothing bound to this instance's views
        // stays referenced.
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // With the root cleared, a later onCreateView inflates and binds a fresh view.
        mRootView = null;
    }
}
