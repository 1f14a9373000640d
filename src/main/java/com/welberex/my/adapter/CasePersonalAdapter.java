/*
 * Binds video entries to rows showing a center-cropped cover image and a formatted play count,
 * with load-more support from the list library.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.common.utils.NumberUtils;
import com.welberex.my.R;

public class CasePersonalAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements LoadMoreModule {

    public CasePersonalAdapter() {
        super(R.layout.follow_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean listBean) {
        ImageView imgVideo = helper.getView(R.id.img_view);
        // The cover is center-cropped to fill the image view, with a placeholder shown while
        // loading.
        Glide.with(imgVideo.getContext()).load(listBean.getImage())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgVideo);
        // The play count comes from the entry's statistics object and is formatted by
        // NumberUtils.formatNum with its second argument false.
        helper.setText(R.id.tv_num, NumberUtils.formatNum(listBean.getStatistics().getPlay(), false));
    }

}
