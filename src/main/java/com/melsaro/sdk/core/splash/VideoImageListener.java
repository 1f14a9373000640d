/*
 * Handles the Glide load of the swipe view's cover image. When the cover is ready, it reports it
 * and shows the buy button. If the images were cached, cache waiting is off or preloading
 * finished, it also starts the arrow hint, makes the cover tappable, switches its touch handling
 * to VideoImageTouchListener and reveals the video player. Load failures are reported unless
 * allCached is set. Its view, handler and model fields are also read by VideoImageTouchListener.
 */
package com.melsaro.sdk.core.splash;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.melsaro.sdk.ImageTarget;
import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.thirdParty.glide.load.DataSource;
import com.melsaro.sdk.thirdParty.glide.load.engine.GlideException;
import com.melsaro.sdk.thirdParty.glide.request.RequestListener;

class VideoImageListener implements RequestListener<Drawable> {

    VideoImageListener(SplashSwipeVideoView splashSwipeView, AdViewHandler adHandler, AdModel adModel) {
        this.swipeView = splashSwipeView;
        this.adHandler = adHandler;
        this.adModel = adModel;
    }

    final SplashSwipeVideoView swipeView;
    final AdViewHandler adHandler;
    final AdModel adModel;

    @Override
    public boolean onResourceReady(Drawable e, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        if (swipeView.adListener != null) {
            swipeView.adListener.onImageReady(e);
        }
        swipeView.buyButton.setVisibility(View.VISIBLE);
        if (swipeView.allCached || !swipeView.cacheWaitEnabled || swipeView.cacheFinished) {
            swipeView.playArrowAnimation();
            swipeView.imageView.setOnClickListener(swipeView.clickListener);
            swipeView.imageView.setOnTouchListener(new VideoImageTouchListener(this));
            swipeView.videoPlayer.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide place the drawable in imageView.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {

        if (swipeView.adListener != null && !swipeView.allCached) {
            swipeView.adListener.onFailed();
        }
        return false;
    }
}
