/*
 * Binds reward rows into the same layout as the red packet list, showing the memo, creation time
 * and credit with a ¥ prefix, with paging through LoadMoreModule.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

public class IncomeRewardAdapter extends BaseQuickAdapter<IncomeRewardBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public IncomeRewardAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRewardBean.DataBean.ListBean item) {
        ImageView image = helper.getView(R.id.iv);
        // The item's pic_url is appended to a fixed host prefix, so it must hold a path rather
        // than a full URL.
        Glide.with(image.getContext())
                .load("https://api.shop.example"+item.getPic_url())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(image);

        helper.setText(R.id.tv_title, item.getMemo());
        helper.setText(R.id.tv_date, item.getCreate_time());
        helper.setText(R.id.tv_money, "¥" + item.getCredit());
    }
}
