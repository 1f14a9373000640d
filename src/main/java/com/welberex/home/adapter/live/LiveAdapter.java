/*
 * Binds each product entry to the item_live layout: Glide loads the picture with a default image
 * while loading or on error, the name goes to the title, and the price is formatted by
 * SpannablePriceUtils and drawn bold.
 */
package com.welberex.home.adapter.live;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.utils.SpannablePriceUtils;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.home.R;
import com.welberex.home.bean.live.NewZoneBean;

public class LiveAdapter extends BaseQuickAdapter<NewZoneBean.DataBean.ListBean, BaseViewHolder> {
    public LiveAdapter() {
        super(R.layout.item_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewZoneBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.imageView);
        TextView price = helper.getView(R.id.tv_price);
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        helper.setText(R.id.tv_title, item.getGoods_name());
        price.setText(SpannablePriceUtils.spannablePriceSymbol(item.getPrice()));
        price.setTypeface(TypefaceUtil.getBoldTypeface());
        // The goods id is parsed only when the row is tapped, not at bind time, so a non-numeric
        // id throws NumberFormatException on click rather than while binding.
        helper.itemView.setOnClickListener(view ->
                ARouterUtils.startMallGoodActivity(Integer.parseInt(item.getGoods_id()), "1", "", ""));

    }
}
