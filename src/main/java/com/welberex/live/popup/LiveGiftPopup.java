/*
 * Shows a paged gift picker in a popup. Callers set the tip, gift list, recharge list, balance and
 * send listener with chained setters, then call build, which splits the gifts into pages of eight
 * and hands them to a GiftAdapter behind a ViewPager2. The adapter tracks one selected page and
 * slot. Tapping the selected gift forwards its id to the popup's OnSendGiftListener, while tapping
 * any other slot moves the selection there. A dot indicator slides with page scrolling and is
 * shown only for more than one page. The recharge row opens a LiveRechargePopup, and
 * onBalanceChange pushes new balances into both popups.
 */
package com.welberex.live.popup;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.live.GiftListBean;
import com.welberex.live.bean.live.RechargeListBean;
import com.welberex.live.databinding.PopupLiveGiftBinding;
import com.welberex.live.view.LiveGiftView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间礼物弹出窗口
 */
public class LiveGiftPopup extends BasePopup<PopupLiveGiftBinding> {

    /**
     * Outer send listener. build wraps it in a null check, so tapping a selected gift does nothing
     * until a listener is set.
     */
    private OnSendGiftListener listener;
    private GiftAdapter adapter;
    private List<GiftListBean> giftList;
    private List<RechargeListBean> rechargeList;
    private String balance;
    /**
     * Kept so onBalanceChange can forward later balances to the recharge popup. It stays null
     * until onRecharge first runs.
     */
    private LiveRechargePopup mLiveRechargePopup;
    private String giftTip;
    /**
     * Width of one indicator step in pixels, read in build. The track is this width times the page
     * count, and the thumb moves one step per page.
     */
    private float mIndicatorWidth;

    public LiveGiftPopup(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_gift;
    }

    public LiveGiftPopup setGiftTip(String giftTip) {
        this.giftTip = giftTip;
        return this;
    }

    public LiveGiftPopup setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
        return this;
    }

    public LiveGiftPopup setRechargeList(List<RechargeListBean> rechargeList) {
        this.rechargeList = rechargeList;
        return this;
    }

    public LiveGiftPopup setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public LiveGiftPopup setOnSendGiftListener(OnSendGiftListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The setters must run before build, since build reads giftTip, balance and giftList only
     * once. giftList must be non-null because formatGiftList calls size on it.
     */
    public LiveGiftPopup build() {
        mIndicatorWidth = Utils.getDimension(R.dimen.dp_13);
        binding.tvTitle.setText(giftTip);
        binding.tvBalance.setText(balance);
        // Child 0 of a ViewPager2 is its inner RecyclerView. Turning off its overscroll removes
        // the edge effect when swiping past the first or last page.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new GiftAdapter();
        binding.viewPager2.setAdapter(adapter);
        // 绑定指示器
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position + positionOffset is a fractional page index. Halfway from page 1 to
                // page 2 gives 1.5, so the thumb sits at 1.5 × mIndicatorWidth.
                binding.viewIndicator.setTranslationX(mIndicatorWidth * (position + positionOffset));
            }
        });
        List<List<GiftListBean>> list = formatGiftList(giftList);
        adapter.setList(list);
        ViewGroup.LayoutParams layoutParams = binding.viewIndicatorBg.getLayoutParams();
        // The track has one step per page. For example, 20 gifts make 3 pages and a track 3 ×
        // dp_13 wide.
        layoutParams.width = (int) (mIndicatorWidth * list.size());
        binding.viewIndicatorBg.setLayoutParams(layoutParams);
        // INVISIBLE rather than GONE keeps the indicator's space in the layout when there are zero
        // or one pages.
        if (list.size() > 1) {
            binding.viewIndicatorBg.setVisibility(View.VISIBLE);
            binding.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.viewIndicatorBg.setVisibility(View.INVISIBLE);
            binding.viewIndicator.setVisibility(View.INVISIBLE);
        }
        // Looks up the outer listener at tap time, so setOnSendGiftListener also takes effect when
        // called after build.
        adapter.setOnSendGiftListener(id -> {
            if (listener != null) {
                listener.onSendGift(id);
            }
        });
        return this;
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.llRecharge.setOnClickListener(v -> onRecharge());
    }

    /**
     * Builds a new recharge popup on each call from the current balance and recharge list. The
     * latest one is kept so onBalanceChange can update it.
     */
    public void onRecharge() {
        mLiveRechargePopup = new LiveRechargePopup(getContext())
                .setBalance(balance).setRechargeList(rechargeList)
                .setListener(newBalance -> {
                })
                .build();
        mLiveRechargePopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * Stores the balance for recharge popups created later, updates the label here, and updates
     * the last recharge popup if one was created.
     */
    public void onBalanceChange(String balance) {
        this.balance = balance;
        binding.tvBalance.setText(balance);
        if (mLiveRechargePopup != null) {
            mLiveRechargePopup.setBalance(balance);
        }
    }

    /**
     * Splits the flat list, in order, into pages of spanCount gifts, with any remainder as a
     * shorter last page. For example, 19 gifts give groupCount 2 and leftCount 3, so the pages
     * hold 8, 8 and 3 gifts. An empty list yields no pages.
     */
    private List<List<GiftListBean>> formatGiftList(List<GiftListBean> list) {
        List<List<GiftListBean>> groups = new ArrayList<>();//总体集合
        int size = list.size();
        // Must not exceed GIFT_IDS.length, because convert indexes GIFT_IDS by slot within a page.
        int spanCount = 8;
        int groupCount = size / spanCount;
        for (int i = 0; i < groupCount; i++) {
            List<GiftListBean> group = new ArrayList<>();
            for (int j = 0; j < spanCount; j++) {
                group.add(list.get(i * spanCount + j));
            }
            groups.add(group);
        }
        int leftCount = size - groupCount * spanCount;
        if (leftCount != 0) {
            List<GiftListBean> group = new ArrayList<>();
            for (int i = groupCount * spanCount, leftSize = i + leftCount; i < leftSize; i++) {
                group.add(list.get(i));
            }
            groups.add(group);
        }
        return groups;
    }

    /**
     * Each adapter item is one page of up to eight gifts. The selection is a page index plus a
     * slot index, and both are -1 until the first tap.
     */
    public static class GiftAdapter extends BaseQuickAdapter<List<GiftListBean>, BaseViewHolder> {

        private OnSendGiftListener mListener;
        private int mSelectPosition = -1;
        private int mSelectItemPosition = -1;

        /**
         * Slot view ids in page order. The index into this array is the slot position inside a
         * page.
         */
        static final int[] GIFT_IDS = {R.id.gift_view1, R.id.gift_view2, R.id.gift_view3, R.id.gift_view4, R.id.gift_view5, R.id.gift_view6, R.id.gift_view7, R.id.gift_view8};

        public GiftAdapter() {
            super(R.layout.item_dialog_live_gift_page);
        }

        @Override
        protected void convert(BaseViewHolder holder, List<GiftListBean> item) {
            int size = item.size();
            boolean currentPage = holder.getLayoutPosition() == mSelectPosition;
            for (int i = 0; i < size; i++) {
                GiftListBean gift = item.get(i);
                LiveGiftView giftView = holder.getView(GIFT_IDS[i]);
                giftView.setVisibility(View.VISIBLE);
                giftView.setData(gift.getGift_icon(), gift.getGift_name(), gift.getDiamond_num());
                // Only the selected slot on the selected page shows the send state. Every other
                // slot is reset, because view holders are reused.
                giftView.setSendState(currentPage && i == mSelectItemPosition);
                holder.getView(GIFT_IDS[i]).setOnClickListener(v -> {
                    // Page and slot are resolved at click time from the item and the view id, not
                    // captured from the loop, so they match the current binding.
                    int page = getItemPosition(item);
                    int pos = findPosition(v.getId());
                    //判断是否是当前项目,当前项目则发送礼物动画
                    if (page == mSelectPosition && pos == mSelectItemPosition) {
                        ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.08f, 1.0f)
                                .setDuration(80)
                                .start();
                        String giftId = getData().get(page).get(pos).getGift_id();
                        mListener.onSendGift(giftId);
                    } else {
                        int oldSelectPosition = mSelectPosition;
                        int oldSelectItemPosition = mSelectItemPosition;
                        mSelectPosition = page;
                        mSelectItemPosition = pos;
                        // A non-null payload routes to the payload convert, which refreshes only
                        // send states instead of rebinding icons and text.
                        notifyItemChanged(page, new Bundle());
                        //当页与上次选中的位置不同时刷新上次所选中的item
                        if (oldSelectPosition != mSelectPosition && oldSelectPosition != -1 && oldSelectItemPosition != -1) {
                            notifyItemChanged(oldSelectPosition, new Bundle());
                        }
                    }
                });
            }
            // Hides the unused slots on a short last page. INVISIBLE keeps the remaining slots at
            // fixed grid positions.
            for (int i = size, len = GIFT_IDS.length; i < len; i++) {
                LiveGiftView giftView = holder.getView(GIFT_IDS[i]);
                giftView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, List<GiftListBean> item, List<?> payloads) {
            super.convert(helper, item, payloads);
            boolean currentPage = helper.getLayoutPosition() == mSelectPosition;
            int size = item.size();
            for (int i = 0; i < size; i++) {
                LiveGiftView giftView = helper.getView(GIFT_IDS[i]);
                giftView.setSendState(currentPage && i == mSelectItemPosition);
            }
        }

        /**
         * 查询位置
         */
        private int findPosition(int viewId) {
            // Returns the slot index of viewId in GIFT_IDS, or 0 when the id is not in the array.
            int position = 0;
            for (int i = 0, len = GIFT_IDS.length; i < len; i++) {
                if (viewId == GIFT_IDS[i]) {
                    position = i;
                    break;
                }
            }
            return position;
        }

        public void setOnSendGiftListener(OnSendGiftListener listener) {
            this.mListener = listener;
        }
    }

    /**
     * Receives the id of a gift tapped while it was already selected.
     */
    public interface OnSendGiftListener {

        void onSendGift(String giftId);
    }
}
