/*
 * Runs a two-tab recharge screen. On the online tab the user picks one of six preset amounts or
 * types one. On the card tab the user enters a password to redeem a recharge card. The online path
 * only builds an amount string in mMoney and hands it to ConfirOrderActivity. The card path sends
 * the password to the fragment-scoped TableMessageViewModel and reacts to its two LiveData
 * streams: success opens PaySuccendActivity with a JSON PayBean.DataBean, and failure opens a
 * dialog with the returned message. Preset taps and the amount field's watcher share mMoney and
 * the tile highlights, so the order of steps in each preset branch matters.
 */
package com.example.sandley.view.home.table_recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelFragment;
import com.example.sandley.bean.PayBean;
import com.example.sandley.bean.RechargeCardBean;
import com.example.sandley.util.DialogUtils;
import com.example.sandley.util.ResourceManager;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.home.confir_order.ConfirOrderActivity;
import com.example.sandley.view.home.pay_succend.PaySuccendActivity;
import com.example.sandley.viewmodel.TableMessageViewModel;
import com.google.gson.Gson;

/**
 * The viewModel and context fields used below are not declared here, so they come from
 * BaseViewModelFragment.
 */
public class TableOnLineRechargeFragment extends BaseViewModelFragment<TableMessageViewModel> {
    /**
     * Tab headers and bodies. tvOnlineRecharge with llOnlin belongs to the online tab, and
     * tvRechargeCard with llCharge belongs to the card tab. ll_online_recharge and
     * ll_table_recharge are the tap targets that switch between them.
     */
    @BindView(R.id.tv_online_recharge)
    TextView tvOnlineRecharge;
    @BindView(R.id.ll_onlin)
    LinearLayout llOnlin;
    @BindView(R.id.tv_recharge_card)
    TextView tvRechargeCard;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_table_recharge)
    LinearLayout llRableRechage;
    @BindView(R.id.ll_online_recharge)
    LinearLayout llOnlineRecharge;

    /**
     * Six preset tiles, each a RelativeLayout paired with a tick ImageView. A tile's background
     * swaps between model_table_select_money when chosen and model_edit_4 otherwise.
     */
    @BindView(R.id.rl_fifty)
    RelativeLayout rlFifty;
    @BindView(R.id.tv_fifty)
    TextView tvFifty;
    @BindView(R.id.iv_select_fifty)
    ImageView ivSelectFifty;
    @BindView(R.id.rl_hundred)
    RelativeLayout rlHundred;
    @BindView(R.id.tv_two_hundred)
    TextView tvTwoHundred;
    @BindView(R.id.iv_select_hundred)
    ImageView ivSelectHundred;
    @BindView(R.id.rl_two_hundred)
    RelativeLayout rlTwoHundred;
    @BindView(R.id.iv_select_two_hundred)
    ImageView ivSelectTwoHundred;
    @BindView(R.id.rl_three_hundred)
    RelativeLayout rlThreeHundred;
    @BindView(R.id.iv_select_three_hundred)
    ImageView ivSelectThreeHundred;
    @BindView(R.id.rl_five_hundred)
    RelativeLayout rlFiveHundred;
    @BindView(R.id.iv_select_five_hundred)
    ImageView ivSelectFiveHundred;
    @BindView(R.id.rl_thousand)
    RelativeLayout rlThousand;
    @BindView(R.id.iv_select_thousand)
    ImageView ivSelectThousand;
    @BindView(R.id.tv_other_amount)
    TextView tvOtherAmount;
    @BindView(R.id.et_other_amount)
    EditText etOtherAmount;

    /**
     * Card tab inputs: the password field, its label and the eye toggle. tvRecharge submits the
     * online tab and tvRechargeCharge submits the card tab.
     */
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_charge)
    TextView tvRechargeCharge;


    /**
     * True while the password shows as plain text. It starts false, so the first eye tap reveals
     * it.
     */
    private boolean mEyeFlag;
    /**
     * Amount for the online tab as text, such as "50.00". It stays null until a preset is tapped
     * or a typed amount is taken when recharge is tapped. Any edit of the typed amount resets it
     * to null.
     */
    private String mMoney;

    /**
     * Creates the fragment with an empty arguments Bundle. Nothing is passed in, so amounts and
     * selection start from the layout and field defaults.
     */
    public static TableOnLineRechargeFragment newInstance() {
        Bundle args = new Bundle();
        TableOnLineRechargeFragment fragment = new TableOnLineRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_table_online_recharge;
    }

    @Override
    protected TableMessageViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment. The LiveData observed in
        // initData therefore belong to this screen's own instance and outlive configuration
        // changes.
        return ViewModelProviders.of(this).get(TableMessageViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The watcher is attached here, before any tap. Every later setText on this field,
        // including the clears in onClick, passes through it.
        etOtherAmount.addTextChangedListener(mTextWatcher);
        // Only the 100 tile gets the unselected background at start. The other five tiles keep the
        // layout's background until a tap sets them.
        rlHundred
                .setBackground(ResourceManager
                        .getInstance().loadDrawableResource(R.drawable.model_edit_4));
        // The ticks get their drawable here. Their visibility is changed only in onClick and the
        // watcher, so their starting visibility is the layout's.
        ivSelectFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));
        ivSelectThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_semicircle));

        // Gives the online tab title the same active colour that the ll_online_recharge branch
        // uses.
        tvOtherAmount.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvPwd.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
        tvRecharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvRechargeCharge.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_my_out_login_button));
        tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
    }

    @Override
    protected void initData() {
        super.initData();
        // Success of requestRechargeCard. The recharged and paid amounts are copied into a fresh
        // PayBean.DataBean, serialised with Gson and passed as the pay_succend extra, so the
        // receiving screen must read that same JSON shape.
        viewModel.getRechargeBean().observe(this, new Observer<RechargeCardBean.DataBean>() {
            @Override
            public void onChanged(RechargeCardBean.DataBean recharge_accounts) {
                PayBean.DataBean dataBean = new PayBean.DataBean();
                dataBean.card_amount = recharge_accounts.recharge_money;
                dataBean.pay_amount = recharge_accounts.pay_money;
                Intent intent = new Intent(context, PaySuccendActivity.class);
                intent.putExtra("pay_succend", new Gson().toJson(dataBean));
                // Request code 18 tags this launch so a returned result can be told apart from
                // others.
                startActivityForResult(intent, 18);
            }
        });
        // Failure of the card request. The message string from the view model goes to the
        // password-error dialog, not to the toast that showError uses.
        viewModel.rechargeError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                DialogUtils.getInstance().rechargePwdError(context, s);

            }
        });
    }

    @Override
    protected void showError(String error) {
        // Shows an error as a centred toast. The recharge branch of onClick uses it when no amount
        // is chosen.
        ToastUtil.toastCenter(context, error);
    }

    /**
     * One handler serves all listed views, and the switch on the view id picks the branch. The
     * amount and password fields are not listed: their text is read by the watcher and by the
     * submit branches.
     */
    @OnClick({R.id.ll_online_recharge, R.id.tv_recharge,
            R.id.tv_recharge_charge, R.id.ll_table_recharge,
            R.id.rl_fifty,R.id.rl_hundred,R.id.rl_three_hundred,R.id.rl_two_hundred,R.id.rl_five_hundred,
            R.id.rl_thousand, R.id.iv_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches tabs. The active title gets the dominant colour, the other turns grey, and
            // only one of llOnlin and llCharge stays visible. Neither branch clears mMoney or the
            // password, so entries survive switching back.
            case R.id.ll_online_recharge:
                tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                tvRechargeCard.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9a9));
                llOnlin.setVisibility(View.VISIBLE);
                llCharge.setVisibility(View.GONE);
                break;
            case R.id.ll_table_recharge:
                tvOnlineRecharge.setTextColor(ResourceManager.getInstance().getColor(R.color.color_9a9));
                tvRechargeCard.setTextColor(ResourceManager.getInstance().getColor(R.color.color_dominant_color));
                llOnlin.setVisibility(View.GONE);
                llCharge.setVisibility(View.VISIBLE);
                break;
                //50
            case R.id.rl_fifty:
                // Each preset branch highlights its own tile and shows its tick, and returns the
                // other five tiles to model_edit_4 with ticks hidden, so one tile at most looks
                // selected.
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.VISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                // Clearing the field fires the watcher, which sets mMoney to null. The text is
                // then empty, so the watcher leaves the highlight set above. mMoney must be
                // assigned after this call, or the tap would leave no amount.
                etOtherAmount.setText("");
                mMoney = "50.00";
                break;
                //100
            case R.id.rl_hundred:
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.VISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                etOtherAmount.setText("");
                // Same order as the 50 branch: clear the field first, then store the amount.
                mMoney = "100.00";
                break;
                //200
            case R.id.rl_two_hundred:
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.VISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                etOtherAmount.setText("");
                // Set after the clear for the same reason, so the watcher cannot null it.
                mMoney = "200.00";
                break;
                //300
            case R.id.rl_three_hundred:
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.VISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                etOtherAmount.setText("");
                // Assigned last, after the watcher has already run on the cleared field.
                mMoney = "300.00";
                break;
                //500
            case R.id.rl_five_hundred:
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.VISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
                etOtherAmount.setText("");
                // Assigned last, after the watcher has already run on the cleared field.
                mMoney = "500.00";
                break;
                //1000
            case R.id.rl_thousand:
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_table_select_money));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.VISIBLE);
                // Same clear-then-assign order as the other presets.
                etOtherAmount.setText("");
                mMoney = "1000";
                break;
                //充值
            case R.id.tv_recharge:
                // A non-empty typed amount takes priority. Example: tap 200 (mMoney "200.00"),
                // then type "88". The watcher nulls mMoney, and here mMoney becomes "88". The text
                // is trimmed but not parsed, so it is passed exactly as typed.
                if (!TextUtils.isEmpty(etOtherAmount.getText().toString().trim())) {
                    mMoney = etOtherAmount.getText().toString().trim();
                }
                // Null or empty here means there was no preset tap since the last edit and the
                // field is blank, for example an amount that was typed and then deleted. The toast
                // asks the user to choose or type an amount.
                if (TextUtils.isEmpty(mMoney)) {
                    showError("请选择充值金额或者输入充值金额");
                } else {
                    Intent intent = new Intent(context, ConfirOrderActivity.class);
                    // The amount travels as a string extra under money_order. This launch does not
                    // wait for a result.
                    intent.putExtra("money_order", mMoney);
                    startActivity(intent);
                }
                break;
            case R.id.iv_eye:
                // The icon, the transformation method and the flag change together so they stay in
                // step. HideReturnsTransformationMethod shows the characters, and
                // PasswordTransformationMethod masks them again.
                if(!mEyeFlag){
                    ivEye.setImageResource(R.mipmap.eye_open);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEyeFlag = true;
                }else {
                    ivEye.setImageResource(R.mipmap.eye_close);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEyeFlag = false;
                }
            break;
            case R.id.tv_recharge_charge:
                // The emptiness check trims, so a password of only spaces is refused with a toast
                // asking for one. A non-blank password is sent untrimmed, and the outcome arrives
                // through the two observers set up in initData.
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())){
                    ToastUtil.toastCenter(context,"请输入密码");
                }else {
                    viewModel.requestRechargeCard(etPwd.getText().toString());
                }

                break;
        }
    }

    /**
     * Only afterTextChanged acts. The other two callbacks are required by TextWatcher and are left
     * empty.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty typed amount clears the highlight and ticks of every preset, so only
            // the typed value looks selected. Every edit resets mMoney, and the typed text is
            // taken when recharge is tapped. Emptying the field does not bring the preset
            // highlight back.
            mMoney = null;
            // Reads the field directly; it holds the same text as s. An empty field skips the
            // clearing, which is what lets the preset branches keep their highlight after clearing
            // the field.
            if (!TextUtils.isEmpty(etOtherAmount.getText().toString())) {
                rlFifty.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlTwoHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThreeHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlFiveHundred.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                rlThousand.setBackground(ResourceManager.getInstance().loadDrawableResource(R.drawable.model_edit_4));
                ivSelectFifty.setVisibility(View.INVISIBLE);
                ivSelectHundred.setVisibility(View.INVISIBLE);
                ivSelectTwoHundred.setVisibility(View.INVISIBLE);
                ivSelectThreeHundred.setVisibility(View.INVISIBLE);
                ivSelectFiveHundred.setVisibility(View.INVISIBLE);
                ivSelectThousand.setVisibility(View.INVISIBLE);
            }
        }
    };
}
