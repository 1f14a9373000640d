/*
 * Shows the hot-music list with the item_music_hot row layout: each row gets a cover, title,
 * artist, a play/stop icon from the item's play flag, and a progress button styled by the item's
 * status. The button forwards itself and the row's current position to OnClickSubItemListener, and
 * the row area forwards the item to OnItemClickListener. Rows also carry their layout position as
 * the view tag. LoadMoreModule lets the base adapter page in more items, and button changes appear
 * only when a row is bound again.
 */
package com.tencent.qcloud.ugckit.music.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.video.bean.ListBeans;
import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.component.progressbutton.SampleProgressButton;

import java.util.List;

/**
 * Module:   MusicHotAdapter
 * <p>
 * 热播
 */
public class MusicHotAdapter extends BaseQuickAdapter<ListBeans, BaseViewHolder> implements LoadMoreModule {

    /**
     * Listener for the progress button; left null, button taps do nothing.
     */
    private OnClickSubItemListener mOnClickSubItemListener;

    @Override
    protected void convert(BaseViewHolder helper, ListBeans item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.item_music_iv));
        helper.setText(R.id.music_name_tv, item.getName());
        helper.setText(R.id.people_name_tv, item.getArtist());
        // The tag records the position at bind time, so it can fall behind if rows shift without
        // being rebound.
        helper.itemView.setTag(helper.getLayoutPosition());
        // Both branches set an icon so that a recycled row never shows the previous item's play
        // state.
        if (item.isPlay()) {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_stop);
        } else {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_bofang);
        }
        SampleProgressButton sampleProgressButton = helper.getView(R.id.btn_use);
        // Progress is scaled against 100; an item.progress of 75 fills three quarters of the
        // button.
        sampleProgressButton.setMax(100);
        // Only status 2 uses state 2 and applies item.progress; status 1 and 3 share state 1 and
        // differ in text and color. Any other status value changes nothing here, so the recycled
        // button keeps its earlier look.
        if (item.status == 1) {
            sampleProgressButton.setText(getContext().getString(R.string.ugckit_download));
            sampleProgressButton.setState(1);
            sampleProgressButton.setNormalColor(Color.parseColor("#BBBBBB"));
        } else if (item.status == 3) {
            sampleProgressButton.setText(getContext().getString(R.string.ugckit_use));
            sampleProgressButton.setState(1);
            sampleProgressButton.setNormalColor(Color.parseColor("#FF6347"));
        } else if (item.status == 2) {
            sampleProgressButton.setText(getContext().getString(R.string.ugckit_downloading));
            sampleProgressButton.setState(2);
            sampleProgressButton.setProgress(item.progress);
            sampleProgressButton.setNormalColor(Color.parseColor("#FF6347"));
        }
        // The position is looked up when the button is tapped, not when the row was bound.
        sampleProgressButton.setOnClickListener(view -> {
            if (mOnClickSubItemListener != null) {
                mOnClickSubItemListener.onClickUseBtn(sampleProgressButton, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_music_rl).setOnClickListener(view -> onItemClickListener.onPlayClick(item));
    }

    /**
     * Rows use the same item_music_hot layout as the other music lists, and the passed list
     * becomes the adapter's data.
     */
    public MusicHotAdapter(List<ListBeans> info) {
        super(R.layout.item_music_hot, info);
    }

    /**
     * Set through setOnItemClickListener and invoked with the bound item when the row area is
     * tapped.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnClickSubItemListener(OnClickSubItemListener onClickSubItemListener) {
        mOnClickSubItemListener = onClickSubItemListener;
    }

    public interface OnItemClickListener {
        void onPlayClick(ListBeans listBeans);
    }

    /**
     * position is the layout position read at tap time.
     */
    public interface OnClickSubItemListener {
        void onClickUseBtn(SampleProgressButton progressButton, int position);
    }

}
