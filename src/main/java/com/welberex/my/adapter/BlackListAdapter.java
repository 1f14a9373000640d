/*
 * Shows users with avatar, nickname and a single toggle button whose text and selected state
 * follow the block status; taps pass the row position and entry to a listener.
 */
package com.welberex.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.my.R;
import com.welberex.my.bean.BlackListBean;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private ItemOnClickListener itemListener;

    public BlackListAdapter() {
        super(R.layout.black_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.DataBean.ListBean listBean) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(iv.getContext())
                .load(listBean.getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
        helper.setText(R.id.tv_name, listBean.getNick_name());
        TextView tvFollow = helper.getView(R.id.tv_follow);
        // Blocked users get an unselected button offering to unblock; others get a selected button
        // offering to block. Both branches set text and selection because rows are recycled.
        if (listBean.isIs_block()) {
            tvFollow.setSelected(false);
            tvFollow.setText("解除拉黑");
        } else {
            tvFollow.setSelected(true);
            tvFollow.setText("拉黑");
        }
        tvFollow.setOnClickListener(v -> {
            if (itemListener != null) {
                // The position is read at click time, so it follows later insertions or removals
                // rather than the position at bind time.
                itemListener.itemClick(helper.getAdapterPosition(), listBean);
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemOnClickListener {
        void itemClick(int position, BlackListBean.DataBean.ListBean listBean);
    }

}
