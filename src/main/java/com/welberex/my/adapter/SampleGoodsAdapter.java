/*
 * Binds each sample goods item to the item_sample_goods row. It loads the picture with Glide,
 * fills in the name, price and quantity, shows the first link entry, and styles a seven-day return
 * badge. The list is passed in at construction, and BaseQuickAdapter calls convert once for each
 * row it binds.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.bean.ExampleBean;

import java.util.List;

/**
 * 样品商品
 */
public class SampleGoodsAdapter extends BaseQuickAdapter<ExampleBean.DataBean.ListBean.ItemBean, BaseViewHolder> {

    public SampleGoodsAdapter(List<ExampleBean.DataBean.ListBean.ItemBean> data) {
        super(R.layout.item_sample_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExampleBean.DataBean.ListBean.ItemBean item) {
        Glide.with(getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).centerCrop().into((ImageView) helper.getView(R.id.goods_iv));
        helper.setText(R.id.goods_name_tv, item.getGoods_name());
        // Price and count get fixed prefixes, so an attr price of 12.50 reads ¥12.50 and a num of
        // 3 reads x3.
        helper.setText(R.id.attr_price_tv, "¥" + item.getAttr_price());
        helper.setText(R.id.num_tv, "x" + item.getNum());
        // Only the first link_info entry is shown; with an empty list this text view is cleared.
        if (item.getLink_info().size() > 0) {
            helper.setText(R.id.link_info_tv, item.getLink_info().get(0));
        } else {
            helper.setText(R.id.link_info_tv, "");
        }

        // Only the exact string "0" picks the grey not-supported badge. Any other value, null
        // included, falls to the red supported badge, because TextUtils.equals is null-safe and
        // returns false for null.
        if (TextUtils.equals("0", item.getSeven_days())) {
            helper.setText(R.id.seven_day_tv, "不支持7天无理由退换货");
            helper.setTextColor(R.id.seven_day_tv, Utils.getColor(R.color.color_757575));
            helper.setBackgroundResource(R.id.seven_day_tv, R.drawable.text_round_border4);
        } else {
            helper.setText(R.id.seven_day_tv, "支持7天无理由退换货");
            helper.setTextColor(R.id.seven_day_tv, Utils.getColor(R.color.color_FF3F3F));
            helper.setBackgroundResource(R.id.seven_day_tv, R.drawable.text_round_border6);
        }
    }
}
