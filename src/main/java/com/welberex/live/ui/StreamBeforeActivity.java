/*
 * Hosts the stream setup screens: three tabs drive a ViewPager2 holding four pages. These are a
 * StreamHeraldFragment page, two StreamOpenFragment pages (with the flag false and true) and a
 * StreamHighFragment that has no tab of its own. Swiping is off, so pages change only through tab
 * taps or code, and the page callback mirrors the pager back to the tab bar only for the first two
 * pages. StreamOpenFragment reports setup data through onAddHigh, which hands it to the
 * StreamHighFragment and jumps to page 3.
 */
package com.welberex.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityStreamBeforeBinding;
import com.welberex.live.ui.fragment.StreamHeraldFragment;
import com.welberex.live.ui.fragment.StreamHighFragment;
import com.welberex.live.ui.fragment.StreamOpenFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播准备界面
 */
public class StreamBeforeActivity extends BaseActivity<ActivityStreamBeforeBinding, BaseViewModel> implements StreamOpenFragment.OnAddHighListener  {
    private final String[] mTitles = {
            "直播预告",
            "发起直播",
            "高级直播"
    };

    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Fourth pager page; onAddHigh falls back to it if the fragment manager holds no
     * StreamHighFragment.
     */
    StreamHighFragment fragment = new StreamHighFragment();

    @Override
    protected View getContentView() {
        binding = ActivityStreamBeforeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);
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

        mFragment.add(StreamHeraldFragment.newInstance());
        mFragment.add(StreamOpenFragment.newInstance(false));
        mFragment.add(StreamOpenFragment.newInstance(true));
        // Tabs map to pages 0 to 2 by index; page 3 is reached only through onAddHigh.
        mFragment.add(fragment);
        // 关闭用户滑动
        binding.viewPager2.setUserInputEnabled(false);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Hands out the prebuilt instances from mFragment rather than creating new ones.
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
                // 只有前两页同步切换tab，后面的页面tab保持不变
                if (position < 2) {
                    binding.tabLayout.setCurrentTab(position);
                }
            }
        });
        // Opens on the second tab and page together, the StreamOpenFragment created with the flag
        // false.
        binding.tabLayout.setCurrentTab(1);
        binding.viewPager2.setCurrentItem(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //接收传递过来的值

    @Override
    public void onAddHigh(String liveRoomId,String pushUrl,String liveRoomPicUrl,String liveCommodityTypes)
    {
     // Looks the StreamHighFragment up among the attached fragments so the data goes to the
     // instance the fragment manager actually holds; if several match, the last one wins.
     for (Fragment f : getSupportFragmentManager().getFragments()) {
         if (f instanceof StreamHighFragment) {
             fragment = (StreamHighFragment) f;
         }
     }
     fragment.setData(liveRoomId,pushUrl,liveRoomPicUrl,liveCommodityTypes);
     binding.viewPager2.setCurrentItem(3);
    }
}
