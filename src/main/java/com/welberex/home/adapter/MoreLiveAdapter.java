/*
 * Binds live-room entries to rows that show the cover, host avatar, nickname, room name and a live
 * or playback badge. Tapping a row builds a list with the room id and cover of every entry
 * currently loaded. It then opens the live screen at the tapped item's position, so the player
 * receives all loaded rooms along with the starting index.
 */
package com.welberex.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.livebean.LiveDetailBean;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.view.LiveStateView;
import com.welberex.home.R;
import com.welberex.home.bean.live.AllLiveBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * @ClassName MoreLiveAdapter
 * @Description 更多直播适配器
 **/
public class MoreLiveAdapter extends BaseQuickAdapter<AllLiveBean.DataBean, BaseViewHolder> {

    public MoreLiveAdapter() {
        super(R.layout.item_home_live_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllLiveBean.DataBean item) {

        ImageView imageView = baseViewHolder.getView(R.id.imageView);

        Glide.with(getContext()).load(item.getLive_cover()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(imageView);

        CircleImageView circleImageView = baseViewHolder.getView(R.id.circle_center);
        Glide.with(getContext()).load(item.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(circleImageView);

        baseViewHolder.setText(R.id.tv_title,item.getNick_name());
        baseViewHolder.setText(R.id.tv_content,item.getLive_name());

        LiveStateView liveStateView = baseViewHolder.getView(R.id.live_state_view);

        //直播状态 1：显示 virtual_live_num；2：回放，显示回看人数 playback_see_num
        if (item.getLive_status().equals("1")){
            // Status "1" shows the virtual viewer count, and "2" shows the playback count. For any
            // other status, no method is called on the badge.
            liveStateView.setLiveState(item.getVirtual_live_num());
        }else if (item.getLive_status().equals("2")) {
            liveStateView.setPlayback(item.getPlayback_see_num());
        }

        baseViewHolder.itemView.setOnClickListener(view -> {

            // The list is rebuilt from getData() on each tap, so it includes entries loaded after
            // this row was bound. Only the room id and cover are copied into each LiveDetailBean.
            ArrayList<LiveDetailBean> beans = new ArrayList<>();

            for (int i=0;i<getData().size();i++){
                LiveDetailBean detailBean = new LiveDetailBean();
                detailBean.setLive_room_id(getData().get(i).getLive_room_id());
                detailBean.setLive_cover(getData().get(i).getLive_cover());
                beans.add(detailBean);
            }
            // beans follows getData() order, so getItemPosition(item) is also the tapped room's
            // index in beans. For example, tapping the third loaded room passes 2.
            ARouterUtils.startLiveActivity(beans,getItemPosition(item));
        });
    }
}
