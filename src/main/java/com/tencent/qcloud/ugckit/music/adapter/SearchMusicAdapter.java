/*
 * Lists music search results in item_music_hot rows, each with cover, title, artist, a play/stop
 * icon chosen from the item's play flag, and a progress button whose label, state and color depend
 * on the item's status. A tap on the button sends the button and the row's current position to
 * OnClickSubItemListener; a tap on the row area sends the item to OnItemClickListener. As a
 * LoadMoreModule the adapter supports paged loading of further results. Because convert reads
 * status and progress while binding, the button updates only when its row is rebound.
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
 * Module:   SearchMusicAdapter
 * <p>
 * 搜索界面
 */
public class SearchMusicAdapter extends BaseQuickAdapter<ListBeans, BaseViewHolder> implements LoadMoreModule {

    /**
     * Handles progress-button taps; when unset, such taps are dropped.
     */
    private OnClickSubItemListener mOnClickSubItemListener;

    @Override
    protected void convert(BaseViewHolder helper, ListBeans item) {
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.item_music_iv));
        helper.setText(R.id.music_name_tv, item.getName());
        helper.setText(R.id.people_name_tv, item.getArtist());
        // Set in both branches so a reused row does not keep a stale play icon.
        if (item.isPlay()) {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_stop);
        } else {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_bofang);
        }

        SampleProgressButton sampleProgressButton = helper.getView(R.id.btn_use);
        // With a maximum of 100, item.progress is a share out of 100; a value of 20 shows one
        // fifth of the bar filled.
        sampleProgressButton.setMax(100);
        // Status 1 and 3 both use state 1 with different labels and colors, and status 2 alone
        // uses state 2 with the item's progress. For any other status none of these setters run
        // and the button keeps its previous appearance.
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

        // The row position is fetched when the tap occurs, so it matches the row's current place
        // in the list.
        sampleProgressButton.setOnClickListener(view -> {
            if (mOnClickSubItemListener != null) {
                mOnClickSubItemListener.onClickUseBtn(sampleProgressButton, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_music_rl).setOnClickListener(view -> onItemClickListener.onPlayClick(item));
    }

    /**
     * The supplied list is the adapter's data, rendered with item_music_hot rows.
     */
    public SearchMusicAdapter(List<ListBeans> info) {
        super(R.layout.item_music_hot, info);
    }

    /**
     * Called with the bound item when the row area is tapped.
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
     * position is the layout position at tap time.
     */
    public interface OnClickSubItemListener {
        void onClickUseBtn(SampleProgressButton progressButton, int position);
    }

}
