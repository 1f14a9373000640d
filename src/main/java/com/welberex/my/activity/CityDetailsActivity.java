/*
 * Shows one city's details and lets the user apply to be its agent. newInstance puts a title and
 * city id into a Bundle and starts the screen. initView reads them back from the bundle it
 * receives, requests the city's districts and registers both observers. The district response
 * fills the labels, colours the status, puts the districts in a three-column grid and stores the
 * phone number. The attach button opens ApplyAgencyPopup prefilled with that phone; its left
 * button sends the apply request, and the apply observer later dismisses the same popup through
 * the shared field.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.adapter.CityDetailsAdapter;
import com.welberex.my.databinding.ActivityCityDetailsBinding;
import com.welberex.my.popup.ApplyAgencyPopup;
import com.welberex.my.viewmodel.CityDetailsViewModel;

/**
 * 描述：城市详情
 */
public class CityDetailsActivity extends BaseActivity<ActivityCityDetailsBinding, CityDetailsViewModel> {
    /**
     * Both keys are used by newInstance to write the Bundle and by initView to read it, so the two
     * must stay identical.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CITY_ID = "key_city_id";
    private CityDetailsAdapter mAdapter;

    private String title;
    private String cityId;
    /**
     * Phone number from the latest successful district response, handed to the popup. It stays
     * null if the popup opens before that response arrives.
     */
    private String phoneData;

    /**
     * Kept as a field so the apply-response observer can dismiss the popup that sent the request.
     */
    private ApplyAgencyPopup popup;

    public static void newInstance(String title, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CITY_ID, id);
        ActivityUtils.startActivity(bundle, CityDetailsActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCityDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CityDetailsViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CityDetailsViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.attach_button) {
            // A new popup is built on every click, and the field is overwritten, so a later
            // response dismisses the most recently opened popup.
            popup = new ApplyAgencyPopup(CityDetailsActivity.this);
            popup.setPhone(phoneData);
            popup.setOnLeftClickListener((contacts, phone) -> {
                // The apply observer hides this loading view whether the request succeeds or
                // fails.
                showLoadView();
                mViewModel.getApplyAgent("ego_apply_agent",
                        MMKVHelper.getUid(), contacts, phone);
            });
            popup.setAnimationScale()
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.attachButton);
        // The title is set and districts are requested only when this bundle is non-null.
        // Otherwise the title stays empty and the grid stays empty.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString(KEY_TITLE);
            cityId = savedInstanceState.getString(KEY_CITY_ID);
            binding.titleTv.setText(title);

            // The district observer dismisses this loading view first, before it checks the
            // status.
            showLoadView();
            mViewModel.getCityDistrict("ego_city_district",
                    MMKVHelper.getUid(), cityId);
        }
        mAdapter = new CityDetailsAdapter();
        // Three districts per row in the grid.
        binding.cityRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.cityRv.setAdapter(mAdapter);
        // The observers are registered after mAdapter is created, so a district response always
        // finds the adapter set.
        viewModelBack();
    }

    @Override
    protected void initData() {

    }

    private void viewModelBack() {
        mViewModel.getCityDistrictResponse().observe(this, cityDetailsBean -> {
            dismissLoadView();
            // Status 1 is the success case. Any other value leaves the screen as it is and toasts
            // the server's msg.
            if (cityDetailsBean.getStatus() == 1) {
                phoneData = cityDetailsBean.getData().getPhone();

                binding.cityTypeTv.setText(cityDetailsBean.getData().getCity_type());
                binding.serviceDistrictTv.setText(cityDetailsBean.getData().getService_district());
                binding.cityStatusTv.setText(cityDetailsBean.getData().getCity_status());
                // The status text turns color_FF3F3F when it equals "已出售". Any other status uses
                // color_333333, which also resets the colour after an earlier match.
                if (TextUtils.equals("已出售", cityDetailsBean.getData().getCity_status())) {
                    binding.cityStatusTv.setTextColor(Utils.getColor(R.color.color_FF3F3F));
                } else {
                    binding.cityStatusTv.setTextColor(Utils.getColor(R.color.color_333333));
                }

                // setList replaces the whole grid with the districts from this response.
                mAdapter.setList(cityDetailsBean.getData().getDistrict());
            } else {
                ToastUtils.showShort(cityDetailsBean.getMsg());
            }
        });

        mViewModel.getApplyAgentResponse().observe(this, applyAgentBean -> {
            dismissLoadView();
            if (applyAgentBean.getStatus() == 1) {
                // popup is non-null here because the apply request is only sent from inside a
                // popup's listener.
                popup.delayDismiss();
                ToastUtils.showShort("提交成功，请耐心等待");
            } else {
                ToastUtils.showShort(applyAgentBean.getMsg());
            }
        });
    }

}
