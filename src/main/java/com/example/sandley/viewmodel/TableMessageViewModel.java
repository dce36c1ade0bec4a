/*
 * Loads the current user's meter details, submits card recharges and pages through recharge
 * records, turning each Retrofit reply into LiveData that screens observe. Every request reads the
 * logged-in user's data.code. Every reply path sets the inherited showDialog to false, and
 * failures go to the inherited error LiveData. Meter details are flattened into an ordered list of
 * title/content rows. Recharge records build up across calls, using mPage and mListRechargeRecard
 * as state shared between those calls, and a refresh call resets both.
 */
package com.example.sandley.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.example.sandley.bean.RechargeCardBean;
import com.example.sandley.bean.RechargeRecardBean;
import com.example.sandley.bean.TableMessageBean;
import com.example.sandley.datasource.HomeDatsource;
import com.example.sandley.lifecycle.BaseViewModel;
import com.example.sandley.util.user.UserUtils;
import com.example.sandley.view.home.table_message.TableMessageData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TableMessageViewModel extends BaseViewModel {
    /**
     * Next recharge-record page to fetch. It starts at 1, goes back to 1 on refresh, and advances
     * only after a successful page, so a failed page is fetched again on the next call.
     */
    private int mPage = 1;

    /**
     * Carries mListData itself, so observers receive the same list instance each time it is
     * refilled.
     */
    private MutableLiveData<List<TableMessageData.Data>> mTableMessageBean = new MutableLiveData<>();
    /**
     * Row list for the details screen; every successful requestTableMessage empties and refills it.
     */
    private List<TableMessageData.Data> mListData = new ArrayList<>();
    /**
     * Raw detail payload from the last successful meter request, posted before the row list is
     * rebuilt.
     */
    private MutableLiveData<TableMessageBean.DataBean> mTableMessage = new MutableLiveData<>();
    /**
     * Set only when a recharge succeeds.
     */
    private MutableLiveData<RechargeCardBean.DataBean> mRechageCardBean = new MutableLiveData<>();
    /**
     * Receives the server message for four specific failure codes, so the recharge screen can
     * handle them apart from the general error LiveData.
     */
    private MutableLiveData<String> mRechareCardError = new MutableLiveData<>();

    /**
     * Carries mListRechargeRecard, which grows page by page until a refresh clears it.
     */
    private MutableLiveData<List<RechargeRecardBean.DataBean>> mRechargeRecardBean = new MutableLiveData<>();
    private List<RechargeRecardBean.DataBean> mListRechargeRecard = new ArrayList<>();
    /**
     * Fetches the detail record for the logged-in user's meter code and turns it into display
     * rows. It needs getUser() to return a user whose data is set, because the code is read before
     * the request is sent.
     */
    public void requestTableMessage(){
        new HomeDatsource().tableMessage(UserUtils.getInstance().getUser().data.code, new Callback<TableMessageBean>() {
            @Override
            public void onResponse(Call<TableMessageBean> call, Response<TableMessageBean> response) {
                // A reply with no body is reported through error.
                TableMessageBean bean = response.body();
                // Set before any branch, so the dialog flag is cleared on every reply, including
                // an empty body or a non-ok result.
                showDialog.setValue(false);
                if(bean == null){
                    error.setValue(response.message());
                    return;
                }
                // isOk() decides success. On failure the server's msg goes to error and neither
                // data LiveData changes.
                if(bean.isOk()){
                    mTableMessage.setValue(bean.data);
                    // Clearing first keeps repeated requests from appending duplicate rows.
                    mListData.clear();
                    {
                        // Rows are added in a fixed order: eight labelled rows, then the price
                        // parameters, then five more labelled rows and an untitled reminder row.
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "表号";
                        data.content = bean.data.code;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "表具类型";
                        data.content = bean.data.meter_type_str;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "安装区域";
                        data.content = bean.data.install_region;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "详细地址";
                        data.content = bean.data.detail_address;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "安装位置";
                        data.content = bean.data.install_position;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "用户姓名";
                        data.content = bean.data.user_name;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "联系电话";
                        data.content = bean.data.mobile;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "控制器状态";
                        data.content = bean.data.switch_valve;
                        mListData.add(data);
                    }
                    // Adds one row per price parameter, titled and described by the server; size()
                    // is called on the list, so it must be non-null. With three parameters the
                    // list ends with 8 + 3 + 5 + 1 = 17 rows, and with none it has 14.
                    for(int i=0;i< bean.data.price_param_data.size();i++){
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = bean.data.price_param_data.get(i).title;
                        data.content = bean.data.price_param_data.get(i).detail;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "当前价格";
                        data.content = bean.data.current_price;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "起始用量";
                        data.content = bean.data.init_dosage;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "累计用量";
                        data.content = bean.data.total_dosage;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "累计金额";
                        data.content = bean.data.total_money;
                        mListData.add(data);
                    }
                    {
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.title = "表具余额";
                        data.content = bean.data.balance;
                        mListData.add(data);
                    }
                    {
                        // Only content is set here, so this row carries the reminder text without
                        // a title.
                        TableMessageData.Data data = new TableMessageData.Data();
                        data.content = bean.data.reminder;
                        mListData.add(data);
                    }
                    // Posted once after all rows are added, so observers are notified a single
                    // time with the complete list.
                    mTableMessageBean.setValue(mListData);
                }else {
                    error.setValue(bean.msg);
                }
            }

            // On a network or conversion failure the throwable's message goes to error and no data
            // LiveData changes.
            @Override
            public void onFailure(Call<TableMessageBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Recharges the user's meter with the given card number, showing the loading dialog until a
     * reply or failure arrives.
     */
    public void requestRechargeCard(String cardNo){
        showDialog.setValue(true);
        new HomeDatsource().rechargeCard(UserUtils.getInstance().getUser().data.code,cardNo, new Callback<RechargeCardBean>() {
            @Override
            public void onResponse(Call<RechargeCardBean> call, Response<RechargeCardBean> response) {
                RechargeCardBean bean = response.body();
                showDialog.setValue(false);
                if(bean == null){
                    error.setValue(response.message());
                    return;
                }
                if(bean.isOk()){
                    mRechageCardBean.setValue(bean.data);
                }else {
                    // These four codes go to mRechareCardError and any other failure code goes to
                    // error. For example, code 10003 reaches rechargeError() observers, while
                    // 10005 reaches error.
                    if(bean.code == 10002 || bean.code == 10003 || bean.code == 10104 || bean.code == 10004){
                        mRechareCardError.setValue(bean.msg);
                    }else {
                        error.setValue(bean.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RechargeCardBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    /**
     * Loads one page of recharge records. With refresh true it restarts at page 1, empties the
     * accumulated list and shows the dialog. With false it requests mPage and appends, without
     * showing the dialog. Because refresh is a Boolean, passing null throws when it is unboxed.
     */
    public void requestRecahgerRecard(Boolean refresh){
        if(refresh)
        {
            mPage=1;
            mListRechargeRecard.clear();
            showDialog.setValue(true);
        }
        new HomeDatsource().getRechargeRecard(UserUtils.getInstance().getUser().data.code, mPage, new Callback<RechargeRecardBean>() {
            @Override
            public void onResponse(Call<RechargeRecardBean> call, Response<RechargeRecardBean> response) {
                RechargeRecardBean bean = response.body();
                showDialog.setValue(false);
                if(bean == null){
                    error.setValue(response.message());
                    return;
                }
                if(bean.isOk()){
                    // Appending before incrementing means that after a refresh and one more load,
                    // mPage is 3 and the list holds pages 1 and 2. An empty page still advances
                    // mPage.
                    mListRechargeRecard.addAll(bean.data);
                    mRechargeRecardBean.setValue(mListRechargeRecard);
                    mPage++;
                }else {
                    error.setValue(bean.msg);
                }
            }

            @Override
            public void onFailure(Call<RechargeRecardBean> call, Throwable throwable) {
                showDialog.setValue(false);
                error.setValue(throwable.getMessage());
            }
        });
    }

    public MutableLiveData<List<TableMessageData.Data>> getTableMessageBean(){
        return mTableMessageBean;
    }

    public MutableLiveData<TableMessageBean.DataBean> getTableMessage(){
        return mTableMessage;
    }

    public MutableLiveData<RechargeCardBean.DataBean> getRechargeBean(){
        return mRechageCardBean;
    }

    /**
     * Observed separately from error, to catch the four codes singled out in requestRechargeCard.
     */
    public MutableLiveData<String> rechargeError(){
        return mRechareCardError;
    }

    public MutableLiveData<List<RechargeRecardBean.DataBean>> getRechargeRecardBean(){
        return mRechargeRecardBean;
    }
}
