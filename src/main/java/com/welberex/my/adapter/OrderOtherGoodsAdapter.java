/*
 * Binds order-list goods items to the same row layout as the order-detail list. Each row shows the
 * name, price, quantity, joined spec values, product picture and a seven-day-return label. When
 * isyb is "1", only the integer part of attr_price is shown, with a text suffix and no space
 * before it. Otherwise the money resource is put before the full price. There is no return tag or
 * click handling here, and the holder resizes the picture to a fixed square.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.my.R;
import com.welberex.my.bean.OrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderOtherGoodsAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean.ItemBean, OrderOtherGoodsAdapter.GoodsVH> {
    public OrderOtherGoodsAdapter() {
        super(R.layout.adapter_order_selfgoods);
    }

    @Override
    protected void convert(GoodsVH helper, OrderBean.DataBean.ListBean.ItemBean item) {
        helper.setText(R.id.text_name, item.getGoods_name());
        if (item.getIsyb().equals("1")) {
            String price = item.getAttr_price();
            // For example, "8.90" gives "8" before the suffix. A value without a dot is shown
            // unchanged.
            if (price.contains(".")) {
                String[] a = price.split("\\.");
                helper.setText(R.id.text_price, a[0] + "元宝");
            } else {
                helper.setText(R.id.text_price, price + "元宝");
            }
        } else {
            helper.setText(R.id.text_price, getContext().getString(R.string.money) + item.getAttr_price());
        }
        helper.setText(R.id.text_count, "×" + item.getNum());

        // Joins the spec values with single spaces, so ["Blue","M"] gives "Blue M". A null list
        // leaves the spec text empty.
        String s = "";
        if (item.getLink_info() != null) {
            for (String str : item.getLink_info()) {
                if (TextUtils.isEmpty(s)) {
                    s = str;
                } else {
                    s += " " + str;
                }
            }
        }
        helper.tv_specification.setText(s);

        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(helper.imgPic);
        // Values other than "0" or "1" leave whatever label this recycled view showed last.
        String seven_days = item.getSeven_days();
        if (seven_days.equals("0")) {
            helper.tv_sales.setText("不支持7天无理由退换货");
            helper.tv_sales.setTextColor(0xff757575);
            helper.tv_sales.setBackgroundResource(R.drawable.text_round_border4);
        } else if (seven_days.equals("1")) {
            helper.tv_sales.setText("支持7天无理由退换货");
            helper.tv_sales.setTextColor(0xffff3f3f);
            helper.tv_sales.setBackgroundResource(R.drawable.text_round_border5);
        }
    }

    /**
     * This is an inner (non-static) class so the constructor can reach the enclosing adapter's
     * context for the dp conversion.
     */
    class GoodsVH extends BaseViewHolder {
        RoundedImageView imgPic;
        TextView tv_specification, tv_sales;

        public GoodsVH(View view) {
            super(view);
            imgPic = view.findViewById(R.id.img_pic);
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_sales = view.findViewById(R.id.tv_sales);
            // Sets the picture to 77dp by 77dp, converted to pixels for the screen density. New
            // LinearLayout.LayoutParams replace whatever size the layout file gave the image.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(OrderOtherGoodsAdapter.this.getContext(), 77),
                    ScreenUtils.dp2px(OrderOtherGoodsAdapter.this.getContext(), 77));
            imgPic.setLayoutParams(layoutParams);
        }
    }
}
