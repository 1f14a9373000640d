/*
 * Hosts two preview tabs, upcoming and expired, in a ViewPager2 that is kept in step with a tab
 * bar: picking a tab moves the pager, and a page change highlights the tab. Swiping is turned off,
 * so pages change only through the tabs. The upcoming child fragment later calls setTitleNum to
 * swap the plain titles for ones that carry counts.
 */
package com.welberex.live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.FragmentStreamHeraldBinding;

import java.util.ArrayList;
import java.util.List;

public class StreamHeraldFragment extends BaseFragment<FragmentStreamHeraldBinding, BaseViewModel> {

    private final List<String> mTitles = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();

    /**
     * Child pages in tab order, so index i pairs with mTitles index i, and the adapter returns
     * these same instances instead of new ones.
     */
    private List<Fragment> mFragment = new ArrayList<>();



    /**
     * @return 返回StreamHeraldFragment.
     */
    public static StreamHeraldFragment newInstance() {
        StreamHeraldFragment fragment = new StreamHeraldFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentStreamHeraldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No ViewModel backs this screen, so null is returned.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        String ingTitle = "预告中";
        String overdueTitle = "已过期";
        mTitles.add(ingTitle);
        mTitles.add(overdueTitle);
        for (String title : mTitles) {
            mTabEntity.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mFragment.add(StreamHeraldIngFragment.newInstance());
        mFragment.add(StreamHeraldOverdueFragment.newInstance());
        binding.viewPager2.setUserInputEnabled(false);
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
        // Moves the tab highlight whenever the pager changes page, including changes made in code.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Rebuilds both titles from string resources filled with the given counts; for example, ingNum
     * "3" fills the upcoming title. The order must stay upcoming, then expired, to match the
     * pages, and binding must already be set, as it is after initView.
     */
    void setTitleNum(String ingNum, String overdueNum) {
        mTabEntity.clear();
        mTitles.clear();
        mTitles.add(Utils.getString(R.string.stream_before_herald_ing, ingNum));
        mTitles.add(Utils.getString(R.string.stream_before_herald_overdue, overdueNum));
        for (String title : mTitles) {
            mTabEntity.add(new TabEntity(title));
        }
        binding.tabLayout.setTabData(mTabEntity);
    }

}
