/*
 * Shows the user's orders in five tabs, each page an OrderFragment built with its tab index,
 * inside a ViewPager2 kept in step with a tab bar. onCreateTagFragment builds the tabs, fragments
 * and adapter, then opens the tab given by the intent's "type" extra. updateRefresh, or an
 * activity result with code 100, calls it again at the current tab so every page is rebuilt.
 */
package com.welberex.my.activity;

import android.content.Intent;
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
import com.welberex.my.databinding.ActivityOrderBinding;
import com.welberex.my.fragment.OrderFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, BaseViewModel> {

    /**
     * Kept so that a rebuild can unregister the previous callback before adding a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    protected View getContentView() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Defaults to 0, the first tab, when the extra is absent.
        int index = getIntent().getIntExtra("type", 0);
        onCreateTagFragment(index);
        addDebouncingViews(binding.ivTitleLeft);
    }

    public void onCreateTagFragment(int index) {
        // Title positions match the index passed to each OrderFragment below, so tab i and page i
        // belong together.
        final String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(tabEntities);
        // Tab taps move the pager, and the page callback below moves the tab, so both stay in step
        // whichever one the user drives.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.tabLayout.setBackground(null);

        mFragments.add(OrderFragment.newInstance(0));
        mFragments.add(OrderFragment.newInstance(1));
        mFragments.add(OrderFragment.newInstance(2));
        mFragments.add(OrderFragment.newInstance(3));
        mFragments.add(OrderFragment.newInstance(4));
        // Each call installs a new adapter holding new fragment instances, replacing the old
        // pages.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(OrderActivity.this) {
            @Override
            public int getItemCount() {
                return mFragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }
        });

        // Without this, each rebuild would add another callback and every page change would update
        // the tab once per rebuild.
        if (pageChangeCallback != null) {
            binding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        };
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // false jumps straight to the page without scrolling through the others; onPageSelected
        // then selects the matching tab.
        binding.viewPager2.setCurrentItem(index, false);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_title_left) {
            finish();
        }
    }

    /**
     * Rebuilds all pages but stays on the tab currently showing.
     */
    public void updateRefresh() {
        onCreateTagFragment(binding.tabLayout.getCurrentTab());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新界面
        if (requestCode == 100 && resultCode == 100) {
            // Both request and result code must be 100; OrderCommentActivity in this document
            // returns result 100 after a successful submit.
            onCreateTagFragment(binding.tabLayout.getCurrentTab());
        }
    }
}
