/*
 * Shows the user's account page: a header with avatar, balances, a code field and mobile number,
 * order-status badges, and a set of entries that open other screens. Data comes from MyViewModel
 * through LiveData observers registered in initData. requestUserMine and orderTypeCount trigger
 * the loads, and they are called from lazyLoad, pull-to-refresh, onResume, visibleToUser and the
 * results of order screens. Tapping the avatar opens a dialog whose two choices pass through
 * MyFragmentPermissionsDispatcher and then launch the camera (request 1002) or an image picker
 * (request 1001). onActivityResult turns either result into a file path for uploadUserHeadPicOSS,
 * and the camera target uri is kept across recreation in the saved-instance Bundle.
 */
package com.example.sandley.view.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.sandley.R;
import com.example.sandley.base.BaseLazyFragment;
import com.example.sandley.bean.OrderNumBean;
import com.example.sandley.util.CropUtil;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ResourceUtil;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.login.LoginActivity;
import com.example.sandley.view.my.address.AddressActivity;
import com.example.sandley.view.my.bill.BillActivity;
import com.example.sandley.view.my.collection.CollectionActivity;
import com.example.sandley.view.my.de_coin_balance.DeCoinBalanceActivity;
import com.example.sandley.view.my.ecaluate.MyEcaluateActivity;
import com.example.sandley.view.my.me_order.BackOrderListActivity;
import com.example.sandley.view.my.me_order.MeOrderActivity;
import com.example.sandley.view.my.message.MessageActivity;
import com.example.sandley.view.my.my_store.MyStoreActivity;
import com.example.sandley.view.my.sign_in.SignInActivity;
import com.example.sandley.view.my.switch_account.SwitchAccountActivity;
import com.example.sandley.view.my.update_mobile.UpdateMobileActivity;
import com.example.sandley.view.my.update_password.UpdatePasswordActivity;
import com.example.sandley.view.my.voucher.VoucherActivity;
import com.example.sandley.view.my.wallet.WalletActivity;
import com.example.sandley.viewmodel.MyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MyFragment extends BaseLazyFragment<MyViewModel> {
    /**
     * ButterKnife assigns these views from the inflated layout, so they stay null until binding
     * has happened; setUi and the observers dereference them directly.
     */
    @BindView(R.id.iv_switch_account)
    ImageView ivSwitchAccount;
    @BindView(R.id.iv_my_shop)
    ImageView mIvMyShop;
    @BindView(R.id.iv_my_collection)
    ImageView mIvMyCollection;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_table_code)
    TextView mTvTableCode;
    @BindView(R.id.iv_my_wallet)
    ImageView mIvWallet;
    @BindView(R.id.tv_wallet)
    TextView mTvWallet;
    @BindView(R.id.iv_my_balance)
    ImageView mBalance;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.iv_my_payment)
    ImageView mPayment;
    @BindView(R.id.tv_to_be_paid)
    TextView mTvToBePaid;
    @BindView(R.id.iv_my_ship)
    ImageView mShip;
    @BindView(R.id.tv_to_be_delivered)
    TextView mTvToBeDelivered;
    @BindView(R.id.iv_my_receipt)
    ImageView mReceipt;
    @BindView(R.id.tv_to_be_received)
    TextView mTvToBeReceived;
    @BindView(R.id.iv_my_evaluation)
    ImageView mEvaluation;
    @BindView(R.id.tv_to_be_evaliation)
    TextView mTvToBeEvaliation;
    @BindView(R.id.iv_my_refund)
    ImageView mRefund;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.iv_my_sign_in)
    ImageView mSignIn;
    @BindView(R.id.iv_my_mine_evaluation)
    ImageView mMineEvaluation;
    @BindView(R.id.iv_my_bill)
    ImageView mBill;
    @BindView(R.id.iv_my_message)
    ImageView mMessage;
    @BindView(R.id.iv_my_voucher)
    ImageView mVoucher;
    @BindView(R.id.iv_my_address)
    ImageView mAddress;
    @BindView(R.id.iv_my_mobile)
    ImageView mMobile;
    @BindView(R.id.iv_my_update_password)
    ImageView mUpdatePassword;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.rl_head_background)
    RelativeLayout rlHeadBackGround;
    @BindView(R.id.header)
    ClassicsHeader mHeader;

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads its
     * arguments.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected MyViewModel initViewModel() {
        // Scoping the provider to this fragment returns the same view model instance across
        // configuration changes of the fragment.
        return ViewModelProviders.of(this).get(MyViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // setUi dereferences every bound view, so it has to run after the base initView and never
        // before binding.
        setUi();
    }

    /**
     * Takes the header color, the logout button background and every icon from ResourceManager
     * rather than from the layout. onResume calls this again, so whatever ResourceManager returns
     * at that moment is applied.
     */
    private void setUi() {

        rlHeadBackGround.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));

        tvOutLogin.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        mIvWallet.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_wallet));
        mBalance.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_balance));
        mPayment.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_payment));
        mShip.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_ship));
        mReceipt.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_receipt));
        mEvaluation.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_evaluation));
        mRefund.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_refund));
        mSignIn.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_sign_in));
        mMineEvaluation.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_mine_evaluation));
        mBill.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_bill));
        mMessage.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_message));
        mVoucher.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_voucher));
        mAddress.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_address));
        mMobile.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_mobile));
        mUpdatePassword.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.my_update_password));
        mHeader.setPrimaryColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        ivSwitchAccount.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.switch_account));
        mIvMyShop.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.shop));
        mIvMyCollection.setImageDrawable(ResourceManager.getInstance().loadMipmapResource(R.mipmap.collection));
    }

    @Override
    protected void initData() {
        super.initData();
        // Only a code of 200 updates the header. Any other result comes through showError, which
        // also stops the refresh spinner.
        viewModel.getUserInFo().observe(this, bean -> {//用户数据
            if (bean.code == 200) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
                // A balance of 12.50, for example, shows as ¥12.50; dl_balance is shown in its
                // plain String.valueOf form.
                mTvWallet.setText(String.format("¥%s", bean.data.balance));
                mTvBalance.setText(String.valueOf(bean.data.dl_balance));
                mTvTableCode.setText(String.format("表号：%s", bean.data.code));
                mTvMobile.setText(String.format("手机：%s", bean.data.mobile));
                // This observer and the picture observer below both load into the same avatar
                // view, so whichever delivery comes later wins.
                Glide.with(getActivity()).load(bean.data.avatar).into(mHead);

            }
        });
        // Runs with each picture address the view model posts and replaces the avatar without
        // waiting for a full user reload.
        viewModel.getHeadPicBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Glide.with(context).load(s).into(mHead);
            }
        });

        // The request starts before the observer is attached. LiveData still hands its latest
        // value to the observer once it is registered and active, so this order does not lose the
        // result.
        viewModel.orderTypeCount();
        viewModel.getOrderNumBean().observe(this, new Observer<OrderNumBean.DataBean>() {
            // All five badges follow the same rule. A count of 0 hides the badge with GONE so it
            // takes no space; any other count, such as 3, makes it visible and shows 3.
            @Override
            public void onChanged(OrderNumBean.DataBean dataBean) {

                //  待付款
                if (dataBean.await_pay_count != 0) {
                    mTvToBePaid.setVisibility(View.VISIBLE);
                    mTvToBePaid.setText(String.valueOf(dataBean.await_pay_count));
                } else {
                    mTvToBePaid.setVisibility(View.GONE);
                }
                //  待发货
                if (dataBean.await_ship_count != 0) {
                    mTvToBeDelivered.setVisibility(View.VISIBLE);
                    mTvToBeDelivered.setText(String.valueOf(dataBean.await_ship_count));
                } else {
                    mTvToBeDelivered.setVisibility(View.GONE);
                }
                //  待收货
                if (dataBean.await_receipt_count != 0) {
                    mTvToBeReceived.setVisibility(View.VISIBLE);
                    mTvToBeReceived.setText(String.valueOf(dataBean.await_receipt_count));
                } else {
                    mTvToBeReceived.setVisibility(View.GONE);
                }
                //  待评价
                if (dataBean.await_comment_count != 0) {
                    mTvToBeEvaliation.setVisibility(View.VISIBLE);
                    mTvToBeEvaliation.setText(String.valueOf(dataBean.await_comment_count));
                } else {
                    mTvToBeEvaliation.setVisibility(View.GONE);
                }
                //  申请售后
                if (dataBean.back_count != 0) {
                    mTvRefund.setVisibility(View.VISIBLE);
                    mTvRefund.setText(String.valueOf(dataBean.back_count));
                } else {
                    mTvRefund.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void showError(String errorMsg) {
        // Ends any running pull-to-refresh before toasting the message, so an error also clears
        // the spinner that onRefresh started.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        ToastUtil.toastCenter(context, errorMsg);
    }





    /**
     * Avatar view, filled by both the user-info observer and the uploaded-picture observer.
     */
    @BindView(R.id.iv_head)
    CircleImageView mHead;//头像


    /**
     * ButterKnife routes clicks on each listed id to onClick. Every id listed here has a matching
     * case below; an id added without a case would fall through the switch with no effect.
     */
    @OnClick({R.id.rl_head, R.id.rl_order, R.id.ll_balance, R.id.ll_wallet, R.id.tv_out_login, R.id.ll_my_message, R.id.ll_my_shop, R.id.ll_my_collection, R.id.ll_switch_account, R.id.ll_address, R.id.ll_update_mobile, R.id.ll_my_bill, R.id.ll_my_voucher, R.id.ll_my_payment, R.id.ll_my_ship, R.id.ll_my_receipt, R.id.ll_my_evaluation, R.id.ll_my_refund, R.id.ll_update_password, R.id.ll_sign_in, R.id.ll_my_comment})
    public void onClick(View view) {

        // Screens started with request code 18 (the order list and status entries except receipt,
        // mobile rebinding and sign-in) refresh user data and counts in onActivityResult when they
        // return RESULT_OK. The other screens rely on onResume, which reloads both anyway.
        switch (view.getId()) {
            case R.id.ll_wallet:
                startActivity(new Intent(getContext(), WalletActivity.class));
                break;
            case R.id.ll_balance:
                startActivity(new Intent(getContext(), DeCoinBalanceActivity.class));//balance余额
                break;
            case R.id.rl_head:
                // The camera choice leads to handlerBtn, which needs storage permissions and sends
                // a capture intent with result 1002. The photo choice leads to handlerBtnCamera,
                // which needs storage plus CAMERA and sends a picker intent with result 1001. Both
                // go through the dispatcher, which asks for any missing permissions first.
                DialogUtils.getInstance().selectPhotoDialog(context, new DialogUtils.SelectPhotoCallBack() {
                    @Override
                    public void cameraClick() {
                        MyFragmentPermissionsDispatcher.handlerBtnWithPermissionCheck(MyFragment.this);

                    }

                    @Override
                    public void photoClick() {
                        MyFragmentPermissionsDispatcher.handlerBtnCameraWithPermissionCheck(MyFragment.this);

                    }
                });
                Log.e("dsdsdsd", "76543");
                break;

            case R.id.rl_order:
                // Opens the order list with no order_index extra, unlike the per-status entries
                // below.
                startActivityForResult(new Intent(context, MeOrderActivity.class), 18);
                break;

            case R.id.tv_out_login:
                //退出登录
                UserUtils.getInstance().clearUser();
                startActivity(new Intent(context, LoginActivity.class));
                getActivity().finish();
                break;
            case R.id.ll_update_mobile://手机换绑
                startActivityForResult(new Intent(getContext(), UpdateMobileActivity.class), 18);
                break;
            case R.id.ll_update_password://修改密码
                startActivity(new Intent(getContext(), UpdatePasswordActivity.class));
                break;
            case R.id.ll_my_bill:
                startActivity(new Intent(getContext(), BillActivity.class));//发票管理;
                break;
            case R.id.ll_my_payment://代付款 点击
                // Passes order_index 1; the ship, receipt and evaluation entries pass 2, 3 and 4.
                Intent intent = new Intent(context, MeOrderActivity.class);
                intent.putExtra("order_index", 1);
                startActivityForResult(intent, 18);
                break;
            case R.id.ll_my_ship://代发货
                Intent intent1 = new Intent(context, MeOrderActivity.class);
                intent1.putExtra("order_index", 2);

                startActivityForResult(intent1, 18);
                break;
            case R.id.ll_my_receipt://代收货
                Intent intent2 = new Intent(context, MeOrderActivity.class);
                intent2.putExtra("order_index", 3);
                // Started without a request code, so its return is picked up only by the reload in
                // onResume.
                startActivity(intent2);
                break;
            case R.id.ll_my_shop://我的店铺
                startActivity(new Intent(context, MyStoreActivity.class));
                break;
            case R.id.ll_my_collection://我的收藏
                startActivity(new Intent(context, CollectionActivity.class));
                break;
            case R.id.ll_my_voucher://优惠券
                startActivity(new Intent(getContext(), VoucherActivity.class));//优惠券 ;
                break;
            case R.id.ll_my_message://消息
                startActivity(new Intent(getContext(), MessageActivity.class));//消息 ;
                break;
            case R.id.ll_address://地址
                startActivity(new Intent(getContext(), AddressActivity.class));
                break;
            case R.id.ll_my_evaluation://待评论
                Intent intent3 = new Intent(context, MeOrderActivity.class);
                intent3.putExtra("order_index", 4);
                startActivityForResult(intent3, 18);
                break;
            case R.id.ll_my_refund://申请售后
                startActivity(new Intent(context, BackOrderListActivity.class));
                break;
            case R.id.ll_my_comment://我的评价
                startActivity(new Intent(context, MyEcaluateActivity.class));
                break;
            case R.id.ll_sign_in://我的签到
                startActivityForResult(new Intent(getContext(), SignInActivity.class), 18);
                break;
            case R.id.ll_switch_account://切换账号
                startActivity(new Intent(context, SwitchAccountActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    protected void lazyLoad() {
        // Turns off load-more so that pull-to-refresh is the only gesture the layout answers.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        viewModel.requestUserMine();

        // Pull-to-refresh reloads only the user data, not the order counts. Its spinner is stopped
        // by the user-info observer on code 200 or by showError.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestUserMine();
            }
        });

    }

    @Override
    protected void visibleToUser() {
        // Reloads the order badges each time the base class reports the fragment as visible to the
        // user.
        viewModel.orderTypeCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies colors and icons and reloads both user data and order counts on every resume,
        // which includes returning from any screen opened here.
        setUi();
        viewModel.orderTypeCount();
        viewModel.requestUserMine();
    }

    //------------------- 图片选择的东东------------------------------------

    private Uri uri;

    /**
     * Restores the camera output uri saved in onSaveInstanceState. If the fragment is recreated
     * while the camera app is in front, the 1002 result can then still find the photo.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            uri = savedInstanceState.getParcelable("camera_uri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 18 comes from the order, mobile and sign-in screens. For 1002 the photo is at the
        // uri set in handlerBtn, not in data. For 1001 the picked uri is turned into a file path
        // by CropUtil.getPath. Any result other than RESULT_OK is ignored.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            //订单修改数据刷新一下
            viewModel.requestUserMine();
            viewModel.orderTypeCount();
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //camera
            String uriPath = uri.getPath();
            //上传数据给后台吧服务器OSS
            viewModel.uploadUserHeadPicOSS(uriPath, getActivity());
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            //选择相册
            Uri uri = data.getData();
            // This local uri shadows the camera field, so the saved camera uri is left untouched.
            String url = CropUtil.getPath(context, uri);
            viewModel.uploadUserHeadPicOSS(url, getActivity());
        }
    }

    //有权限的来到这个相机地方的方法
    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    protected void handlerBtn() {

        // An empty builder enables no checks, so this replaces the process-wide StrictMode VM
        // policy with one that reports nothing. The change affects every later VM check in the
        // app, not just this launch.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        //调用相机拍照
        uri = new ResourceUtil(context).generateProfileImageUri();
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);//拍照结果写入uri
        startActivityForResult(intent1, 1002);//拍照上传

    }

    //在相册来到这个地方触发
    @SuppressLint("ObsoleteSdkInt")
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,

    })
    void handlerBtnCamera() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        // The chooser lets the user pick which app handles the intent, with the given title shown
        // in the dialog.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1001);
    }

    //权限申请所需要的东东
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the dispatcher, which runs the pending picture action only if every
        // requested permission was granted.
        MyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
