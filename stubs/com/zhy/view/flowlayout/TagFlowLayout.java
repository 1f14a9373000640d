// Stand-in for FlowLayout's TagFlowLayout: a FlowLayout of tags from a TagAdapter; a tap toggles a tag's selection and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selection starts empty here, with no limit on how many tags can be selected; the library's
     * TagFlowLayout also starts from the adapter's pre-checked positions and honours a maximum
     * select count.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        adapter.setOnDataChanged(this::buildTags);
        buildTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** Positions of the selected tags, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void buildTags() {
        removeAllViews();
        selected.removeIf(position -> position >= adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> onTagTap(v, position));
            // The adapter's view is added as it is; the library wraps each tag in its own
            // checkable TagView.
            addView(tag);
            if (selected.contains(i)) adapter.onSelected(i, tag);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagTap(View tag, int position) {
        if (selected.remove(position)) {
            adapter.unSelected(position, tag);
        } else {
            selected.add(position);
            adapter.onSelected(position, tag);
        }
        if (onSelectListener != null) onSelectListener.onSelected(getSelectedList());
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
