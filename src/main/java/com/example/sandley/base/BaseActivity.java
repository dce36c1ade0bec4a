/*
 * Screens built on this class are registered with AppManager for as long as they live. The layout
 * is set and its views bound before either onViewBindFinish hook runs, so subclasses can use bound
 * fields in those hooks.
 */
package com.example.sandley.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.sandley.util.AppManager;

/**
 * Activity without a view model: sets the layout, binds its views and then hands over to the
 * subclass through onViewBindFinish.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // Must come before ButterKnife.bind, which looks its views up in the content view set
        // here.
        setContentView(getLayoutRes());
        mUnbinder = ButterKnife.bind(this);
        onViewBindFinish(savedInstanceState);
        // Both hooks run on every creation, the Bundle form first; a subclass may override either
        // one or both.
        onViewBindFinish();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    }

    protected void onViewBindFinish() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Paired with addActivity in onCreate, so AppManager tracks only activities that have not
        // been destroyed.
        AppManager.getInstance().removeActivity(this);
    }
}
