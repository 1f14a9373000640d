// Stand-in for DiscreteScrollView: a RecyclerView that scrolls item by item and keeps the current item centred.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayoutManager with a PagerSnapHelper. Padding of half the free space puts the first and last items in
 * the centre too. The current item changes when a scroll comes to rest (or at once on scrollToPosition); the
 * item-changed listeners hear of it after the next layout, including the first one. With slideOnFling, a fling
 * faster than the threshold moves one item per threshold of speed; otherwise a fling moves one item.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollListener> scrollListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem;
    private int notifiedItem = NO_POSITION;
    private int lastState = SCROLL_STATE_IDLE;
    private int transitionTimeMillis = 150;
    private int offscreenItems;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
                extraLayoutSpace[0] = extraLayoutSpace[1] = offscreenItems * itemSize();
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        int size = itemSize();
                        return size == 0 ? transitionTimeMillis : Math.max(1, (int) ((long) transitionTimeMillis * Math.abs(dx) / size));
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        // setLayoutManager is not overridden here, so a caller can replace this manager; the
        // library's DiscreteScrollView throws when given any layout manager other than its own.
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL ? VERTICAL : HORIZONTAL);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransform();
    }

    public void setItemTransitionTimeMillis(int millis) {
        transitionTimeMillis = millis;
    }

    /** Items laid out beyond each edge, beside the visible ones. */
    public void setOffscreenItems(int items) {
        offscreenItems = items;
        requestLayout();
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        slideOnFlingThreshold = threshold;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Nullable
    public ViewHolder getViewHolder(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public void addScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.add(listener);
    }

    public void removeScrollListener(@NonNull ScrollListener<?> listener) {
        scrollListeners.remove(listener);
    }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = 0;
        notifiedItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int velocity = isVertical() ? velocityY : velocityX;
        if (!slideOnFling || slideOnFlingThreshold <= 0 || Math.abs(velocity) < slideOnFlingThreshold || getAdapter() == null) {
            return super.fling(velocityX, velocityY);
        }
        int target = currentItem + velocity / slideOnFlingThreshold;
        smoothScrollToPosition(Math.max(0, Math.min(getAdapter().getItemCount() - 1, target)));
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child != null) {
            boolean vertical = isVertical();
            int free = vertical ? getHeight() - child.getHeight() : getWidth() - child.getWidth();
            int padding = Math.max(0, free / 2);
            // This stub overwrites any padding the caller set with half the free space around the
            // first child, and it turns clipToPadding off; the library centres its items in its
            // own layout manager instead.
            if (padding != (vertical ? getPaddingTop() : getPaddingLeft())) {
                post(() -> {
                    setClipToPadding(false);
                    setPadding(vertical ? 0 : padding, vertical ? padding : 0, vertical ? 0 : padding, vertical ? padding : 0);
                    layoutManager.scrollToPositionWithOffset(currentItem, 0);
                });
            }
        }
        applyTransform();
        post(this::notifyItemChangedIfNeeded);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransform();
        View current = layoutManager.findViewByPosition(currentItem);
        if (current == null || (scrollListeners.isEmpty() && scrollStateListeners.isEmpty())) return;
        float position = positionOf(current);
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        int newItem = position < 0 ? currentItem + 1 : position > 0 ? currentItem - 1 : currentItem;
        if (newItem < 0 || newItem >= count) newItem = currentItem;
        float scrollPosition = Math.max(-1f, Math.min(1f, position));
        ViewHolder currentHolder = getViewHolder(currentItem);
        ViewHolder newHolder = getViewHolder(newItem);
        for (ScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScroll(scrollPosition, currentItem, newItem, currentHolder, newHolder);
        }
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
            listener.onScroll(scrollPosition, currentItem, newItem, currentHolder, newHolder);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (lastState == SCROLL_STATE_IDLE && state != SCROLL_STATE_IDLE) {
            ViewHolder holder = getViewHolder(currentItem);
            if (holder != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) listener.onScrollStart(holder, currentItem);
            }
        }
        if (state == SCROLL_STATE_IDLE) {
            View snap = snapHelper.findSnapView(layoutManager);
            int position = snap == null ? NO_POSITION : getChildAdapterPosition(snap);
            if (position != NO_POSITION) currentItem = position;
            ViewHolder holder = getViewHolder(currentItem);
            if (holder != null && lastState != SCROLL_STATE_IDLE) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) listener.onScrollEnd(holder, currentItem);
            }
            notifyItemChangedIfNeeded();
        }
        lastState = state;
    }

    private void notifyItemChangedIfNeeded() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || currentItem == notifiedItem) return;
        currentItem = Math.min(currentItem, adapter.getItemCount() - 1);
        notifiedItem = currentItem;
        ViewHolder holder = getViewHolder(currentItem);
        for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) listener.onCurrentItemChanged(holder, currentItem);
    }

    private void applyTransform() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformItem(child, positionOf(child));
        }
    }

    /** The child's distance from the centre, in its own sizes. */
    private float positionOf(View child) {
        boolean vertical = isVertical();
        float center = vertical ? getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                : getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float childCenter = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
        int size = vertical ? child.getHeight() : child.getWidth();
        return size == 0 ? 0 : (childCenter - center) / size;
    }

    private int itemSize() {
        View child = getChildAt(0);
        return child == null ? 0 : isVertical() ? child.getHeight() : child.getWidth();
    }

    private boolean isVertical() {
        return layoutManager.getOrientation() == VERTICAL;
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
