/*
 * Hosts three tabbed pages of exchange records by pairing a tab strip with a ViewPager2. Selecting
 * a tab moves the pager, and swiping the pager selects the tab, so the two stay in step in both
 * directions. Each page is an ExchangeRecordFragment created with type "2", and all pages are
 * built up front in one list.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.task.databinding.FragmentExchangeRecordHbBinding;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordHBFragment extends BaseFragment<FragmentExchangeRecordHbBinding, BaseViewModel> {

    public static ExchangeRecordHBFragment newInstance() {
        ExchangeRecordHBFragment fragment = new ExchangeRecordHBFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentExchangeRecordHbBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Uses the plain BaseViewModel, since this fragment makes no requests of its own.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        onCreateTagFragment();
    }

    public void onCreateTagFragment() {
        // Titles and pages are matched by index. The three titles must keep the same order and
        // count as the three fragments added below.
        String mTitles[] = {"拼团中", "拼团成功", "拼团失败"};
        List<Fragment> mFragments = new ArrayList<>();

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Removes the tab layout's background drawable.
        binding.tabLayout.setBackground(null);

        // Each page gets its own instance, all with the same type argument "2".
        mFragments.add(ExchangeRecordFragment.newInstance("2"));
        mFragments.add(ExchangeRecordFragment.newInstance("2"));
        mFragments.add(ExchangeRecordFragment.newInstance("2"));

        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instance at that position. Its index lines up with the
                // title list, so tab n shows fragment n.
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
                // Keeps the tab highlight in step when the page changes by swipe.
                binding.tabLayout.setCurrentTab(position);
            }
        });

    }

    @Override
    protected void initData() {

    }
}
