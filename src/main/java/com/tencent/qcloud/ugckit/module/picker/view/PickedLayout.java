/*
 * Shows the picked items in a horizontal row with a count label and a next button whose click
 * handler the caller supplies. The row reuses the picker grid's Holder and bind. The view keeps
 * its own copy of the list. setPicked replaces that copy, updates the count and redraws the row.
 * Changes to the caller's list therefore appear only when setPicked is called again.
 */
package com.tencent.qcloud.ugckit.module.picker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.ugckit.databinding.UgckitItemUgcVideoBinding;
import com.tencent.qcloud.ugckit.databinding.UgckitPicturePickLayoutBinding;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar under the picker: the picked items in a row, their count and the next button.
 */
public class PickedLayout extends RelativeLayout {
    private final UgckitPicturePickLayoutBinding binding;
    /**
     * The adapter reads this list directly, so it should change only through setPicked, which also
     * refreshes the row.
     */
    private final List<TCVideoFileInfo> picked = new ArrayList<>();

    public PickedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UgckitPicturePickLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnNext.setText("下一步");
        binding.swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.swipeMenuRecyclerView.setAdapter(new RecyclerView.Adapter<PickerListLayout.Holder>() {
            @NonNull
            @Override
            public PickerListLayout.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PickerListLayout.Holder(UgckitItemUgcVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PickerListLayout.Holder holder, int position) {
                // Only the cell content is set. No click listener is attached, so items in this
                // row do not respond to taps.
                PickerListLayout.bind(holder.cell, picked.get(position));
            }

            @Override
            public int getItemCount() {
                return picked.size();
            }
        });
        // Passing the field itself skips the copy. This call just writes the initial count of 0
        // and refreshes the empty row.
        setPicked(picked);
    }

    public void setPicked(List<TCVideoFileInfo> list) {
        // The identity check matters: with the same list, clear() would empty it before addAll and
        // lose every item.
        if (list != picked) {
            picked.clear();
            picked.addAll(list);
        }
        binding.tvDrag.setText("已选择 " + picked.size() + " 项");
        // A full refresh, since any number of items may have been replaced.
        binding.swipeMenuRecyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setOnNextClickListener(OnClickListener listener) {
        binding.btnNext.setOnClickListener(listener);
    }
}
