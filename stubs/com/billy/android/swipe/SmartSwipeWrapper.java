// Stand-in for SmartSwipe's SmartSwipeWrapper: a frame whose horizontal drags move the swipe consumers added to it.
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A drag sideways past the touch slop goes to the first consumer that takes it, until the finger lifts. */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private SwipeConsumer dragging;
    private float downX;
    private float downY;

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.attach(this);
        return consumer;
    }

    public List<SwipeConsumer> getAllConsumers() {
        return new ArrayList<>(consumers);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (SwipeConsumer consumer : consumers) consumer.refresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // Only sideways drags start a swipe here; SmartSwipe also hands vertical drags to
                // consumers for its top and bottom directions.
                if (dragging == null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    for (SwipeConsumer consumer : consumers) {
                        if (consumer.beginDrag(dx)) {
                            dragging = consumer;
                            getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return dragging != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return !consumers.isEmpty();
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) onInterceptTouchEvent(event);
                if (dragging != null) dragging.drag(event.getX() - downX);
                return dragging != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null) dragging.release();
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
