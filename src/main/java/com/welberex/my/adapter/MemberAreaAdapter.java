/*
 * Binds member-area items into member_area_item rows. Each row loads the item image into a
 * center-cropped view and fills a TitleLayout with a title string and the item's label id.
 */
package com.welberex.my.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.viewmodel.TitleLayout;
import com.welberex.my.R;
import com.welberex.my.bean.MemberBean;

import java.util.List;

public class MemberAreaAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

    public MemberAreaAdapter(List<MemberBean> info) {
        super(R.layout.member_area_item, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        // Writes the row position to the log at error level on every bind.
        Log.e("TAG", "initView: " + helper.getAdapterPosition());
        ImageView iv = helper.getView(R.id.iv);
        TitleLayout layoutTitle = helper.getView(R.id.layout_title);
        Glide.with(iv.getContext()).load(item.getImg())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(iv);

        // The title text is the same fixed string for every row. Only the label id passed with it
        // comes from the item.
        layoutTitle.setText("韩国久妮洗脸仪器洗面机洁面仪", item.getSelf_label_id());

    }
}
