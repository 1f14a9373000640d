/*
 * Lists selectable options and marks the one whose id matches the id given at construction with
 * bold text and a visible check icon.
 */
package com.welberex.my.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.ApplySelect;

import java.util.Objects;

public class ApplyShopClassifySelectAdapter extends BaseQuickAdapter<ApplySelect,BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; showing a different selection needs a new adapter.
     */
    private final String mSelectId;
    public ApplyShopClassifySelectAdapter(String mSelectId) {
        super(R.layout.item_dialog_apply_shop_classify_select);
        this.mSelectId = mSelectId;
    }


    @Override
    protected void convert(BaseViewHolder holder, ApplySelect item) {
        TextView textView = holder.getView(R.id.tv);
        // Objects.equals is null-safe, so an item with a null id matches when the selected id is
        // also null.
        boolean equals = Objects.equals(item.getId(), mSelectId);
        textView.setText(item.getName());
        textView.setTypeface(equals? Typeface.DEFAULT_BOLD: Typeface.DEFAULT);
        holder.setVisible(R.id.iv,equals);
    }
}
