/*
 * Shows the photos picked for a feedback form, where an empty entry stands for the add-photo tile.
 * Each photo has a delete button that reports its row position to an ItemOnClickListener.
 * getRealData returns the list without the empty entries.
 */
package com.welberex.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ItemOnClickListener itemListener;

    public FeedbackPhotoAdapter(List<String> data) {
        super(R.layout.item_feedback_photo, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        // itemListener must be set before any delete button is tapped, since it is called without
        // a null check. The position is read at click time, so it stays current after rows move.
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            itemListener.itemClick(helper.getLayoutPosition());
        });
        // Empty or null entries show the add image with no delete button.
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.iv_delete, false);
            Glide.with(getContext()).load(R.drawable.feedback_add_img).into(iv);
        } else {
            helper.setVisible(R.id.iv_delete, true);
            Glide.with(getContext()).load(item).centerCrop().into(iv);
        }
    }

    /**
     * 返回过滤为空的list
     */
    public List<String> getRealData() {
        // A new list is returned, and the adapter's own data keeps its empty entries.
        List<String> list = new ArrayList<>();
        for (String data : getData()) {
            if (!TextUtils.isEmpty(data)) {
                list.add(data);
            }
        }
        return list;
    }

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemOnClickListener {
        void itemClick(int position);
    }
}
