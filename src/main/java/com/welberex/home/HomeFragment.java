/*
 * Hosts the home screen's three pages (follow, live and video) in a ViewPager that stays in step
 * with a tab bar, and pads the top by the status bar height. Tabs and pages share positions 0 to 2
 * in the same order. The screen opens on the live page at index 1, and an EventBus MainEvent can
 * switch pages later. Hidden-state changes and share-close requests are written into a
 * HomeVideoViewModel scoped to the activity, so any fragment of that activity that asks for the
 * same ViewModel sees those values.
 */
package com.welberex.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.ScreenAdapterUtils;
import com.welberex.common.event.MainEvent;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.home.databinding.FragmenHomeBinding;
import com.welberex.home.ui.fragment.FollowFragment;
import com.welberex.home.ui.fragment.HomeLiveFragment;
import com.welberex.home.ui.fragment.VideoFragment;
import com.welberex.home.viewmodel.HomeVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页-存放viewpager，关注，直播，视频
 */
public class HomeFragment extends BaseFragment<FragmenHomeBinding, HomeVideoViewModel> implements LiveShareFragment.RemoveShareFragment {

    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private final String[] mTitls = {"关注","直播","视频"};

    @Override
    protected boolean userEventBus() {
        return true;
    }

    /**
     * 绑定布局
     *
     * @return view
     */
    @Override
    protected View getContentView() {

        binding = FragmenHomeBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 获取ViewModel
     *
     * @return HomeVideoViewModel
     */
    @Override
    protected HomeVideoViewModel getViewModel() {
        // The provider is built on requireActivity() rather than on this fragment, so one
        // HomeVideoViewModel instance is shared by every fragment of the activity that requests
        // it. requireActivity() throws if the fragment is not attached yet.
        return new ViewModelProvider(requireActivity(),obtainViewModelFactory()).get(HomeVideoViewModel.class);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // 动态设置状态栏的高度
        int heightStatus = ScreenAdapterUtils.getStatusBarSize(getActivity());
        // The divider view takes the status bar height, which pushes the tab bar and search icon
        // below the status bar.
        ViewGroup.LayoutParams params = binding.viewDivider.getLayoutParams();
        params.height = heightStatus;
        binding.viewDivider.setLayoutParams(params);


        //重新创建实体
        for (String title: mTitls ) {
            mTabEntity.add(new TabEntity(title));
        }
        // Tab order must match the fragment order added below, because a tab index is passed
        // straight to the ViewPager as a page index and the other way round.
        binding.tabLayoutCommon.setTabData(mTabEntity);

        binding.tabLayoutCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // getItem returns these exact instances, so the order of the adds fixes the page order: 0
        // is follow, 1 is live, 2 is video.
        List<Fragment> mFragment  = new ArrayList<>();
        mFragment.add(FollowFragment.newInstance());
        mFragment.add(HomeLiveFragment.newInstance());
        mFragment.add(VideoFragment.newInstance());
        //viewpager
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }
        });
        // The offscreen limit equals the page count (3), so every page stays alive once created.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still lets only the visible page reach the resumed
        // state.
        binding.viewPager.setOffscreenPageLimit(mFragment.size());
        //设置viewpager滑动与tablayout联动
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes update the tab here, and the tab listener above updates the page, so both
                // directions stay linked.
                binding.tabLayoutCommon.setCurrentTab(position);
            }
        });
        //首次加载，让Viewpager显示到中间显示直播界面
        binding.viewPager.setCurrentItem(1,false);
        // The page jump above is not animated. The tab is also set directly, so the tab bar
        // highlights index 1 from the first frame.
        binding.tabLayoutCommon.setCurrentTab(1);

        binding.ivSearch.setOnClickListener(view -> ARouter.getInstance().build("/hotlist/Search").navigation());
    }

    //设置显示的Fragment
    @Subscribe
    public void setCurrentItemFragment(MainEvent event){
        // getPageType() is used directly as a page index, so only 0, 1 or 2 select an existing
        // page. The switch happens without animation.
        binding.viewPager.setCurrentItem(event.getPageType(),false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Writes the hidden flag into the activity-scoped ViewModel, where any observer of
        // mHiddenFragment receives it.
        mViewModel.mHiddenFragment.setValue(hidden);
    }

    /**
     * 监听分享消息点击是否响应fragment
     * @return false
     */
    @Override
    public boolean removeShareFragment() {
        // Signals through mShareClose in the shared ViewModel, then reports false to the caller of
        // RemoveShareFragment.
        mViewModel.mShareClose.setValue(true);
        return false;
    }
}
