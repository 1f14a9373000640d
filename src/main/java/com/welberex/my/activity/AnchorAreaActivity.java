/*
 * Hosts three tabbed pages, a shop, member benefits and a learning section, with a back button and
 * a search shortcut. The tab strip and a ViewPager2 stay in step both ways: selecting a tab moves
 * the pager, and a page change highlights the tab. Swiping is turned off, so pages change only
 * through the tabs. Each page fragment is made once in initView and handed out by index.
 */
package com.welberex.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.R;
import com.welberex.my.databinding.ActivityAnchorAreaBinding;
import com.welberex.my.fragment.AdvanceCollegeFragment;
import com.welberex.my.fragment.OptimizationShopFragment;
import com.welberex.my.fragment.VipEquityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播专区
 */

public class AnchorAreaActivity extends BaseActivity<ActivityAnchorAreaBinding, BaseViewModel> {

    /**
     * Tab entries built from mTitles in order, so tab i lines up with page i.
     */
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private final String[] mTitles = {"优选商城", "会员权益", "进阶学院"};
    /**
     * Page fragments in the same order as mTitles; the adapter reads count and items from this
     * list.
     */
    private final List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityAnchorAreaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        // Back closes the screen; the search icon opens OptimizationShopSearchActivity.
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.img_search) {
            ActivityUtils.startActivity(OptimizationShopSearchActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(com.welberex.base.R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.imgSearch);

        for (String mTitle : mTitles) {
            mTabEntity.add(new TabEntity(mTitle));
        }
        binding.tabLayout.setTabData(mTabEntity);
        // Tab selection drives the pager; reselecting the current tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Added after the tabs are set; the order must match mTitles, or a tab would open the
        // wrong page.
        mFragment.add(OptimizationShopFragment.newInstance());
        mFragment.add(VipEquityFragment.newInstance());
        mFragment.add(AdvanceCollegeFragment.newInstance());

        // With swiping off, pages change only through tab selection or setCurrentItem.
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initView instead of a new one, so the position
                // must be 0 to 2.
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });
        // Keeps the highlighted tab in line with the page, including pages changed from code.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });

    }

    /**
     * No view model is supplied; the screen makes no requests of its own.
     */
    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
