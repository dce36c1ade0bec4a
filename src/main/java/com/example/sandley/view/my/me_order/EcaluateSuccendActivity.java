package com.example.sandley.view.my.me_order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseActivity;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.view.main.MainActivity;

/**
 * 评价成功
 */
public class EcaluateSuccendActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go_main)
    TextView tvGoMain;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ecaluate_succend;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("评价成功");
        tvGoMain.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvLookOrder.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
    }

    @OnClick({R.id.iv_back, R.id.tv_go_main, R.id.tv_look_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_main:
                startActivity(new Intent(this, MainActivity.class));
                break;
            // 返回订单：评价页随之关闭
            case R.id.iv_back:
            case R.id.tv_look_order:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
