/*
 * Splits each gesture between its children and itself by distance. Until the finger travels more
 * than the touch slop from the down point, events go to the content; past that, this view
 * intercepts and moves itself. Position is set with setX/setY inside the parent and clamped to its
 * bounds, and a drag end animates to the left or right edge.
 */
package com.welberex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button that can be dragged inside its parent and snaps to the nearer side edge when
 * let go; a touch that does not move stays a click on its content.
 */
public class AttachButton extends FrameLayout {

    private final int mTouchSlop;
    /**
     * Raw screen coordinates of the down, plus the view's position at that time. Each move adds
     * the raw delta to the start, so the offset stays steady while the view moves under the
     * finger.
     */
    private float mDownX, mDownY;
    private float mStartX, mStartY;
    private boolean mDragging;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true once the slop is exceeded takes the gesture from the children.
                // The down resets mDragging to false and is never intercepted, so a plain tap
                // reaches the content.
                mDragging = Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View parent = (View) getParent();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down; claiming it keeps the rest of the
                // gesture here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The |= keeps a drag going once it starts, even if the finger comes back near the
                // down point.
                mDragging |= Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop;
                if (mDragging && parent != null) {
                    // Example: in a parent 1080 wide, a button 160 wide keeps x between 0 and 920.
                    setX(Math.max(0, Math.min(mStartX + ev.getRawX() - mDownX, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(mStartY + ev.getRawY() - mDownY, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift without a drag is a click on this view. Any other end snaps to the side
                // holding its centre. Example: a centre at 700 in a 1080 parent is right of 540,
                // so the button slides to 920 over 200 ms.
                if (ev.getAction() == MotionEvent.ACTION_UP && !mDragging) {
                    performClick();
                } else if (parent != null) {
                    boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                    animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
