/*
 * Shows a swipe-to-play splash ad: a cover image with a looping arrow hint, where a leftward swipe
 * on the cover starts video playback. showVideoAd checks whether the cover and the video are
 * cached, then calls loadMedia at once, after preloadWithTimeout, or in fallback mode with
 * normalBaseImage. VideoImageListener reacts to the cover load by starting playArrowAnimation and
 * installing VideoImageTouchListener. That touch listener later calls startVideoPlayback and,
 * after the swipe, routes taps through touchData to the ad handler. Playback events are forwarded
 * to the optional VideoPlayListener, and destroy cancels the hint animation.
 */
package com.melsaro.sdk.core.splash;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.advance.supplier.mry.R;
import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseAdView;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.widget.BaseSplashView;
import com.melsaro.sdk.core.widget.VideoListener;
import com.melsaro.sdk.thirdParty.glide.Glide;
import com.melsaro.sdk.thirdParty.glide.RequestBuilder;
import com.melsaro.sdk.thirdParty.glide.request.RequestListener;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.MediaCacheUtils;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.listener.CacheListener;
import com.melsaro.sdk.listener.VideoProgressListener;

import java.util.ArrayList;
import java.util.HashMap;

public class SplashSwipeVideoView extends BaseSplashView {

    MyVideoPlayer videoPlayer;
    ImageView imageView;
    private FrameLayout lottieGroup;
    private ImageView pointView;
    private ImageView arrowView;
    private AnimatorSet arrowAnimSet;
    Button buyButton;

    float downX;
    float downY;
    float moveX;
    float moveY;

    /**
     * Offset changes are not used by this view.
     */
    @Override
    protected void onOffsetChanged(int offset) {
        return;
    }

    @Override
    protected void initView() {
        try {

            AdLogger.logDebug("SplashSwipeVideoView init");
            View rootView = LayoutInflater.from(activity).inflate(R.layout.mery_splash_swipe_view, null);
            videoPlayer = rootView.findViewById(R.id.viedoView);
            imageView = rootView.findViewById(R.id.image);
            lottieGroup = rootView.findViewById(R.id.lottie_group);
            buyButton = rootView.findViewById(R.id.buyNow);
            pointView = rootView.findViewById(R.id.mery_point_iv);
            arrowView = rootView.findViewById(R.id.mery_arrow_iv);
            // The buy button, hint group and player stay hidden until the cover loads and playback
            // starts.
            buyButton.setVisibility(GONE);
            lottieGroup.setVisibility(GONE);
            videoPlayer.setVisibility(GONE);
            addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Shared tap handler, installed on the buy button, the fallback image and the cover.
            clickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onClicked(v);
                    }
                }
            };
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by VideoImageTouchListener with downX, downY, upX and upY, and passed to the ad
     * handler's handleClick for taps after the swipe.
     */
    HashMap<String, Integer> touchData = new HashMap<>();
    ActionCallback touchEventListener;
    VideoPlayListener videoPlayListener;

    public void setADTouchEventListener(ActionCallback mTouchEventListener) {
        this.touchEventListener = mTouchEventListener;
    }

    OnClickListener clickListener;
    /**
     * True until the first qualifying swipe; from then on, taps on the cover count as clicks.
     */
    boolean swipeEnabled = true;


    public void showVideoAd(final AdViewHandler adHandler, final BaseAdView adView, final AdModel adModel) {

        try {
            if (adModel == null) {
                AdLogger.logDebug("AdModel 为空");
                return;
            }

            // The cover URL is kept in a local and the model's videoimage is emptied; the cover is
            // then loaded from the URL that schedulePreCache returns for that local value.
            final String tempImage = adModel.videoimage;
            adModel.videoimage = "";
            final RequestListener imageListener = new VideoImageListener(this, adHandler, adModel);
            // allCached requires both the cover and the video to be cached.
            allCached = MediaCacheUtils.isAllCached(activity, new String[]{tempImage, adModel.vurl});
            final String cacheImageUrl = MediaCacheUtils.schedulePreCache(activity, tempImage, cacheMode);
            MediaCacheUtils.schedulePreCache(activity, adModel.vurl, cacheMode);
            if (allCached || !cacheWaitEnabled) {
                loadMedia(true, adHandler, adView, adModel, cacheImageUrl, imageListener);
            } else {
                // preloadWithTimeout gets the returned cover URL and the raw video URL. Success
                // takes the video path and sets cacheFinished; failure switches to the fallback
                // image.
                if (isWaiting() && remainingTime > 0) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(cacheImageUrl);
                    imageUrls.add(adModel.vurl);
                    MediaCacheUtils.preloadWithTimeout(activity, imageUrls, new CacheListener() {
                        @Override
                        public void onFailed() {
                            loadMedia(false, adHandler, adView, adModel, cacheImageUrl, imageListener);
                        }

                        @Override
                        public void onCached() {
                            loadMedia(true, adHandler, adView, adModel, cacheImageUrl, imageListener);
                            cacheFinished = true;
                        }
                    });
                } else {
                    loadMedia(false, adHandler, adView, adModel, cacheImageUrl, imageListener);
                }
            }


        } catch (Throwable e) {
            e.printStackTrace();
            AdLogger.logDebug("swipe 富媒体加载异常");
            if (adListener != null) {
                adListener.onFailed();
            }

        }
    }

    private void loadMedia(boolean isVideo, final AdViewHandler handler, BaseAdView adView, final AdModel adModel, String cacheImageUrl, RequestListener imageListener) {
        try {
            RequestBuilder d;
            // Video path: the player receives the activity and then the handler, view and model
            // before the cover loads; it stays hidden until VideoImageListener shows it.
            if (isVideo) {
                //加载视频
                videoPlayer.a(activity);
                videoPlayer.a(handler, adView, adModel);
                d = Glide.with(activity).load(cacheImageUrl).listener(imageListener);
            } else {
                // Fallback path: the image gets the click and ad-touch listeners here;
                // VideoImageListener replaces the touch listener only if its cache check passes.
                imageView.setOnClickListener(clickListener);
                if (adModel.canFullScreenClick) {
                    imageView.setOnTouchListener(adTouchListener);
                }
                d = Glide.with(activity).load(adModel.normalBaseImage).listener(imageListener);
            }
            // Both paths attach the same VideoImageListener.
            d.into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
            if (adListener != null) {
                adListener.onFailed();
            }
        }
    }

    @Override
    public void setAd(AdModel adModel) {

        try {
            // The buy button always gets the shared tap and ad-touch listeners, whichever cache
            // path is taken.
            buyButton.setText(getActionText(adModel));
            buyButton.setOnClickListener(clickListener);
            buyButton.setOnTouchListener(adTouchListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setVideoPlayListener(VideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

    final void playArrowAnimation() {
        try {
            lottieGroup.setVisibility(VISIBLE);
            // Any running hint animation is cancelled first, so two sets never drive the same
            // views.
            if (arrowAnimSet != null) {
                arrowAnimSet.cancel();
            }
            AnimatorSet set = new AnimatorSet();
            arrowAnimSet = set;
            // Both animators run from the views' current translation and rotation back to 0,
            // restarting every 1000 ms at a linear rate; starting values of 0 produce no visible
            // motion.
            ObjectAnimator arrowAnim = ObjectAnimator.ofFloat(arrowView, View.TRANSLATION_X, arrowView.getTranslationX(), 0f);
            arrowAnim.setRepeatCount(ValueAnimator.INFINITE);
            arrowAnim.setRepeatMode(ValueAnimator.RESTART);
            ObjectAnimator pointAnim = ObjectAnimator.ofFloat(pointView, View.ROTATION, pointView.getRotation(), 0f);
            pointAnim.setRepeatCount(ValueAnimator.INFINITE);
            pointAnim.setRepeatMode(ValueAnimator.RESTART);
            set.playTogether(arrowAnim, pointAnim);
            set.setDuration(1000);
            set.setInterpolator(new LinearInterpolator());
            set.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    final void startVideoPlayback() {
        try {
            if (adListener != null) {
                adListener.onStart();
            }
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPrepare();
            }
            // The swipe hint is stopped and hidden, and the buy button shown, before playback is
            // requested.
            if (arrowAnimSet != null) {
                arrowAnimSet.cancel();
                arrowAnimSet = null;
            }
            lottieGroup.setVisibility(GONE);
            buyButton.setVisibility(VISIBLE);
            videoPlayer.setVideoListener(new VideoListener() {
                @Override
                public void onTimeUpdate(long time) {
                }

                @Override
                public void start() {
                    // The cover hides only once the player reports start, so it stays visible
                    // until then.
                    imageView.setVisibility(GONE);
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onComplete() {
                    // The field is read once, so the null check and the call use the same
                    // listener.
                    VideoPlayListener vpl = videoPlayListener;
                    if (vpl != null) {
                        vpl.onVideoComplete();
                    }
                }

                @Override
                public void onResumed() {
                }

                @Override
                public void onBufferingStart() {

                }

                @Override
                public void onError(ADError adError) {
                    VideoPlayListener vpl = videoPlayListener;
                    if (vpl != null) {
                        vpl.onVideoError(adError);
                    }
                }

                @Override
                public void onBufferingEnd() {
                }
            });
            // After the swipe, touches on the player go to the shared ad touch listener.
            videoPlayer.setADOnTouchListener(adTouchListener);
            videoPlayer.setVideoProgressListener(new VideoProgressListener() {
                @Override
                public void onProgress(int progress, long currentTime, long totalTime) {
                    VideoPlayListener vpl = videoPlayListener;
                    if (vpl != null) {
                        vpl.onVideoProgress(progress, currentTime, totalTime);
                    }
                }
            });
            videoPlayer.startVideo();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void releaseVideo() {

        if (videoPlayer != null) {
            // Nulling the field makes a repeated call do nothing.
            videoPlayer.r();
            videoPlayer = null;
        }
    }

    @Override
    public void destroy() {
        // The hint animators repeat infinitely, so the set must be cancelled here or it keeps
        // running.
        if (arrowAnimSet != null) {
            arrowAnimSet.cancel();
            arrowAnimSet = null;
        }
        super.destroy();
    }

    /**
     * Callbacks forwarded from the player by startVideoPlayback; onVideoPrepare fires just before
     * playback is requested.
     */
    interface VideoPlayListener {
        void onVideoComplete();

        void onVideoProgress(int type, long currentTime, long playTotal);

        void onVideoError(ADError error);

        void onVideoPrepare();
    }


    public SplashSwipeVideoView(Activity activity) {
        super(activity);
    }
}
