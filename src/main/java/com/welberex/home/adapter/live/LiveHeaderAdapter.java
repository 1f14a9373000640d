/*
 * Binds each hot tag to a header grid cell: the tag picture loads into a round image with a
 * default image while loading or on failure, the name becomes the title, and a tap calls
 * MoreLiveActivity.newInstance with the tag's name, id and true.
 */
package com.welberex.home.adapter.live;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.home.R;
import com.welberex.home.bean.live.TagHotBean;
import com.welberex.home.ui.activity.MoreLiveActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveHeaderAdapter extends BaseQuickAdapter<TagHotBean.DataBean, BaseViewHolder> {
    public LiveHeaderAdapter() {
        super(R.layout.item_header_live_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagHotBean.DataBean item) {
        CircleImageView imageView = helper.getView(R.id.circle_imageview);
        Glide.with(getContext())
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        helper.setText(R.id.tv_title, item.getName());
        helper.itemView.setOnClickListener(view -> MoreLiveActivity.newInstance(item.getName(), item.getId(), true));
    }
}
