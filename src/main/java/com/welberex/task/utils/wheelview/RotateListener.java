/*
 * Callbacks for a rotation animation: before it starts, on each animator update, and at its end,
 * with a position and a description.
 */
package com.welberex.task.utils.wheelview;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    void rotateBefore(ImageView goImg);
    void rotating(ValueAnimator valueAnimator);
    void rotateEnd(int position,String des);
}
