/*
 * Shows the hot list screen: a search bar placed under the status bar, pull-to-refresh, and a tab
 * strip with one TopicFragment page for each category the server returns. initView sets up the
 * layout, sends the first request and observes two LiveData values from HotlistViewModel. The
 * hot-list observer either rebuilds the tabs and pages or shows the empty view, and it ends the
 * refresh animation after each reply. The ad-list observer calls loadBannerAd only when the last
 * entry with position "ht" has status "2".
 */
package com.welberex.hotlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.utils.DensityUtils;
import com.welberex.hotlist.activity.SearchActivity;
import com.welberex.hotlist.bean.HotBean;
import com.welberex.hotlist.databinding.FragmentHotlistBinding;
import com.welberex.hotlist.fragment.TopicFragment;
import com.welberex.hotlist.viewmodel.HotlistViewModel;

import java.util.ArrayList;
import java.util.List;

public class HotlistFragment extends BaseFragment<FragmentHotlistBinding, HotlistViewModel> {

    @Override
    protected View getContentView() {
        // binding is created here, and initView and both observers all read it.
        binding = FragmentHotlistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected HotlistViewModel getViewModel() {
        // Scoped to this fragment, so the ViewModel survives configuration changes but is cleared
        // when the fragment is destroyed.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(HotlistViewModel.class);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, ivO becomes visible and ivT is hidden; being hidden
        // changes nothing.
        if (!hidden) {
            binding.ivO.setVisibility(View.VISIBLE);
            binding.ivT.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int statusBarSize = ScreenAdapterUtils.getStatusBarSize(getActivity());
        // The cast requires linearEdit's parent to be a RelativeLayout. The top margin equal to
        // the status bar height keeps the search bar from being drawn under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.linearEdit.getLayoutParams();
        layoutParams.setMargins(0, statusBarSize, 0, 0);
        binding.linearEdit.setLayoutParams(layoutParams);
        // The request goes out before the observers are attached, which still works because
        // LiveData delivers its current value to an observer when observe is called.
        getPostData();

        mViewModel.getmSuccess().observe(this, hotBean -> {
            // Status 1 is treated as success. Any other status shows the server message and leaves
            // the current tabs as they are.
            if (hotBean.getStatus() == 1) {
                List<HotBean.DataBean.CategoriesBean> categories = hotBean.getData().getCategories();
                if (categories.size() > 0) {
                    binding.llEmptyView.setVisibility(View.GONE);
                    binding.coordinator.setVisibility(View.VISIBLE);
                    onCreateTagFragment(categories);
                } else {
                    binding.coordinator.setVisibility(View.GONE);
                    binding.llEmptyView.setVisibility(View.VISIBLE);
                }
            } else
                ToastUtils.showShort(hotBean.getMsg());
            // Runs for failures and empty lists too, so the refresh indicator stops after every
            // reply.
            binding.smartRefreshLayout.finishRefresh(true);
        });
        mViewModel.getAdList().observe(this, getAdListBean -> {
            if (getAdListBean.getStatus() == 1) {
                String status = "";
                for (int i = 0; i < getAdListBean.getData().size(); i++) {
                    // If several entries have position "ht", the last one's status wins. If there
                    // are none, status stays empty and no ad loads.
                    if (TextUtils.equals("ht", getAdListBean.getData().get(i).getPosition())) {
                        status = getAdListBean.getData().get(i).getStatus();
                    }
                }
                if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status))
                    loadBannerAd();
            }
        });

        // 40 out of 255 leaves the background about 16% opaque.
        binding.llEdit.getBackground().setAlpha(40);//0-255之间
        binding.llEdit.setOnClickListener(v -> ActivityUtils.startActivity(SearchActivity.class));
        // Load-more is off because getPostData always asks for page 1, so a pull only reloads the
        // categories.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getPostData());
    }

    private void getPostData() {
        mViewModel.requestData("hot_index", "", 1, 10);
    }

    public void onCreateTagFragment(List<HotBean.DataBean.CategoriesBean> categories) {
        ArrayList<String> mTitles = new ArrayList<>();
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        for (HotBean.DataBean.CategoriesBean category : categories) {
            // Titles and fragments are added in the same loop, so tab i always labels page i.
            mFragments.add(TopicFragment.newInstance(category.getId()));
            mTitles.add(category.getName());
        }

        String[] titles = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            titles[i] = mTitles.get(i);
        }

        // A fresh adapter is set on every successful reply, so a refresh rebuilds all pages.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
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
        binding.tabLayout.setViewPager(binding.viewPager, titles);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false switches the page without the scroll animation.
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Selecting tab 1 and then tab 0 leaves the first tab current after a real change of
        // selection. This is skipped with fewer than two tabs, because index 1 would not exist.
        if (mTitles.size() >= 2) {
            binding.tabLayout.setCurrentTab(1);
            binding.tabLayout.setCurrentTab(0);
        }
    }

    private void loadBannerAd() {
        // Screen width minus twice the dp_10 dimension, converted to dp. For example, 1080 px
        // minus 2 × 30 px gives 1020 px before conversion.
        float screenWidth = DensityUtils.px2dp(getActivity(), DensityUtils.getScreenWidth(getActivity()) - 2 * getResources().getDimension(R.dimen.dp_10));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner teardown runs with the view, because the ad, once loaded, belongs to this
        // view's lifetime.
        destroyBannerAd();
    }

    private void destroyBannerAd() {

    }
}
