/*
 * Forwards every scroll position change to a single listener. setOnScrollListener replaces any
 * earlier listener, and null stops the reports.
 */
package com.welberex.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every scroll to one listener (the screens fade their title bar in).
 */
public class ListenScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public ListenScrollView(Context context) {
        super(context);
    }

    public ListenScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super, so the listener sees the new offsets already applied; t is the new
        // vertical offset, and oldt the one before.
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
