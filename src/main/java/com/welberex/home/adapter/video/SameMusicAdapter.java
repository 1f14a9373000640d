/*
 * Binds a load-more list of videos that share one music track, reusing the item_video_location
 * layout for each row's cover image and play count.
 */
package com.welberex.home.adapter.video;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.home.R;

import java.util.List;

public class SameMusicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public SameMusicAdapter(List<ListBean> info) {
        super(R.layout.item_video_location, info);
    }


    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.drawable.default_img80).error(R.drawable.default_img80)
                .into((ImageView) helper.getView(R.id.background_iv));
        // The raw play count goes through formatNum with false for display; no click handler is
        // attached to these rows.
        helper.setText(R.id.see_num_tv, NumberUtils.formatNum(item.getStatistics().getPlay(),false));
    }

}
