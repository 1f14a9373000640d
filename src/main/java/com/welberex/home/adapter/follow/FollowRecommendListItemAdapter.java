/*
 * Binds one cell of a recommended user's three-column video grid: the video's cover image, with a
 * default drawable while loading or on error, and the play count taken from its statistics.
 */
package com.welberex.home.adapter.follow;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.R;

public class FollowRecommendListItemAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public FollowRecommendListItemAdapter() {
        super(R.layout.item_follow_recommend_item_follow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean listBean) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        Glide.with(getContext()).load(listBean.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        baseViewHolder.setText(R.id.tv_see,listBean.getStatistics().getPlay());
    }
}
