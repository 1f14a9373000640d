/*
 * Lets ItemTouchHelper move grid items up, down, left and right with no swipe, reordering the
 * adapter's backing list through adjacent swaps and then reporting a single move. The built-in
 * long press is off, so a drag begins only when the adapter's long-press handler starts it on the
 * helper. No position at or below mFixedPosition can be moved or take another item.
 */
package com.welberex.live.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder a grid. The items up to fixedPosition (the add tile at 0 and the goods the
 * screen opened with) stay where they are; a drag starts only from the adapter's long press.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter<?, ?> mAdapter;
    private final int mFixedPosition;

    public ItemTouchHelperCallback(BaseQuickAdapter<?, ?> adapter, int fixedPosition) {
        mAdapter = adapter;
        mFixedPosition = fixedPosition;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe directions are 0, so onSwiped is never reached through a swipe.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // With mFixedPosition 2, dragging onto position 2 is refused, so an item can move no lower
        // than position 3.
        if (from <= mFixedPosition || to <= mFixedPosition) {
            return false;
        }
        List<?> data = mAdapter.getData();
        // Adjacent swaps shift the items in between. Moving d from 3 to 6 in [a,b,c,d,e,f,g] swaps
        // 3-4, 4-5 and 5-6, which gives [a,b,c,e,f,g,d].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // The adapter is notified only after the data has changed, so the positions it binds agree
        // with the list.
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
