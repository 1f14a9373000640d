/*
 * Binds red packet log rows into the shared reward row layout, showing head image, nick name, time
 * and amount, loaded page by page through LoadMoreModule.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

public class IncomeRedAdapter extends BaseQuickAdapter<IncomeRedPacketBean.DataBean.PacketLogListBean, BaseViewHolder> implements LoadMoreModule {
    public IncomeRedAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRedPacketBean.DataBean.PacketLogListBean item) {
        ImageView image = helper.getView(R.id.iv);
        Glide.with(image.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(image);

        helper.setText(R.id.tv_title, item.getNick_name());
        helper.setText(R.id.tv_date, item.getC_time());
        // Appending an empty string turns the price into text whatever its numeric type, and the
        // amount is drawn in opaque green.
        helper.setText(R.id.tv_money, item.getPrice() + "");
        helper.setTextColor(R.id.tv_money, 0xFF51C647);
    }
}
