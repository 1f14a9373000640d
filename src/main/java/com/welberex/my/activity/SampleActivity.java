/*
 * Shows three tabs, each labelled from mTitles and backed by a SampleFragment built with its own
 * string argument, in a ViewPager2 that stays linked to a tab bar both ways. initView builds the
 * tab entries first, then the fragments, then the pager adapter. Selecting a tab moves the pager,
 * and swiping the pager moves the tab indicator, so whichever the user touches the other follows.
 * The left title icon closes the activity.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivitySampleBinding;
import com.welberex.my.fragment.SampleFragment;

import java.util.ArrayList;
import java.util.List;

public class SampleActivity extends BaseActivity<ActivitySampleBinding, BaseViewModel> {
    /**
     * Index i of this array, of mTabEntity and of mFragment must all mean the same tab, because
     * positions are passed straight between the tab bar and the pager.
     */
    private final String[] mTitles = {"待寄样", "已寄样", "已收样"};
    private final List<Fragment> mFragment = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivitySampleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory())
                .get(BaseViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        // Only the left title icon is handled here; it is registered through addDebouncingViews in
        // initView.
        if (id == R.id.iv_title_left){
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft);
        // Adds one TabEntity per title, so the tab bar gets three tabs, matching the three
        // fragments added below.
        for (String title : mTitles) {
            mTabEntity.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position p shows page p; a reselect does nothing.
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Adds fragments in the same order as the titles; adding a title without adding a fragment
        // here makes the tab and page counts differ.
        mFragment.add(SampleFragment.newInstance("2"));
        mFragment.add(SampleFragment.newInstance("3"));
        mFragment.add(SampleFragment.newInstance("4"));
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initView instead of making a new one, so page
                // content and count both come from mFragment.
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab indicator in step when the user swipes; together with the tab
                // listener above, the two stay synced in either direction.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
