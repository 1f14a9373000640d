/*
 * Lists orders, each row showing shop, time, status, total and a nested list of the order's goods
 * held by CustomVH. The order status decides whether the action button area appears and which
 * label its red button carries. Three optional listeners receive taps on goods, on the gray button
 * and on the red button. They are read at click time, so they may be set before or after rows are
 * bound.
 */
package com.welberex.my.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.OrderBean;

/**
 * Using CustomVH as the holder type lets each holder build its nested goods adapter once, so
 * convert only swaps that adapter's list.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean, OrderAdapter.CustomVH>
        implements LoadMoreModule {

    private ItemOnClickListener itemListener;
    private LogisticsOnClickListener logisticsListener;
    private GoodsEvaluateOnClickListener goodsEvaluateListener;

    public OrderAdapter() {
        super(R.layout.adapter_order);
    }

    @Override
    protected void convert(CustomVH helper, OrderBean.DataBean.ListBean item) {
        helper.setText(R.id.text_shop, item.getShop_name());
        helper.setText(R.id.tv_time, item.getOrder_time());
        // A partial refund prefixes the normal status text rather than replacing it.
        if (item.getIs_part_refund()) {
            helper.setText(R.id.text_status, "部分退款  " + item.getStatus_text());
        } else {
            helper.setText(R.id.text_status, item.getStatus_text());
        }

        // getIsyb() and getReal_price() must be non-null here; a value of "1" hides tv_symbol and
        // shows tv_wing, any other value does the reverse and shows the full price.
        if (item.getIsyb().equals("1")) {
            helper.setGone(R.id.tv_symbol, true);
            helper.setGone(R.id.tv_wing, false);
            // Only the integer part of the price is shown
            String realPrice = item.getReal_price();
            if (realPrice.contains(".")) {
                // split takes a regex, so the dot is escaped; "12.50" splits into "12" and "50",
                // and "12" is displayed.
                String[] split = realPrice.split("\\.");
                helper.setText(R.id.text_money, split[0]);
            } else {
                helper.setText(R.id.text_money, realPrice);
            }
        } else {
            helper.setGone(R.id.tv_symbol, false);
            helper.setGone(R.id.tv_wing, true);
            helper.setText(R.id.text_money, item.getReal_price());
        }
        // Relies on the holder's nested adapter, which exists for every real order row because its
        // layout contains the goods list.
        helper.adapter.setList(item.getItem());

        // Status "3" and "4" show the button area with the order_btn2 or order_btn3 label on the
        // red button; every other status hides the whole area.
        switch (item.getStatus()) {
            case "3":
                helper.setText(R.id.btn_red, getContext().getString(R.string.order_btn2));
                helper.setGone(R.id.layout_btn, false);
                break;
            case "4":
                helper.setText(R.id.btn_red, getContext().getString(R.string.order_btn3));
                helper.setGone(R.id.layout_btn, false);
                break;
            default:
                helper.setGone(R.id.layout_btn, true);
                break;
        }

        // Any tap on a nested goods row reports the order's id and version; which goods was tapped
        // is not passed on.
        helper.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (itemListener != null) {
                    itemListener.itemClick(item.getId(), item.getV());
                }
            }
        });

        helper.getView(R.id.btn_gray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logisticsListener != null) {
                    logisticsListener.logisticsClick(item.getId(), item.getV());
                }
            }
        });
        // The position is read when the button is clicked, not captured at bind time, so it stays
        // right after rows move; it is -1 if the holder is no longer bound.
        helper.getView(R.id.btn_red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsEvaluateListener != null) {
                    goodsEvaluateListener.goodsEvaluateClick(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * An inner class so the constructor can use the adapter's getContext() to build the goods list
     * once per holder.
     */
    class CustomVH extends BaseViewHolder {

        RecyclerView recyclerView;
        OrderOtherGoodsAdapter adapter;

        public CustomVH(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyclerView);
            // The empty view gets this holder too, without the goods list.
            if (recyclerView == null) return;
            // Layout manager and adapter are attached once here; convert only refreshes the list
            // for each order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new OrderOtherGoodsAdapter();
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Receives the order id and version when any goods inside an order row is tapped.
     */
    public interface ItemOnClickListener {
        void itemClick(String orderId, String version);
    }

    public void setItemOnClickListener(ItemOnClickListener mOnClickListener) {
        this.itemListener = mOnClickListener;
    }

    /**
     * Fired by the gray button with the same order id and version pair.
     */
    public interface LogisticsOnClickListener {
        void logisticsClick(String orderId, String version);
    }

    public void setLogisticsOnClickListener(LogisticsOnClickListener mOnClickListener) {
        this.logisticsListener = mOnClickListener;
    }

    /**
     * Fired by the red button; the position lets the caller look up the order itself.
     */
    public interface GoodsEvaluateOnClickListener {
        void goodsEvaluateClick(int position);
    }

    public void setGoodsEvaluateOnClickListener(GoodsEvaluateOnClickListener mOnClickListener) {
        this.goodsEvaluateListener = mOnClickListener;
    }

}
