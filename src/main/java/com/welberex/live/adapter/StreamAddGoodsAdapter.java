/*
 * Grid of the goods a streamer adds before going live. A null entry is an empty "add" slot with
 * its own background, while a Goods2 entry shows its image and a delete button unless it is marked
 * isSelect. Deletes go through a click throttle, remove the row and then tell the delete listener.
 * Long clicks are caught in the custom view holder and passed to the long-click listener.
 */
package com.welberex.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.utils.ClickTimeUtils;

import java.util.ArrayList;

/**
 *
 * 主播开播添加的商品列表相关适配器
 */

public class StreamAddGoodsAdapter extends BaseQuickAdapter<Goods2, StreamAddGoodsAdapter.GoodsViewHolder> {
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnLongClickListener mOnLongClickListener;

    public StreamAddGoodsAdapter() {
        super(R.layout.item_stream_add_goods);
    }

    @Override
    protected void convert(GoodsViewHolder helper, Goods2 item) {
        if (item != null) {
            // Colour 0 is transparent, which clears an add-slot background left on a recycled
            // view.
            helper.setBackgroundColor(R.id.root_layout, 0);
            helper.setVisible(R.id.iv_add, false);
            helper.setVisible(R.id.iv, true);
            // Goods marked isSelect cannot be deleted here and are also left out of getGoodsList.
            helper.setVisible(R.id.iv_delete, !item.isSelect());
            ImageView iv = helper.getView(R.id.iv);
            Glide.with(getContext()).load(item.getImage())
                    .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);
        } else {
            helper.setBackgroundResource(R.id.root_layout, R.drawable.stream_add_goods_bg);
            helper.setVisible(R.id.iv_add, true);
            helper.setVisible(R.id.iv, false);
            helper.setVisible(R.id.iv_delete, false);
        }
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The row is only removed when isFastClick returns true. The position passed to the
            // listener is read after removeAt.
            if (ClickTimeUtils.isFastClick()) {
                removeAt(helper.getLayoutPosition());
                if (mOnDeleteClickListener != null) {
                    mOnDeleteClickListener.onDeleteClick(helper.getLayoutPosition(), item);
                }
            }
        });
    }

    /**
     * Builds a new list that leaves out empty slots and goods marked isSelect.
     */
    public ArrayList<Goods2> getGoodsList() {
        ArrayList<Goods2> list = new ArrayList<>();
        for (Goods2 goods : getData()) {
            if (goods != null && !goods.isSelect()) {
                list.add(goods);
            }
        }
        return list;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    /**
     * Inner class, so the long-click lambda can read the adapter's current listener.
     */
    class GoodsViewHolder extends BaseViewHolder {
        public GoodsViewHolder(View view) {
            super(view);
            view.setOnLongClickListener(v -> {
                if (mOnLongClickListener != null) {
                    mOnLongClickListener.onLongClick(GoodsViewHolder.this, getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position, Goods2 item);
    }

    public interface OnLongClickListener {
        void onLongClick(RecyclerView.ViewHolder holder, int position);
    }
}
