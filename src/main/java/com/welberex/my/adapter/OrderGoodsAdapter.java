/*
 * Binds order-detail line items into rows that show the product picture, name, price, quantity,
 * joined spec values and a seven-day-return label. The item's isyb flag sets the price format.
 * When it is "1", only the integer part of the price string is shown, followed by a text suffix.
 * Otherwise the money string resource is put before the full price. The return-tag rules run only
 * when the constructor type is "1". They read the shipping and payment status that setStatus
 * stores for the whole list, so setStatus should be called before rows bind. Taps on the return
 * tag go to the listener set through setItemOnClickListener.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.OrderDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ItemListBean, OrderGoodsAdapter.GoodsVH> {
    /**
     * Compared with "1" in convert to decide whether the return-tag visibility rules run. For any
     * other value the tag keeps whatever visibility the layout or a recycled row left it with.
     */
    private String type;

    public OrderGoodsAdapter(String type) {
        super(R.layout.adapter_order_selfgoods);
        this.type = type;
    }

    @Override
    protected void convert(GoodsVH helper, OrderDetailBean.DataBean.ItemListBean item) {
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(helper.imgPic);
        helper.setText(R.id.text_name, item.getGoodsName());
        if (item.getIsyb().equals("1")) {
            String price = item.getAttrPrice();
            // Splits on a literal dot, which is escaped because split takes a regex. For example,
            // "12.50" gives "12", so the fraction is cut off, not rounded.
            if (price.contains(".")) {
                String[] a = price.split("\\.");
                helper.setText(R.id.text_price, a[0] + " 元宝");
            } else {
                helper.setText(R.id.text_price, price + " 元宝");
            }
        } else {
            helper.setText(R.id.text_price, getContext().getString(R.string.money) + item.getAttrPrice());
        }
        helper.setText(R.id.text_count, "×" + item.getNum());

        // Spec values are joined with single spaces, so ["Red","XL"] becomes "Red XL". A null list
        // gives empty text. The isEmpty test means no leading space is added while s is still
        // empty.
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
        helper.tv_specification.setText(s);


        // Only "0" and "1" change the label. Any other value leaves the text, color and background
        // from the last item this recycled view showed.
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


        if (type.equals("1")) {
            // The checks run in this order: item refund state "2", then shippingStatus 2, then
            // payStatus 0 or line refund state "2". Each of these hides the tag. Only when none
            // applies is the item's return-tag text shown.
            if (TextUtils.equals("2", item.getGoodsIsRefund())) {
                helper.textReturnTag.setVisibility(View.GONE);
            } else if (shippingStatus == 2) {
                helper.textReturnTag.setVisibility(View.GONE);
            } else {
                if (payStatus == 0 || TextUtils.equals("2", item.getIsRefund())) {
                    helper.textReturnTag.setVisibility(View.GONE);
                } else {
                    helper.textReturnTag.setText(item.getReturnTag());
                    helper.textReturnTag.setVisibility(View.VISIBLE);
                }
            }
        }
        // The click handler is set on every bind, whatever the type. itemListener is read at click
        // time, so a listener set after binding still gets the tap.
        helper.textReturnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.itemClick(item);
            }
        });
    }

    /**
     * Shared by every row. Both stay 0 until setStatus is called, and payStatus 0 hides the return
     * tag.
     */
    private int shippingStatus;
    private int payStatus;

    public void setStatus(int shippingStatus, int payStatus) {
        this.shippingStatus = shippingStatus;
        this.payStatus = payStatus;
    }

    public interface ItemOnClickListener {
        void itemClick(OrderDetailBean.DataBean.ItemListBean item);
    }

    private ItemOnClickListener itemListener;

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Looks up the tag, spec, sales and picture views once per inflated row. Name, price and count
     * are set by id through setText instead.
     */
    static class GoodsVH extends BaseViewHolder {
        TextView textReturnTag;
        TextView tv_specification, tv_sales;
        RoundedImageView imgPic;

        public GoodsVH(View view) {
            super(view);
            textReturnTag = view.findViewById(R.id.text_returntag);
            imgPic = view.findViewById(R.id.img_pic);
            tv_specification = view.findViewById(R.id.tv_specification);
            tv_sales = view.findViewById(R.id.tv_sales);
        }
    }
}
