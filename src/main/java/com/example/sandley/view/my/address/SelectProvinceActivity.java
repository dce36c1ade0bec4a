/*
 * Lets the user pick a region in four steps (province, city, county, then street) and returns the
 * full path to the caller. Four lists share one screen. A tap on a level stores that level's name
 * and id and asks AddressViewModel for the next level. The matching LiveData observer then hides
 * the current list and shows the next one. A street tap ends the flow with RESULT_OK, putting the
 * joined names and the four ids on the launching Intent, while the back button moves the visible
 * list up one level or closes on the province level.
 */
package com.example.sandley.view.my.address;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.sandley.R;
import com.example.sandley.base.BaseViewModelActivity;
import com.example.sandley.base.SimpleRecyclerAdapter;
import com.example.sandley.bean.ProviceBean;
import com.example.sandley.util.ToastUtil;
import com.example.sandley.view.my.address.select_provice_adapter.SelectProviceAdapter;
import com.example.sandley.viewmodel.AddressViewModel;

import java.util.List;

public class SelectProvinceActivity extends BaseViewModelActivity<AddressViewModel> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcy_provice)
    RecyclerView rcy;
    @BindView(R.id.rcy_city)
    RecyclerView rcyCity;
    @BindView(R.id.rcy_county)
    RecyclerView rcyCounty;

    @BindView(R.id.rcy_street)
    RecyclerView rcyStreet;
    /**
     * Four instances of the same adapter, one per level; each is filled only by its own LiveData
     * observer in initData.
     */
    private SelectProviceAdapter mSelectProviceAdapter;
    private SelectProviceAdapter mSelectCityAdapter;
    private SelectProviceAdapter mSelectCountyAdapter;
    private SelectProviceAdapter mSelectStreetAdapter;
    /**
     * Name and id chosen at each level; a later tap at the same level overwrites them, so going
     * back and picking again replaces the earlier choice.
     */
    private String mProvice, mCity, mCounty,mStreet;
    private String mProviceId, mCityId, mCountyId,mStreetId;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_select_province;
    }

    @Override
    protected AddressViewModel initViewModel() {
        return ViewModelProviders.of(this).get(AddressViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("选择地区");
        mSelectProviceAdapter = new SelectProviceAdapter();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        rcy.setAdapter(mSelectProviceAdapter);
        mSelectCityAdapter = new SelectProviceAdapter();
        rcyCity.setLayoutManager(new LinearLayoutManager(this));
        rcyCity.setAdapter(mSelectCityAdapter);
        mSelectCountyAdapter = new SelectProviceAdapter();
        rcyCounty.setLayoutManager(new LinearLayoutManager(this));
        rcyCounty.setAdapter(mSelectCountyAdapter);
        mSelectStreetAdapter = new SelectProviceAdapter();
        rcyStreet.setLayoutManager(new LinearLayoutManager(this));
        rcyStreet.setAdapter(mSelectStreetAdapter);
        mSelectProviceAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ProviceBean.DataBean>() {
            @Override
            public void onItemClick(ProviceBean.DataBean data, int position) {
                mProvice = data.region_name;
                mProviceId = data.region_id;
                // The level argument rises by one at each step, from 1 for the first load in
                // initData to 4 for streets, and each value pairs with a different observer below.
                viewModel.requestProvice(data.region_id, 2);
            }
        });
        mSelectCityAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ProviceBean.DataBean>() {
            @Override
            public void onItemClick(ProviceBean.DataBean data, int position) {
                mCity = data.region_name;
                mCityId = data.region_id;
                viewModel.requestProvice(data.region_id, 3);
            }
        });
        mSelectCountyAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ProviceBean.DataBean>() {
            @Override
            public void onItemClick(ProviceBean.DataBean data, int position) {
                mCounty = data.region_name;
                mCountyId = data.region_id;
                viewModel.requestProvice(data.region_id, 4);
            }
        });
        mSelectStreetAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ProviceBean.DataBean>() {
            @Override
            public void onItemClick(ProviceBean.DataBean data, int position) {
                mStreet = data.region_name;
                mStreetId = data.region_id;
                Intent intent = getIntent();
                // The four names are joined with no separator, for example names A, B, C and D
                // give "ABCD"; the ids go under their own keys.
                intent.putExtra("address_province", mProvice.concat(mCity).concat(mCounty).concat(mStreet));
                intent.putExtra("province_id", mProviceId);
                intent.putExtra("city_id", mCityId);
                intent.putExtra("county_id", mCountyId);
                intent.putExtra("street_id", mStreetId);
                // The result rides on the launching Intent, so any extras the caller passed in
                // come back along with these.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        // All four observers are attached before the first request at the end of initData.
        viewModel.getProviceBean().observe(this, new Observer<List<ProviceBean.DataBean>>() {
            @Override
            public void onChanged(List<ProviceBean.DataBean> data) {
                mSelectProviceAdapter.setListData(data);
                mSelectProviceAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getCityBean().observe(this, new Observer<List<ProviceBean.DataBean>>() {
            @Override
            public void onChanged(List<ProviceBean.DataBean> data) {
                // The switch to the next list happens here, when data arrives, not on the tap, so
                // the previous list stays on screen while the next level loads.
                rcy.setVisibility(View.GONE);
                rcyCity.setVisibility(View.VISIBLE);
                mSelectCityAdapter.setListData(data);
                mSelectCityAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getCountyBean().observe(this, new Observer<List<ProviceBean.DataBean>>() {
            @Override
            public void onChanged(List<ProviceBean.DataBean> data) {
                // Same pattern as the city observer one level down: hide the city list, show
                // counties, then refill the county adapter.
                rcyCity.setVisibility(View.GONE);
                rcyCounty.setVisibility(View.VISIBLE);
                mSelectCountyAdapter.setListData(data);
                mSelectCountyAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getStreetBean().observe(this, new Observer<List<ProviceBean.DataBean>>() {
            @Override
            public void onChanged(List<ProviceBean.DataBean> data) {
                // Showing the street list is the last step; a tap on it finishes the activity
                // rather than requesting another level.
                rcyCounty.setVisibility(View.GONE);
                rcyStreet.setVisibility(View.VISIBLE);
                mSelectStreetAdapter.setListData(data);
                mSelectStreetAdapter.notifyDataSetChanged();
            }
        });
        // Initial request with parent id "0" and level 1; its result fills the province list
        // through the first observer above.
        viewModel.requestProvice("0", 1);
    }

    @Override
    protected void showError(String error) {
        ToastUtil.toastCenter(this, error);
    }

    // Steps back one level, or closes when the province list is showing
    @OnClick(R.id.iv_back)
    public void onClick() {
        // The checks run from the top level down, and the first visible list decides the step; if
        // none is visible, the tap does nothing. Stepping back does not clear the stored names or
        // ids.
        if (rcy.getVisibility() == View.VISIBLE) {
            finish();
        } else if (rcyCity.getVisibility() == View.VISIBLE) {
            rcy.setVisibility(View.VISIBLE);
            rcyCity.setVisibility(View.GONE);
        } else if (rcyCounty.getVisibility() == View.VISIBLE) {
            rcyCity.setVisibility(View.VISIBLE);
            rcyCounty.setVisibility(View.GONE);
        } else if (rcyStreet.getVisibility() == View.VISIBLE) {
            rcyCounty.setVisibility(View.VISIBLE);
            rcyStreet.setVisibility(View.GONE);
        }
    }
}
