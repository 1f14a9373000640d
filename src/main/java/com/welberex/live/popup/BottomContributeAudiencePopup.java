/*
 * Bottom sheet for a live room with a contribution ranking page and, in manage mode only, an
 * audience page, shown in a ViewPager2. The manage flag decides both the page count and which
 * header row is visible. The two header tabs switch pages without animation, and the page callback
 * keeps their selected state in step. The audience tab text can be updated from outside once the
 * sheet has been created.
 */
package com.welberex.live.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.ui.fragment.StreamAudienceFragment;
import com.welberex.live.ui.fragment.StreamContributeFragment;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomContributeAudiencePopup extends BottomPopupView {

    /**
     * The pager adapter is built on this activity, so its pages live in the activity's fragment
     * manager.
     */
    private final FragmentActivity mActivity;
    private final boolean manage;
    private final String live_id;
    private final String group_id;
    private final String anchor_id;
    /**
     * Kept as a field so setAudienceNum can update it; null until onCreate runs.
     */
    private TextView tvAudience;

    public BottomContributeAudiencePopup(@NonNull FragmentActivity context, boolean manage, String live_id, String group_id, String anchor_id) {
        super(context);
        this.mActivity = context;
        this.manage = manage;
        this.live_id = live_id;
        this.group_id = group_id;
        this.anchor_id = anchor_id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_contribute;
    }

    @Override
    protected void onCreate() {
        TextView tvContributeSingle = findViewById(R.id.tv_contribute_single);
        TextView tvContribute = findViewById(R.id.tv_contribute);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        tvAudience = findViewById(R.id.tv_audience);
        LinearLayout llManage = findViewById(R.id.ll_manage);
        ViewPager2 pager = findViewById(R.id.view_pager2);
        // Non-manage mode shows the single contribution title and hides the tab row; manage mode
        // does the reverse. INVISIBLE keeps both rows' space.
        tvContributeSingle.setVisibility(manage ? View.INVISIBLE : View.VISIBLE);
        llManage.setVisibility(manage ? View.VISIBLE : View.INVISIBLE);
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of the viewport, so during a drag between
                // the two pages the tabs follow that page rather than the target.
                if (position == 0) {
                    tvContribute.setSelected(true);
                    tvAudience.setSelected(false);
                } else {
                    tvContribute.setSelected(false);
                    tvAudience.setSelected(true);
                }
            }
        });
        pager.setAdapter(new ContributeAudiencePagerAdapter(mActivity, manage, live_id, group_id, anchor_id));
        tvContribute.setOnClickListener(v -> pager.setCurrentItem(0, false));
        tvAudience.setOnClickListener(v -> pager.setCurrentItem(1, false));
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of screen height, e.g. 1300 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.65);
    }

    /**
     * Static, so it keeps only the passed flag and ids and holds no reference to the popup.
     */
    private static class ContributeAudiencePagerAdapter extends FragmentStateAdapter {

        private final boolean mManage;
        private final String mLiveId;
        private final String mGroupId;
        private final String mAnchorId;

        public ContributeAudiencePagerAdapter(@NonNull FragmentActivity fragmentActivity, boolean manage, String liveId, String groupId, String anchor_id) {
            super(fragmentActivity);
            mManage = manage;
            mLiveId = liveId;
            mGroupId = groupId;
            mAnchorId = anchor_id;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return StreamContributeFragment.newInstance(mLiveId);
            } else {
                return StreamAudienceFragment.newInstance(mLiveId, mGroupId, mAnchorId);
            }
        }

        @Override
        public int getItemCount() {
            // Two pages in manage mode, otherwise only the contribution page.
            return mManage ? 2 : 1;
        }
    }

    /**
     * Has no effect before onCreate, since tvAudience is still null.
     */
    public void setAudienceNum(int num) {
        if (tvAudience != null) {
            tvAudience.setText(Utils.getString(R.string.dialog_live_audience_place_title, num));
        }
    }
}
