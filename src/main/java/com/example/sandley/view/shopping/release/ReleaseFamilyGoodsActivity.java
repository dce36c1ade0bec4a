/*
 * Lets a user publish a new goods listing, or edit an existing one when the launching intent
 * carries a goods_id. The user fills in name, description, price, freight, phone, category and up
 * to six pictures. Pictures are kept in mListPic as local file paths or as remote addresses
 * containing http, and an empty string at the end acts as the add tile in the three-column grid.
 * On release the form is validated, local pictures are wrapped as multipart parts and sent through
 * viewModel.uploadPic, and the upload observer then submits the listing through releaseFamilyShop
 * using the returned addresses. The success observer closes the screen with RESULT_OK, and in edit
 * mode the detail observer pre-fills the form from requestShopEnterpriseDetail.
 */
package com.example.sandley.view.shopping.release;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ShopEnterPriseDetailBean;
import com.example.sandley.util.CommentUtils;
import com.example.sandley.util.CropUtil;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ResourceUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.shopping.release.adapter.ReleaseFamilyGoodsPicAdapter;
import com.example.sandley.view.shopping.release.adapter.ReleaseFamilyGoodsPicViewHolder;
import com.example.sandley.viewmodel.ReleaseFamilyGoodsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ReleaseFamilyGoodsActivity extends BaseViewModelActivity<ReleaseFamilyGoodsViewModel> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    private ReleaseFamilyGoodsPicAdapter mReleaseFamilyGoodsPicAdapter;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    /**
     * Category id chosen in SelectCategoryActivity under request code 18, or the edited goods'
     * own category from the detail; release stops while it is empty.
     */
    private String mCatId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shopping_release;
    }

    @Override
    protected ReleaseFamilyGoodsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ReleaseFamilyGoodsViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        // Messages are toasted in the centre of the screen; release uses this for every validation
        // message.
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initView must run before initData: it reads mGoodsId and creates the adapter, and
        // initData's observers and its detail request both rely on them.
        initView();
        initData();
    }

    private void initView() {
        // A compliance notice dialog is shown every time the screen opens.
        DialogUtils.getInstance().rechanger2(this, "请保证发布的商品符合国家法律法规，不包含违禁违规信息");
        mGoodsId = getIntent().getStringExtra("goods_id");
        tvTitle.setText("发布");
        // Only a new listing starts with the add tile; in edit mode the detail observer appends it
        // after the album loads.
        if (TextUtils.isEmpty(mGoodsId)) {
            mListPic.add("");
        }
        mReleaseFamilyGoodsPicAdapter = new ReleaseFamilyGoodsPicAdapter(new ReleaseFamilyGoodsPicViewHolder.Callback() {
            @Override
            public void deleteClick(int position) {
                // When mFlag is true, the list held six pictures and the add tile had been
                // dropped, so removing one brings the tile back at the end. Example: six pictures
                // with mFlag true, delete position 2, five remain, and an empty entry is appended,
                // giving size 6.
                mListPic.remove(position);
                if (mFlag) {
                    mFlag = false;
                    mListPic.add(mListPic.size(), "");//删除图片后重新添加add按钮
                }
                mReleaseFamilyGoodsPicAdapter.notifyDataSetChanged();
            }
        });
        // Three columns, laid out vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcy.setLayoutManager(staggeredGridLayoutManager);
        rcy.setAdapter(mReleaseFamilyGoodsPicAdapter);
        mReleaseFamilyGoodsPicAdapter.setListData(mListPic);
        mReleaseFamilyGoodsPicAdapter.notifyDataSetChanged();
        mReleaseFamilyGoodsPicAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                // Only the empty add tile reacts to a tap, opening the camera-or-gallery dialog;
                // tapping an existing picture does nothing here.
                if (TextUtils.isEmpty(data)) {
                    DialogUtils.getInstance().selectPhotoDialog(ReleaseFamilyGoodsActivity.this, new DialogUtils.SelectPhotoCallBack() {
                        @Override
                        public void cameraClick() {
                            // The camera choice goes through handlerBtn, whose permission set also
                            // includes CAMERA.
                            ReleaseFamilyGoodsActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(ReleaseFamilyGoodsActivity.this);
                        }

                        @Override
                        public void photoClick() {
                            // The gallery choice goes through handlerBtnCamera, which needs only
                            // the storage permissions.
                            ReleaseFamilyGoodsActivityPermissionsDispatcher.handlerBtnCameraWithPermissionCheck(ReleaseFamilyGoodsActivity.this);
                        }
                    });
                }
            }
        });
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    // Stops the scrolling parent from taking over the gesture, so the multi-line
                    // description can scroll itself. The hold is released on ACTION_UP, and
                    // returning false keeps normal EditText handling.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    private void initData() {
        viewModel.getUploadPicBean().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> s) {
                // New listing: every picture was local, so the uploaded list s alone becomes the
                // album.
                if (TextUtils.isEmpty(mGoodsId)) {
                    viewModel.releaseFamilyShop(etGoodsName.getText().toString().trim(), etContent.getText().toString().trim(), etPrice.getText().toString().trim(),
                            etFreight.getText().toString().trim(), CommentUtils.listTo(s), mGoodsId, etPhone.getText().toString().trim(), mCatId);
                } else {
                    // 按顺序把本地图片路径替换为上传后的地址
                    int uploadIndex = 0;
                    for (int i = 0; i < mListPic.size(); i++) {
                        // Entries that are empty or already remote are skipped, and uploadIndex
                        // stops once s is used up. Example: [R1, L1, R2, L2, ""] with s = [U1, U2]
                        // becomes [R1, U1, R2, U2, ""].
                        if (!mListPic.get(i).contains("http") && !TextUtils.isEmpty(mListPic.get(i)) && uploadIndex < s.size()) {
                            mListPic.set(i, s.get(uploadIndex++));
                        }
                    }

                    // With mFlag true there is no add tile, so the list is sent as it is.
                    // Otherwise the empty tile, if an earlier refused release has not taken it
                    // already, is removed from mListPic itself before the list is sent.
                    if (mFlag) {
                        viewModel.releaseFamilyShop(etGoodsName.getText().toString().trim(), etContent.getText().toString().trim(), etPrice.getText().toString().trim(),
                                etFreight.getText().toString().trim(), CommentUtils.listTo(mListPic), mGoodsId,
                                etPhone.getText().toString().trim(), mCatId);
                    } else {
                        mListPic.remove("");
                        viewModel.releaseFamilyShop(etGoodsName.getText().toString().trim(), etContent.getText().toString().trim(), etPrice.getText().toString().trim(),
                                etFreight.getText().toString().trim(), CommentUtils.listTo(mListPic), mGoodsId, etPhone.getText().toString().trim(), mCatId);
                    }
                }
            }
        });

        viewModel.getReleaseFamilyShopSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any posted value, true or false, is treated as success: the caller gets
                // RESULT_OK and the screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        viewModel.getShopEnterDetailBean().observe(this, new Observer<ShopEnterPriseDetailBean>() {
            @Override
            public void onChanged(ShopEnterPriseDetailBean shopEnterPriseDetailBean) {
                etContent.setText(shopEnterPriseDetailBean.data.goods_desc);
                etFreight.setText(String.valueOf(shopEnterPriseDetailBean.data.goods_freight));
                etGoodsName.setText(shopEnterPriseDetailBean.data.goods_name);
                etPrice.setText(String.valueOf(shopEnterPriseDetailBean.data.shop_price));
                mListPic.addAll(shopEnterPriseDetailBean.data.album);
                // The add tile is appended unless the album holds exactly six pictures, in which
                // case mFlag records the full state.
                if (mListPic.size() != 6) {
                    mListPic.add("");
                } else {
                    mFlag = true;
                }
                mCatId = shopEnterPriseDetailBean.data.cat_id;
                tvCategory.setText(shopEnterPriseDetailBean.data.cat_name);
                etPhone.setText(shopEnterPriseDetailBean.data.family_mobile);
                mReleaseFamilyGoodsPicAdapter.notifyDataSetChanged();
            }
        });
        // Only edit mode loads the existing goods.
        if (!TextUtils.isEmpty(mGoodsId)) {
            viewModel.requestShopEnterpriseDetail(mGoodsId);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_category, R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_category:
                // Request code 18 is matched in onActivityResult to read cat_id and cat_name.
                startActivityForResult(new Intent(this, SelectCategoryActivity.class), 18);
                break;
            case R.id.tv_release:
                release();
                break;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void handlerBtnCamera() {
        Intent innerIntent;
        // Below API 19 a generic content picker is used; from 19 on, the picture is picked
        // directly from the MediaStore external images collection.
        if (Build.VERSION.SDK_INT < 19) {
            innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.setType("image/*");
        } else {
            innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        Intent wrapperIntent = Intent.createChooser(innerIntent, "选择图片");
        // The result returns under requestPhoneTailor, where CropUtil turns the content URI into a
        // file path.
        startActivityForResult(wrapperIntent, requestPhoneTailor);
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    protected void handlerBtn() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installing an empty VM policy drops StrictMode VM checks, including the default check
        // that rejects file URIs passed to other apps, before the output URI is handed to the
        // camera.
        StrictMode.setVmPolicy(builder.build());
        uri = new ResourceUtil(this).generateProfileImageUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to uri, and onActivityResult later reads the path from that
        // field rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestPhotoGallery);
    }

    private Uri uri;
    /**
     * Multipart parts built by release and handed to viewModel.uploadPic.
     */
    private List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * Empty or absent means a new listing; otherwise it is the goods being edited. It is passed to
     * releaseFamilyShop in both cases.
     */
    private String mGoodsId;
    /**
     * Holds local file paths, remote addresses containing http, and an empty string as the add
     * tile, which stays last while fewer than six pictures are held.
     */
    private List<String> mListPic = new ArrayList<>();
    private int requestPhoneTailor = 1001;//选择图片的requestCode
    private int requestPhotoGallery = 1002;//拍照的requestCode
    /**
     * Set when the list holds six pictures and no add tile; deleteClick clears it, and the
     * upload observer uses it to decide whether a trailing tile must be removed.
     */
    private boolean mFlag;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("uri", uri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestPhoneTailor && resultCode == Activity.RESULT_OK) {
            Uri inputUri = data.getData();
            // New pictures go just before the trailing add tile, so [A, B, ""] becomes [A, B, C,
            // ""]. With five pictures the insert reaches size 7, so the tile at index 6 is removed
            // and mFlag records the full state.
            mListPic.add(mListPic.size() - 1, CropUtil.getPath(this, inputUri));
            if (mListPic.size() == 7) {
                mListPic.remove(6);
                mFlag = true;
            }
            mReleaseFamilyGoodsPicAdapter.notifyDataSetChanged();
        } else if (requestCode == requestPhotoGallery && resultCode == Activity.RESULT_OK) {
            // The path comes from the uri saved in handlerBtn; the result intent is not read.
            String path = uri.getPath();
            mListPic.add(mListPic.size() - 1, path);
            if (mListPic.size() == 7) {
                mListPic.remove(6);
                mFlag = true;
            }
            mReleaseFamilyGoodsPicAdapter.notifyDataSetChanged();
        } else if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            mCatId = data.getStringExtra("cat_id");
            tvCategory.setText(data.getStringExtra("cat_name"));
        }
    }

    public void release() {
        // The checks run in order and stop at the first failure.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showError("请输入商品描述");
            return;
        }
        if (etContent.getText().toString().trim().length() > 100) {
            showError("商品描述不可超过100个字");
            return;
        }
        // Size 1 means only the add tile is present, so no picture has been chosen.
        if (mListPic.size() == 1) {
            showError("请选择商品图片");
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            showError("请输入价格");
            return;
        }
        double price;
        try {
            price = Double.parseDouble(etPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            showError("请输入价格");
            return;
        }
        if (price <= 0) {
            showError("价格不能为0或者小于0");
            return;
        }
        if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
            showError("请输入商品名称");
            return;
        }
        // The name is limited to 10 characters and the description to 100, both counted after
        // trimming.
        if (etGoodsName.getText().toString().trim().length() > 10) {
            showError("商品名称不可超过10个字符");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showError("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(mCatId)) {
            showError("请选择分类");
            return;
        }
        parts.clear();
        // New listing: every non-empty entry is a local file, sent as a part named goods_image
        // plus its index in mListPic, such as goods_image0 and goods_image1.
        if (TextUtils.isEmpty(mGoodsId)) {
            for (int i = 0; i < mListPic.size(); i++) {
                if (!TextUtils.isEmpty(mListPic.get(i))) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mListPic.get(i)));
                    MultipartBody.Part part = MultipartBody.Part.createFormData("goods_image" + i, new File(mListPic.get(i)).getName(), requestBody);
                    parts.add(part);
                }
            }
        } else {
            // Edit mode: only local entries are uploaded, and the upload observer matches the
            // returned addresses back to them by order. Parts are numbered by position in listPic,
            // so the first local picture is goods_image0 wherever it sits in the grid.
            List<String> listPic = new ArrayList<>();
            for (int i = 0; i < mListPic.size(); i++) {
                if (!TextUtils.isEmpty(mListPic.get(i)) && !mListPic.get(i).contains("http")) {
                    listPic.add(mListPic.get(i));
                }
            }

            for (int i = 0; i < listPic.size(); i++) {
                if (!TextUtils.isEmpty(listPic.get(i))&& !listPic.get(i).contains("http")) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(listPic.get(i)));
                    MultipartBody.Part part = MultipartBody.Part.createFormData("goods_image" + i, new File(listPic.get(i)).getName(), requestBody);
                    parts.add(part);
                }
            }
        }
        // The result comes back through getUploadPicBean, whose observer performs the actual
        // submit.
        viewModel.uploadPic(parts);
    }
}
