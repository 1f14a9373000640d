/*
 * Binds one video cell in a paged grid: a center-cropped cover image and a formatted play count.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.my.R;

public class CreationAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements LoadMoreModule {

    public CreationAdapter() {
        super(R.layout.follow_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListBean item) {
        ImageView img_view = helper.getView(R.id.img_view);
        // The Glide request is tied to the image view's own context; the placeholder shows until
        // the cover loads.
        Glide.with(img_view.getContext())
                .load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(img_view);
        // Reads the play count from the item's statistics, formats it with NumberUtils.formatNum
        // (second argument false) and joins it to an empty string before setting the text.
        helper.setText(R.id.tv_num,""+NumberUtils.formatNum(item.getStatistics().getPlay(), false));

    }
}
