/*
 * Shows an order's usable and unusable coupons in one list and lets the user pick one usable row.
 * getCouponList flattens the two groups into that list and marks the first row of each group, so
 * the adapter can print a header with that group's count. getData runs from the constructor and
 * hands the list to the adapter only if onViewCreated has already created it. The click listener
 * keeps select_position and the adapter's picked index in step, and confirm sends that index
 * through OnCouponBack.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.utils.TextViewTools;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.bean.ConfirmOrderBean;
import com.welberex.my.bean.OrderCoupon;
import com.welberex.my.databinding.PopupConfirmCouponBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows usable coupons first, then unusable ones. On confirm it reports the index of the picked
 * row in that combined list, and the caller flips that coupon's checked state.
 */
public class CouponPopup extends BasePopup<PopupConfirmCouponBinding> {
    private GoodsCouponItemAdapter adapter;
    private final OnCouponBack mCouponBack;
    private ConfirmOrderBean.DataBean.CouponsListBean couponsList;
    private List<OrderCoupon> couponList;
    /**
     * -1 when nothing is picked; otherwise an index into the combined list.
     */
    private int select_position = -1;


    public CouponPopup(Context context, ConfirmOrderBean.DataBean.CouponsListBean mCouponsList,
                       OnCouponBack mCouponBack) {
        super(context);
        this.couponsList = mCouponsList;
        this.mCouponBack = mCouponBack;
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_confirm_coupon;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        adapter = new GoodsCouponItemAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
        // Shown by the adapter while the list is empty.
        View empty_view = LayoutInflater.from(getContext()).inflate(R.layout.empty_dialog_coupon, null);
        adapter.setEmptyView(empty_view);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Unusable rows only show a toast. A tap picks the row whose checked state the caller
            // flips on confirm; the coupons are the caller's own, so they are not changed here.
            // Tapping the picked row again drops the pick, and a tap on another row replaces it.
            if (adapter.getData().get(position).isUseable()) {
                select_position = select_position == position ? -1 : position;
                adapter.setPicked(select_position);
                adapter.notifyDataSetChanged();
            } else {
                //商品不可用优惠券
                ToastUtils.showShort("不可使用该类型优惠券");
            }
        });

        binding.btnEnter.setOnClickListener(v -> {
            // -1 means no row is picked, so it closes without a callback.
            if (select_position == -1) {
                delayDismiss();
            } else {
                if (mCouponBack != null) {
                    mCouponBack.onSelectCoupon(select_position);
                }
                delayDismiss();
            }
        });
        binding.imgClosed.setOnClickListener(view -> delayDismiss());
    }


    private void getData() {
        couponList = getCouponList(couponsList);
        if (adapter != null) {
            adapter.setList(couponList);
        }
    }

    static List<OrderCoupon> getCouponList(ConfirmOrderBean.DataBean.CouponsListBean couponsList) {
        List<String> temp_shopId = new ArrayList<>();
        // The returned list holds the same OrderCoupon objects, changed in place (useable, first,
        // totalCount), not copies.
        for (OrderCoupon itemInfo : couponsList.getYes().getList()) {
            if (itemInfo.getChecked() == 1) {
                temp_shopId.add(itemInfo.getShopId());
            }
        }
        List<OrderCoupon> coupon_list = new ArrayList<>();
        for (int i = 0; i < couponsList.getYes().getList().size(); i++) {
            OrderCoupon itemInfo = couponsList.getYes().getList().get(i);
            itemInfo.setUseable(true);
            // Only the first usable row gets first 0, giving it the usable header; 3 usable and 2
            // unusable coupons put headers at indices 0 and 3.
            if (i == 0) {
                itemInfo.setFirst(0);
            }
            // The header count comes from the group's count field, not from the list size.
            itemInfo.setTotalCount(couponsList.getYes().getCount());
            coupon_list.add(itemInfo);
        }
        for (int i = 0; i < couponsList.getNo().getList().size(); i++) {
            OrderCoupon itemInfo = couponsList.getNo().getList().get(i);
            if (i == 0) {
                itemInfo.setUseable(false);
                itemInfo.setFirst(1);
            }
            itemInfo.setTotalCount(couponsList.getNo().getCount());
            coupon_list.add(itemInfo);
        }

        return coupon_list;
    }


    public interface OnCouponBack {
        void onSelectCoupon(int position);
    }

    static class GoodsCouponItemAdapter extends BaseQuickAdapter<OrderCoupon, BaseViewHolder> {
        /**
         * Adapter index of the picked row, or -1; set by the click listener before it notifies.
         */
        private int picked = -1;

        GoodsCouponItemAdapter() {
            super(R.layout.adapter_order_coupon);
        }

        void setPicked(int picked) {
            this.picked = picked;
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderCoupon itemInfo) {
            // first 0 shows the usable header, 1 the unusable header, and any other value hides
            // the header row.
            if (itemInfo.getFirst() == 0) {
                holder.setText(R.id.tv_count, "可用优惠券" + "(" + itemInfo.getTotalCount() + ")");
                holder.setGone(R.id.tv_count, false);
            } else {
                if (itemInfo.getFirst() == 1) {
                    holder.setText(R.id.tv_count, "不可用优惠券" + "(" + itemInfo.getTotalCount() + ")");
                    holder.setGone(R.id.tv_count, false);
                } else {
                    holder.setGone(R.id.tv_count, true);
                }
            }
            // Unusable rows are grayed and have no select icon.
            if (itemInfo.isUseable()) {
                holder.setBackgroundResource(R.id.ll_coupon_amount, R.drawable.goods_coupon_money_bg_red);
                holder.setTextColor(R.id.tv_coupon_amount, Color.WHITE);
                holder.setTextColor(R.id.tv_sale_tip, Color.WHITE);
                holder.setTextColor(R.id.tv2, 0xFFFF4556);
                holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            } else {
                holder.setBackgroundResource(R.id.ll_coupon_amount, R.drawable.goods_coupon_money_bg_gray);
                holder.setTextColor(R.id.tv_coupon_amount, 0xFF999999);
                holder.setTextColor(R.id.tv_sale_tip, 0xFF999999);
                holder.setTextColor(R.id.tv2, 0xFF999999);
                holder.getView(R.id.iv_select).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_coupon_amount, TextViewTools.getMoneyString(itemInfo.getPrice()));
            holder.setText(R.id.tv_sale_tip, "满"+itemInfo.getLimitPrice()+"减"+itemInfo.getPrice());
            holder.setText(R.id.tv1, itemInfo.getName());
            holder.setText(R.id.tv2, itemInfo.getText());
            holder.setText(R.id.tv3, itemInfo.getStartTime() + " - " + itemInfo.getEndTime());

            // The picked row shows the state it will have once the caller flips it.
            if ((itemInfo.getChecked() == 1) != (getItemPosition(itemInfo) == picked)) {
                holder.setImageResource(R.id.iv_select, R.drawable.live_relevance_goods_select_checked_img);
            } else {
                holder.setImageResource(R.id.iv_select, R.drawable.live_relevance_goods_select_normal_img);
            }
        }
    }
}
