/*
 * Binds order-message items to a single row layout showing the time, the message, the goods image
 * and name, the order number with a label, and an unread dot. A tap on the view-order area passes
 * the order id, order_v, the unread count, the message id and the sample flag to one listener,
 * then marks the item read locally. The delete area passes only the message id to a second
 * listener. Both listeners must be set before any tap.
 */
package com.welberex.my.adapter.message;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.message.OrderMsgBean;

import java.util.List;

/**
 * 功能:订单消息 适配器
 */

public class OrderMsgAdapter extends BaseQuickAdapter<OrderMsgBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private OrderMsgAdapter.OnDeleteActListener onDeleteActListener;
    private OrderMsgAdapter.OnItemsClickListener onItemsClickListener;

    public void OnDeleteActListener(OrderMsgAdapter.OnDeleteActListener onDeleteActListener) {
        this.onDeleteActListener = onDeleteActListener;
    }

    public void setOnItemsListener(OrderMsgAdapter.OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }
    public OrderMsgAdapter(List<OrderMsgBean.DataBean> infoBeans) {
        // Every row uses item_order_msg, so no view types are registered.
        super(R.layout.item_order_msg,infoBeans);

    }
    @Override
    protected void convert(BaseViewHolder holder, OrderMsgBean.DataBean item) {
                holder.setText(R.id.order_time,item.getTime());
                // The title view is filled with the message text, not with a separate title field.
                holder.setText(R.id.item_order_title_tv,item.getMsg());
                /*0隐藏，大于0显示*/
                if (TextUtils.equals("0",item.getUnread_count())){
                    // Only an unread count of exactly "0" hides the dot; null or any other text
                    // shows it.
                    holder.setGone(R.id.circle_bg_v,true);
                }else {
                    holder.setGone(R.id.circle_bg_v,false);
                }
                Glide.with(getContext())
                        .load(item.getGoods_image())
                        .placeholder(R.color.photo_place_holder_color)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.head_goods_iv));

                holder.setText(R.id.item_account_msg_tv,item.getGoods_name());
                // The order number is appended to a fixed label, so a null order_no shows as the
                // label followed by "null".
                holder.setText(R.id.item_order_code_tv,"订单编号："+item.getOrder_no());
                holder.getView(R.id.look_order_cv).setOnClickListener( view -> {
                    // Ids are turned into text before the call; the unread count is read before
                    // the reset below runs.
                    onItemsClickListener.onItemsClick(String.valueOf(item.getOrder_id()),String.valueOf(item.getOrder_v()),
                            item.getUnread_count(),String.valueOf(item.getMsg_id()),item.isIs_sample());
                    holder.setGone(R.id.circle_bg_v,true);
                    // The bean keeps "0", so the dot stays hidden when the row is bound again.
                    item.setUnread_count("0");
                });
            // The delete tap sends msg_id as text, for example 7 becomes "7".
            holder.getView(R.id.delet_rl).setOnClickListener(v ->
                    onDeleteActListener.
                            onDeleteActClick(String.valueOf(item.getMsg_id())));

    }

    public interface OnDeleteActListener {
        void onDeleteActClick(String id);
    }

    public interface OnItemsClickListener {
        /**
         * Argument order is order id, order_v, unread count, message id and the sample flag.
         */
        void onItemsClick( String order_id,String v,String unread_count,String message_id, boolean is_s);
    }

}
