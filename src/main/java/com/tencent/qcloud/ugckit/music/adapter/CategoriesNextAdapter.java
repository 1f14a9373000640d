/*
 * Renders a paged list of music entries in the item_music_hot layout: cover, title, artist, a
 * play/stop icon driven by the item's play flag, and a progress button whose label, state and
 * color follow the item's status. Taps go to two listeners: the button reports itself and the
 * row's position to OnClickSubItemListener, while the row area reports the whole item to
 * OnItemClickListener. Implementing LoadMoreModule lets the base adapter attach its load-more
 * support. The button only changes when a row is rebound, because convert reads status and
 * progress at bind time.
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
 * Module:   CategoriesNextAdapter
 */
public class CategoriesNextAdapter extends BaseQuickAdapter<ListBeans, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives taps on the progress button; while it is null those taps are ignored.
     */
    private OnClickSubItemListener mOnClickSubItemListener;

    @Override
    protected void convert(BaseViewHolder helper, ListBeans item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.item_music_iv));
        helper.setText(R.id.music_name_tv, item.getName());
        helper.setText(R.id.people_name_tv, item.getArtist());
        // The play icon is set on every bind, in both branches, because row views are recycled and
        // would otherwise keep another item's icon.
        if (item.isPlay()) {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_stop);
        } else {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_bofang);
        }
        SampleProgressButton sampleProgressButton = helper.getView(R.id.btn_use);
        // With the maximum fixed at 100, item.progress is read as a value out of 100; a progress
        // of 40 draws the bar 40% full.
        sampleProgressButton.setMax(100);
        // Status 1 and 3 both use button state 1 and differ only in label and color; only status 2
        // switches to state 2 and shows item.progress. A status matching none of the three
        // branches leaves the button's text, state and color as the recycled view last had them.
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
        // getLayoutPosition is evaluated inside the click, so the reported position is the row's
        // place at tap time rather than at bind time; the button instance is passed along with it.
        sampleProgressButton.setOnClickListener(view -> {
            if (mOnClickSubItemListener != null) {
                mOnClickSubItemListener.onClickUseBtn(sampleProgressButton, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_music_rl).setOnClickListener(view -> onItemClickListener.onPlayClick(item));
    }

    /**
     * The given list becomes the adapter's data, and every row is inflated from item_music_hot.
     */
    public CategoriesNextAdapter(List<ListBeans> info) {
        super(R.layout.item_music_hot, info);
    }

    /**
     * Receives taps on the row area together with the bound item.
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
     * position is the row's layout position at the moment of the tap.
     */
    public interface OnClickSubItemListener {
        void onClickUseBtn(SampleProgressButton progressButton, int position);
    }
}
