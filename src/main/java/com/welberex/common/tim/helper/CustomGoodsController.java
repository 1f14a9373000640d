/*
 * Builds the content view for a custom chat message from a parsed CustomBean. It draws a goods
 * card for version 1, an order card for version 2, and nothing for any other version. Both cards
 * load the picture with Glide, show the goods name and a price whose format depends on the isyb
 * flag, and forward taps to an optional listener. The order card also shows a time, an order
 * number and a status label mapped from a status code. Views are inflated with the application
 * context and attached to the parent before their children are looked up.
 */
package com.welberex.common.tim.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welberex.base.base.BaseApplication;
import com.welberex.common.R;
import com.welberex.common.tim.bean.CustomBean;
import com.welberex.common.utils.NumberUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class CustomGoodsController {
    private static final String TAG = CustomGoodsController.class.getSimpleName();

    /**
     * 为自定义消息绘制你的自定义界面
     *
     * @param parent   customLayout为你定义消息的父窗布局，可向其中添加你自定义的view
     * @param data     自定义消息自定义数据，按version区分商品消息和订单消息
     * @param listener 消息点击回调，可为null
     */
    public static void onDraw(ICustomMessageViewGroup parent, final CustomBean data, final SendOnClickListener listener) {

        // Versions are compared against TimConstants. ChatLayoutHelper filters earlier, but this
        // method also accepts other values and simply draws nothing for them.
        if (data.getVersion() == TimConstants.TIM_CUSTOM_VERSION_GOODS) {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getAppContext());
            // Inflated with no root, so the XML root's layout attributes are not applied here; the
            // parent decides the layout once addMessageContentView adds the view.
            View view = inflater.inflate(R.layout.im_goods_item_custom_message_layout, null, false);
            parent.addMessageContentView(view);

            RoundedImageView iconIv = view.findViewById(R.id.im_goods_item_custom_message_iv);
            TextView nameTv = view.findViewById(R.id.im_goods_item_custom_message_tv_name);
            TextView priceTv = view.findViewById(R.id.im_goods_item_custom_message_tv_price);
            TextView ybTv = view.findViewById(R.id.im_goods_item_custom_message_tv_yb);
            TextView qianTv = view.findViewById(R.id.im_goods_item_custom_message_tv_qian);

            // The same default image is shown while the picture loads and when loading fails.
            Glide.with(BaseApplication.getAppContext())
                    .load(data.getPic_Url())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .centerCrop()
                    .into(iconIv);

            nameTv.setText(data.getGoodName());
            // Only the exact string "1" selects the alternate form: the price goes through
            // NumberUtils.removeDecimal and the yb label is shown. Any other value, including
            // null, shows the raw price with the qian label.
            if (TextUtils.equals("1", data.getIsyb())) {
                priceTv.setText(NumberUtils.removeDecimal(data.getPrice()));
                ybTv.setVisibility(View.VISIBLE);
                qianTv.setVisibility(View.GONE);
            } else {
                priceTv.setText(data.getPrice());
                ybTv.setVisibility(View.GONE);
                qianTv.setVisibility(View.VISIBLE);
            }

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap hands the same bean back through infoClick; with a null listener it
                    // is ignored.
                    if (listener != null) {
                        listener.infoClick(data);
                    }
                }
            });
        } else if (data.getVersion() == TimConstants.TIM_CUSTOM_VERSION_ORDER) {
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getAppContext());
            // Mirrors the goods branch with order layout ids, then adds time, order number and
            // status.
            View view = inflater.inflate(R.layout.im_order_item_custom_message_layout, null, false);
            parent.addMessageContentView(view);

            RoundedImageView iconIv = view.findViewById(R.id.im_order_item_custom_message_iv);
            TextView nameTv = view.findViewById(R.id.im_order_item_custom_message_tv_name);
            TextView priceTv = view.findViewById(R.id.im_order_item_custom_message_tv_price);
            TextView statusTv = view.findViewById(R.id.im_order_item_custom_message_tv_status);
            TextView timeTv = view.findViewById(R.id.im_order_item_custom_message_tv_time);
            TextView noTv = view.findViewById(R.id.im_order_item_custom_message_tv_num);
            TextView ybTv = view.findViewById(R.id.im_order_item_custom_message_tv_yb);
            TextView qianTv = view.findViewById(R.id.im_order_item_custom_message_tv_qian);

            Glide.with(BaseApplication.getAppContext())
                    .load(data.getPic_Url())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .centerCrop()
                    .into(iconIv);

            nameTv.setText(data.getGoodName());
            if (TextUtils.equals("1", data.getIsyb())) {
                priceTv.setText(NumberUtils.removeDecimal(data.getPrice()));
                ybTv.setVisibility(View.VISIBLE);
                qianTv.setVisibility(View.GONE);
            } else {
                priceTv.setText(data.getPrice());
                ybTv.setVisibility(View.GONE);
                qianTv.setVisibility(View.VISIBLE);
            }
            timeTv.setText(data.getTime());
            // The prefix is joined to the raw value, so a null order number prints as the text
            // "null".
            noTv.setText("订单号:" + data.getOrder_num());

            String statusStr;
            // Example: "1" gives 待付款 and "3" gives 已发货, while any other code, such as "0" or "6",
            // falls to 已关闭. The status must be non-null, because a Java switch on a null String
            // throws NullPointerException.
            switch (data.getStatus()) {
                case "1":
                    statusStr = "待付款";
                    break;
                case "2":
                    statusStr = "待发货";
                    break;
                case "3":
                    statusStr = "已发货";
                    break;
                case "4":
                    statusStr = "待评价";
                    break;
                case "5":
                    statusStr = "已完成";
                    break;
                default:
                    statusStr = "已关闭";
                    break;
            }
            statusTv.setText(statusStr);

            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Order taps go to orderInfoClick and goods taps to infoClick, so the
                        // listener can tell the two card types apart.
                        listener.orderInfoClick(data);
                    }
                }
            });
        }
    }

    /**
     * The callback pair for card taps; ChatLayoutHelper adapts it to its own
     * CustomOnClickListener.
     */
    public interface SendOnClickListener {

        void orderInfoClick(CustomBean order);

        void infoClick(CustomBean goods);
    }
}
