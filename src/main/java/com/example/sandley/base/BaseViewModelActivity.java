/*
 * The order in onCreate matters: content view, then view binding, then the view model, then the
 * observers, then the subclass hooks. As a result, a hook can already use bound views and the view
 * model. The view model's LiveData decides when the loading dialog shows, and its error messages
 * go to the subclass's showError.
 */
package com.example.sandley.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.AppManager;

/**
 * Activity with a view model: binds the views, creates the view model, shows a loading dialog
 * while the view model asks for it and passes its errors to showError.
 */
public abstract class BaseViewModelActivity<VM extends BaseViewModel> extends AppCompatActivity {
    protected VM viewModel;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutRes());
        mUnbinder = ButterKnife.bind(this);
        // A subclass may return null; then no loading dialog or error observer is set up, and
        // viewModel stays null.
        viewModel = initViewModel();
        if (viewModel != null) {
            // Observed with the activity as lifecycle owner, so updates are delivered only while
            // it is active and stop after it is destroyed.
            viewModel.getShowDialog().observe(this, this::showLoading);
            viewModel.getError().observe(this, this::showError);
        }
        onViewBindFinish(savedInstanceState);
        onViewBindFinish();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract VM initViewModel();

    protected abstract void showError(String msg);

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    }

    protected void onViewBindFinish() {
    }

    /**
     * A null or false value dismisses the dialog, and only true shows it. The dialog is built on
     * first use and reused for later requests.
     */
    private void showLoading(Boolean show) {
        if (show != null && show) {
            // Skips showing a dialog on an activity that is closing.
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.show();
        } else if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog does not outlive its activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
