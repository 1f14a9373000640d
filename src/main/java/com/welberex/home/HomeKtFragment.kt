/*
 * Builds the home screen: three child pages in a ViewPager kept in step with a tab strip, opening
 * on the middle page. Tab and pager listeners update each other, so either control moves both. A
 * MainEvent can switch the page from elsewhere. Hide/show changes and share-close requests are
 * written to a HomeVideoKtViewModel taken from the activity, so other fragments that hold the same
 * ViewModel can observe them.
 */
package com.welberex.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.welberex.base.base.BaseFragment
import com.welberex.base.base.TabEntity
import com.welberex.base.utils.ScreenAdapterUtils
import com.welberex.common.event.MainEvent
import com.welberex.common.share.LiveShareFragment
import com.welberex.home.databinding.FragmenHomeBinding
import com.welberex.home.ui.fragment.FollowKtFragment
import com.welberex.home.ui.fragment.HomeLiveKtFragment
import com.welberex.home.ui.fragment.VideoKtFragment
import com.welberex.home.viewmodel.HomeVideoKtViewModel
import org.greenrobot.eventbus.Subscribe

/**
 * @Describe 首页
 */
class HomeKtFragment : BaseFragment<FragmenHomeBinding, HomeVideoKtViewModel>() ,
    LiveShareFragment.RemoveShareFragment{
    /**
     * Filled in initView from mTitles in the same order as the fragment list, so a tab index is
     * also a page index.
     */
    private val mTabEntity = ArrayList<CustomTabEntity>()
    private val mTitles = arrayOf("关注", "直播", "视频")

    override fun userEventBus(): Boolean {
        return true
    }

    override fun getContentView(): View {
        binding = FragmenHomeBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getViewModel(): HomeVideoKtViewModel {
        // Scoped to the activity rather than this fragment, so the LiveData written in
        // onHiddenChanged and removeShareFragment is shared with other activity-scoped users;
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), obtainViewModelFactory()).get(
            HomeVideoKtViewModel::class.java
        )
    }
    override fun initData() {

    }

    override fun initView(bundle: Bundle?) {
        // Sizes the divider to the status bar height so the rest of the layout starts below the
        // status bar.
        val statusBarHeight: Int = ScreenAdapterUtils.getStatusBarSize(activity)
        val layoutParams = binding.viewDivider.layoutParams
        layoutParams.height = statusBarHeight
        binding.viewDivider.layoutParams = layoutParams

        for (i in mTitles.indices) {
            mTabEntity.add(TabEntity(mTitles[i]))
        }
        val mFragments = ArrayList<Fragment>()
        mFragments.add(FollowKtFragment())
        mFragments.add(HomeLiveKtFragment())
        mFragments.add(VideoKtFragment())
        binding.tabLayoutCommon.setTabData(mTabEntity)
        binding.tabLayoutCommon.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the
        // others stop at STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
        }
        // A limit of 3 with three pages keeps every page's fragment alive while swiping instead of
        // destroying off-screen ones.
        binding.viewPager.offscreenPageLimit = mFragments.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayoutCommon.currentTab = position

            }
        })
        // Opens without animation on index 1, HomeLiveKtFragment, and sets the tab directly as
        // well.
        binding.viewPager.setCurrentItem(1, false)
        binding.tabLayoutCommon.currentTab = 1
        binding.ivSearch.setOnClickListener {
            // 跳转搜索
            ARouter.getInstance().build("/hotlist/Search").navigation()
        }
    }


    /**
     * pageType is used directly as the pager index, e.g. 2 selects VideoKtFragment; the tab then
     * follows through onPageSelected.
     */
    @Subscribe
    fun setCurrentItemFragment(event: MainEvent) {
        //显示与切换fragment
        binding.viewPager.setCurrentItem(event.pageType, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mViewModel.mHiddenFragment.value = hidden
    }

    override fun removeShareFragment(): Boolean {
        mViewModel.mShareClose.value=true
        return false
    }

}
