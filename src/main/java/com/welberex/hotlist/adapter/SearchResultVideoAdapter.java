/*
 * Binds video search results, each a ListBean, to search_video_item rows showing the title and a
 * center-cropped cover loaded by Glide; it has no click handling of its own and gets load-more
 * support from LoadMoreModule.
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

public class SearchResultVideoAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public SearchResultVideoAdapter() {
        super(R.layout.search_video_item);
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

        tv_name.setText(item.getTitle());

    }

}
