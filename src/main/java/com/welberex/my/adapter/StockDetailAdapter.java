/*
 * Binds paged stock change records into the same row layout used by SunshineDetailAdapter, showing
 * a picture, the remark, the time and a green plus-signed change amount.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.StockDetailsBean;

public class StockDetailAdapter extends BaseQuickAdapter<StockDetailsBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public StockDetailAdapter() {
        super(R.layout.itemsunshine);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDetailsBean.DataBean.ListBean item) {
        // The sun icon is made INVISIBLE rather than GONE, so its space in the row is kept.
        helper.getView(R.id.sun_img).setVisibility(View.INVISIBLE);
        ImageView imageView = helper.getView(R.id.imageView);
        // The record's picture path is appended to a fixed host prefix, so getPic_url has to
        // supply the part of the address that follows it.
        Glide.with(imageView.getContext())
                .load("https://api.shop.example" + item.getPic_url())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        helper.setText(R.id.tv_name, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setTextColor(R.id.tv_num, 0xFF51C647);
        // Every record is shown in green with a plus sign.
        helper.setText(R.id.tv_num, "+" + item.getModify_num());
        // The divider is hidden only on the first row. Both branches set it because a recycled row
        // keeps the previous value.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
    }

}
