/*
 * Shows the contract center: a header of totals fetched for the current user, and three swipeable
 * pages in a ViewPager2 under a tab strip. initView builds the tabs, pages and fonts and
 * subscribes to the view model's contract list. refreshData shows the loading view and asks the
 * view model for that list; the observer then hides the loader and either fills the header or
 * toasts the server message. Tab taps and page swipes each drive the other, so both stay on the
 * same index.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.NumberUtils;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityContractCenterBinding;
import com.welberex.task.fragment.AlreadyUnlockFragment;
import com.welberex.task.fragment.CanUnlockFragment;
import com.welberex.task.fragment.EndUnlockFragment;
import com.welberex.task.viewmodel.ContractViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContractCenterActivity extends BaseActivity<ActivityContractCenterBinding, ContractViewModel> {

    /**
     * Tab entries built from mTitles in initView. Index i here must match page i in mFragment,
     * because selection is passed between the two by position only.
     */
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    private final String[] mTitles = {"可解锁", "已解锁", "已结束"};
    private final List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityContractCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected ContractViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(ContractViewModel.class);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    /**
     * Public so the header can be reloaded later. Each call shows the loading view, and the
     * contract list observer dismisses it on any response, success or not.
     */
    public void refreshData() {
        showLoadView();
        mViewModel.contractList("contract_list", MMKVHelper.getUid());
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        // Registers the back button for debounced clicks, which then arrive in onClickView.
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

        mFragment.add(CanUnlockFragment.newInstance());
        mFragment.add(AlreadyUnlockFragment.newInstance());
        mFragment.add(EndUnlockFragment.newInstance());

        // The adapter hands out the instances created just above rather than new ones, so a
        // position always maps to the same fragment object. getItemCount follows the list size,
        // three here.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment.size();
            }
        });
        // Keeps the tab strip in step when the user swipes; the tab listener above covers the
        // opposite direction.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // Jumps to the first page without a scroll animation.
        binding.viewPager2.setCurrentItem(0, false);

        binding.yuanbaoNumTv.setTypeface(TypefaceUtil.getBoldTypeface());
        binding.yuanbaoTv.setTypeface(TypefaceUtil.getTypeface());
        binding.buyYuanbaoTv.setTypeface(TypefaceUtil.getTypeface());
        binding.surplusTv.setTypeface(TypefaceUtil.getTypeface());
        binding.dayTv.setTypeface(TypefaceUtil.getTypeface());

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getContractList().observe(this, shareListBean -> {
            dismissLoadView();
            // Status 1 is treated as success. The first figure is shown as received; the other
            // four pass through NumberUtils.formatNum2 with false before display.
            if (shareListBean.getStatus() == 1) {
                binding.yuanbaoNumTv.setText(shareListBean.getData().getPrice());
                binding.dayTv.setText(NumberUtils.formatNum2(shareListBean.getData().getTotal_price(), false));
                binding.yuanbaoTv.setText(NumberUtils.formatNum2(shareListBean.getData().getPrice_circulation(), false));
                binding.buyYuanbaoTv.setText(NumberUtils.formatNum2(shareListBean.getData().getToday_price(), false));
                binding.surplusTv.setText(NumberUtils.formatNum2(shareListBean.getData().getSurplus_price(), false));
            } else {
                ToastUtils.showShort(shareListBean.getMsg());
            }
        });
    }

}
