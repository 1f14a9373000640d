/*
 * Shows the user's followed goods, users and videos as three tabs over a ViewPager2. initView
 * requests the follow summary through FollowViewModel, and when the observed reply has status 1,
 * the counts are written into the tab titles. getSetTitle then builds the tab entities, the three
 * fragments and the two-way link between the tab bar and the pager. decreaseGoodsCount and
 * videoCount are public and rewrite one tab title each, and both need getSetTitle to have filled
 * mTabEntity first.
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
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.bean.FollowBean;
import com.welberex.my.databinding.ActivityFollowBinding;
import com.welberex.my.fragment.FollowGoodsFragment;
import com.welberex.my.fragment.FollowUserFragment;
import com.welberex.my.fragment.FollowVideoFragment;
import com.welberex.my.viewmodel.FollowViewModel;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity<ActivityFollowBinding, FollowViewModel> {
    /**
     * The goods count from the server is kept here so decreaseGoodsCount can count down locally
     * without a new request.
     */
    private int goods_count;
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    /**
     * The titles start without counts and are overwritten in place; for example, a goods count of
     * 120 turns index 0 into 商品(99+).
     */
    private final String[] mTitles = {"商品", "用户", "视频"};
    private final List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityFollowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected FollowViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(FollowViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        //获取数据
        getData();
        addDebouncingViews(binding.ivTitleLeft);
        //商品数量
        mViewModel.getmSuccess().observe(this,success->{
            // Only status 1 is treated as success; any other status leaves the tab bar and pager
            // unbuilt.
            if (success.getStatus() == 1) {
                FollowBean.DataBean data = success.getData();
                goods_count = data.getGoods_count();
                mTitles[0] = "商品" + "(" + getCount(data.getGoods_count()) + ")";
                mTitles[1] = "用户" + "(" + getCount(data.getMember_count()) + ")";
                mTitles[2] = "视频" + "(" + getCount(data.getVideo_count())+ ")";
                getSetTitle();
            }
        });
        
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if(view.getId()==R.id.iv_title_left){
            finish();
        }
    }
    private void getData() {
        mViewModel.getMyFollow("my_focus", MMKVHelper.getUid(), "2", 1, 10);
    }
    /**
     * Builds the tabs from mTitles, so it must run after the counts are written into the array.
     * Each call appends to mTabEntity and mFragment rather than replacing them.
     */
    private void getSetTitle() {
        //赋值数组
        for (String mTitle : mTitles) {
            mTabEntity.add(new TabEntity(mTitle));
        }
        //赋值数据
        binding.tabLayout.setTabData(mTabEntity);
        //tabLayout点击事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and the page callback below moves the tab bar back,
                // keeping both on the same index.
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mFragment.add(FollowGoodsFragment.newInstance());
        mFragment.add(FollowUserFragment.newInstance());
        mFragment.add(FollowVideoFragment.newInstance());

        // The adapter returns fragments already created in mFragment, so the page order matches
        // the title order in mTitles.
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
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Replaces tab 0 with the decremented count; for example, 100 becomes 99 and the title changes
     * from 商品(99+) to 商品(99). It throws if mTabEntity is still empty.
     */
    public void decreaseGoodsCount() {
        // 更新商品数量和Tab标题
        goods_count--;
        String s = "商品" + "(" + getCount(goods_count) + ")";
        TabEntity tabEntity = new TabEntity(s);
        mTabEntity.set(0, tabEntity);
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.notifyDataSetChanged();
    }

    /**
     * Takes the new video count from the caller instead of keeping its own counter, then rewrites
     * tab 2 the same way.
     */
    public void videoCount(int count) {
        String s = "视频" + "(" + getCount(count) + ")";
        TabEntity tabEntity = new TabEntity(s);
        mTabEntity.set(2, tabEntity);
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.notifyDataSetChanged();
    }
    /**
     * Caps the displayed number: 99 stays "99", while 100 and above become "99+". Negative values
     * are printed as they are.
     */
    private String getCount(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }


    @Override
    protected void initData() {

    }

}
