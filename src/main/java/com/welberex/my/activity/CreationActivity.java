/*
 * Creator center with two tabs, works and goods, whose titles carry counts loaded from the view
 * model. initView shows a loader and issues the request. The getmSuccess observer then rebuilds
 * the tab titles, the two CreationFragment pages and the pager adapter through getSetTitle. It
 * keeps the page the pager is showing. updateRefresh repeats the request, and the result flows
 * through the same observer, so each refresh rebuilds the whole tab set.
 */
package com.welberex.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.my.R;
import com.welberex.my.bean.CreationBean;
import com.welberex.my.databinding.ActivityCreationBinding;
import com.welberex.my.fragment.CreationFragment;
import com.welberex.my.viewmodel.CreationViewModel;

import java.util.ArrayList;
import java.util.List;

//创作中心
public class CreationActivity extends BaseActivity<ActivityCreationBinding, CreationViewModel> {
    /*
     * 跳转
     * */
    public static void newInstance(Activity context) {
        ActivityUtils.startActivity(context, CreationActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityCreationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected CreationViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CreationViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loader is closed from the observer, either after the tabs are built or after a
        // non-success status.
        showLoadView();
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.ivTitleLeft);
        getData();

        // Fires for the first request and for each updateRefresh. Only status 1 rebuilds the tabs,
        // passing the page currently shown so it can be restored.
        mViewModel.getmSuccess().observe(this, creationBean -> {
            if (creationBean.getStatus() == 1) {
                data = creationBean.getData();
                getSetTitle(data, binding.viewPager2.getCurrentItem());
            } else {
                dismissLoadView(1000);
            }
        });
    }

    /**
     * Sends action "videos", the stored uid, an empty third argument, page 1 and size 10; this
     * activity reads only the counts under data.getNum() from the reply.
     */
    private void getData() {
        mViewModel.getCreation("videos",
                MMKVHelper.getUid(), "", 1, 10);
    }

    private void getSetTitle(CreationBean.DataBean data, int current) {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        String[] strings = new String[2];
        List<Fragment> mFragment = new ArrayList<>();
        // Counts arrive as strings and go through Integer.parseInt, so a null or non-numeric value
        // throws NumberFormatException. For example, videos "120" gives 作品(99+).
        strings[0] = "作品(" + getCount(Integer.parseInt(data.getNum().getVideos())) + ")";
        strings[1] = "好物(" + getCount(Integer.parseInt(data.getNum().getGoods())) + ")";

        for (String mTitle : strings) {
            list.add(new TabEntity(mTitle));
        }
        binding.tabLayout.setTabData(list);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Page 0 gets "0" and page 1 gets "1", matching the order of the two tab titles.
        mFragment.add(CreationFragment.newInstance("0"));
        mFragment.add(CreationFragment.newInstance("1"));

        // A new adapter and new fragments are created on each call, so a refresh replaces both
        // pages.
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
        // Returns to the page index the caller captured before the rebuild.
        binding.viewPager2.setCurrentItem(current);
        dismissLoadView(1000);
    }

    /**
     * Last successful payload, written by the observer and passed straight into getSetTitle.
     */
    private CreationBean.DataBean data;

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        }
    }

    /**
     * Caps shown counts at two digits: 99 stays "99", while 100 and above become "99+".
     */
    private String getCount(int data) {
        return data > 99 ? "99+" : String.valueOf(data);
    }

    /**
     * Reloads the counts; the result arrives through the getmSuccess observer set up in initView.
     */
    public void updateRefresh() {
        getData();
    }
}
