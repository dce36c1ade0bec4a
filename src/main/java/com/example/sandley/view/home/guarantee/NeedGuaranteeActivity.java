/*
 * Lets the user file a repair request with a contact name, a phone number, detail text and up to
 * three photos picked from the device gallery. Tapping a photo slot records the slot number in
 * mPicFlag and runs the storage permission check through
 * NeedGuaranteeActivityPermissionsDispatcher, which calls handlerBtn to open the picker.
 * onActivityResult then stores the local path for that slot and shows a preview. Submitting with
 * no photo sends the text straight through GuaranteeViewModel. With any photo it first calls
 * uploadPic, and the picUrl observer later sends the text with the returned URLs. An
 * upload-success emission shows a toast, returns RESULT_OK and closes the screen.
 */
package com.example.sandley.view.home.guarantee;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.util.CropUtil;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.viewmodel.GuaranteeViewModel;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * handlerBtn must not be private, because the dispatcher class in this package calls it directly
 * on the activity.
 */
@RuntimePermissions
public class NeedGuaranteeActivity extends BaseViewModelActivity<GuaranteeViewModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.iv_piv_one)
    ImageView ivPivOne;
    @BindView(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    ImageView ivPicThree;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_define)
    TextView tvDefine;
    @BindView(R.id.iv_delete_pic_one)
    ImageView ivDeletePicOne;
    @BindView(R.id.iv_delete_pic_two)
    ImageView ivDeletePicTwo;
    @BindView(R.id.iv_delete_pic_three)
    ImageView ivDeletePicThree;

    //正在选择的第n张图片
    private int mPicFlag;
    //保存的第n张图片本地路径
    private String imagePathOne;
    /**
     * A null path marks an empty slot: the delete buttons set it back to null, and the submit
     * check treats null and empty strings alike.
     */
    private String imagePathTwo;
    private String imagePathThree;
    //上传后第n张图片的地址
    private String imageUrlPathOne;
    /**
     * Only the picUrl observer sets these, and it clears all three before each fill so URLs from
     * an earlier upload never reach a new request.
     */
    private String imageUrlPathTwo;
    private String imageUrlPathThree;


    @Override
    protected GuaranteeViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so LiveData
        // observers registered in initData keep working across configuration changes.
        return ViewModelProviders.of(this).get(GuaranteeViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        // Views are bound by the time this runs, so initView and initData can safely use the bound
        // fields, including the EditTexts the observers read later.
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("我要报修");
        // The submit button's background color is taken from resources at runtime rather than from
        // the layout.
        tvDefine.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
    }

    private void initData() {
        // The emitted value is not read, so every emission shows the toast, sets RESULT_OK for the
        // caller and closes the screen.
        viewModel.getUploadSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean succend) {
                ToastUtil.toastCenter(NeedGuaranteeActivity.this,"报修成功");
                setResult(RESULT_OK);
                finish();
            }
        });

        // Second step of a submit with photos: uploadPic posts the uploaded image URLs here, and
        // this observer builds and sends the full request.
        viewModel.getPicUrl().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> picUrlList) {
                // An empty list leaves all three URL fields empty, and the request is still
                // sent.
                imageUrlPathOne = null;
                imageUrlPathTwo = null;
                imageUrlPathThree = null;
                // Mapping follows list position, not the slot the picture was picked in; for
                // example, a two-element list fills URL one and two and leaves three null.
                if (picUrlList.size() == 1) {
                    imageUrlPathOne = picUrlList.get(0);
                }
                if (picUrlList.size() == 2) {
                    imageUrlPathOne = picUrlList.get(0);
                    imageUrlPathTwo = picUrlList.get(1);
                }
                if (picUrlList.size() == 3) {
                    imageUrlPathOne = picUrlList.get(0);
                    imageUrlPathTwo = picUrlList.get(1);
                    imageUrlPathThree = picUrlList.get(2);
                }
                //上传所有文本框数据
                viewModel.requestUploadGuarantee(etContactName.getText().toString(),
                        etContactPhone.getText().toString(),
                        etDetail.getText().toString(),
                        imageUrlPathOne, imageUrlPathTwo, imageUrlPathThree);
            }
        });
    }

    @Override
    protected void showError(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_piv_one, R.id.iv_pic_two, R.id.iv_pic_three, R.id.tv_define,
            R.id.iv_delete_pic_one, R.id.iv_delete_pic_two, R.id.iv_delete_pic_three})
    public void onClick(View view) {
        // All eight clickable views share this one handler, and the view id selects the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //选择第一张图片
            case R.id.iv_piv_one:
                // mPicFlag must be set before the permission check, because the picked image comes
                // back later in onActivityResult, which reads the flag to choose the slot.
                mPicFlag = 1;
                NeedGuaranteeActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(NeedGuaranteeActivity.this);
                break;
            //选择第二张图片
            case R.id.iv_pic_two:
                mPicFlag = 2;
                NeedGuaranteeActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(NeedGuaranteeActivity.this);
                break;
            //选择第三张图片
            case R.id.iv_pic_three:
                mPicFlag = 3;
                NeedGuaranteeActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(NeedGuaranteeActivity.this);
                break;
            case R.id.tv_define:
                // Name and phone are required, and either check stops the submit with a toast; the
                // detail text is optional and may be sent empty.
                if (TextUtils.isEmpty(etContactName.getText().toString())){
                    showError("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(etContactPhone.getText().toString())){
                    showError("请输入联系电话");
                    return;
                }
                // Only when all three paths are null or empty does the text go out at once; the
                // image arguments passed here are then those empty paths.
                if (TextUtils.isEmpty(imagePathOne)&& TextUtils.isEmpty(imagePathTwo)&& TextUtils.isEmpty(imagePathThree)) {
                    //上传所有文本框数据
                    viewModel.requestUploadGuarantee(etContactName.getText().toString(),
                            etContactPhone.getText().toString(),
                            etDetail.getText().toString(),
                            imagePathOne, imagePathTwo, imagePathThree);
                } else {
                    // No request is sent here; it is sent by the picUrl observer once the upload
                    // reports its URLs.
                    viewModel.uploadPic(imagePathOne, imagePathTwo, imagePathThree, this);
                }
                break;
            case R.id.iv_delete_pic_one:
                imagePathOne = null;
                // Clearing a slot restores the add-picture placeholder and hides its delete icon,
                // so the slot can be picked again.
                Glide.with(this)
                        .load(R.mipmap.add_pictrue)
                        .into(ivPivOne);
                ivDeletePicOne.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_delete_pic_two:
                imagePathTwo = null;
                Glide.with(this)
                        .load(R.mipmap.add_pictrue)
                        .into(ivPicTwo);
                ivDeletePicTwo.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_delete_pic_three:
                imagePathThree = null;
                Glide.with(this)
                        .load(R.mipmap.add_pictrue)
                        .into(ivPicThree);
                ivDeletePicThree.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code handlerBtn starts the picker with; any other request, or a
        // cancelled pick, leaves every slot unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                //获取选择图片的Uri
                Uri uri = data.getData();
                // Flags 1 and 2 are matched exactly; any other value, including 3, fills the third
                // slot.
                if (mPicFlag == 1) {
                    imagePathOne = CropUtil.getPath(this, uri);
                    Glide.with(this)
                            .load(imagePathOne)
                            .into(ivPivOne);
                    ivDeletePicOne.setVisibility(View.VISIBLE);
                } else if (mPicFlag == 2) {
                    imagePathTwo = CropUtil.getPath(this, uri);
                    Glide.with(this)
                            .load(imagePathTwo)
                            .into(ivPicTwo);
                    ivDeletePicTwo.setVisibility(View.VISIBLE);
                } else {
                    imagePathThree = CropUtil.getPath(this, uri);
                    Glide.with(this)
                            .load(imagePathThree)
                            .into(ivPicThree);
                    ivDeletePicThree.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void handlerBtn() {
        Intent intent = new Intent();
        //兼容低版本的Action
        if (Build.VERSION.SDK_INT < 19) {
            //设置Action
            intent.setAction(Intent.ACTION_GET_CONTENT);
            //设置Type为图片类型
            intent.setType("image/*");//MIME
        } else {//4.4以上
            // The intent is replaced rather than modified, so nothing set on the first Intent
            // carries over.
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        // The chooser lets the user pick which gallery app to use; its result comes back to
        // onActivityResult with request code 1001.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher open the picker once the storage request is
        // granted.
        NeedGuaranteeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_need_guarantee;
    }
}
