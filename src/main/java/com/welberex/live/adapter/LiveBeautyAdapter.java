/*
 * Shows the beauty options from LiveUtils and keeps one selected index. Selection is shown by
 * recoloring the icon tint and bolding the caption. A tap updates mSelectPosition, sends payload
 * refreshes to the old and new rows, then reports the new index to the listener. The tint colors
 * are read when the adapter attaches to a RecyclerView, before rows bind.
 */
package com.welberex.live.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.Beauty;
import com.welberex.live.utils.LiveUtils;

import java.util.List;

public class LiveBeautyAdapter extends BaseQuickAdapter<Beauty, BaseViewHolder> {

    /**
     * Both tints come from color resources on attach. Unlike the filter adapter, the normal state
     * is a real color, not transparent.
     */
    private int mSelectImageColor, mNormalImageColor;
    private OnItemSelectListener mListener;
    /**
     * Index of the selected option. It starts at the constructor argument and changes only when
     * another row is tapped.
     */
    private int mSelectPosition;

    public LiveBeautyAdapter(int curPosition) {
        super(R.layout.item_popup_stream_beauty, LiveUtils.getBeautyList());
        this.mSelectPosition = curPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mSelectImageColor = ContextCompat.getColor(recyclerView.getContext(), R.color.color_white);
        mNormalImageColor = ContextCompat.getColor(recyclerView.getContext(), R.color.home_video_shopping_background);
    }

    @Override
    protected void convert(BaseViewHolder holder, Beauty item) {
        ImageView iv = holder.getView(R.id.iv);
        // The Integer-boxed image value makes Glide load it as a drawable resource id.
        Glide.with(getContext())
                .load(Integer.valueOf(item.getImage()))
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);

        holder.setText(R.id.tv, item.getName());
        setSelectState(holder);
        holder.itemView.setOnClickListener(v -> {
            // Tapping the already selected row does nothing: no refresh and no callback.
            int position = getItemPosition(item);
            if (mSelectPosition != position) {
                int oldSelectPosition = mSelectPosition;
                mSelectPosition = position;
                // The Bundle payloads send both rows through the payload convert, so only tint and
                // caption style are redone, not the image load.
                notifyItemChanged(oldSelectPosition, new Bundle());
                notifyItemChanged(mSelectPosition, new Bundle());
                if (mListener != null) {
                    mListener.onBeautyItemSelect(mSelectPosition);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Beauty item, @NonNull List<?> payloads) {
        setSelectState(holder);
    }

    private void setSelectState(BaseViewHolder holder) {
        TextView tv = holder.getView(R.id.tv);
        ImageView iv = holder.getView(R.id.iv);
        // The layout position is compared, so the check reflects where the row currently sits.
        boolean isSelect = holder.getLayoutPosition() == mSelectPosition;
        // Replaces the whole image tint, so the icon is recolored in both the selected and the
        // normal state. There is no position-0 exception here.
        iv.setImageTintList(ColorStateList.valueOf(isSelect ? mSelectImageColor : mNormalImageColor));
        tv.setSelected(isSelect);
        tv.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectListener {
        void onBeautyItemSelect(int position);
    }
}
