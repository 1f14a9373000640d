/*
 * Lists return reasons: each row of adapter_lo_item shows one reason's name. BaseQuickAdapter
 * calls convert for every row with the custom GoodsVH holder, which looks up its views once when
 * it is created.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ReturnMoneyBean;

public class LogisticsStatusAdapter extends BaseQuickAdapter<ReturnMoneyBean.DataBean.ReturnReasonBeanX, LogisticsStatusAdapter.GoodsVH> {

    public LogisticsStatusAdapter() {
        super(R.layout.adapter_lo_item);
    }

    @Override
    protected void convert(GoodsVH helper, ReturnMoneyBean.DataBean.ReturnReasonBeanX item) {
        // Only the reason name from the item is written into the row.
        helper.textTitle.setText(item.getName());
    }

    /**
     * The holder caches the row's text view and divider view so convert does not search for them
     * on each bind.
     */
    class GoodsVH extends BaseViewHolder {
        View line;
        TextView textTitle;

        public GoodsVH(View view) {
            super(view);
            line = view.findViewById(R.id.line);
            textTitle = view.findViewById(R.id.text_title);

        }
    }


}
