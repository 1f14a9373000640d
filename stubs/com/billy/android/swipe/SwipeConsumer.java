// Stand-in for SmartSwipe's SwipeConsumer: the open/close state of one swipe behaviour on a SmartSwipeWrapper, moved by gestures or code.
package com.billy.android.swipe;

import android.animation.ValueAnimator;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * DIRECTION_LEFT is the side opened by dragging from left to right, DIRECTION_RIGHT the other. A locked side
 * does not follow gestures (opening or closing) but still opens and closes from code. Progress runs from 0
 * (closed) to 1 (open); the direction is 0 while closed.
 */
public class SwipeConsumer {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    protected SmartSwipeWrapper wrapper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean leftLocked;
    private boolean rightLocked;
    private int direction = DIRECTION_NONE;
    private float progress;
    private float dragStartProgress;
    private ValueAnimator animator;

    void attach(SmartSwipeWrapper wrapper) {
        this.wrapper = wrapper;
        onDisplace(DIRECTION_NONE, 0);
    }

    /** Puts the drawn parts where the current progress says, after the wrapper's layout. */
    void refresh() {
        onDisplace(direction, progress);
    }

    public SwipeConsumer lockLeft() {
        leftLocked = true;
        return this;
    }

    public SwipeConsumer unlockLeft() {
        leftLocked = false;
        return this;
    }

    public SwipeConsumer lockRight() {
        rightLocked = true;
        return this;
    }

    public SwipeConsumer unlockRight() {
        rightLocked = false;
        return this;
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    public int getDirection() {
        return direction;
    }

    public boolean isOpened() {
        return progress == 1;
    }

    public boolean isClosed() {
        return progress == 0;
    }

    public void setLeftOpen() {
        cancelAnimation();
        setProgress(DIRECTION_LEFT, 1, false);
    }

    public void smoothRightOpen() {
        smoothTo(DIRECTION_RIGHT, 1);
    }

    public void smoothClose() {
        smoothTo(direction, 0);
    }

    /** Moves the drawn parts for this progress; the base consumer draws nothing. */
    protected void onDisplace(int direction, float progress) {
    }

    /** How far a drag must go to open a side fully, in px. */
    protected int openDistance(int direction) {
        return wrapper == null ? 0 : wrapper.getWidth();
    }

    /** Whether a horizontal drag (dx > 0 to the right) may move this consumer; it then starts following it. */
    boolean beginDrag(float dx) {
        int side = direction != DIRECTION_NONE ? direction : dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
        if (side == DIRECTION_LEFT ? leftLocked : rightLocked) return false;
        if (direction == DIRECTION_NONE && !canOpen(side)) return false;
        cancelAnimation();
        direction = side;
        dragStartProgress = progress;
        return true;
    }

    /** Whether this consumer has something to open on that side. */
    protected boolean canOpen(int direction) {
        return true;
    }

    void drag(float totalDx) {
        int distance = Math.max(1, openDistance(direction));
        float change = (direction == DIRECTION_LEFT ? totalDx : -totalDx) / distance;
        setProgress(direction, Math.max(0, Math.min(1, dragStartProgress + change)), false);
    }

    void release() {
        smoothTo(direction, progress > 0.5f ? 1 : 0);
    }

    private void smoothTo(int side, float target) {
        cancelAnimation();
        if (side == DIRECTION_NONE || progress == target && direction == side) return;
        animator = ValueAnimator.ofFloat(direction == side ? progress : 0, target);
        animator.setDuration(250);
        animator.addUpdateListener(animation -> setProgress(side, (float) animation.getAnimatedValue(), true));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void setProgress(int side, float value, boolean settling) {
        if (direction != DIRECTION_NONE && direction != side && progress > 0) {
            setProgress(direction, 0, settling);
        }
        boolean wasClosed = progress == 0;
        boolean wasOpened = progress == 1;
        direction = side;
        progress = value;
        onDisplace(side, value);
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (wasClosed && value > 0) listener.onSwipeStart(wrapper, this, side);
            listener.onSwipeProcess(wrapper, this, side, settling, value);
        }
        if (value == 1 && !wasOpened) {
            for (SwipeListener listener : new ArrayList<>(listeners)) listener.onSwipeOpened(wrapper, this, side);
        }
        if (value == 0 && !wasClosed) {
            for (SwipeListener listener : new ArrayList<>(listeners)) listener.onSwipeClosed(wrapper, this, side);
        }
        if (value == 0) direction = DIRECTION_NONE;
    }
}
