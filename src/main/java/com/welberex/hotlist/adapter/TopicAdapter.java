/*
 * Binds ListBean items to topic_item rows with the title and a center-cropped cover loaded by
 * Glide; it matches SearchResultVideoAdapter except for the layout, and supports load-more through
 * LoadMoreModule.
 */
package com.welberex.hotlist.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.hotlist.R;

public class TopicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public TopicAdapter() {
        super(R.layout.topic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        ImageView imgView = helper.getView(R.id.img_view);
        TextView tv_name = helper.getView(R.id.tv_name);

        Glide.with(imgView.getContext())
                .load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgView);

        // The title goes straight to setText, so a null title leaves the view empty rather than
        // showing "null".
        tv_name.setText(item.getTitle());

    }

}
