/*
 * Binds after-sale records into a paged list; LoadMoreModule lets the library's load-more handling
 * attach to this adapter. Each row shows the submit time, shop, count, total price, a status text
 * with icon, goods name, unit price, quantity, joined spec values and a seven-day-return label.
 * The total price and the unit price follow the same isyb rule. For "1", the integer part is kept
 * and a text suffix is added; for anything else, the money resource is put first. Views are
 * fetched with getView on each bind, with no custom holder.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.AfterSaleBean;

public class OrderServiceAdapter extends BaseQuickAdapter<AfterSaleBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderServiceAdapter() {
        super(R.layout.adapter_aftersale);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time, item.getSubTime());
        ImageView imgPic = helper.getView(R.id.img_pic);
        ImageView imgIcon = helper.getView(R.id.img_icon);
        TextView tv_sales = helper.getView(R.id.tv_sales);
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgPic);
        helper.setText(R.id.text_shop, item.getShopName());
        // order_num is a format string that takes the count as an Integer. Integer.valueOf parses
        // the count string, so a non-numeric value throws NumberFormatException here.
        helper.setText(R.id.text_num, getContext().getString(R.string.order_num, Integer.valueOf(item.getNum())));
        // This is the total price in text_money. For example, "20.00" shows as "20" with the
        // suffix.
        if (item.getIsyb().equals("1")) {
            String price = item.getPrice();
            if (price.contains(".")) {
                String[] a = price.split("\\.");
                helper.setText(R.id.text_money, a[0] + "元宝");
            } else {
                helper.setText(R.id.text_money, price + "元宝");
            }
        } else {
            helper.setText(R.id.text_money, getContext().getString(R.string.money) + item.getPrice());
        }
        // TextUtils.isEmpty treats null as empty. An empty description makes the icon INVISIBLE,
        // which keeps its space, and hides the status text. Otherwise both show.
        if (TextUtils.isEmpty(item.getStatusDes())) {
            imgIcon.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.text_status, false);
        } else {
            imgIcon.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.text_status, true);
            helper.setText(R.id.text_status, item.getStatusDes());
        }
        helper.setText(R.id.text_name, item.getGoodsName());
        // The same isyb rule applied to the per-unit attrPrice for text_price.
        if (item.getIsyb().equals("1")) {
            String price = item.getAttrPrice();
            if (price.contains(".")) {
                String[] a = price.split("\\.");
                helper.setText(R.id.text_price, a[0] + "元宝");
            } else {
                helper.setText(R.id.text_price, price + "元宝");
            }
        } else {
            helper.setText(R.id.text_price, getContext().getString(R.string.money) + item.getAttrPrice());
        }
        helper.setText(R.id.text_count, "×" + item.getNum());

        // Spec values are joined with single spaces, and a null list gives empty text.
        String s = "";
        if (item.getLinkInfo() != null) {
            for (String str : item.getLinkInfo()) {
                if (TextUtils.isEmpty(s)) {
                    s = str;
                } else {
                    s += " " + str;
                }
            }
        }
        helper.setText(R.id.tv_specification, s);

        // Only "0" or "1" update the label. Other values keep the recycled view's previous label.
        String seven_days = item.getSeven_days();
        if (seven_days.equals("0")) {
            tv_sales.setText("不支持7天无理由退换货");
            tv_sales.setTextColor(0xff757575);
            tv_sales.setBackgroundResource(R.drawable.text_round_border4);
        } else if (seven_days.equals("1")) {
            tv_sales.setText("支持7天无理由退换货");
            tv_sales.setTextColor(0xffff3f3f);
            tv_sales.setBackgroundResource(R.drawable.text_round_border5);
        }


    }
}
