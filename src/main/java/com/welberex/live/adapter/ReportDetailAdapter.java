/*
 * Image grid for a report form, where an empty string is the "add" tile and every other entry is
 * an image to load. Deleting an image removes it and makes sure an add tile is still at the end;
 * getRealData returns only the real images.
 */
package com.welberex.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉举报详情
 */

public class ReportDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportDetailAdapter(List<String> mData) {
        super(R.layout.item_report_detail_img, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        View ivDelete = helper.getView(R.id.iv_delete);
        ivDelete.setOnClickListener((v)->{
            // Removes the entry by value; the delete button only shows for non-empty entries.
            remove(item);
            // If the new last entry is a real image, an add tile is appended. Example: [a, b, c]
            // with b deleted becomes [a, c], whose last entry is c, so it ends as [a, c, ""].
            String last = getData().get(getData().size() - 1);
            if (!last.equals("")){
                addData("");
            }
        });
        // An empty entry shows the add drawable and hides the delete button.
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.iv_delete, false);
            Glide.with(ivPic.getContext())
                    .load(R.drawable.report_detail_add_img)
                    .into(ivPic);
        } else {
            helper.setVisible(R.id.iv_delete, true);
            Glide.with(ivPic.getContext())
                    .load(item)
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(ivPic);
        }
    }

    /**
     * Returns a new list without add tiles, in the same order.
     */
    public List<String> getRealData(){
        List<String> list = new ArrayList<>();
        for (String s:getData()) {
            if (!TextUtils.isEmpty(s)){
                list.add(s);
            }
        }
        return list;
    }
}
