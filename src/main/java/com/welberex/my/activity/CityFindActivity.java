/*
 * Lists the cities for the area agency screen. initView requests the city list for the stored uid,
 * sets up a vertical list, shows a loading view and registers the single observer. The observer
 * either fills the list or toasts the server's message. The search icon opens CitySearchActivity.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.CityFindAdapter;
import com.welberex.my.databinding.ActivityCityFindBinding;
import com.welberex.my.viewmodel.CityViewModel;

/**
 * 描述：区域代理
 */
public class CityFindActivity extends BaseActivity<ActivityCityFindBinding, CityViewModel> {
    private CityFindAdapter mAdapter;

    @Override
    protected View getContentView() {
        binding = ActivityCityFindBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CityViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CityViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.find_city_iv) {
            ActivityUtils.startActivity(CitySearchActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv,
                binding.findCityIv);

        // The request is sent before the adapter and the observer exist. The observer is attached
        // later in the same initView call.
        mViewModel.getCityList("ego_city", MMKVHelper.getUid());

        mAdapter = new CityFindAdapter();
        // One city per row.
        binding.cityRv.setLayoutManager(new LinearLayoutManager(this));
        binding.cityRv.setAdapter(mAdapter);

        // The observer dismisses this loading view for every response, successful or not.
        showLoadView();
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        mViewModel.getCityListResponse().observe(this, cityBean -> {
            dismissLoadView();
            // Status 1 means success; the whole list is replaced with getCity_list(). Any other
            // status keeps the current rows and toasts msg.
            if (cityBean.getStatus() == 1) {
                mAdapter.setList(cityBean.getData().getCity_list());
            } else {
                ToastUtils.showShort(cityBean.getMsg());
            }
        });
    }

}
