/*
 * Binds ListBean entries to item_more_dynamic rows. It loads the cover image and the author's
 * round avatar with Glide, showing default_img80 while loading and on error. The author name goes
 * in the title slot. No click handlers are attached, and LoadMoreModule adds paged loading to the
 * adapter.
 */
package com.welberex.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @ClassName MoreDynamicAdapter
 * @Description 更多动态适配器
 **/
public class MoreDynamicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> implements LoadMoreModule {

    public MoreDynamicAdapter() {
        super(R.layout.item_more_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {

        ImageView imageView = baseViewHolder.getView(R.id.imageView);

        Glide.with(getContext()).load(item.getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);

        CircleImageView circleImageView = baseViewHolder.getView(R.id.circle_center);
        Glide.with(getContext()).load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(circleImageView);

        // The title view shows the author name, not a title field.
        baseViewHolder.setText(R.id.tv_title,item.getAuthor());

    }
}
