/*
 * Binds a load-more list of videos and live rooms for one location into the item_video_location
 * layout. convert takes the cover and count from the short-video or live fields, and a tap passes
 * the whole current list as JSON to the router together with the tapped position.
 */
package com.welberex.home.adapter.video;

import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.home.R;

import java.util.List;

public class VideoLocationAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public VideoLocationAdapter(List<ListBean> info) {
        super(R.layout.item_video_location, info);
    }


    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // A short video shows its own image and play count; any other item is read as a live room
        // and shows its live cover and current viewer count instead.
        if (item.isIs_short_video()) {
            Glide.with(getContext()).load(item.getImage())
                    .placeholder(R.drawable.default_img80).error(R.drawable.default_img80)
                    .into((ImageView) helper.getView(R.id.background_iv));
            helper.setText(R.id.see_num_tv, NumberUtils.formatNum(item.getStatistics().getPlay(),false));
        } else {
            Glide.with(getContext()).load(item.getLive().getLive_cover())
                    .placeholder(R.drawable.default_img80).error(R.drawable.default_img80)
                    .into((ImageView) helper.getView(R.id.background_iv));
            helper.setText(R.id.see_num_tv, NumberUtils.formatNum(item.getLive().getNow_see_num(),false));
        }
        // The tap serializes every loaded item, not only the tapped one, and getItemPosition,
        // taken at tap time, marks which item to open. The address, 4102 and 1 are passed through
        // as given.
        helper.getView(R.id.item_video_loaction).setOnClickListener(v -> {
            //携带当前位置
            ARouterUtils.startVideoAddressActivity(GsonUtils.toJson(getData()), getItemPosition(item), item.getAddress(), 4102, 1);
        });

    }
}
