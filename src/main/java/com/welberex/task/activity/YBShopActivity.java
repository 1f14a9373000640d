/*
 * Hosts a two-tab shop screen: a tab layout and a ViewPager2 holding two YBGoodsFragment instances
 * created with "1" and "2". Listeners in both directions keep the selected tab and the current
 * page in step. Every onResume shows a fresh loading popup and requests the "index" data for the
 * current user. The observer dismisses the popup and fills three balance fields in the header, or
 * shows the server message as a toast. fragmentGetData lets hosted fragments trigger the same
 * request.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.base.TabEntity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.task.R;
import com.welberex.task.databinding.ActivityYbShopBinding;
import com.welberex.task.fragment.YBGoodsFragment;
import com.welberex.task.viewmodel.YBShopViewModel;

import java.util.ArrayList;
import java.util.List;

public class YBShopActivity extends BaseActivity<ActivityYbShopBinding, YBShopViewModel> implements AppBarLayout.OnOffsetChangedListener {
    private final ArrayList<CustomTabEntity> mTabEntity = new ArrayList<>();
    /**
     * One tab per icon, in the same order as the fragments added in setView.
     */
    private final int[] mIcons = {R.drawable.title_ybsc, R.drawable.title_hbpt};

    /**
     * Fragments built once in setView and returned by position from the pager adapter.
     */
    private final List<Fragment> mFragment = new ArrayList<>();

    private int goods_count;

    /**
     * The popup currently shown for a request. It is replaced on each resume and dismissed when a
     * response arrives.
     */
    private LoadingPopup loadingPopup;

    @Override
    protected View getContentView() {
        binding = ActivityYbShopBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected YBShopViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(YBShopViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white, true);
        addDebouncingViews(binding.ivTitleLeft, binding.llExchange);

        setView();
        modelViewBack();
    }

    private void modelViewBack() {
        mViewModel.getmSuccess().observe(this,model ->{
            // The popup is only created in onResume, so this guards against a response arriving
            // before one exists.
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }

            if (model.getStatus() == 1) {
                // The three header numbers all come from the response's user info: total ingots,
                // circulation price and shopping price.
                binding.tvNumIngot.setText(model.getData().getUserInfo().getTotal_ingot());
                binding.tvNumCirculation.setText(model.getData().getUserInfo().getPrice_circulation());
                binding.tvNumShopping.setText(model.getData().getUserInfo().getPrice_shopping());
            }else {
                ToastUtils.showShort(model.getMsg());
            }
        });
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.ll_exchange) {
            /*  兑换记录  */
            ActivityUtils.startActivity(ExchangeRecordActivity.class);
        }
    }

    private void getData() {
        mViewModel.getYBGoods("index", MMKVHelper.getUid());
    }

    private void setView() {
        for (int icon : mIcons) {
            // Tabs have empty titles and use the same icon for the selected and unselected states.
            mTabEntity.add(new TabEntity("", icon, icon));
        }
        binding.tabLayout.setTabData(mTabEntity);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager; the page callback below moves the tab the other
                // way.
                binding.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The two pages differ only in the argument passed to newInstance, "1" or "2".
        mFragment.add(YBGoodsFragment.newInstance("1"));
        mFragment.add(YBGoodsFragment.newInstance("2"));

        // createFragment returns the prebuilt instances instead of creating new ones, so the
        // positions match mFragment.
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

        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab indicator in step when the user swipes between pages.
                binding.tabLayout.setCurrentTab(position);
            }
        });

        binding.appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    @Override
    public void onResume() {
        // Data is reloaded every time the screen returns to the foreground, so balances reflect
        // changes made on other screens.
        super.onResume();
        loadingPopup();
        getData();
    }

    private void loadingPopup() {
        // Any popup still showing is dismissed before a new one replaces the reference, so two
        // loading popups don't stack up.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
        loadingPopup = new LoadingPopup(this);
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    /**
     * Public entry that fragments can call to refresh the header balances with the same request
     * onResume uses, without showing a loading popup.
     */
    public void fragmentGetData() {
        getData();
    }
}
