/*
 * Shows the given files in a four-column grid. Picks are tracked both in each item's selected flag
 * and in the picked list, which keeps the order of picking. setItems loads a new set and empties
 * the picked list. A tap goes to toggle, which asks the listener whether an unpicked item may be
 * picked and enforces single choice when multiple is false. toggle then redraws the grid and sends
 * the listener a copy of the picked list.
 */
package com.tencent.qcloud.ugckit.module.picker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.ugckit.databinding.UgckitItemUgcVideoBinding;
import com.tencent.qcloud.ugckit.databinding.UgckitPictureListLayoutBinding;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The grid of the device's videos or pictures. A tap picks or unpicks an item; with single choice a new pick
 * replaces the old one. The listener hears the picked items in the order they were picked.
 */
public class PickerListLayout extends RelativeLayout {
    /**
     * The grid's contents in the given order, replaced wholesale by setItems.
     */
    private final List<TCVideoFileInfo> items = new ArrayList<>();
    /**
     * toggle adds and removes entries here at the same time as it flips the item's selected flag.
     */
    private final List<TCVideoFileInfo> picked = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Read by toggle and set only by setItems.
     */
    private boolean multiple;
    private OnPickListener listener;

    public interface OnPickListener {
        /** Answers whether the item may be picked. */
        boolean canPick(TCVideoFileInfo item);

        /**
         * Receives a new copy after each tap that changes the picks, so the listener can keep or
         * change it without touching the picker's list.
         */
        void onPickedChanged(List<TCVideoFileInfo> picked);
    }

    public PickerListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = UgckitPictureListLayoutBinding.inflate(LayoutInflater.from(context), this, true).recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is copied. The picked list is emptied without calling onPickedChanged.
     */
    public void setItems(List<TCVideoFileInfo> list, boolean multiple) {
        this.multiple = multiple;
        items.clear();
        items.addAll(list);
        picked.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * A picked item is always unpicked without consulting canPick. An unpicked item that canPick
     * refuses causes an early return, so there is no redraw and no callback.
     */
    private void toggle(TCVideoFileInfo item) {
        if (item.selected) {
            item.selected = false;
            picked.remove(item);
        } else {
            if (listener != null && !listener.canPick(item)) return;
            // Single choice: with A picked, tapping B clears A's flag and the list, so B ends up
            // as the only pick.
            if (!multiple) {
                for (TCVideoFileInfo old : picked) old.selected = false;
                picked.clear();
            }
            item.selected = true;
            picked.add(item);
        }
        // A full redraw, because single choice can change cells other than the tapped one.
        adapter.notifyDataSetChanged();
        if (listener != null) listener.onPickedChanged(new ArrayList<>(picked));
    }

    /** One grid cell: the thumbnail, the length of a video, and the mark of a picked item. */
    static void bind(UgckitItemUgcVideoBinding cell, TCVideoFileInfo item) {
        Glide.with(cell.ivThumb).load(item.filePath).into(cell.ivThumb);
        // A duration of 0 marks a picture, so its length label is hidden.
        cell.tvDuration.setVisibility(item.duration > 0 ? VISIBLE : GONE);
        long seconds = item.duration / 1000;
        // For example, 125000 ms becomes 125 s and shows 02:05. Minutes do not wrap, so 3600000 ms
        // shows 60:00.
        cell.tvDuration.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
        cell.frmQueue.setVisibility(item.selected ? VISIBLE : GONE);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(UgckitItemUgcVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TCVideoFileInfo item = items.get(position);
            bind(holder.cell, item);
            // The listener is set again on every bind because recycled holders move between items,
            // and each lambda captures the item at this position.
            holder.itemView.setOnClickListener(v -> toggle(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Package-visible and static so that PickedLayout's adapter can create the same cells.
         */
        final UgckitItemUgcVideoBinding cell;

        Holder(UgckitItemUgcVideoBinding cell) {
            super(cell.getRoot());
            this.cell = cell;
        }
    }
}
