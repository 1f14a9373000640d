/*
 * Binds one entry of the horizontal top-live strip: a circular avatar, a status badge and the
 * nickname. Tapping an entry opens the live viewer with every entry in the strip and the tapped
 * entry's position as the starting point.
 */
package com.welberex.home.adapter.follow;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.view.AnimationImageView;
import com.welberex.home.R;
import com.welberex.home.bean.live.AllLiveBean;

import java.util.ArrayList;

public class FollowLiveItemAdapter extends BaseQuickAdapter<AllLiveBean.DataBean, BaseViewHolder> {

    public FollowLiveItemAdapter() {
        super(R.layout.item_live_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllLiveBean.DataBean data) {
        AnimationImageView imageView = baseViewHolder.getView(R.id.animationImageView);
        Glide.with(getContext())
                .load(data.getHead_image())
                .circleCrop()
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView.getImageView());
        // Status "1" shows 直播中 (live) and enables play on the AnimationImageView, "2" shows 回放
        // (replay) with its own badge background, and any other value shows 预告 (preview); each
        // branch sets text, background and play so a recycled holder carries nothing over.
        if (data.getLive_status().equals("1")) {
            baseViewHolder.setText(R.id.tv_status, "直播中");
            baseViewHolder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_1);
            imageView.setEnablePlay(true);
        } else if (data.getLive_status().equals("2")) {
            baseViewHolder.setText(R.id.tv_status, "回放");
            baseViewHolder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_2);
            imageView.setEnablePlay(false);
        } else {
            baseViewHolder.setText(R.id.tv_status, "预告");
            baseViewHolder.setBackgroundResource(R.id.tv_status,R.drawable.shape_main_follow_live_bg_radius_1);
            imageView.setEnablePlay(false);
        }
        baseViewHolder.setText(R.id.tv_title,data.getNick_name());
        baseViewHolder.itemView.setOnClickListener(v -> {
            ArrayList<LiveDetailBean> liveDetailBeans
                    = new ArrayList<>();
            // The list is rebuilt on each tap from the adapter's current data, copying only room
            // id and cover. For example, with three entries and a tap on the second, three beans
            // go out with start position 1.
            for (int i = 0; i < getData().size(); i++) {
                LiveDetailBean liveDetailBean = new LiveDetailBean();
                liveDetailBean.setLive_room_id(getData().get(i).getLive_room_id());
                liveDetailBean.setLive_cover(getData().get(i).getLive_cover());
                liveDetailBeans.add(liveDetailBean);
            }
            ARouterUtils.startLiveActivity(liveDetailBeans,getItemPosition(data));
        });
    }
}
