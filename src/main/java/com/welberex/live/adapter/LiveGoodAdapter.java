/*
 * Shows the goods in a live room as an image plus a number taken from the item's sort value. A
 * default image is used while loading and if the load fails.
 */
package com.welberex.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;

public class LiveGoodAdapter extends BaseQuickAdapter<Goods2, BaseViewHolder> {

    public LiveGoodAdapter() {
        super(R.layout.item_live_good);
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods2 item) {
        ImageView imageView = holder.getView(R.id.circle_image);
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        // The sort value fills the number label unchanged.
        holder.setText(R.id.tv_num, item.getSort());
    }
}
