/*
 * Loads the current user's category list and turns it into a tabbed pager with one
 * OptimizationChildFragment per category. initView sends the request, and the observer in
 * viewModelBack builds the tab titles and the pages from the same category list, index by index,
 * so tab i shows the page for category i. Nothing is built when the reply's status is not 1.
 */
package com.welberex.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.adapter.OptimizationShopAdapter;
import com.welberex.my.bean.CategoryByBean;
import com.welberex.my.bean.OptimizationShopBean;
import com.welberex.my.databinding.FragmentOptimizationShopBinding;
import com.welberex.my.viewmodel.OptimizationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <des>商品优选
 */
public class OptimizationShopFragment extends BaseFragment<FragmentOptimizationShopBinding, OptimizationViewModel> {

    private OptimizationShopAdapter adapter;
    private List<OptimizationShopBean> list = new ArrayList<>();

    public static OptimizationShopFragment newInstance() {
        OptimizationShopFragment fragment = new OptimizationShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentOptimizationShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OptimizationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OptimizationViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mViewModel.getCategoryByAnchorId("get_category_by_anchor_id", MMKVHelper.getUid(), "", "");
        viewModelBack();
    }

    @Override
    protected void initData() {
    }

    private void viewModelBack() {
        mViewModel.getCategoryResponse().observe(this, res -> {
            CategoryByBean bean = GsonUtils.fromJson(res, CategoryByBean.class);
            if (bean.getStatus() == 1) {
                // Example: categories [A with id 3, B with id 7] give titles [A, B] and pages for
                // ids 3 and 7; an empty category list gives a pager with no pages.
                String[] mTitles = new String[bean.getData().getCategory().size()];
                for (int i = 0; i < bean.getData().getCategory().size(); i++) {
                    mTitles[i] = bean.getData().getCategory().get(i).getName();
                }
                // Built in the same order and with the same count as mTitles, which keeps titles
                // and pages aligned by position.
                ArrayList<Fragment> mFragments = new ArrayList<>();
                for (int i = 0; i < mTitles.length; i++) {
                    mFragments.add(OptimizationChildFragment.newInstance(bean.getData().getCategory().get(i).getId()));
                }

                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment
                // resumed; getItem hands back the instance prebuilt for that position.
                binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public Fragment getItem(int position) {
                        return mFragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return mFragments.size();
                    }
                });
                // The title array must match the adapter's page count, and it does because both
                // lengths come from the same category list.
                binding.tabLayout.setViewPager(binding.viewPager, mTitles);
                binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // Switches pages without the smooth-scroll animation when a tab is tapped.
                        binding.viewPager.setCurrentItem(position, false);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        });
    }
}
