/*
 * Shows return reasons as title rows with a chosen or normal icon, based on each item's checked
 * flag. The selection state lives on the items, so code that changes isChecked must also refresh
 * the adapter for the icons to change.
 */
package com.welberex.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ReturnMoneyBean;

public class ReturnReasonAdapter extends BaseQuickAdapter<ReturnMoneyBean.DataBean.ReturnReasonBeanX.ReturnReasonBean, ReturnReasonAdapter.GoodsVH> {
    public ReturnReasonAdapter() {
        super(R.layout.adapter_reason_item);
    }

    @Override
    protected void convert(GoodsVH helper, ReturnMoneyBean.DataBean.ReturnReasonBeanX.ReturnReasonBean item) {
        helper.textTitle.setText(item.getName());
        // Both branches set the image so a recycled row never shows the previous item's icon.
        if (item.isChecked()) {
            helper.img_icon.setImageResource(R.drawable.choice_selected);
        } else {
            helper.img_icon.setImageResource(R.drawable.choice_normal);
        }
    }

    /**
     * Caches the row's views. line is looked up, but convert never changes it.
     */
    class GoodsVH extends BaseViewHolder {
        ImageView img_icon;
        TextView textTitle;
        View line;

        public GoodsVH(View view) {
            super(view);
            img_icon = view.findViewById(R.id.img_icon);

            line = view.findViewById(R.id.line);
            textTitle = view.findViewById(R.id.text_title);
        }
    }
}
