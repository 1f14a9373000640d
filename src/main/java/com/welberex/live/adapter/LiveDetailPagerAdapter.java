/*
 * Backs a ViewPager2 with one LiveFragment per entry in the given list. Each fragment receives
 * that entry's room id, cover and page index.
 */
package com.welberex.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.live.ui.live.LiveFragment;

import java.util.List;

public class LiveDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, not copied. Later changes to the list need a notify call before the pager
     * reflects them.
     */
    private final List<LiveDetailBean> detailBeans;

    public LiveDetailPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<LiveDetailBean> detailBeans) {
        super(fragmentActivity);
        this.detailBeans = detailBeans;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called by the pager as pages are needed. The position is passed through to the fragment
        // along with the room data.
        return LiveFragment.newInstance(detailBeans.get(position).getLive_room_id(),detailBeans.get(position).getLive_cover(),position);
    }

    @Override
    public int getItemCount() {
        return detailBeans.size();
    }
}
