package com.example.sandley.view.service.opinion;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.CropUtil;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.OpinionViewModel;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 意见反馈：文字与最多三张图片，图片在提交时上传
 */
@RuntimePermissions
public class OpinionActivity extends BaseViewModelActivity<OpinionViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_pic_one)
    ImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    ImageView ivPicThree;
    @BindView(R.id.iv_delete_pic_one)
    ImageView ivDeletePicOne;
    @BindView(R.id.iv_delete_pic_two)
    ImageView ivDeletePicTwo;
    @BindView(R.id.iv_delete_pic_three)
    ImageView ivDeletePicThree;
    @BindView(R.id.tv_define)
    TextView tvDefine;

    //正在选择的第n张图片
    private int mPicFlag;
    //第n张图片本地路径
    private String imagePathOne;
    private String imagePathTwo;
    private String imagePathThree;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_opinion;
    }

    @Override
    protected OpinionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OpinionViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        tvTitle.setText("意见反馈");
        tvDefine.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        viewModel.getUserAddmes().observe(this, succend -> {
            ToastUtil.toastCenter(this, "提交成功");
            finish();
        });
        // 图片全部上传后提交，地址按顺序对应第一、二、三张
        viewModel.getPicUrl().observe(this, picUrlList -> viewModel.requestUserAddmes(etContent.getText().toString(),
                picUrlList.size() > 0 ? picUrlList.get(0) : null,
                picUrlList.size() > 1 ? picUrlList.get(1) : null,
                picUrlList.size() > 2 ? picUrlList.get(2) : null));
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_pic_one, R.id.iv_pic_two, R.id.iv_pic_three, R.id.tv_define,
            R.id.iv_delete_pic_one, R.id.iv_delete_pic_two, R.id.iv_delete_pic_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic_one:
                mPicFlag = 1;
                OpinionActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
                break;
            case R.id.iv_pic_two:
                mPicFlag = 2;
                OpinionActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
                break;
            case R.id.iv_pic_three:
                mPicFlag = 3;
                OpinionActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(this);
                break;
            case R.id.tv_define:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showError("请输入反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(imagePathOne) && TextUtils.isEmpty(imagePathTwo) && TextUtils.isEmpty(imagePathThree)) {
                    viewModel.requestUserAddmes(etContent.getText().toString(), imagePathOne, imagePathTwo, imagePathThree);
                } else {
                    viewModel.uploadPic(imagePathOne, imagePathTwo, imagePathThree, this);
                }
                break;
            case R.id.iv_delete_pic_one:
                imagePathOne = null;
                Glide.with(this).load(R.mipmap.add_pictrue).into(ivPicOne);
                ivDeletePicOne.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_delete_pic_two:
                imagePathTwo = null;
                Glide.with(this).load(R.mipmap.add_pictrue).into(ivPicTwo);
                ivDeletePicTwo.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_delete_pic_three:
                imagePathThree = null;
                Glide.with(this).load(R.mipmap.add_pictrue).into(ivPicThree);
                ivDeletePicThree.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (mPicFlag == 1) {
                imagePathOne = CropUtil.getPath(this, uri);
                Glide.with(this).load(imagePathOne).into(ivPicOne);
                ivDeletePicOne.setVisibility(View.VISIBLE);
            } else if (mPicFlag == 2) {
                imagePathTwo = CropUtil.getPath(this, uri);
                Glide.with(this).load(imagePathTwo).into(ivPicTwo);
                ivDeletePicTwo.setVisibility(View.VISIBLE);
            } else {
                imagePathThree = CropUtil.getPath(this, uri);
                Glide.with(this).load(imagePathThree).into(ivPicThree);
                ivDeletePicThree.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void handlerBtn() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OpinionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
