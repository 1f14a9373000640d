/*
 * Shows coupons split into three tabs, each page backed by a CouponItemFragment created with 1, 2
 * or 3 in tab order. The flyco tab layout and the ViewPager2 are linked both ways: selecting a tab
 * moves the pager, and a page change moves the tab highlight. onDataLoaded later rewrites the
 * first tab's title with a count string, reusing the tab list built in initView.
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
import com.welberex.my.databinding.ActivityCouponBinding;
import com.welberex.my.fragment.CouponItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding, BaseViewModel> {

    /**
     * Backs the tab layout. Index 0 is replaced by onDataLoaded, so its order must stay aligned
     * with mTitles and mFragment.
     */
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private final String[] mTitles = new String[]{"未使用", "已使用", "已过期"};
    private final List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        for (String mTitle : mTitles) {
            mTabEntity.add(new TabEntity(mTitle));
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

        // Arguments 1, 2 and 3 follow the tab order, so pager position i matches title i.
        mFragment.add(CouponItemFragment.newInstance(1));
        mFragment.add(CouponItemFragment.newInstance(2));
        mFragment.add(CouponItemFragment.newInstance(3));

        // createFragment returns the prebuilt instances from mFragment instead of making new ones.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });

        // With the tab listener above, this keeps tabs and pages in step in both directions.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });
        addDebouncingViews(binding.ivTitleLeft);
    }

    @Override
    protected void initData() {

    }

    /**
     * Replaces only the first title and passes the list to the tab layout again; for example,
     * count "5" gives 未使用(5). It relies on initView having filled mTabEntity, since
     * ArrayList.set(0) on an empty list throws IndexOutOfBoundsException.
     */
    public void onDataLoaded(String count) {
        String tabTitle = "未使用(" + count + ")";
        TabEntity tabEntity = new TabEntity(tabTitle);
        mTabEntity.set(0, tabEntity);
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.notifyDataSetChanged();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        }
    }
}
