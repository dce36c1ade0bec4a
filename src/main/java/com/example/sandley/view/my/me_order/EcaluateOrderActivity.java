/*
 * Lets the user rate every goods item of one order, attach up to three photos and a text to each,
 * give two shop-wide star ratings, and send it all in one request. The order id from the starting
 * intent is passed to orderCommentDetail, and the adapter shows the list that comes back. The
 * adapter's callbacks write each item's score and text back into mListBean, and camera or gallery
 * results go to the item whose goods_id was stored in mGoodsId when picking began. Each item's
 * listpic keeps an empty string as its last entry while fewer than three photos are attached.
 * commit turns the list into multipart file parts plus a JSON array; on success a result screen
 * opens, and its OK result closes this screen with OK too.
 */
package com.example.sandley.view.my.me_order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.bean.EcaluateGoodsListBean;
import com.example.sandley.util.CropUtil;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ResourceUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.me_order.ecaluate_adapter.EcaluateAdapter;
import com.example.sandley.view.my.me_order.ecaluate_adapter.EcaluateViewHolder;
import com.example.sandley.viewmodel.OrderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 描述:我的评论
 */
@RuntimePermissions
public class EcaluateOrderActivity extends BaseViewModelActivity<OrderViewModel> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_attitude_one)
    ImageView ivAttitudeOne;
    @BindView(R.id.iv_attitude_two)
    ImageView ivAttitudeTwo;
    @BindView(R.id.iv_attitude_three)
    ImageView ivAttitudeThree;
    @BindView(R.id.iv_attitude_four)
    ImageView ivAttitudeFour;
    @BindView(R.id.iv_attitude_five)
    ImageView ivAttitudeFive;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.iv_distribution_one)
    ImageView ivDistributionOne;
    @BindView(R.id.iv_distribution_two)
    ImageView ivDistributionTwo;
    @BindView(R.id.iv_distribution_three)
    ImageView ivDistributionThree;
    @BindView(R.id.iv_distribution_four)
    ImageView ivDistributionFour;
    @BindView(R.id.iv_distribution_five)
    ImageView ivDistributionFive;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_evaluate;
    }

    private EcaluateAdapter mEcaluateAdapter;
    /**
     * This is the same list object the adapter shows once initData's observer has run, so the
     * position passed to the adapter callbacks indexes it directly.
     */
    private List<EcaluateGoodsListBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Cleared at the start of each commit, so pressing send again after a validation toast does
     * not add the same files twice.
     */
    private List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * mGoodsId is set when a picture chooser opens and read when its result arrives; mOrderId
     * comes from the order_id extra.
     */
    private String mGoodsId, mOrderId;//点击item的商品ID
    /**
     * These are the shop-wide ratings from 1 to 5. Each stays 0 until a star in its row is tapped,
     * and commit sends both without checking them.
     */
    private int mServiceScore, mSpeedScore;

    @Override
    protected OrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    protected void showError(String errorMsg) {
        ToastUtil.toastCenter(this, errorMsg);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("评价");
        tvRight.setText("发布");
        mEcaluateAdapter = new EcaluateAdapter(new EcaluateViewHolder.CallBack() {
            @Override
            public void selectPicClick(String goods_id) {
                // The goods id is kept so the later camera or gallery result can find its item;
                // onSaveInstanceState also keeps it across recreation.
                mGoodsId = goods_id;
                DialogUtils.getInstance().selectPhotoDialog(EcaluateOrderActivity.this, new DialogUtils.SelectPhotoCallBack() {
                    @Override
                    public void cameraClick() {
                        // The camera option goes through handlerBtn, which captures to a prepared
                        // URI under request 1002; the dispatcher first asks for storage and camera
                        // permissions when needed.
                        EcaluateOrderActivityPermissionsDispatcher.handlerBtnWithPermissionCheck(EcaluateOrderActivity.this);
                    }

                    @Override
                    public void photoClick() {
                        // The gallery option goes through handlerBtnCamera, which opens an image
                        // picker under request 1001.
                        EcaluateOrderActivityPermissionsDispatcher.handlerBtnCameraWithPermissionCheck(EcaluateOrderActivity.this);
                    }
                });
            }

            @Override
            public void shopScore(int rating, int position) {
                // position indexes mListBean, the adapter's own list, so the stored score is what
                // commit later sends as goods_rank.
                mListBean.get(position).shop_score = rating;
                mEcaluateAdapter.notifyDataSetChanged();
            }

            @Override
            public void contentClick(String content, int position) {
                // The typed text is kept per item, and commit rejects the submission while any
                // item's text is empty.
                mListBean.get(position).ecalutecontent = content;
                mEcaluateAdapter.notifyDataSetChanged();
            }
        });
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mEcaluateAdapter);
        // Read here because initView runs before initData, which passes this id to
        // orderCommentDetail.
        mOrderId = getIntent().getStringExtra("order_id");

    }

    private void initData() {
        viewModel.orderCommentDetail(mOrderId);
        viewModel.getEcaluateGoodsBean().observe(this, new Observer<List<EcaluateGoodsListBean.DataBean>>() {
            @Override
            public void onChanged(List<EcaluateGoodsListBean.DataBean> dataBeans) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    // Appends the empty slot entry to each item's picture list; listpic must not
                    // be null. The insert in onActivityResult and the image_num count in commit
                    // both rely on this slot being last. Example: an item that arrives with no
                    // pictures becomes [""].
                    dataBeans.get(i).listpic.add("");
                }
                // The received list itself is kept, so the callbacks and the adapter work on the
                // same objects.
                mListBean = dataBeans;
                mEcaluateAdapter.setListData(mListBean);
                mEcaluateAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getEcaluateSuccend().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // onActivityResult matches request code 18 and closes this screen with RESULT_OK
                // once the success screen returns OK.
                startActivityForResult(new Intent(EcaluateOrderActivity.this, EcaluateSuccendActivity.class), 18);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_attitude_one, R.id.iv_attitude_two, R.id.iv_attitude_three, R.id.iv_attitude_four, R.id.iv_attitude_five, R.id.iv_distribution_one, R.id.iv_distribution_two, R.id.iv_distribution_three, R.id.iv_distribution_four, R.id.iv_distribution_five, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_attitude_one:
                shopScore(1);
                break;
            case R.id.iv_attitude_two:
                shopScore(2);
                break;
            case R.id.iv_attitude_three:
                shopScore(3);
                break;
            case R.id.iv_attitude_four:
                shopScore(4);
                break;
            case R.id.iv_attitude_five:
                shopScore(5);
                break;
            case R.id.iv_distribution_one:
                serviceScore(1);
                break;
            case R.id.iv_distribution_two:
                serviceScore(2);
                break;
            case R.id.iv_distribution_three:
                serviceScore(3);
                break;
            case R.id.iv_distribution_four:
                serviceScore(4);
                break;
            case R.id.iv_distribution_five:
                serviceScore(5);
                break;
            case R.id.tv_right:
                commit();
                break;
        }
    }

    String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "teaPhotoCache";
    private Uri uri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The capture URI and goods id are kept across recreation, which can happen while the
        // camera app is in front, so the 1002 result can still find the file and the item.
        outState.putParcelable("uri", uri);
        outState.putString("goods_id", mGoodsId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uri = savedInstanceState.getParcelable("uri");
        mGoodsId = savedInstanceState.getString("goods_id");
    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    protected void handlerBtn() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        ResourceUtil resourceUtil = new ResourceUtil(this);

        // The camera app writes the photo to this URI, and onActivityResult reads its path, so it
        // must still be set when request 1002 returns.
        uri = resourceUtil.generateProfileImageUri();
        //调用照相机，指定输出照片路径
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(takeIntent, 1002);


    }

    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void handlerBtnCamera() {

        Intent intent = new Intent();
        // Below API 19 a generic content chooser is used; from 19 on, the media store picker is
        // asked for images directly. Either way the result comes back as request 1001 with the
        // picked URI in data.
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
        }
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant results lets the PermissionsDispatcher helper run handlerBtn or
        // handlerBtnCamera once the user allows the permissions.
        EcaluateOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled capture or pick leaves every item's pictures
        // unchanged.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            //评价成功返回
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Only the path of the capture URI is kept, because commit later wraps each picture
            // entry in a File.
            String picUrl = uri.getPath();

            for (int i = 0; i < mListBean.size(); i++) {
                // Every item with a matching goods_id gets the picture; when the ids are unique,
                // that is exactly one item.
                if (TextUtils.equals(mListBean.get(i).goods_id, mGoodsId)) {
                    // insert before the trailing empty "add picture" slot
                    mListBean.get(i).listpic.add(mListBean.get(i).listpic.size() - 1, picUrl);
                    // A size of 4 means a third picture has just gone in before the slot, so the
                    // slot at index 3 is dropped and the item offers no further picture. Example:
                    // [a, b, ""] plus c gives [a, b, c, ""], then [a, b, c].
                    if (mListBean.get(i).listpic.size() == 4) {
                        mListBean.get(i).listpic.remove(3);
                    }

                }
            }
            mEcaluateAdapter.notifyDataSetChanged();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // CropUtil.getPath turns the picked content URI into a path string. The insert and the
            // three-picture cap below work as in the camera branch.
            String picUrl = CropUtil.getPath(this, data.getData());

            for (int i = 0; i < mListBean.size(); i++) {
                if (TextUtils.equals(mListBean.get(i).goods_id, mGoodsId)) {
                    mListBean.get(i).listpic.add(mListBean.get(i).listpic.size() - 1, picUrl);
                    if (mListBean.get(i).listpic.size() == 4) {
                        mListBean.get(i).listpic.remove(3);
                    }
                }
            }
            mEcaluateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the attitude row's score in mSpeedScore, which commit sends as the fourth argument of
     * commitEcalute. It paints the first score stars green and the rest gray; for example, 3 gives
     * three green and two gray stars. A value outside 1 to 5 is stored but leaves the stars as
     * they were.
     */
    private void shopScore(int service_score) {
        mSpeedScore = service_score;
        if (service_score == 1) {
            ivAttitudeOne.setImageResource(R.mipmap.gree_star);
            ivAttitudeTwo.setImageResource(R.mipmap.gray_star);
            ivAttitudeThree.setImageResource(R.mipmap.gray_star);
            ivAttitudeFour.setImageResource(R.mipmap.gray_star);
            ivAttitudeFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 2) {
            ivAttitudeOne.setImageResource(R.mipmap.gree_star);
            ivAttitudeTwo.setImageResource(R.mipmap.gree_star);
            ivAttitudeThree.setImageResource(R.mipmap.gray_star);
            ivAttitudeFour.setImageResource(R.mipmap.gray_star);
            ivAttitudeFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 3) {
            ivAttitudeOne.setImageResource(R.mipmap.gree_star);
            ivAttitudeTwo.setImageResource(R.mipmap.gree_star);
            ivAttitudeThree.setImageResource(R.mipmap.gree_star);
            ivAttitudeFour.setImageResource(R.mipmap.gray_star);
            ivAttitudeFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 4) {
            ivAttitudeOne.setImageResource(R.mipmap.gree_star);
            ivAttitudeTwo.setImageResource(R.mipmap.gree_star);
            ivAttitudeThree.setImageResource(R.mipmap.gree_star);
            ivAttitudeFour.setImageResource(R.mipmap.gree_star);
            ivAttitudeFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 5) {
            ivAttitudeOne.setImageResource(R.mipmap.gree_star);
            ivAttitudeTwo.setImageResource(R.mipmap.gree_star);
            ivAttitudeThree.setImageResource(R.mipmap.gree_star);
            ivAttitudeFour.setImageResource(R.mipmap.gree_star);
            ivAttitudeFive.setImageResource(R.mipmap.gree_star);
        }
    }

    /**
     * Works the same way for the distribution row; the score goes into mServiceScore, which commit
     * sends as the third argument of commitEcalute.
     */
    private void serviceScore(int service_score) {
        mServiceScore = service_score;
        if (service_score == 1) {
            ivDistributionOne.setImageResource(R.mipmap.gree_star);
            ivDistributionTwo.setImageResource(R.mipmap.gray_star);
            ivDistributionThree.setImageResource(R.mipmap.gray_star);
            ivDistributionFour.setImageResource(R.mipmap.gray_star);
            ivDistributionFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 2) {
            ivDistributionOne.setImageResource(R.mipmap.gree_star);
            ivDistributionTwo.setImageResource(R.mipmap.gree_star);
            ivDistributionThree.setImageResource(R.mipmap.gray_star);
            ivDistributionFour.setImageResource(R.mipmap.gray_star);
            ivDistributionFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 3) {
            ivDistributionOne.setImageResource(R.mipmap.gree_star);
            ivDistributionTwo.setImageResource(R.mipmap.gree_star);
            ivDistributionThree.setImageResource(R.mipmap.gree_star);
            ivDistributionFour.setImageResource(R.mipmap.gray_star);
            ivDistributionFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 4) {
            ivDistributionOne.setImageResource(R.mipmap.gree_star);
            ivDistributionTwo.setImageResource(R.mipmap.gree_star);
            ivDistributionThree.setImageResource(R.mipmap.gree_star);
            ivDistributionFour.setImageResource(R.mipmap.gree_star);
            ivDistributionFive.setImageResource(R.mipmap.gray_star);
        } else if (service_score == 5) {
            ivDistributionOne.setImageResource(R.mipmap.gree_star);
            ivDistributionTwo.setImageResource(R.mipmap.gree_star);
            ivDistributionThree.setImageResource(R.mipmap.gree_star);
            ivDistributionFour.setImageResource(R.mipmap.gree_star);
            ivDistributionFive.setImageResource(R.mipmap.gree_star);
        }
    }

    /**
     * Builds the request in two passes over mListBean: the first makes one multipart file part per
     * non-empty picture path, the second one JSON object per item. Checks happen only in the
     * second pass, so a failing item shows a toast and returns before commitEcalute, leaving the
     * parts built but unsent.
     */
    public void commit() {
        parts.clear();
        for (int i = 0; i < mListBean.size(); i++) {
            for (int j = 0; j < mListBean.get(i).listpic.size(); j++) {
                // Skips the empty slot entry, which has no file behind it.
                if (!TextUtils.isEmpty(mListBean.get(i).listpic.get(j))) {
                    RequestBody requestBody;
                    requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mListBean.get(i).listpic.get(j)));
                    // The form field name joins back_image, the goods id and the picture's index
                    // in listpic; for example, goods_id 12 with its second picture gives
                    // back_image121. Because the slot is always last, picture indexes run 0, 1, 2
                    // without gaps.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("back_image" + mListBean.get(i).goods_id + j, new File(mListBean.get(i).listpic.get(j)).getName(), requestBody);
                    parts.add(part);
                }
            }
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mListBean.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("goods_id", mListBean.get(i).goods_id);
                jsonObject.put("goods_rank", mListBean.get(i).shop_score);
                // An item still at score 0 stops the whole submission with a toast, and the
                // objects already built for earlier items are thrown away.
                if (mListBean.get(i).shop_score == 0) {
                    showError("请给商品打分！");
                    return;
                }
                // Counts the list minus one for the slot while the slot is there. Once three
                // pictures are added the slot is gone, so the full size is counted.
                jsonObject.put("image_num", mListBean.get(i).listpic.contains("") ? mListBean.get(i).listpic.size() - 1 : mListBean.get(i).listpic.size());
                if (TextUtils.isEmpty(mListBean.get(i).ecalutecontent)) {
                    showError("请给每个商品填写评价内容！");
                    return;
                }
                jsonObject.put("content", mListBean.get(i).ecalutecontent);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sends the order id, the JSON array as text, the two shop-wide scores, the fixed string
        // "5" and the file parts; the ViewModel reports success through getEcaluateSuccend.
        viewModel.commitEcalute(mOrderId, jsonArray.toString(), mServiceScore, mSpeedScore, "5", parts);
    }
}
