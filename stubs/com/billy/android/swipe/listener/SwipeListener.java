// Stand-in for SmartSwipe's SwipeListener: hears a SwipeConsumer start, move, open and close.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public interface SwipeListener {

    void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction);

    /** progress runs from 0 (closed) to 1 (open); settling is true while it animates by itself. */
    void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress);

    void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction);

    void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction);
}
