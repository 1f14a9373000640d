/*
 * Single-choice list of recharge options that acts as its own item click listener. A click moves
 * the selection and redraws the old and new rows with a payload, which only toggles the selected
 * state; getSelectPrice reads the price of the chosen option.
 */
package com.welberex.live.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.live.RechargeListBean;

import java.util.List;

/**
 *
 * 充值
 */

public class RechargeAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Starts at 0, so the first option is selected before any click.
     */
    private int mSelectPosition = 0;

    public RechargeAdapter() {
        super(R.layout.item_popup_live_recharge);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        final int p = helper.getLayoutPosition();
        //钻石数量
        helper.setText(R.id.tv_num, item.getDiamond_num());
        //价格
        helper.setText(R.id.tv_price, Utils.getString(R.string.dialog_live_recharge_price_prefix, item.getPrice()));

        // The selected state drives the row's selector background, so only one row looks chosen.
        helper.itemView.setSelected(p == mSelectPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item, List<?> payloads) {
        helper.itemView.setSelected(helper.getLayoutPosition() == mSelectPosition);
    }

    /**
     * @return 选中的充值价格
     */
    public String getSelectPrice() {
        // Returns an empty string when the list is shorter than the selection, for example before
        // data has arrived.
        if (mSelectPosition < getData().size()) {
            return getData().get(mSelectPosition).getPrice();
        }
        return "";
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the row that is already selected does nothing; otherwise both rows are redrawn
        // through the payload convert.
        if (position != mSelectPosition) {
            final int oldSelect = mSelectPosition;
            mSelectPosition = position;
            notifyItemChanged(oldSelect, new Bundle());
            notifyItemChanged(mSelectPosition, new Bundle());
        }
    }
}
