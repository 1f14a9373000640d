/*
 * Renders the filter list from LiveUtils as thumbnails with captions and tracks one selected
 * position. A tap moves the selection and sends two payload updates, so only the old and new rows
 * rerun setSelectState. The new index then goes to the listener. The selection colors are read
 * when the adapter is attached to a RecyclerView, which happens before any row binds.
 */
package com.welberex.live.adapter;

import android.graphics.Color;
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
import com.welberex.live.bean.streamer.Filter;
import com.welberex.live.utils.LiveUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnchorFilterAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {

    /**
     * Both are set in onAttachedToRecyclerView. The normal border is transparent, so unselected
     * thumbnails show no ring.
     */
    private int mSelectBorderColor, mNormalBorderColor;
    private OnItemSelectListener mListener;
    /**
     * Adapter index of the selected filter. It starts at the constructor argument and changes only
     * on a tap.
     */
    private int mSelectPosition;

    public AnchorFilterAdapter(int curPosition) {
        super(R.layout.item_dialog_stream_beauty_filter, LiveUtils.getFilterList());
        this.mSelectPosition = curPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mSelectBorderColor = ContextCompat.getColor(recyclerView.getContext(), R.color.dialog_personal_info_follow_bg_color);
        mNormalBorderColor = Color.TRANSPARENT;
    }

    @Override
    protected void convert(BaseViewHolder holder, Filter item) {
        ImageView iv = holder.getView(R.id.iv);
        // The image value is boxed as an Integer, which Glide treats as a drawable resource id.
        Glide.with(getContext())
                .load(Integer.valueOf(item.getImage()))
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);

        holder.setText(R.id.tv, item.getName());
        setSelectState(holder);
        holder.itemView.setOnClickListener(v -> {
            // The position is looked up at tap time rather than captured at bind time, so it
            // matches the list as it stands when tapped.
            int position = getItemPosition(item);
            if (mSelectPosition != position) {
                int oldSelectPosition = mSelectPosition;
                mSelectPosition = position;
                // The non-empty Bundle payload routes both rows to the three-argument convert,
                // which repaints the selection without reloading the image. For example, moving
                // from 2 to 5 refreshes row 2 first, then row 5.
                notifyItemChanged(oldSelectPosition, new Bundle());
                notifyItemChanged(mSelectPosition, new Bundle());
                if (mListener != null) {
                    mListener.onFilterItemSelect(mSelectPosition);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Filter item, @NonNull List<?> payloads) {
        setSelectState(holder);
    }

    private void setSelectState(BaseViewHolder holder) {
        TextView tv = holder.getView(R.id.tv);
        CircleImageView iv = holder.getView(R.id.iv);
        int position = holder.getLayoutPosition();
        // Position 0 never gets the colored ring, even when selected, though its caption still
        // turns selected and bold below.
        if (position == mSelectPosition && position != 0) {
            iv.setBorderColor(mSelectBorderColor);
        } else {
            iv.setBorderColor(mNormalBorderColor);
        }
        tv.setSelected(position == mSelectPosition);
        tv.setTypeface(position == mSelectPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectListener {
        void onFilterItemSelect(int position);
    }
}
