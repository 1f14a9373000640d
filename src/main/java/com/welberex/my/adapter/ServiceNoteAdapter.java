/*
 * List adapter for a goods item's service promises: each ExplainBean row shows its explains text
 * as the title and its details text as the message, in the dialog_item_service_note layout.
 */
package com.welberex.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.MallGoodsBean;

/**
 * One service promise of a goods item: its title and what it means.
 */
public class ServiceNoteAdapter extends BaseQuickAdapter<MallGoodsBean.DataBean.ExplainBean, BaseViewHolder> {
    public ServiceNoteAdapter() {
        super(R.layout.dialog_item_service_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean.DataBean.ExplainBean item) {
        helper.setText(R.id.tv, item.getExplains());
        helper.setText(R.id.tv_message, item.getDetails());
    }
}
