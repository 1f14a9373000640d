/*
 * Shows recharge options as rows with a name and a price, and highlights the one selected position
 * with its own background.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.BillItem;

public class RechargeAdapter extends BaseQuickAdapter<BillItem, BaseViewHolder> {

    /**
     * Starts at 0, so the first option is highlighted before any choice is made. The value is not
     * range-checked.
     */
    private int selectedPosition = 0;

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItem item) {
        helper.setText(R.id.tv_diamond, item.getName());
        helper.setText(R.id.tv_money, item.getPrice());
        // Compares the stored index with the row's layout position, so setSelectedPosition(2)
        // highlights the third row. setSelectedPosition redraws every row, which clears the old
        // highlight.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.item_recharge_select);
        } else {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.transparent_bg);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
