/*
 * Renders search results, held as ListBeans, into item_music_hot rows and supports paging through
 * LoadMoreModule. Each bind loads the cover, writes the name and artist, and shows a stop or play
 * icon based on isPlay. It then sets the progress button from status: text, button state, color
 * and, while downloading, progress. Two owner-set listeners receive clicks: one gets the item from
 * a row tap, the other gets the button, current position and id from a button tap.
 */
package com.tencent.qcloud.ugckit.musics.adapter;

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

public class SearchMusicsAdapter extends BaseQuickAdapter<ListBeans, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener onItemClickListener;
    private OnClickSubItemListener mOnClickSubItemListener;
    /**
     * Needs to be set before rows are tapped, because the row handler calls it without a null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnClickSubItemListener(OnClickSubItemListener onClickSubItemListener) {
        this.mOnClickSubItemListener = onClickSubItemListener;
    }

    public SearchMusicsAdapter(List<ListBeans> info) {
        super(R.layout.item_music_hot, info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeans item) {
        // The default drawable fills the cover slot during loading and remains there if loading
        // fails.
        Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into((ImageView) helper.getView(R.id.item_music_iv));
        helper.setText(R.id.music_name_tv, item.getName());
        helper.setText(R.id.people_name_tv, item.getArtist());
        // Each branch sets the icon, so recycled rows always reflect this item's isPlay value.
        if (item.isPlay()) {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_stop);
        } else {
            helper.setBackgroundResource(R.id.play_state_iv, R.drawable.music_icon_bofang);
        }

        SampleProgressButton view = helper.getView(R.id.btn_use);
        // The maximum of 100 makes item.progress a count out of 100, so a progress of 20 fills 20
        // of 100.
        view.setMax(100);
        // Only statuses 1, 2 and 3 change the button. Statuses 1 and 3 share button state 1 and
        // differ in text and color.
        if (item.status == 1) {
            view.setText(getContext().getString(R.string.ugckit_download));
            //普通状态 = 1
            view.setState(1);
            view.setNormalColor(Color.parseColor("#BBBBBB"));
        } else if (item.status == 3) {
            //下载完成状态 = 3
            view.setText(getContext().getString(R.string.ugckit_use));
            view.setState(1);
            view.setNormalColor(Color.parseColor("#FF6347"));
        } else if (item.status == 2) {
            //下载中状态 = 2
            view.setText(getContext().getString(R.string.ugckit_downloading));
            view.setState(2);
            view.setProgress(item.progress);
            view.setNormalColor(Color.parseColor("#FF6347"));
        }

        // The position comes from the holder when the button is tapped, so it reflects any shift
        // since binding. The id comes from the bound item.
        view.setOnClickListener(v -> {
            if (mOnClickSubItemListener != null) {
                mOnClickSubItemListener.onClickUseBtn(view, helper.getLayoutPosition(),item.getId());
            }
        });
        helper.getView(R.id.item_music_rl).setOnClickListener(v -> onItemClickListener.onPlayClick(item));
    }

    public interface OnItemClickListener {
        void onPlayClick(ListBeans listBeans);
    }

    public interface OnClickSubItemListener {
        void onClickUseBtn(SampleProgressButton view, int position, String id);
    }
}
