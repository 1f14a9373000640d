/*
 * Binds followed video rows with a center-cropped cover and a play count, loading further pages
 * through LoadMoreModule.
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

public class FollowVideoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements LoadMoreModule {

    public FollowVideoAdapter() {
        super(R.layout.follow_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        ImageView iv = helper.getView(R.id.img_view);
        // The placeholder shows while the cover loads.
        Glide.with(iv.getContext()).load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(iv);

        // The play count goes through NumberUtils.formatNum, and appending "" gives setText a
        // String. getStatistics must not return null here.
        helper.setText(R.id.tv_num, NumberUtils.formatNum(item.getStatistics().getPlay(), false) + "");
    }
}
