/*
 * Shows a grid of Motion items in which the item at position 0 always uses a fixed "none" image,
 * items with a material path can be selected, and items without one are greyed out and can be
 * downloaded. Tapping an item that does not exist yet adds its position to the download set and
 * passes it to the listener. The host then calls downloadProgress, downloadSuccess or
 * downloadFailure, and each refreshes the row with a Bundle payload so that only setState runs
 * again. The selection, download set and last tapped download position are shared by the click
 * handler, these callbacks and setState. The type passed to the constructor decides which listener
 * method is called.
 */
package com.welberex.live.adapter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.Motion;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiveMotionAdapter extends BaseQuickAdapter<Motion, BaseViewHolder> {

    private OnItemSelectListener mListener;
    /**
     * Positions whose progress bar is visible: a position is added on its first tap and removed
     * when its download succeeds or fails.
     */
    private Set<Integer> mDownloadPositions;
    private int mSelectPosition;
    /**
     * Most recently tapped download position; when that download succeeds it becomes selected. Set
     * to -1 when it is cleared.
     */
    private int mLastDownloadPosition;
    /**
     * 2, 3 or 4 picks onMotionItemSelect, onBackgroundItemSelect or onGreenItemSelect; type 2 also
     * shows a name only on its first item.
     */
    private int mType;

    public LiveMotionAdapter(List<Motion> datas, int selectPosition, int type) {
        super(R.layout.item_popup_live_motion, datas);
        mSelectPosition = selectPosition;
        mType = type;
        mDownloadPositions = new HashSet<>();
    }

    /**
     * Full bind: label, image, state and click handler. Partial refreshes go through the payload
     * overload, which leaves the image and listener alone.
     */
    @Override
    protected void convert(BaseViewHolder helper, Motion item) {
        final ImageView iv = helper.getView(R.id.iv);
        final int type = mType;
        // For type 2 only the item at data position 0 shows its name, and every other label is
        // cleared to an empty string.
        if (type == 2) {
            int pos = getItemPosition(item);
            if (pos == 0) {
                helper.setText(R.id.tv, item.getName());
            } else {
                helper.setText(R.id.tv, "");
            }
        } else {
            helper.setText(R.id.tv, item.getName());
        }
        if (type != 2) {
            helper.setText(R.id.tv, item.getName());
        }
        // The click lambda captures this bind-time position, so the handler uses the index the row
        // had when it was bound.
        final int pos = helper.getLayoutPosition();
        // Position 0 ignores the item's own image and always shows the fixed drawable.
        if (pos == 0) {
            Glide.with(getContext()).load(R.drawable.dialog_stream_beauty_select_none_img)
                    .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);
        } else {
            Glide.with(getContext()).load(item.getImage())
                    .placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(iv);
        }
        setState(helper, item);
        helper.itemView.setOnClickListener(v -> {
            // A tap on the row that is already selected does nothing; otherwise both rows are
            // refreshed and the listener is told.
            if (item.isExists()) {
                if (pos != mSelectPosition) {
                    setSelect(pos, item);
                }
            } else {
                // Even a repeated tap marks this as the last download, but only the first tap adds
                // the position and dispatches, so the listener gets each download once.
                mLastDownloadPosition = pos;
                if (!mDownloadPositions.contains(pos)) {
                    mDownloadPositions.add(pos);
                    // A non-null payload makes the adapter call the three-argument convert, which
                    // only updates state so the progress bar appears.
                    notifyItemChanged(pos, new Bundle());
                    dispatchSelect(pos, item);
                }
            }
        });
    }

    /**
     * Payload path: re-applies selection, tint and progress without reloading the image.
     */
    @Override
    protected void convert(BaseViewHolder helper, Motion item, List<?> payloads) {
        setState(helper, item);
    }

    private void setState(BaseViewHolder helper, Motion item) {
        final int pos = helper.getLayoutPosition();
        final ImageView iv = helper.getView(R.id.iv);
        final TextView tv = helper.getView(R.id.tv);
        // Availability here comes from the material path, not from isExists. With a path, the
        // image is shown in colour and the item can be marked selected.
        if (!StringUtils.isEmpty(item.getMaterialPath())) {
            iv.setColorFilter(null);
            if (pos == mSelectPosition) {
                tv.setSelected(true);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                helper.setVisible(R.id.iv_select, true);
            } else {
                tv.setSelected(false);
                tv.setTypeface(Typeface.DEFAULT);
                helper.setVisible(R.id.iv_select, false);
            }
            helper.setVisible(R.id.progress_bar, false);
        } else {
            // Items without a material path are drawn in greyscale and can never appear selected.
            iv.setColorFilter(getSaturationColorFilter());
            tv.setSelected(false);
            tv.setTypeface(Typeface.DEFAULT);
            helper.setVisible(R.id.iv_select, false);
            // The progress bar only shows for positions that are still in the download set, with
            // the value stored on the item.
            if (mDownloadPositions.contains(pos)) {
                helper.setVisible(R.id.progress_bar, true);
                ProgressBar progressBar = helper.getView(R.id.progress_bar);
                progressBar.setProgress(item.getProgress());
            } else {
                helper.setVisible(R.id.progress_bar, false);
            }
        }
    }

    /**
     * Saturation 0 turns every pixel grey; a new filter is built on each call.
     */
    private ColorFilter getSaturationColorFilter() {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        return new ColorMatrixColorFilter(cm);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    /**
     * Moves the selection back to the "none" entry without notifying the listener.
     */
    public void reset() {
        if (mSelectPosition != 0) {
            setSelect(0);
        }
    }

    /**
     * Clears the last download position so that a download that is still running does not take the
     * selection when it finishes. Both the old row and the new row are redrawn.
     */
    public void setSelect(int position) {
        mLastDownloadPosition = -1;
        int old = mSelectPosition;
        mSelectPosition = position;
        notifyItemChanged(old, new Bundle());
        notifyItemChanged(position, new Bundle());
    }

    /**
     * Same as the public setSelect, but also notifies the listener for the current type.
     */
    private void setSelect(int position, Motion item) {
        setSelect(position);
        dispatchSelect(position, item);
    }


    /**
     * 下载进度更新
     */
    public void downloadProgress(int position, int progress) {
        ((Motion) getData().get(position)).setProgress(progress);
        // The progress is stored on the item first, so that setState reads it in the payload
        // refresh.
        notifyItemChanged(position, new Bundle());
    }

    /**
     * 下载完成
     */
    public void downloadSuccess(int position) {
        // Marking the item as existing means later taps select it instead of downloading it again.
        Motion item = getData().get(position);
        item.setExists(true);
        mDownloadPositions.remove(position);
        // Only the download the user tapped last is selected on success. Example: taps on 3 then
        // 5; if 3 finishes first it is only redrawn, and if 5 finishes it is selected and
        // dispatched.
        if (position == mLastDownloadPosition) {
            setSelect(position, item);
        } else {
            notifyItemChanged(position, new Bundle());
        }
    }

    /**
     * 下载失败
     */
    public void downloadFailure(int position) {
        ((Motion) getData().get(position)).setProgress(0);
        // Progress is reset to 0 and the position leaves the set, so the bar hides and a later tap
        // can start the download again.
        mDownloadPositions.remove(position);
        if (position == mLastDownloadPosition) {
            mLastDownloadPosition = -1;
        }
        notifyItemChanged(position, new Bundle());
    }

    private void dispatchSelect(int position, Motion item) {
        if (mListener != null) {
            final int type = mType;
            // A type other than 2, 3 or 4 dispatches nothing.
            if (type == 2) {
                mListener.onMotionItemSelect(position, item);
            } else if (type == 3) {
                mListener.onBackgroundItemSelect(position, item);
            } else if (type == 4) {
                mListener.onGreenItemSelect(position, item);
            }
        }
    }

    /**
     * Each callback gets the tapped position and its item; which callback is used depends on the
     * adapter type.
     */
    public interface OnItemSelectListener {

        void onMotionItemSelect(int position, Motion motion);

        void onBackgroundItemSelect(int position, Motion background);

        void onGreenItemSelect(int position, Motion greenScreen);

    }
}
