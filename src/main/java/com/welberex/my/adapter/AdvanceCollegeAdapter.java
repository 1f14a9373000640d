/*
 * Binds college list entries to rows with a cover image, title, view count and time, and hands the
 * entry's url to a listener registered through ItemListener when a row is tapped.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.UpgradeSchoolBean;

public class AdvanceCollegeAdapter extends BaseQuickAdapter<UpgradeSchoolBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private ItemListener itemListener;

    public void ItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void itemClick(String url);
    }

    public AdvanceCollegeAdapter() {
        super(R.layout.item_advance_college);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeSchoolBean.DataBean.ListBean item) {
        // Glide shows a placeholder while loading and on error; the image view is then hidden when
        // the entry has no image url.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into((ImageView) helper.getView(R.id.img_pic));

        if (TextUtils.isEmpty(item.getImg())) {
            helper.setGone(R.id.img_pic, true);
        } else {
            helper.setGone(R.id.img_pic, false);
        }
        helper.setText(R.id.title_tv, item.getTitle());
        // The view count is shown with a fixed suffix appended.
        helper.setText(R.id.look_num_tv, item.getPageviews() + "次观看");
        helper.setText(R.id.time_tv, item.getAddtime());
        // Tapping the row calls the listener set through ItemListener with the entry's url, so
        // that listener has to be registered before any row is tapped.
        helper.getView(R.id.item_advance_college).setOnClickListener(view -> {
            itemListener.itemClick(item.getUrl());
        });
    }
}
