package com.welberex.common.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A LinearLayoutManager that turns full-screen items page by page (snapping) and tells an
 * OnViewPagerListener which page settled and which one was released. The first page to attach
 * after creation, or after setChildViewAttachedToWindow(true), is reported as selected.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private boolean mCanVerticalScroll = true;
    private boolean mChildViewAttachedToWindow = true;
    /**
     * Direction of the last scroll: at least 0 when moving to the next page.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (mChildViewAttachedToWindow && mOnViewPagerListener != null && getChildCount() == 1) {
                mChildViewAttachedToWindow = false;
                mOnViewPagerListener.onPageSelected(getPosition(view), false);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        mSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                mOnViewPagerListener.onPageSelected(position, isLastPage(snapView, position));
            }
        }
    }

    /**
     * The last page: the last item, or for a list adapter the last of its data, since the rows after
     * it (footers, the load-more row) are no pages.
     */
    private boolean isLastPage(View page, int position) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.getParent()).getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) adapter;
            return position >= list.getHeaderLayoutCount() + list.getData().size() - 1;
        }
        return position == getItemCount() - 1;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        return mCanVerticalScroll && super.canScrollVertically();
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        mCanVerticalScroll = canVerticalScroll;
    }

    /**
     * With true, the next page to attach alone (e.g. after the list is reloaded) is reported as
     * selected.
     */
    public void setChildViewAttachedToWindow(boolean childViewAttachedToWindow) {
        mChildViewAttachedToWindow = childViewAttachedToWindow;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
