/*
 * Shows live rooms as full-screen pages in a vertical ViewPager2, using the list under
 * "live_detail" and starting at "key_position". Page changes, back presses and restarts are not
 * handled here but posted to the activity-scoped LiveViewModel, whose mViewPagerEnable turns
 * swiping on and off. A new intent for a different room replaces the list and recreates the
 * activity, and the screen stays on from window setup until destroy.
 */
package com.welberex.live.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.welberex.base.base.BaseActivity;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.common.share.LiveShareFragment;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveDetailPagerAdapter;
import com.welberex.live.config.ConstanConfig;
import com.welberex.live.databinding.ActivityLiveBinding;
import com.welberex.live.ui.live.viewmodel.LiveViewModel;
import com.opensource.svgaplayer.SVGAParser;

import java.util.List;

public class LiveActivity extends BaseActivity<ActivityLiveBinding, LiveViewModel> implements LiveShareFragment.RemoveShareFragment {

    /**
     * Rooms behind the pager, indexed by pager position, so each page maps to one entry.
     */
    private List<LiveDetailBean> liveDetailBeans;
    private int position;
    private boolean mFirstPageSelected = true;

    @Override
    protected View getContentView() {
        binding = ActivityLiveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected LiveViewModel getViewModel() {
        // Scoped to this activity, so fragments that request LiveViewModel from requireActivity(),
        // as LivePopupFragment does, get this same instance.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(LiveViewModel.class);
    }

    @Override
    protected void setWindowConfigure() {
        super.setWindowConfigure();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent() returns its extras from here on, including when
        // recreate() relaunches the activity.
        setIntent(intent);
        if (intent == null) return;

        if (intent.getExtras() != null) {
            // Read before the list is replaced, since the room on screen comes from the old list
            // at the pager's current item; this needs initView to have filled liveDetailBeans.
            String live_room_id = liveDetailBeans.get(binding.viewPager2.getCurrentItem()).getLive_room_id();
            List<LiveDetailBean> newDetailBeans = (List<LiveDetailBean>) intent.getExtras().getSerializable("live_detail");
            // Falls back to 0 when the key is absent, so the new list must hold at least one room
            // for the lookup below.
            int newPosition = intent.getExtras().getInt("key_position", 0);
            // Recreates only when the requested room differs from the one on screen. The same room
            // leaves the page and its list as they are.
            if (!TextUtils.equals(live_room_id, newDetailBeans.get(newPosition).getLive_room_id())) {
                liveDetailBeans = newDetailBeans;
                position = newPosition;
                recreate();
            }
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        liveDetailBeans = (List<LiveDetailBean>) bundle.getSerializable("live_detail");
        position = bundle.getInt("key_position", 0);
        setStatusBarColor(R.color.color_black);
        SVGAParser.Companion.shareParser().init(getApplicationContext());
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        LiveDetailPagerAdapter viewPagerAdapter = new LiveDetailPagerAdapter(this, liveDetailBeans);
        binding.viewPager2.setAdapter(viewPagerAdapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The first selection comes from the initial setCurrentItem and is not forwarded
                if (mFirstPageSelected) {
                    mFirstPageSelected = false;
                } else {
                    mViewModel.mLiveDetailPosition.setValue(position);
                }
            }
        });
        binding.viewPager2.setCurrentItem(position, false);
        mViewModel.mViewPagerEnable.observe(this, this::setViewPagerEnable);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity here; whatever observes
        // mHandlerCode decides what happens.
        mViewModel.mHandlerCode.setValue(ConstanConfig.BACKPRESSED_FINISH);
    }

    public void setViewPagerEnable(boolean enable) {
        binding.viewPager2.setUserInputEnabled(enable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restart is reported the same way as back, through mHandlerCode with its own code.
        mViewModel.mHandlerCode.setValue(ConstanConfig.BACKPRESSED_RESTART);
    }

    @Override
    public boolean removeShareFragment() {
        // Only flags mShareFragment for observers of the view model; the removal itself happens
        // elsewhere, and false is always returned.
        mViewModel.mShareFragment.setValue(true);
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the flag added in setWindowConfigure.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
