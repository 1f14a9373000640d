/*
 * Binds each live stream in a popup list to a row showing a round avatar (with a default image
 * while loading or on failure), the stream name, and the viewer count followed by a fixed suffix.
 * Rows get no click handling here.
 */
package com.welberex.home.adapter.video;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.home.R;
import com.welberex.home.bean.video.LiveListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodMoreLiveAdapter extends BaseQuickAdapter<LiveListBean.DataBean, BaseViewHolder> {
    public GoodMoreLiveAdapter() {
        super(R.layout.item_popup_more_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean item) {
        CircleImageView circleImageView = helper.getView(R.id.circle_imageview);
        Glide.with(getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(circleImageView);
        helper.setText(R.id.tv_name, item.getLive_name());
        helper.setText(R.id.tv_see_num, item.getVirtual_live_num() + "人观看");
    }
}
