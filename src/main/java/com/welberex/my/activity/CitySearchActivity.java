/*
 * Runs a live city search. Every text change sends a search request with the current text for the
 * stored uid, and each successful response replaces the list contents. The empty-result layout is
 * enabled only while the query is non-empty, so a blank field shows nothing rather than a "no
 * results" view. No loading view is shown; failures only toast the server's message.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.adapter.CitySearchAdapter;
import com.welberex.my.databinding.ActivityCitySearchBinding;
import com.welberex.my.viewmodel.CitySearchViewModel;

/**
 * 描述：搜索
 */
public class CitySearchActivity extends BaseActivity<ActivityCitySearchBinding, CitySearchViewModel> {
    private CitySearchAdapter mAdapter;

    @Override
    protected View getContentView() {
        binding = ActivityCitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CitySearchViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CitySearchViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.cancelTv);

        mAdapter = new CitySearchAdapter();
        binding.cityRv.setLayoutManager(new LinearLayoutManager(this));
        binding.cityRv.setAdapter(mAdapter);
        // The empty view is inflated with cityRv as its parent for layout params, but with
        // attachToRoot false, so the adapter owns it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_city_search,
                binding.cityRv, false);
        mAdapter.setEmptyView(emptyView);
        // Disabled at start so that an empty search field shows a blank list.
        mAdapter.setUseEmpty(false);

        viewModelBack();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request is sent on every edit, including when the field is cleared, in which
                // case the empty string is sent.
                mViewModel.getSearchCityList("ego_search", MMKVHelper.getUid(), String.valueOf(s));
                // Typing "a" turns the empty view on, so a response with no rows shows it.
                // Deleting back to "" turns it off.
                if (!TextUtils.isEmpty(s.toString())) {
                    mAdapter.setUseEmpty(true);
                } else {
                    mAdapter.setUseEmpty(false);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        // Responses are applied in the order the observer receives them; each success replaces the
        // whole list.
        mViewModel.getCitySearchResponse().observe(this, citySearchBean -> {
            if (citySearchBean.getStatus() == 1) {
                mAdapter.setList(citySearchBean.getData().getList());
            } else {
                ToastUtils.showShort(citySearchBean.getMsg());
            }
        });
    }

}
