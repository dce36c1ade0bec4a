/*
 * Builds the service tab. It colours the service phone text and turns taps on the four menu rows
 * into navigation: the user manual, feedback or about screens, or the phone dialer. The lazy-load,
 * visibility and error hooks do nothing here.
 */
package com.example.sandley.view.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.view.service.about_us.AboutUsActivity;
import com.example.sandley.view.service.opinion.OpinionActivity;
import com.example.sandley.view.service.user_manual.UserManualActivity;
import com.example.sandley.viewmodel.ServiceViewModel;

public class ServiceFragment extends BaseLazyFragment<ServiceViewModel> {
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    /**
     * Creates the fragment with an empty arguments bundle, so getArguments returns a bundle rather
     * than null.
     */
    public static ServiceFragment newInstance() {
        Bundle args = new Bundle();
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_service;
    }

    @Override
    protected ServiceViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // The colour comes from ResourceManager at runtime instead of the layout.
        tvServicePhone.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    protected void showError(String hint) {

    }

    @OnClick({R.id.rl_user_manual, R.id.rl_message_suggestions, R.id.rl_about_us, R.id.rl_service_mobile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_manual:
                // These are explicit intents to this app's own activities, built from the
                // fragment's context.
                startActivity(new Intent(getContext(), UserManualActivity.class));
                break;
            case R.id.rl_message_suggestions:
                startActivity(new Intent(getContext(), OpinionActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(getContext(), AboutUsActivity.class));
                break;
            case R.id.rl_service_mobile:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // presses call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-00000000")));
                break;
        }
    }
}
