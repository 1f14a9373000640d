/*
 * Binds plain strings into a RecyclerView list: the constructor fixes the row layout item_report,
 * and convert writes each item into that row's R.id.tv text view.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

/**
 * 举报原因列表
 */
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
