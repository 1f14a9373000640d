/*
 * Shows a splash ad built from two images and an icon. The second image is wrapped in a horizontal
 * ClipDrawable, and its level is animated together with the icon's X translation. setAd picks
 * either the cached images or a fallback image and loads them with Glide. Once the second image is
 * ready and the cache condition holds, it posts setClipImage and then playIntroAnimation on the
 * main thread. After that, onOffsetChanged compares each incoming offset with a stored baseline
 * and plays the right or left sliding animation once the change passes ShakeUtil.SHAKE. The moving
 * and resetPending flags, shared with endListener, allow one slide at a time and make the first
 * offset after a slide the new baseline.
 */
package com.melsaro.sdk.core.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.advance.supplier.mry.R;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.ImageTarget;
import com.melsaro.sdk.core.widget.BaseSplashView;
import com.melsaro.sdk.listener.CacheListener;
import com.melsaro.sdk.thirdParty.glide.Glide;
import com.melsaro.sdk.thirdParty.glide.load.DataSource;
import com.melsaro.sdk.thirdParty.glide.load.engine.GlideException;
import com.melsaro.sdk.thirdParty.glide.request.RequestListener;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.MediaCacheUtils;
import com.melsaro.sdk.util.ShakeUtil;

public class SplashSlidingView extends BaseSplashView {

    private static String TAG = "SplashSlidingView";
    ImageView imageFirst;
    ImageView imageSecond;
    private View rootView;
    ImageView iconView;
    TextView hintView;
    TextView buyNowView;

    String firstImageUrl = "";
    String secondImageUrl = "";
    String iconUrl = "";
    private float scaleRatio;

    private float screenWidth;
    /**
     * Divides half the screen width when initView computes scaleRatio; it is public and non-final,
     * so a change affects only views initialized afterwards.
     */
    public static int SCALE_DIVISOR = 90;

    /**
     * Created by setClipImage and read by every animation update. Its level runs from 0 (nothing
     * of the wrapped drawable shown) to 10000 (full width), so 5000 is the half-visible resting
     * state.
     */
    ClipDrawable clipDrawable;
    /**
     * Baseline offset for swipe detection; it is replaced when resetPending is set and whenever a
     * slide starts.
     */
    private int startOffset;
    /**
     * True while a sliding animation runs; onOffsetChanged ignores every offset until endListener
     * clears it.
     */
    boolean moving;
    /**
     * Shared by both sliding animations; at the end it clears moving and sets resetPending, so the
     * next offset becomes a fresh baseline.
     */
    AnimatorListenerAdapter endListener;
    boolean repeated;
    /**
     * When true, the next onOffsetChanged call stores its offset as the baseline instead of
     * measuring against the old one.
     */
    boolean resetPending;

    public SplashSlidingView(Activity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        try {
            // Starts unlocked and waiting for a baseline, the same state endListener restores
            // after each slide.
            resetPending = true;
            moving = false;
            rootView = LayoutInflater.from(activity).inflate(R.layout.mery_splash_sliding_view, null);
            imageFirst = rootView.findViewById(R.id.img1);
            imageSecond = rootView.findViewById(R.id.img2);
            iconView = rootView.findViewById(R.id.iv_icon);
            hintView = rootView.findViewById(R.id.hint);
            buyNowView = rootView.findViewById(R.id.buyNow);
            // Hint and icon stay hidden until the second image has loaded under the cache
            // condition checked in setAd.
            hintView.setVisibility(GONE);
            iconView.setVisibility(GONE);
            screenWidth = DisplayUtil.getScreenWidth(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            // Example: a screen width of 1080 and density 3 give 1080 / 2 / 90 * 3 = 18; the value
            // is only logged in setClipImage.
            scaleRatio = screenWidth / 2 / SCALE_DIVISOR * density;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            int width = options.outWidth; //图片的宽度
            int Height = options.outHeight;//图片的高度
            Log.d(TAG, width + "," + Height);
            addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            endListener=new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    moving=false;
                    resetPending=true;
                }
            };
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 载入第一屏动画
     */
    public void playIntroAnimation() {

        try {
            float d = activity.getResources().getDisplayMetrics().density;
            // picOffsetX scales all three phase distances. For screenWidth 1080 and density 3 it
            // is 1620, so phase 1 covers 1377, phase 2 covers 2025 and phase 3 covers 648.
            float picOffsetX = screenWidth / 2 * d;

            final float firstAnimPhase1Distance = 0.85f * picOffsetX; // 动画之一：图标移动距离
            final float firstAnimPhase1Velocity = firstAnimPhase1Distance / 750; // 动画之一：图标移动速度
            final float firstAnimPhase2Distance = 1.25f * picOffsetX; // 动画之二：图标反向移动距离
            final float firstAnimPhase2velocity = firstAnimPhase2Distance / 750; // 动画之二：图标反向移动速度
            final float firstAnimPhase3Distance = 0.4f * picOffsetX; // 动画之三：图标迅速向左移动距离

            final float firstAnimPhase3velocity = firstAnimPhase3Distance / 500; //动画之三：图标迅速向左移动速度
            // Fades the hint in over 2000 ms; its update callback also serves as the clock for the
            // clip level and the icon movement.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(hintView, "alpha", 0f, 1f);
            alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        Log.i("Animation", "onAnimationUpdate" + animation.getCurrentPlayTime());
                        long playTime = animation.getCurrentPlayTime();

                        // Phase 1 (0 to 738 ms): the level climbs from 5000 to about 9182 (1700 /
                        // 300 * 738 = 4182) while the icon slides left to about 0.98 of
                        // firstAnimPhase1Distance.
                        if (playTime <= 738) {
                            clipDrawable.setLevel((int) (5000 + 1700 / 300f * playTime));
                            iconView.setTranslationX(-firstAnimPhase1Velocity * playTime);

                        } else if (playTime <= 1476 && playTime > 738) {
                            // Phase 2 (738 to 1476 ms): the level drops from 9250 to about 3100
                            // (2500 / 300 * 738 = 6150), and the icon moves right from -0.85 to
                            // about +0.38 of picOffsetX.
                            clipDrawable.setLevel((int) (4250 + 5000 - 2500 / 300f * (playTime - 738)));
                            iconView.setTranslationX(-firstAnimPhase1Distance + firstAnimPhase2velocity * (playTime - 738));

                        } else if (playTime <= 2000 && playTime > 1476) {
                            // Phase 3 (1476 to 2000 ms): the level rises from 3000 to about 5096,
                            // and the icon returns from 0.4 * picOffsetX to roughly 0; updates
                            // after 2000 ms match no branch.
                            clipDrawable.setLevel((int) (3000 + 1200 / 300f * (playTime - 1476)));
                            iconView.setTranslationX(firstAnimPhase3Distance - firstAnimPhase3velocity * (playTime - 1476));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    Log.i("Animation", "onAnimationStart");
                    try {
                        // The last update frame may stop short of the resting values, so level and
                        // translation are snapped to 5000 and 0 before completion is handed to
                        // onAnimationComplete.
                        clipDrawable.setLevel(5000);
                        iconView.setTranslationX(0);
                        onAnimationComplete();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    Log.i("Animation", "onAnimationRepeat");
                    repeated = true;
                }
            });
            alpha.setDuration(2000);
            alpha.start();
            // onStart is reported as soon as the intro starts, not when it finishes.
            if (adListener != null) {
                adListener.onStart();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void playRightAnimation() {
        try {
            hintView.setVisibility(GONE);
            // Same distance base as the intro. For screenWidth 1080 and density 3, imageWidth is
            // 1620, vTrans is 1620 / 500 * 0.9 = 2.916 per ms and vAlpha is 9 per ms.
            float imageWidth = screenWidth / 2 * activity.getResources().getDisplayMetrics().density;
            float playDuration = 500;
            float vAlpha = 4500f / playDuration;
            float vTrans = imageWidth / playDuration * 0.9f;
            // All scaleX values are 1, so this animator changes nothing visible; it only supplies
            // the 1000 ms clock for the update listener.
            ObjectAnimator objectAnimator =ObjectAnimator.ofFloat(hintView, "scaleX", 1f, 1f, 1f);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        Log.i("Animation1", "onAnimationUpdate" + animation.getCurrentPlayTime());
                        long playTime = animation.getCurrentPlayTime();

                        // For the first 500 ms the level falls from 5000 to 500 and the icon moves
                        // right to 0.9 * imageWidth. The next 500 ms reverse both, back to 5000
                        // and 0.
                        if (playTime <= playDuration) {
                            clipDrawable.setLevel((int) (5000 - vAlpha * playTime));
                            iconView.setTranslationX(vTrans * playTime);

                        } else {
                            clipDrawable.setLevel((int) (5000 - 4500 + vAlpha * (playTime - playDuration)));
                            iconView.setTranslationX(playDuration * vTrans - vTrans * (playTime - playDuration));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
            // endListener releases the moving lock after the 1000 ms, so onOffsetChanged can
            // trigger another slide.
            objectAnimator.addListener(endListener);
            objectAnimator.setDuration((int) 1000);
            objectAnimator.start();
            if (adListener != null) {
                adListener.onSlideRight();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void playLeftAnimation() {
        try {
            hintView.setVisibility(GONE);
            float imageWidth = screenWidth / 2 * activity.getResources().getDisplayMetrics().density;
            float playDuration = 500;
            float vAlpha = 4500f / playDuration;
            float vTrans = imageWidth / playDuration * 0.9f;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(hintView, "scaleX", 1f, 1f, 1f);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        Log.i("Animation1", "onAnimationUpdate" + animation.getCurrentPlayTime());
                        long playTime = animation.getCurrentPlayTime();

                        // Mirror of playRightAnimation: the level rises from 5000 to 9500 and the
                        // icon moves left to -0.9 * imageWidth, then both return to 5000 and 0.
                        if (playTime <= playDuration) {
                            clipDrawable.setLevel((int) (5000 + vAlpha * playTime));
                            iconView.setTranslationX(-vTrans * playTime);

                        } else {
                            clipDrawable.setLevel((int) (4500 + 5000 - vAlpha * (playTime - playDuration)));
                            iconView.setTranslationX(-(vTrans * playDuration - vTrans * (playTime - playDuration)));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
            });
            objectAnimator.addListener(endListener);
            objectAnimator.setDuration((int) 1000);
            objectAnimator.start();
            if (adListener != null) {
                adListener.onSlideLeft();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setClipImage(Drawable drawable) {
        try {

            // If this returns before any ClipDrawable exists, the animations' setLevel calls throw
            // and are caught inside their listeners.
            if (drawable == null) {
                AdLogger.logErrorMessage("素材资源异常，无法进行图片相关操作");
                return;
            }
            // Gravity.RIGHT anchors the visible strip to the right edge, so raising the level
            // reveals more of the image toward the left.
            clipDrawable = new ClipDrawable(drawable, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
            imageSecond.setImageDrawable(clipDrawable);
            // Level 5000 shows the right half, which is where every animation starts and ends.
            clipDrawable.setLevel(5000);

            Log.i("rateTransitonX", "" + scaleRatio);
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    @Override
    public void setAd(final AdModel adModel) {

        try {

            if (adModel == null) {
                AdLogger.logDebug("AdModel 为空");
                return;
            }
            buyNowView.setText(getActionText(adModel));
            // Attached only to the second image's load (or to the fallback load), so its ready
            // callback is what starts the intro.
            RequestListener imageListener = new RequestListener<Drawable>() {


                @Override
                public boolean onResourceReady(Drawable e, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    if (adListener != null) {
                        adListener.onImageReady(e);
                    }
                    // The intro runs only when the images were already cached, cache waiting is
                    // off, or the preload reported completion; otherwise only onImageReady is
                    // reported.
                    if (allCached || !cacheWaitEnabled || cacheFinished) {

                        hintView.setVisibility(VISIBLE);
                        iconView.setVisibility(VISIBLE);
                        // Posted to the main looper, so setClipImage replaces imageSecond's
                        // drawable after Glide has set the loaded one and the animator starts on
                        // the UI thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setClipImage(e);
                                playIntroAnimation();
                            }
                        });

                    }
                    // Returning false lets Glide deliver the drawable to imageSecond as usual.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {

                    if (adListener != null && !allCached) {
                        adListener.onFailed();
                    }
                    return false;

                }
            };

            // Only the first and last entries are used: the first for imageFirst and the last for
            // imageSecond. With a single image, both get the same URL.
            if (!(adModel.image == null || adModel.image.size() <= 0)) {
                int size = adModel.image.size();
                if (size > 0) {
                    allCached = MediaCacheUtils.isAllCached(activity, new String[]{adModel.image.get(0), adModel.image.get(size - 1)});

                    firstImageUrl = MediaCacheUtils.schedulePreCache(activity, adModel.image.get(0), cacheMode);
                    secondImageUrl = MediaCacheUtils.schedulePreCache(activity, adModel.image.get(size - 1), cacheMode);
                }

            }

            iconUrl = MediaCacheUtils.schedulePreCache(activity, adModel.logo, cacheMode);
            // Three paths: load the cached set at once, wait for preloadWithTimeout, or show
            // normalBaseImage on imageSecond alone.
            if (allCached || !cacheWaitEnabled) {
                loadImages(imageListener);
            } else {
                if (isWaiting() && remainingTime > 0) {
                    MediaCacheUtils.preloadWithTimeout(activity, adModel.image, new CacheListener() {
                        @Override
                        public void onFailed() {
                            loadImage(imageListener,adModel.normalBaseImage);
                        }

                        @Override
                        public void onCached() {
                            loadImages(imageListener);
                            // Setting cacheFinished is what lets the ready callback start the
                            // intro when the images were not cached at first.
                            cacheFinished = true;
                        }
                    });
                } else {
                    loadImage(imageListener,adModel.normalBaseImage);
                }
            }


            rootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onClicked(v);
                    }
                }
            });
            buyNowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onClicked(v);
                    }
                }
            });

            // The shared touch listener covers the whole view only when the model allows
            // full-screen clicks; the buy button always gets it.
            if (adModel.canFullScreenClick) {
                rootView.setOnTouchListener(adTouchListener);
            }
            buyNowView.setOnTouchListener(adTouchListener);

        } catch (Throwable e) {
            // Any exception while wiring the ad is reported as onFailed.
            e.printStackTrace();
            AdLogger.logDebug("Sliding 富媒体加载异常");
            if (adListener != null) {
                adListener.onFailed();
            }

        }
    }

    /**
     * Only the second image carries the listener, so the intro waits on imageSecond alone;
     * imageFirst and the icon load independently.
     */
    private void loadImages(RequestListener imageListener) {
        try {
            Glide.with(activity)
                    .load(firstImageUrl)
                    .into(imageFirst);
            Glide.with(activity)
                    .load(secondImageUrl)
                    .listener(imageListener)
                    .into(imageSecond);
            Glide.with(activity)
                    .load(iconUrl)
                    .into(iconView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    private void loadImage(RequestListener imageListener,String image){
        try {
            Glide.with(activity)
                    .load(image)
                    .listener(imageListener)
                    .into(imageSecond);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOffsetChanged(int offsetX) {
        try {
            // The first offset after init, or after a slide ends, becomes the baseline. Example:
            // with baseline 100, a later offset of 100 + SHAKE + 1 plays the right animation and
            // becomes the new baseline.
            if (resetPending){
                startOffset=offsetX;
                resetPending=false;
            }
            // While a slide runs, offsets are ignored entirely, including for baseline updates.
            if (!moving) {
                int offxy = offsetX - startOffset;
                AdLogger.logDebug("offxy " + " = " + offxy);
                if (offxy >  ShakeUtil.SHAKE) {
                    moving = true;
                    startOffset=offsetX;
                    playRightAnimation();
                }else if (offxy <  -ShakeUtil.SHAKE) {
                    moving = true;
                    startOffset=offsetX;
                    playLeftAnimation();
                }else{
                    // Movement within plus or minus SHAKE changes nothing and leaves the buy
                    // button as it is.
                    return;
                }
                // The buy button appears once the first slide has started.
                buyNowView.setVisibility(VISIBLE);

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
