/*
 * Wraps the account-side endpoints of ApiService: balance, messages, password and phone changes,
 * sign-in, addresses, bills, avatar and account switching. Each method enqueues one Retrofit call
 * and hands the result or failure to the given Callback asynchronously. Only getBillDetailBean
 * reads state itself, taking the code from the stored user; the others send just what the caller
 * passes, apart from a fixed page size of 20 in getMessage.
 */
package com.example.sandley.datasource;

import com.example.sandley.api.ApiService;
import com.example.sandley.base.BaseBean;
import com.example.sandley.base.http.RequestUtils;
import com.example.sandley.bean.AccountListBean;
import com.example.sandley.bean.BillBean;
import com.example.sandley.bean.DeCoinBean;
import com.example.sandley.bean.ForgetCodeBean;
import com.example.sandley.bean.MessageBean;
import com.example.sandley.bean.MeterBalanceBean;
import com.example.sandley.bean.MyBillDetailBean;
import com.example.sandley.bean.PhoneOneBean;
import com.example.sandley.bean.PhoneTwoBean;
import com.example.sandley.bean.SignMessageBean;
import com.example.sandley.bean.UpdatePasswordBean;
import com.example.sandley.bean.UpdatePhoneCodeBean;
import com.example.sandley.bean.UserAddmesBean;
import com.example.sandley.bean.UserInFoBean;
import com.example.sandley.bean.UserSignBean;
import com.example.sandley.util.user.User;
import com.example.sandley.util.user.UserUtils;

import java.util.Map;

import retrofit2.Callback;

public class MyDataSource {

    /**
     * Built once per instance; every method sends its request through it.
     */
    private ApiService mApiService = RequestUtils.createService(ApiService.class);

    //表计余额
    public void getMeterBalance(String code, Callback<MeterBalanceBean> callback) {
        mApiService.getMeterBalance(code).enqueue(callback);
    }

    public void getMessage(String code, int page, Callback<MessageBean> callback) {
        // The page size is fixed at 20, so page 3 covers entries 41 to 60 if the server counts
        // pages from 1.
        mApiService.getMessage(code, page, 20).enqueue(callback);
    }

    //获取忘记密码的验证码
    public void getForgetCode(String mobile, String type, Callback<ForgetCodeBean> callback) {
        mApiService.getForgetCode(mobile, type).enqueue(callback);
    }

    //忘记密码
    public void getUpdatePassword(String mobile, String code, String password, String confirm, Callback<UpdatePasswordBean> callback) {
        // Both password and confirm are forwarded as given; any check that they match is not done
        // here.
        mApiService.getUpdatePassword(mobile, code, password, confirm).enqueue(callback);
    }

    //修改手机号 第一步
    public void phoneOne(String code, Callback<PhoneOneBean> callback) {
        // Only the code is sent in this step; phoneTwo then sends the new mobile with its own
        // code.
        mApiService.phoneOne(code).enqueue(callback);
    }

    //修改手机号 第二步
    public void phoneTwo(String mobile, String code, Callback<PhoneTwoBean> callback) {
        mApiService.phoneTwo(mobile, code).enqueue(callback);
    }

    //修改手机号码获取验证码
    public void updatePhoneCode(String mobile, Callback<UpdatePhoneCodeBean> callback) {
        // The returned UpdatePhoneCodeBean exposes its data as a list of strings.
        mApiService.updatePhoneCode(mobile).enqueue(callback);
    }

    //签到
    public void userSign(Callback<UserSignBean> callback) {
        mApiService.userSign().enqueue(callback);
    }

    //我的
    public void userMine(Callback<UserInFoBean> callback) {
        mApiService.userMine().enqueue(callback);
    }

    //用户新增地址
    public void userAddmes(Map<String, String> map, Callback<UserAddmesBean> callback) {
        // The map goes out unchanged as the request parameters, and the result is a
        // UserAddmesBean, which has no fields of its own.
        mApiService.userAddmes(map).enqueue(callback);
    }

    //抵扣金
    public void deCoin(Callback<DeCoinBean> callback) {
        mApiService.deCoin().enqueue(callback);
    }

    //修改密码
    public void updatePassword(String ori_password, String new_password, Callback<UpdatePasswordBean> callback) {
        // Shares the UpdatePasswordBean response type with getUpdatePassword, which resets the
        // password with a code instead of the old one.
        mApiService.updatePassword(ori_password, new_password).enqueue(callback);
    }

    //每日签到内容
    public void signMessage(Callback<SignMessageBean> callback) {
        mApiService.signMessage().enqueue(callback);
    }

    //我的账单
    public void myBill(Callback<BillBean> callback) {
        mApiService.myBill().enqueue(callback);
    }


    //更换头像
    public void replaceHeadPic(String file, Callback<BaseBean> callback) {
        // The file argument is a String passed straight to the call; it is not read or encoded
        // here.
        mApiService.replaceHeadPic(file).enqueue(callback);
    }

    //获取账户列表
    public void accountList(Callback<AccountListBean> callback) {
        mApiService.accountList().enqueue(callback);
    }

    //切换账户
    public void switchAccount(String mobile, Callback<User> callback) {
        // Delivers a User, the same type LoginDataSource.login returns, so callers can handle a
        // switch like a fresh login result.
        mApiService.switchAccount(mobile).enqueue(callback);
    }

    //账单详情
    public void getBillDetailBean( String year, String month, Callback<MyBillDetailBean> callback) {
        // Adds the stored user's code after year and month, so it throws NullPointerException if
        // getUser() or its data is null.
        mApiService.getBillDetailBean(year, month, UserUtils.getInstance().getUser().data.code).enqueue(callback);
    }

}
