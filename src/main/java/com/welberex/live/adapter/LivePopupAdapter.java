/*
 * Fills each row with the live cover, the host's avatar, nickname and live title, then sets the
 * state badge from the live status: the viewer count for status "1" and the playback view count
 * for "2".
 */
package com.welberex.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.view.LiveStateView;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveMoreBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePopupAdapter extends BaseQuickAdapter<LiveMoreBean.DataBean, BaseViewHolder> {
    public LivePopupAdapter() {
        super(R.layout.item_live_popup_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMoreBean.DataBean item) {
        ImageView iv = helper.getView(R.id.imageView);
        Glide.with(getContext()).load(item.getLive_cover()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);

        CircleImageView imageIv = helper.getView(R.id.circle_center);
        Glide.with(getContext()).load(item.getHead_image()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(imageIv);

        //标题
        helper.setText(R.id.tv_title, item.getNick_name());
        //描述
        helper.setText(R.id.tv_content, item.getLive_name());

        LiveStateView view = helper.getView(R.id.live_state_view);
        // equals is called on the status itself, so a null status throws. Any status other than
        // "1" or "2" leaves the state view untouched.
        if (item.getLive_status().equals("1")) {
            view.setLiveState(item.getVirtual_live_num());
        } else if (item.getLive_status().equals("2")) {
            view.setPlayback(item.getPlayback_see_num());
        }
    }
}
