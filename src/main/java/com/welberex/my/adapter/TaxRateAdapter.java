/*
 * Binds each tip line with its content text and a text color taken from the item.
 */
package com.welberex.my.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.MallGoodsBean;

public class TaxRateAdapter extends BaseQuickAdapter<MallGoodsBean.DataBean.KjToastBean.ItemBean, BaseViewHolder> {
    public TaxRateAdapter() {
        super(R.layout.item_tax_rate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean.DataBean.KjToastBean.ItemBean item) {
        // The color is stored without the hash, so "FF4556" becomes "#FF4556". Color.parseColor
        // throws IllegalArgumentException for any value it cannot parse.
        helper.setTextColor(R.id.tv_tip, Color.parseColor("#"+item.getColor()));
        helper.setText(R.id.tv_tip, item.getContent());
    }
}
