/*
 * Binds paged diamond records into a shared row layout, showing title and time and choosing the
 * amount style and picture by record type.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.DiamondRecord;

public class SunshineDetailAdapter extends BaseQuickAdapter<DiamondRecord, BaseViewHolder> implements LoadMoreModule {
    public SunshineDetailAdapter() {
        super(R.layout.itemsunshine);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondRecord item) {
        ImageView imageView = helper.getView(R.id.imageView);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCTime());
        // Type 2 is shown as a gain: green text, a plus sign and a local icon. Every other type is
        // shown as a loss, in red with a minus sign and the record's head image.
        if (item.getType()==2) {
            helper.setTextColor(R.id.tv_num, 0xFF51C647);
            helper.setText(R.id.tv_num, "+"+item.getDiamondNum());
            // Clearing the Glide request first stops a load that an earlier binding started on
            // this recycled view from later replacing the local icon.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.icon_chong);
        }else {
            helper.setTextColor(R.id.tv_num, 0xFFFF4556);
            helper.setText(R.id.tv_num, "-"+item.getDiamondNum());
            Glide.with(imageView.getContext())
                    .load(item.getHeadImage())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(imageView);
        }
        // The divider is hidden only on the first row. Both branches set it so a recycled row does
        // not keep the previous value.
        if (helper.getLayoutPosition()==0){
            helper.setVisible(R.id.line, false);
        }else {
            helper.setVisible(R.id.line, true);
        }
    }
}
