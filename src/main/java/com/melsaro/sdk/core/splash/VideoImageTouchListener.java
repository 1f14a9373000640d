/*
 * Turns touches on the cover image into a swipe gesture and, once the swipe has happened, into ad
 * clicks. Down stores the start point, move keeps the latest position, and up compares the two.
 */
package com.melsaro.sdk.core.splash;

import android.view.MotionEvent;
import android.view.View;

class VideoImageTouchListener implements View.OnTouchListener {

    VideoImageTouchListener(final VideoImageListener videoImageListener) {
        this.imageListener = videoImageListener;
    }

    final VideoImageListener imageListener;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                imageListener.swipeView.downX = event.getX();
                imageListener.swipeView.downY = event.getY();
                imageListener.swipeView.moveX = imageListener.swipeView.downX;
                imageListener.swipeView.touchData.put("downX", (int) imageListener.swipeView.downX);
                imageListener.swipeView.touchData.put("downY", (int) imageListener.swipeView.downY);
                break;
            case MotionEvent.ACTION_MOVE:
                imageListener.swipeView.moveX = event.getX();
                imageListener.swipeView.moveY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only a leftward drag of more than 25 px starts playback; for example, down at
                // 300 and last move at 260 gives -40. moveX is reset on down, so a plain tap gives
                // 0, and before the first swipe a tap does nothing.
                if (imageListener.swipeView.moveX - imageListener.swipeView.downX < -25) {
                    imageListener.swipeView.startVideoPlayback();
                    imageListener.swipeView.swipeEnabled = false;
                }else if (!imageListener.swipeView.swipeEnabled){
                    imageListener.swipeView.touchData.put("upX", (int) event.getX());
                    imageListener.swipeView.touchData.put("upY", (int) event.getY());
                    imageListener.swipeView.touchEventListener.call();
                    imageListener.adHandler.handleClick(imageListener.swipeView.touchData, imageListener.adModel, v);
                }
                break;
        }
        // Consuming every event keeps the view's own click handling from firing, so clicks reach
        // the ad handler only through this method.
        return true;
    }
}
