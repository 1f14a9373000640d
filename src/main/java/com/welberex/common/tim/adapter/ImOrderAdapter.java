/*
 * Binds service-order rows into the im_order_item layout for a list that can page in more rows
 * through LoadMoreModule. For each row, convert loads the picture with a default placeholder and
 * fills in the status label, goods name, order number, order time and price. It also attaches a
 * row click that passes the item to the listener given to setItemOnClickListener. That listener
 * has to be registered before any row is tapped.
 */
package com.welberex.common.tim.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.R;
import com.welberex.common.tim.bean.ServiceOrderBean;
import com.welberex.common.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImOrderAdapter extends BaseQuickAdapter<ServiceOrderBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives row taps. It stays in place until another setItemOnClickListener call replaces it.
     */
    private ItemOnClickListener itemListener;

    public ImOrderAdapter() {
        super(R.layout.im_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceOrderBean.DataBean.ListBean item) {
        /*参数初始化*/
        RoundedImageView imageView = helper.getView(R.id.im_order_item_iv);
        TextView yb = helper.getView(R.id.im_order_item_tv_yb);
        TextView prize = helper.getView(R.id.im_order_item_tv_qian);
        String status = item.status;
        /*参数*/
        Glide.with(imageView.getContext()).load(item.getPic()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(imageView);

        /*status 状态 1为待付款 2为待发货  3为已发货  4待评价  5 已完成*/
        String type = "已关闭";
        // Any status other than "1" to "5" keeps the default closed label assigned just above.
        switch (status) {
            case "1":
                type = "待付款";
                break;
            case "2":
                type = "待发货";
                break;
            case "3":
                type = "已发货";
                break;
            case "4":
                type = "待评价";
                break;
            case "5":
                type = "已完成";
                break;
        }
        helper.setText(R.id.im_order_item_tv_status, type);
        helper.setText(R.id.im_order_item_tv_name, item.getGoods_name());
        helper.setText(R.id.im_order_item_tv_num, "订单号：" + item.getOrder_no());
        helper.setText(R.id.im_order_item_tv_time, item.getOrder_time());

        /*金额*/
        if (TextUtils.equals("1", item.getIsyb())) {
            prize.setVisibility(View.GONE);
            yb.setVisibility(View.VISIBLE);
            helper.setText(R.id.im_order_item_tv_price, NumberUtils.removeDecimal(item.getOriginal_totle_price()));
        } else {
            prize.setVisibility(View.VISIBLE);
            yb.setVisibility(View.GONE);
            helper.setText(R.id.im_order_item_tv_price, item.getOriginal_totle_price());
        }


        /*条目点击事件*/
        helper.getView(R.id.im_order_item_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.itemClick(item);
            }
        });
    }


    /**
     * 条目点击事件
     */
    public interface ItemOnClickListener {
        void itemClick(ServiceOrderBean.DataBean.ListBean item);
    }

    public void setItemOnClickListener(ItemOnClickListener listener) {
        itemListener = listener;
    }


}
