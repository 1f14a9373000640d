/*
 * Turns device rotation angles into a left/right landscape flag and reports it only when the flag
 * changes. Only angles strictly between 80 and 100 (false) or between 260 and 280 (true) count;
 * any other angle, including unknown, is ignored, so the last state holds through portrait. mLeft
 * starts true, so nothing is reported until the device first enters the 80–100 band.
 */
package com.welberex.live.utils;

import android.content.Context;
import android.view.OrientationEventListener;

public class LiveDetailOrientationEventListener extends OrientationEventListener {

    private boolean mLeft = true;

    private OnOrientationChangeListener mListener;

    public LiveDetailOrientationEventListener(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        boolean left;
        if ((orientation > 80 && orientation < 100)) {
            left = false;
        } else if (orientation > 260 && orientation < 280) {
            left = true;
        } else {
            return;
        }
        if (left != mLeft) {
            mLeft = left;
            if (mListener != null) {
                mListener.onOrientationChange(left);
            }
        }
    }

    public void setOnOrientationChangeListener(OnOrientationChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnOrientationChangeListener {
        void onOrientationChange(boolean isLeft);
    }
}
