/*
 * Shows exchange records as two pages in a ViewPager2 under a two-tab strip. The screen loads no
 * data of its own, so it uses the plain BaseViewModel and leaves initData empty.
 * onCreateTagFragment builds the tabs and pages and links them both ways: a tap selects the page
 * at the same index, and a swipe selects the matching tab.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityExchangeRecordBinding;
import com.welberex.task.fragment.ExchangeRecordFragment;
import com.welberex.task.fragment.ExchangeRecordHBFragment;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity<ActivityExchangeRecordBinding, BaseViewModel> {

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        onCreateTagFragment();
        addDebouncingViews(binding.ivTitleLeft);
    }

    /**
     * Titles and fragments are paired by index, so tab 0 shows the ExchangeRecordFragment created
     * with argument "1" and tab 1 shows the ExchangeRecordHBFragment. Adding a tab means adding to
     * both arrays in the same order.
     */
    public void onCreateTagFragment() {
        String[] titles = {"元宝商城", "火爆拼团"};
        List<Fragment> mFragments = new ArrayList<>();

        ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
        for (String title : titles) {
            mTabEntity.add(new TabEntity(title));
        }

        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Clears the tab strip's background drawable so whatever lies behind it shows through.
        binding.tabLayout.setBackground(null);

        mFragments.add(ExchangeRecordFragment.newInstance("1"));
        mFragments.add(ExchangeRecordHBFragment.newInstance());

        // The adapter captures the local fragment list and returns those same instances by
        // position.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });


    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        // The left title icon is the only view registered for debounced clicks, and it closes the
        // screen.
        if (id == R.id.iv_title_left) {
            finish();
        }
    }

}
