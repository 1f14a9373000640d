/*
 * Forwards touches in a parent-space rectangle to a delegate view, moving each forwarded event to
 * a fixed point in the delegate chosen by which half of the rectangle was touched. Whether a
 * gesture is forwarded is decided once at ACTION_DOWN and kept in mDelegateTargeted for the rest
 * of that gesture.
 */
package com.welberex.my.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public class AddSubTouchDelegate extends TouchDelegate {
    private Rect mBounds;
    private Rect mSlopBounds;
    /**
     * Horizontal midpoint that splits the rectangle into left and right halves; with left 0 and
     * right 200 it is 100, so a touch at x 50 counts as left.
     */
    private int mBoundsCenterX;

    private int mSlop;
    private View mDelegateView;
    private boolean mDelegateTargeted;//委托目标

    public AddSubTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
        mBounds = bounds;
        mBoundsCenterX = (bounds.left + bounds.right) / 2;
        mSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        mSlopBounds = new Rect(bounds);
        // A negative inset grows the rectangle by the slop on every side, so a held finger can
        // drift a little before it counts as leaving.
        mSlopBounds.inset(-mSlop, -mSlop);
        mDelegateView = delegateView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean sendToDelegate = false;//默认false，是否可作用于委托
        boolean hit = true;//默认在判定范围内
        //匹配点击事件
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDelegateTargeted = mBounds.contains(x, y);
                sendToDelegate = mDelegateTargeted;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                sendToDelegate = mDelegateTargeted;
                if (sendToDelegate) {
                    Rect slopBounds = mSlopBounds;
                    if (!slopBounds.contains(x, y)) {
                        //超出放大后的判定范围
                        hit = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = mDelegateTargeted;
                // The cancel is still forwarded, but targeting stops, so nothing more reaches the
                // delegate until a new ACTION_DOWN lands in the rectangle.
                mDelegateTargeted = false;
                break;
        }
        if (sendToDelegate) {
            View delegateView = mDelegateView;
            if (hit) {
                //点击到target,按左右两半划分区域。
                if (x < mBoundsCenterX) {
                    // For a 100x40 delegate, the left half maps to (20, 20) and the right half to
                    // (80, 20).
                    event.setLocation(delegateView.getWidth() / 5f, delegateView.getHeight() / 2f);
                } else {
                    event.setLocation(delegateView.getWidth() / 5f * 4, delegateView.getHeight() / 2f);
                }
            } else {
                // 移到委托View之外的坐标点
                event.setLocation(-(mSlop * 2), -(mSlop * 2));
            }
            // The delegate's own handled flag becomes the return value; an event from an
            // untargeted gesture is left unchanged and false is returned.
            sendToDelegate = delegateView.dispatchTouchEvent(event);
        }
        return sendToDelegate;
    }
}
