/*
 * Shows a splash ad inside a caller-supplied container and closes it when the countdown, the video
 * or a skip tap ends it. The creative can be an image, a video or one of four rich-media views,
 * chosen by creative type. showIn or showInSafely first calls fetchAndShowIn to remember the
 * parent and add a placeholder. loadAdNow then runs initSplashView to measure the screen, check
 * for a notch and register a lifecycle hook before loading. onAdLoaded stores the model, and
 * loadAd builds the view tree. When the creative's resource is ready, showLogoAndAd splits the
 * height between the ad and a logo strip, starts the countdown and reveals everything. Three
 * java.util.Timer instances send what-codes 1, 2 and 3 to one shared handler for the countdown,
 * the render timeout and the landing-page wait. release cancels all three and is reached on
 * dismissal, on errors and when the host activity is destroyed.
 */
package com.melsaro.sdk.core.splash;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melsaro.sdk.AdReporter;
import com.melsaro.sdk.NotchHelper;
import com.melsaro.sdk.NotchScreen;
import com.melsaro.sdk.RomUtil;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.BaseSingleAdView;
import com.melsaro.sdk.core.config.ActivityLifecycleListener;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.ImageLoadListener;
import com.melsaro.sdk.core.config.LargeADCutType;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.widget.RichMediaView;
import com.melsaro.sdk.core.widget.VideoListener;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.listener.RichMediaActionListener;
import com.melsaro.sdk.listener.VideoProgressListener;
import com.melsaro.sdk.thirdParty.glide.Glide;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.CallbackHandler;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.MediaCacheUtils;
import com.melsaro.sdk.util.PreferenceUtil;
import com.melsaro.sdk.util.ShakeUtil;
import com.melsaro.sdk.util.StringUtil;
import com.melsaro.sdk.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields such as adModel, adHelper, screenWidth, realScreenHeight, screenHeight, statusBarHeight,
 * fullScreen, debugMode, appContext and positionCache are not declared here and come from
 * BaseSingleAdView.
 */
public class SplashAdView extends BaseSingleAdView {


    /**
     * Created only for creative type 2. release frees it only after the host activity has been
     * destroyed, so a skip or countdown dismissal leaves this object in place.
     */
    private MyVideoPlayer videoPlayer;


    /**
     * Holds the ad container, the logo strip and the built-in skip view, and is added to
     * adParentView at full size. Image ads keep it INVISIBLE until showLogoAndAd makes it visible.
     */
    private RelativeLayout rootLayout;
    /**
     * Holds the creative. showLogoAndAd resizes it to the height left after any logo strip.
     */
    private RelativeLayout adContainer;
    private Drawable logoDrawable;
    private Drawable splashHolderDrawable;
    private View.OnTouchListener adTouchListener;
    private View.OnClickListener skipClickListener;
    private TextView skipView;
    private ViewGroup adParentView;
    /**
     * Pixel height of the logo strip, worked out in showLogoAndAd from either the configured dp
     * height or the drawable's own height.
     */
    private int logoHeight;
    /**
     * Vertical space left over below the creative, in pixels. The ready callbacks set it to parent
     * height minus creative height, and rich media forces it to 0.
     */
    private int adSpaceHeight;
    /**
     * Countdown seconds still to run. loadAd replaces it with adDuration, and each what-1 tick
     * subtracts intervalSec.
     */
    private int waitSec = 5;
    /**
     * Render budget counted in one-second what-2 ticks: 6 ticks (about 6 s) without a ready
     * resource report error 302.
     */
    private int renderWaitSec = 6;
    /**
     * Landing-page wait budget in ms. Each 50 ms what-3 tick subtracts jumpIntervalMilSec, giving
     * 60 ticks. Nothing here resets it, so repeated clicks share one budget.
     */
    private int jumpWaitMilSec = 3000;
    private int intervalSec = 1;
    private int jumpIntervalMilSec = 50;
    //跳过 x (倒计时时间)
    private String skipTextFormat = "跳过 %d";
    /**
     * Stays -1 until loadAd picks the display duration.
     */
    private int adDuration = -1;

    private Timer jumpTimer;
    private TimerTask jumpTask;
    /**
     * Set when a click starts the jump timer and read only to log how long the landing page took
     * to open.
     */
    private long jumpStartTime;
    private Timer renderTimer;
    private TimerTask renderTask;
    private RelativeLayout splashHolderLayout;
    private Timer countDownTimer;
    private TimerTask countDownTask;
    /**
     * Skip view supplied by the caller. When present, its text is never rewritten and it is not
     * added to rootLayout.
     */
    TextView externalSkipView;
    private Activity activity2;
    private SplashADListener splashAdListener;
    RichMediaView richMediaView;

    /**
     * True when the caller supplied the skip view. The countdown then only re-attaches the click
     * listener instead of writing "跳过 n".
     */
    boolean hasCustomSkipView;

    boolean showLogo;
    int videoHeight;

    /**
     * Set from the notch check in initSplashView and read by the height adjustments.
     */
    boolean hasNotch = false;
    /**
     * True only when the decor view's system UI flags exactly equal LAYOUT_STABLE |
     * LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN.
     */
    boolean extendsStatusAndNavi = false;
    /**
     * Lets onAdLoaded go straight on to building views. showIn sets it, and sendLoadError clears
     * it.
     */
    boolean showInCalled = false;
    /**
     * Set once a rich-media view is shown; it stops addClickButton from adding its button.
     */
    boolean richMediaShown = false;
    /**
     * True from an ad click until the landing page activity is created, linkStatus becomes 2, or
     * the jump budget runs out. While true, the countdown does not dismiss the ad.
     */
    private boolean isJumping = false;
    /**
     * Set at the end of showLogoAndAd; showInSafely refuses a second show once it is set.
     */
    private boolean hasShown = false;
    private boolean isDestroyed = false;
    /**
     * Set by adjustNotchHeight when it has added two navigation-bar heights to realScreenHeight.
     * showLogoAndAd then subtracts the bar again.
     */
    private boolean hasNavigationSpace = false;
    /**
     * Set only by the lifecycle hook when the host activity is destroyed. It decides whether
     * release also frees the video and unregisters the hook.
     */
    private boolean isActivityDestroyed = false;
    /**
     * Last half-second bucket passed to onADTick from video progress, so the listener fires only
     * when the bucket changes.
     */
    private long lastTickSecond = -1;
    private String logTag = " [splash] ";
    private int fetchTimeout;

    /**
     * Stops all three timers so no further ticks are scheduled, then releases the views. The video
     * player, the swipe video and the lifecycle registration are dropped only if the host activity
     * is already gone. The listener is cleared so later callbacks stay silent. super.release() and
     * isDestroyed always run, even on the rare path where printing the first error itself throws.
     */
    @Override
    public void release() {
        try {
            cancelCountDown();
            cancelRenderTimer();
            cancelJumpTimer();

            if (videoPlayer != null && isActivityDestroyed) {
                videoPlayer.r();
                videoPlayer = null;
            }
            if (richMediaView != null) {
                if (richMediaView instanceof SplashSwipeVideoView) {
                    SplashSwipeVideoView richMediaSlidingImage = (SplashSwipeVideoView) richMediaView;
                    if (richMediaSlidingImage != null && isActivityDestroyed) {
                        richMediaSlidingImage.releaseVideo();
                    }
                }
                richMediaView.destroy();
            }
            // Callbacks that were already queued, such as a pending timer message, find no
            // listener after this.
            if (splashAdListener != null) {
                splashAdListener = null;
            }
            if (activity2 != null && isActivityDestroyed) {
                activity2.getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallback);
            }

            // The hook object may stay registered when the activity is still alive, so its owner
            // reference is cleared here.
            if(activityLifecycleCallback != null){
                activityLifecycleCallback.owner = null;
            }
            skipClickListener = null;

        } catch (Throwable e) {
            // If printing fails, the base release and isDestroyed still run before the second
            // error is rethrown.
            try {
                e.printStackTrace();
            } catch (Throwable e2) {
                super.release();
                isDestroyed = true;
                throw e2;
            }
        }


        super.release();
        isDestroyed = true;

    }

    /**
     * realScreenHeight / screenWidth, for example 2340 / 1080 ≈ 2.17.
     */
    double screenRatio;
    private boolean isTallScreen = false;
    /**
     * Created once in initSplashView and re-registered on each init. It watches for the landing
     * page opening and for the host activity being destroyed.
     */
    ActivityLifecycleListener activityLifecycleCallback;


    /**
     * The parent must be stored before loading, because loadAd adds rootLayout to adParentView.
     */
    public void showIn(ViewGroup adContainer) {
        showInCalled = true;
        fetchAndShowIn(adContainer);
        loadAdNow();
    }

    /**
     * Stores the model in adModel2, which the view-building code reads; the timers and tracking
     * read the inherited adModel. onADPresent fires before any view exists. Views are built here
     * only after showIn; otherwise the caller must show the ad later with showInSafely.
     */
    @Override
    public void onAdLoaded(AdModel adModel2) {
        this.adModel2 = adModel2;
        if (splashAdListener != null) {
            splashAdListener.onADPresent();
        }
        if (showInCalled)
            loadAd();
    }

    /**
     * Passes load failures to the shared error path with the app listener.
     */
    @Override
    public void onAdError(ADError adError) {
        AdViewHandler.onAdErrorWithListener(activity2, adError, splashAdListener, false);
    }

    AdModel adModel2;

    /**
     * Called once the creative's resource is ready: from the image ready callback, from video
     * start(), or from rich-media onResourceReady. It places or forces the logo, resizes
     * adContainer and adds the click button. For countdown-eligible creatives it starts the
     * countdown. It then cancels the render timeout, reveals rootLayout and clears the
     * placeholder. If it throws before cancelRenderTimer, the render timer keeps running and later
     * reports error 302.
     */
    private void showLogoAndAd(int width, int height, String adSource) {

        try {

            // One second later, the skip view is checked. If its measured width and height are
            // both at most 3 dp (9 px at density 3), it counts as hidden: error 303 is reported
            // and the ad is released.
            if (skipView != null) {
                skipView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int threeDp = DisplayUtil.dp2px(activity2, 3.0F);

                            int skipViewWidth = skipView.getMeasuredWidth();
                            int skipViewHeight = skipView.getMeasuredHeight();
                            AdLogger.logTrace(logTag+"post: skipView "+skipViewWidth+", "+skipViewHeight);
                            //宽高都不超过3dp时视为隐藏状态
                            if (skipViewWidth <= threeDp && skipViewHeight <= threeDp) {
                                AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(303), splashAdListener);
                                release();
                            }

                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            }

            // A configured logoHeightDp above 0 overrides the drawable's own height for the strip.
            boolean useSdkLogo = SdkConfig.getInstance().logoHeightDp > 0;
            int sdkLogoHeight = DisplayUtil.dp2px(activity2, SdkConfig.getInstance().logoHeightDp);
            //图片原高度
            int imageLogoHeight = SplashViewHelper.getLogoHeight(logoDrawable);
            // When adjustNotchHeight added navigation-bar space, one bar height is removed again
            // so the logo is not placed under the bar.
            int adRealHeightWithoutNavi = adSpaceHeight;
            if (hasNavigationSpace) {
                adRealHeightWithoutNavi = adRealHeightWithoutNavi - DisplayUtil.getNavigationBarHeight(activity2);
            }

            // Strip height is the configured height, or the image height plus 20 dp of padding.
            // For example, a 150 px logo at density 3 gives 150 + 60 = 210. A drawable height of 0
            // or less is used as is.
            if (imageLogoHeight > 0) {
                if (useSdkLogo) {
                    logoHeight = sdkLogoHeight;
                } else {
                    logoHeight = imageLogoHeight + DisplayUtil.dp2px(activity2, 20.0F);
                }
            } else
                logoHeight = imageLogoHeight;

            AdLogger.logTrace(logTag + "logoHeight == " + logoHeight);
            AdLogger.logTrace(logTag + "logoSpaceAccurate == " + adRealHeightWithoutNavi);
            // Enough room below the creative: the logo goes into the leftover strip and the
            // creative keeps its height.
            if (adRealHeightWithoutNavi >= logoHeight && logoDrawable != null) {
                AdLogger.logTrace(logTag + "有足够空间放logo ");
                //有足够的空间，展示图片logo
                LinearLayout linearLayout = SplashViewHelper.createLogoLayout(activity2, logoDrawable, width, logoHeight);
                rootLayout.addView(linearLayout, SplashViewHelper.createLogoLayoutParams(adSpaceHeight));

            } else if (showLogo) {
                //无足够的空间，强制展示自定义logo
                int styleHeight = logoHeight;

                if (hasNavigationSpace) {
                    styleHeight += DisplayUtil.getNavigationBarHeight(activity2) * 2;
                }

                if (useSdkLogo) {
                    ImageView imageView = new ImageView(activity2);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    try {
                        Glide.with(activity2).load(logoDrawable).into(imageView);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    LinearLayout linearLayout = new LinearLayout(activity2);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER;
                    linearLayout.addView(imageView, layoutParams);

                    rootLayout.addView(linearLayout, SplashViewHelper.createLogoLayoutParams(styleHeight));

                    AdLogger.logTrace(logTag + "无足够空间强制展示自定义高度的logo ");
                } else {
                    //无足够的空间，强制展示实际尺寸logo
                    ImageView logoView = SplashViewHelper.createLogoImageView(activity2, logoDrawable, width, styleHeight);
                    rootLayout.addView(logoView, SplashViewHelper.createLogoLayoutParams(styleHeight));
                    AdLogger.logTrace(logTag + "无足够空间强制展示实际高度的logo ");
                }
                height = height + adSpaceHeight - styleHeight;
            } else {
                if (hasNavigationSpace) {
                    height = height - DisplayUtil.getNavigationBarHeight(activity2);
                }
                AdLogger.logTrace(logTag + "无足够空间,且不强制展示logo ");
            }

            DisplayUtil.setViewSize(adContainer, width, height);

            AdLogger.logDebug(logTag + " reSized_resourceHWPonit: " + ((double) (height) / width));

            renderAd(adContainer);

            addClickButton(adContainer);

            //全屏视图显示skipView
            if (skipView != null)
                skipView.setVisibility(View.VISIBLE);

            AdLogger.logTrace(logTag + "倒计时计时开始");
            // The timer countdown runs for images, or whenever isVideoOrRichMedia returns true.
            // Videos otherwise count down through onVideoProgress.
            if (adModel.creative_type == 1 || isVideoOrRichMedia())
                startCountDown();

            // The resource arrived in time, so the 6-tick render timeout must not fire.
            cancelRenderTimer();
            rootLayout.setVisibility(View.VISIBLE);

            if (splashHolderLayout != null) {
                splashHolderLayout.removeAllViews();
                splashHolderLayout.setVisibility(View.GONE);
            }

            hasShown = true;

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the remaining playback time into the skip label, rounding up. For example, remainMil
     * 4300 gives (4300 + 500) / 1000 = 4.8, shown as 5. The listener tick uses half-second buckets
     * (4300 / 500 = 8), so onADTick fires only when the bucket changes. A small overshoot such as
     * −300 truncates to bucket 0 and is reported as 0 ms.
     */
    private void onVideoProgress(long currentPosition, long totalduration) {
        long remainMil = totalduration - currentPosition;
        long countdown = Math.round((remainMil + 500) / 1000f);
        AdLogger.logTrace(logTag + "剩余时间 == " + countdown);
        if (countdown >= 0 && !hasCustomSkipView) {
            skipView.setText(String.format(skipTextFormat, countdown));
        }
        if (splashAdListener != null) {
            long second = remainMil / 500;
            if (second >= 0 && second != lastTickSecond) {
                lastTickSecond = second;
                if (remainMil < 0)
                    remainMil = 0;
                splashAdListener.onADTick(remainMil);
            }
        }
    }

    /**
     * Adds a bottom button that sends taps through adTouchListener like the creative does. Nothing
     * is added without a model, after rich media has been shown, or when showClickButton is false.
     * Later checks override the label, so a download action (action 2) beats a mini-program, which
     * beats a deeplink, which beats the default text.
     */
    private void addClickButton(RelativeLayout layout) {
        try {
            if (adModel2 == null)
                return;
            if (richMediaShown)
                return;
            if (!adModel2.showClickButton) {
                return;
            }

            Button clickButton = new Button(activity2);
            clickButton.setTextColor(Color.WHITE);
            clickButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            clickButton.setGravity(Gravity.CENTER);
            String text = "点击前往查看详情";
            if (adModel2 != null) {
                if (!TextUtils.isEmpty(adModel2.deeplink))
                    text = "点击前往第三方应用";
                boolean showMini = adModel2.mini != null && adModel2.mini.isValid();
                if (showMini && DisplayUtil.canOpenMiniProgram(activity2)) {
                    text = "点击前往小程序";
                }
                if (adModel2.action == 2) {
                    text = "点击开始下载应用";
                }
            }

            clickButton.setText(text);
            GradientDrawable gradientDrawable = new GradientDrawable();
            //添加颜色
            gradientDrawable.setColor(Color.GRAY);
            //设置圆角
            gradientDrawable.setCornerRadius(90);
            // Alpha 88 out of 255 makes the grey pill translucent over the creative.
            gradientDrawable.setAlpha(88);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                clickButton.setBackground(gradientDrawable);
            } else {
                clickButton.setBackgroundDrawable(gradientDrawable);
            }

            // Padding and margins are raw pixels, so the button's size varies with screen density.
            clickButton.setPadding(30, 20, 30, 24);
            clickButton.setOnTouchListener(adTouchListener);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            lp.setMargins(95, 0, 95, 25);

            layout.addView(clickButton, lp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the click. Unless forceClose is set, it also starts the jump timer so the countdown
     * waits for the landing page.
     */
    private void onAdClick() {
        if (splashAdListener != null)
            splashAdListener.onADClicked();
        if (!forceClose) {
            startJumpTimer();
        }
    }

    /**
     * skipView may be null, in which case a built-in one is created in initSplashView.
     * fetchTimeout is passed to loadAd(int) later.
     */
    public SplashAdView(Activity activity, String appId, TextView skipView, int fetchTimeout, SplashADListener splashADListener) {
        super(activity, appId);
        splashAdListener = splashADListener;
        activity2 = activity;
        this.fetchTimeout = fetchTimeout;
        this.externalSkipView = skipView;
    }

    /**
     * Measures the screen and adjusts realScreenHeight for notch, status bar and navigation bar.
     * It picks the skip view and (re)registers the lifecycle hook. It reads showInNotch and
     * fullScreen, so setZoomable must be called before loading. On Android P and later, the notch
     * result and resetHeight arrive through the NotchHelper callback.
     */
    private void initSplashView() {

        try {
            if (fullScreen && showInNotch){
                NotchHelper.getInstance().useNotchArea(activity2);
            }
            new LinearLayout(this.activity2);
            screenRatio = realScreenHeight / (double) screenWidth;
            // The threshold 1.79 sits just above 16:9. For example, 1920 / 1080 ≈ 1.78 is not
            // tall, while 2340 / 1080 ≈ 2.17 is.
            isTallScreen = screenRatio >= 1.79;
            // Assumes a 720×1280 video scaled to the screen width, so a width of 1080 gives 1080 /
            // 720 × 1280 = 1920.
            videoHeight = (int) (screenWidth / 720f * 1280.0);

            if (!DisplayUtil.isNavigationBarShown(activity2)) {
                AdLogger.logTrace(logTag + "底部导航栏隐藏状态");
            } else
                AdLogger.logTrace(logTag + "底部导航栏显示（或存在）状态");

            //适配4.1（API16）版本隐藏方式
            View decorView = activity2.getWindow().getDecorView();
            // Below API 16 the expected value stays -1. The comparison is exact, so any extra flag
            // set by the app makes extendsStatusAndNavi false.
            int systemUiVisibility = -1;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }

            if (decorView.getSystemUiVisibility() == systemUiVisibility) {
                AdLogger.logTrace(logTag + "当前App 设置了 将App的内容延伸到状态栏/导航栏");
                extendsStatusAndNavi = true;
            } else {
                AdLogger.logTrace(logTag + "当前App 未设置 将App的内容延伸到状态栏/导航栏");
                extendsStatusAndNavi = false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                NotchHelper.getInstance().checkNotch(activity2, new NotchScreen.NotchCallback() {
                    @Override
                    public void onResult(NotchScreen.NotchInfo notchInfo) {
                        hasNotch = notchInfo.hasNotch;
                        resetHeight();
                    }
                });
            } else {
                hasNotch = NotchHelper.getInstance().hasNotch(activity2);
                resetHeight();
            }

            // hasCustomSkipView follows from the same null check, so the two always agree.
            skipView = externalSkipView != null ? externalSkipView : SplashViewHelper.createSkipView(activity2);
            hasCustomSkipView = externalSkipView != null;

            // Landing-page detection compares each new activity's toString with the
            // WebViewActivity class name. On a match it clears isJumping, so the countdown may
            // close the ad again. Destruction of the host activity triggers the full release.
            if (activityLifecycleCallback == null) {
                activityLifecycleCallback = new ActivityLifecycleListener() {

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        super.onActivityCreated(activity, savedInstanceState);
                        if (activity.toString().contains(WebViewActivity.class.getName())) {
                            isJumping = false;
                            if (!forceClose) {
                                AdLogger.logDebug(logTag + " 点击到跳转，共花费的时间（ms）：" + (System.currentTimeMillis() - jumpStartTime));
                            }
                            String msg = logTag + "落地页被打开了";
                            AdLogger.logDebug(msg);
                            if (shouldShowDebug())
                                ToastUtil.show(activity, msg);
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        super.onActivityDestroyed(activity);
                        if (activity == activity2) {
                            isActivityDestroyed = true;
                            release();
                        }
                    }
                };
            }
            // Kept GONE until showLogoAndAd makes it visible with the creative.
            if (skipView != null)
                skipView.setVisibility(View.GONE);
            // Unregistering first keeps a repeated init from registering the same hook twice.
            activity2.getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallback);
            activity2.getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallback);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the chosen rich-media view and adds it to fill adContainer. Each interaction callback
     * reports the matching tracking URL from adModel, and failures there are only printed. A
     * resource error reports 301. Readiness is posted to the main looper, where exposure is
     * reported and showLogoAndAd runs with adSpaceHeight 0.
     */
    private void showRichMedia() {

        if(adHelper!= null && adHelper.checkCreativeType(this,adModel2,1,splashAdListener))
            return;
        if (richMediaView == null)
            return;
        // Must be set before showLogoAndAd runs, so that addClickButton skips its button for rich
        // media.
        richMediaShown = true;
        ShakeUtil.INSTANCE.initShakeListener(activity2);
        richMediaView.setADTouchListener(adTouchListener);
        richMediaView.setBaseAdListener(splashAdListener);
        richMediaView.setRichMediaActionListener(new RichMediaActionListener() {

            @Override
            public void onShakeRight() {
                try {
                    AdReporter.report(adModel.shakerighttk, activity2.getApplicationContext());
                    AdLogger.logDebug(logTag + "富媒体 RightShake 上报");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSwipeRight() {
                try {
                    AdReporter.report(adModel.swiperighttk, activity2.getApplicationContext());
                    AdLogger.logDebug(logTag + "富媒体 RightSwipe 上报");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActive() {
                try {
                    AdReporter.report(adModel.actiontk, activity2.getApplicationContext());
                    AdLogger.logDebug(logTag + "富媒体 Active 上报");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSwipeLeft() {
                try {
                    AdReporter.report(adModel.swipelefttk, activity2.getApplicationContext());
                    AdLogger.logDebug(logTag + "富媒体 LeftSwipe 上报");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResourceError() {
                AdLogger.logDebug(logTag + "rich onResourceErr");
                AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(301, "富媒体资源加载失败"), splashAdListener);
            }

            @Override
            public void onClicked(View clickView) {
                AdLogger.logDebug(logTag + "rich onClicked");
            }

            @Override
            public void onShakeLeft() {
                try {
                    AdReporter.report(adModel.shakelefttk, activity2.getApplicationContext());
                    AdLogger.logDebug(logTag + "富媒体 LeftShake 上报");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResourceReady(Drawable drawable) {
                AdLogger.logDebug(logTag + "rich onResourceReady");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(adHelper!= null)
                            adHelper.onAdExposed(SplashAdView.this,adModel2,splashAdListener);
                        // Uses the rich-media view's own size when a parent exists. Sizes of 0 or
                        // at least screenHeight fall back to realScreenHeight.
                        int realHeight = realScreenHeight;
                        int realWidth = screenWidth;

                        if (adParentView != null) {
                            realHeight = richMediaView.getHeight();
                            realWidth = richMediaView.getWidth();
                        }
                        if (realHeight <= 0 || realHeight >= screenHeight) {
                            realHeight = realScreenHeight;
                        }

                        // With no leftover space, the logo fits only if logoHeight is 0 or less.
                        // Otherwise it appears only through the forced-logo branch.
                        adSpaceHeight = 0;
                        showLogoAndAd(screenWidth, realHeight, adModel2.adsource);
                    }
                });
            }
        });

        // The swipe-video variant sends clicks, completion, progress and errors to the same
        // handlers as the plain video player.
        if (richMediaView instanceof SplashSwipeVideoView) {
            SplashSwipeVideoView richMediaSlidingImage = (SplashSwipeVideoView) richMediaView;

            richMediaSlidingImage.setADTouchEventListener(new ActionCallback() {
                @Override
                public void call() {
                    onAdClick();
                }
            });
            richMediaSlidingImage.setVideoPlayListener(new SplashSwipeVideoView.VideoPlayListener() {
                @Override
                public void onComplete() {
                    onVideoComplete();
                }

                @Override
                public void onProgress(int type, long currentPosition, long totalduration) {
                    onVideoProgress(currentPosition, totalduration);
                }

                @Override
                public void onError(ADError adError) {
                    onVideoError();
                }

                // Pausing stops the countdown, and nothing in this class restarts it.
                @Override
                public void onPause() {
                    cancelCountDown();
                }
            });
            richMediaSlidingImage.showVideoAd(adHelper,this,adModel2);

        }

        // Only values above 500 replace the global render timeout.
        if(adModel2.render_timeout > 500){
            SdkConfig.getInstance().renderTimeout = adModel2.render_timeout;
        }

        richMediaView.setAd(adModel2);
        // -1, -1 means MATCH_PARENT in both directions.
        adContainer.addView(richMediaView, -1, -1);

    }

    /**
     * Whether content may extend into the notch area; set by setZoomable.
     */
    private boolean showInNotch = false;

    /**
     * Applies ROM-specific corrections to realScreenHeight in a fixed order. Notch and navigation
     * additions come first, then the full-screen status-bar removal or, when not full screen and
     * content extends, status-bar addition. Next the navigation bar is subtracted on tall or
     * navigation-bar ROMs, and finally the status bar is added back on notch-content ROMs. For
     * example, not full screen with extended content and a 72 px status bar turns 2200 into 2272
     * before the later steps.
     */
    private void resetHeight() {
        AdLogger.logTrace(logTag + " [resetHeight] isFullScreen = " + fullScreen + "  extendStatusAndNavi = " + extendsStatusAndNavi + "    hasNotch = " + hasNotch + " isShowInNotch = " + showInNotch);

        adjustNotchHeight();

        if (fullScreen) {
            resetHeightWhenFull();
        } else {
            if (extendsStatusAndNavi)
                realScreenHeight += statusBarHeight;
        }

        //减去底部导航栏高度
        if (((RomUtil.isTallNotchRom() || RomUtil.isTallScreenRom()) && isTallScreen) || RomUtil.isNavigationBarRom()) {
            realScreenHeight = realScreenHeight - DisplayUtil.getNavigationBarHeight(activity2);
        }

        if (RomUtil.isNotchContentRom() && hasNotch) {
            realScreenHeight += statusBarHeight;
        }

    }

    /**
     * Full screen: the status bar height is removed for notch ROMs with a notch and tall-screen
     * ROMs on tall screens. Otherwise it is removed only when a notch exists and the ad must stay
     * out of it.
     */
    private void resetHeightWhenFull() {
        if (((RomUtil.isNotchStatusBarRom() || RomUtil.isTallNotchRom()) && hasNotch) || (RomUtil.isTallScreenRom() && isTallScreen)) {
            //减除状态栏高度
            realScreenHeight = realScreenHeight - statusBarHeight;
        } else {
            //不在刘海区域显示时，减除状态栏所占高度
            if (!showInNotch) {
                if (hasNotch) {
                    realScreenHeight = realScreenHeight - statusBarHeight;
                    AdLogger.logTrace(logTag + " [resetHeightWhenFull] realScreenHeight = " + realScreenHeight);

                }
            }
        }
    }

    /**
     * Adds the status bar back when drawing into the notch is allowed on supported ROMs. In full
     * screen with a visible, extended navigation bar on the listed ROMs, it adds two bar heights
     * (126 px gives +252) and sets hasNavigationSpace for showLogoAndAd.
     */
    private void adjustNotchHeight() {
        if ((RomUtil.isNotchDisplayRom() || RomUtil.isHolePunchRom() || RomUtil.isNotchAwareRom()) && DisplayUtil.isNavigationBarShown(activity2) && hasNotch && showInNotch) {
            realScreenHeight = realScreenHeight + statusBarHeight;
        }

        //导航栏呼出状态
        if (DisplayUtil.isNavigationBarShown(activity2)) {
            if (extendsStatusAndNavi) {
                if (RomUtil.isNotchStatusBarRom() ||
                        RomUtil.isNotchContentRom() ||
                        RomUtil.isFullNavigationRom() ||
                        RomUtil.isNavigationOverlayRom() ||
                        (RomUtil.isNotchAwareRom() && !hasNotch)) {
                    if (fullScreen) {
                        hasNavigationSpace = true;
                        realScreenHeight = realScreenHeight + DisplayUtil.getNavigationBarHeight(activity2) * 2;
                    }
                }
            }
        }
    }


    /**
     * Sends a what-1 message after 1 s and then every intervalSec seconds, and reports the full
     * duration at once (5 s gives 5000). Call it once per display: each call schedules another
     * task on the same Timer, and each task sends its own ticks.
     */
    private void startCountDown() {
        try {
            if (countDownTimer == null)
                countDownTimer = new Timer();
            countDownTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    timerHandler.sendMessage(message);

                }
            };
            countDownTimer.schedule(countDownTask, 1000, intervalSec * 1000);
            if (splashAdListener != null)
                splashAdListener.onADTick(waitSec * 1000);
            if (hasCustomSkipView && skipView != null)
                skipView.setOnClickListener(skipClickListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Polls every 50 ms, starting after 1 ms, so case 3 can follow the landing page jump.
     * isJumping is set before scheduling so the countdown already holds back.
     */
    private void startJumpTimer() {
        try {
            isJumping = true;
            jumpStartTime = System.currentTimeMillis();
            if (jumpTimer == null)
                jumpTimer = new Timer();
            jumpTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 3;
                    timerHandler.sendMessage(message);
                }
            };

            jumpTimer.schedule(jumpTask, 1, jumpIntervalMilSec);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * One what-2 tick per second after a 1 s delay. showLogoAndAd cancels it once the creative is
     * ready.
     */
    private void startRenderTimer() {
        try {
            if (renderTimer == null)
                renderTimer = new Timer();
            renderTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 2;
                    timerHandler.sendMessage(message);
                }
            };
            renderTimer.schedule(renderTask, 1000, intervalSec * 1000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the three timer message types. It always returns true and swallows any exception.
     */
    private Handler.Callback timerHandlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        // For example, waitSec 5 becomes 4 and the listener receives 4000;
                        // negative values are reported as 0.
                        waitSec = waitSec - intervalSec;
                        int millisUntilFinished = waitSec * 1000;

                        if (splashAdListener != null) {
                            long count = millisUntilFinished;
                            if (millisUntilFinished < 0)
                                count = 0;
                            splashAdListener.onADTick(count);
                            // The caller's skip view gets the listener again on each tick.
                            if (hasCustomSkipView)
                                skipView.setOnClickListener(skipClickListener);
                        }

                        if (waitSec >= 0 && !hasCustomSkipView) {
                            skipView.setText(String.format(skipTextFormat, waitSec));
                        }

                        // At zero the ad closes through onNetworkError unless a jump is in
                        // progress. While isJumping holds, later ticks keep reaching this point,
                        // so reportCountdownEnd runs on each of them.
                        if (waitSec > 0)
                            return true;

                        //广告展示倒计时结束
                        if (adHelper != null && adHelper != null)
                            adHelper.reportCountdownEnd(adModel);

                        //最终判断逻辑广告播放结束，需要等待广告跳转结束
                        if (isJumping) {
                            AdLogger.logDebug(logTag + "落地页跳转中，广告暂时无法关闭");
                            return true;
                        }

                        onNetworkError();

                        break;
                    case 2:
                        // When the count reaches 0, error 302 is reported and everything is
                        // released.
                        renderWaitSec = renderWaitSec - intervalSec;
                        if (renderWaitSec <= 0) {
                            AdLogger.logErrorMessage(logTag + "开屏页面渲染超时（6s），跳过展示");
                            //加载超时
                            AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(302, "开屏素材渲染超时"), splashAdListener);
                            release();
                        }
                        break;
                    case 3:
                        // After linkStatus 2 the jump stops. linkStatus 0 with the countdown
                        // finished and no jump in progress closes the ad. Once the 3000 ms budget
                        // is spent, isJumping is cleared. If the countdown is still running or
                        // linkStatus is not 0, only the timer stops and the countdown closes the
                        // ad later; otherwise the ad closes now.
                        jumpWaitMilSec = jumpWaitMilSec - jumpIntervalMilSec;
                        AdLogger.logTrace(logTag + "跳转计时器工作中：" + "linkStatus == " + adModel.linkStatus + " jumpWaitMilSec = " + jumpWaitMilSec + " waitSec = " + waitSec + " jumping = " + isJumping);

                        if (adModel.linkStatus == 2) {
                            AdLogger.logDebug(logTag + "落地页跳转失败");
                            isJumping = false;
                            cancelJumpTimer();
                        }
                        if (adModel.linkStatus == 0 && waitSec <= 0 && !isJumping) {
                            AdLogger.logDebug(logTag + "完成落地页跳转，且开屏读秒结束，关闭广告");
                            onNetworkError();
                        }
                        if (jumpWaitMilSec > 0)
                            return true;

                        isJumping = false;

                        if (waitSec > 0 || adModel.linkStatus != 0) {
                            AdLogger.logTrace(logTag + "落地页跳转计时器停止，当前设定时间：3000ms");
                            cancelJumpTimer();
                            return true;
                        }

                        AdLogger.logErrorMessage(logTag + "落地页跳转超时（3000ms），且开屏页为读秒结束状态，sdk选择主动关闭广告展示");
                        onNetworkError();

                        break;

                }

            } catch (Throwable e) {

            }

            return true;


        }
    };

    /**
     * 广告视频播放结束校验是否关屏
     */
    private void onVideoComplete() {
        if (adHelper != null) {
            //广告展示倒计时结束
            adHelper.reportCountdownEnd(adModel);
        }

        //最终判断逻辑广告播放结束，需要等待广告跳转结束
        if (isJumping) {
            AdLogger.logDebug(logTag + "落地页跳转中，广告暂时无法关闭");
            return;
        }
        onNetworkError();

    }

    /**
     * Reports error 301 through the shared error path with the app listener.
     */
    private void onVideoError() {
        AdLogger.logErrorMessage(logTag + "开屏广告视频播放出错");
        AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(301, "videoErr"), splashAdListener);

    }

    /**
     * Field initializers run in textual order, so timerHandlerCallback already exists when this
     * handler is built.
     */
    private android.os.Handler timerHandler = new CallbackHandler(timerHandlerCallback);

    /**
     * The Timer is cancelled and set to null because a cancelled java.util.Timer cannot schedule
     * again; the next startCountDown creates a fresh one.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
            countDownTimer = null;
        }
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
    }

    private void cancelJumpTimer() {
        try {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer.purge();
                jumpTimer = null;
            }
            if (jumpTask != null) {
                jumpTask.cancel();
                jumpTask = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void setPreloadView(View v) {
        if (v != null) {
            v.getVisibility();
        }

    }

    private void cancelRenderTimer() {
        try {
            if (renderTimer != null) {
                renderTimer.cancel();
                renderTimer.purge();
                renderTimer = null;
            }
            if (renderTask != null) {
                renderTask.cancel();
                renderTask = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * When true, clicks do not start the jump timer, so the countdown can close the ad while the
     * landing page opens.
     */
    public void setForceClose(boolean forceClose) {
        this.forceClose = forceClose;
    }

    private boolean forceClose = false;

    public void setLogoImage(Drawable drawable) {
        logoDrawable = drawable;
    }

    /**
     * Resolves the resource through appContext; a failed lookup is only printed and leaves the
     * logo unchanged.
     */
    public void setLogoImage(int res) {
        try {
            setLogoImage(ContextCompat.getDrawable(appContext, res));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setSplashHolderImage(Drawable drawable) {
        splashHolderDrawable = drawable;
    }

    /**
     * Same as the drawable setter; the placeholder is shown in fetchAndShowIn only when this was
     * set beforehand.
     */
    public void setSplashHolderImage(int res) {
        try {
            setSplashHolderImage(ContextCompat.getDrawable(appContext, res));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Must be called before loadAdNow, because initSplashView and the height corrections read
     * showInNotch.
     */
    public void setZoomable(boolean showInNotch) {
        this.showInNotch = showInNotch;
    }

    /**
     * A null parent reports error 300 only when adHelper exists; otherwise it just returns. The
     * placeholder fills the parent until showLogoAndAd empties and hides it. When not full screen,
     * the parent keeps clear of the system bars.
     */
    public void fetchAndShowIn(ViewGroup adParentView) {
        try {

            if (adParentView == null) {
                AdLogger.logErrorMessage(logTag + "SplashAD fetchAndShowIn params null ");
                if (adHelper != null)
                    AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(300), splashAdListener);
                return;
            }

            this.adParentView = adParentView;
            if (splashHolderDrawable != null) {
                splashHolderLayout = SplashViewHelper.createHolderLayout(activity2, splashHolderDrawable);
                this.adParentView.addView(splashHolderLayout, -1, -1);
            }

            if (!fullScreen)
                this.adParentView.setFitsSystemWindows(true);

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * On Android 10 and later, when no OAID is ready and none is stored under "meryOaid", loading
     * is delayed 200 ms once. The delayed call loads without checking again. new Handler() binds
     * to the calling thread's Looper.
     */
    @Override
    public void loadAdNow() {
        try {
            initSplashView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !SdkConfig.getInstance().isOaidReady()) {
                AdLogger.logDebug(logTag + "oaid 获取等待中");
                String oaid = PreferenceUtil.getString(activity2, "meryOaid");
                AdLogger.logDebug(logTag + "savedOaid = " + oaid);
                if (StringUtil.isEmpty(oaid)) {
                    //未取到oaid时延时200ms再加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadAd(fetchTimeout);
                        }
                    }, 200);
                    return;
                }
            }

            loadAd(fetchTimeout);

        } catch (Throwable e) {

            e.printStackTrace();
        }


    }


    /**
     * Set by showInSafely and not cleared anywhere in this class.
     */
    private boolean isShowing = false;

    /**
     * Refuses to show a destroyed, currently showing or already shown ad, reporting each refusal
     * with onNoAD error 300. Otherwise it attaches to the new parent and builds views from the
     * model stored by onAdLoaded. Without a model, loadAd fails when it reads adModel2 and reports
     * the failure through onThrowableError, unless the helper check returns first.
     */
    public void showInSafely(ViewGroup viewGroup) {
        try {
            if (isDestroyed) {
                DisplayUtil.showToast(activity2, "当前广告已被销毁，无法展示。");
                AdLogger.logErrorMessage("当前广告已被销毁，无法展示。");
                if (splashAdListener != null)
                    splashAdListener.onNoAD(ADError.parseErr(300, "广告已被销毁"));
                return;
            }

            if (isShowing) {
                AdLogger.logErrorMessage("当前广告正在展示中，无法重复展示");
                if (splashAdListener != null)
                    splashAdListener.onNoAD(ADError.parseErr(300, "广告正在展示中"));
                return;
            }
            if (hasShown) {
                AdLogger.logErrorMessage("同一条广告不允许多次展示，请再次拉取后展示");
                if (splashAdListener != null)
                    splashAdListener.onNoAD(ADError.parseErr(300, "不允许多次展示"));
                return;
            }

            isShowing = true;
            fetchAndShowIn(viewGroup);
            loadAd();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Used for every normal dismissal: countdown end, skip tap, video completion and jump end. It
     * notifies onADDismissed, then releases.
     */
    public void onNetworkError() {
        if (splashAdListener != null)
            splashAdListener.onADDismissed();
        release();
    }

    /**
     * Reloads without building views, because showInCalled is cleared first.
     */
    public void sendLoadError() {
        showInCalled = false;
        loadAdNow();
    }

    /**
     * True when the inherited adModel is missing. Otherwise it needs both the richMediaCountDown
     * setting and a rich-media type, so video type 2 alone gives false.
     */
    public boolean isVideoOrRichMedia() {
        if (adModel == null)
            return true;
        return SdkConfig.getInstance().richMediaCountDown && isRichMediaCreative();
    }

    /**
     * Checks adModel2 for null but reads the type from adModel; types 101 to 104 count as rich
     * media.
     */
    public boolean isRichMediaCreative() {
        if (adModel2 != null) {
            return adModel.creative_type == 101 || adModel.creative_type == 103 || adModel.creative_type == 102 || adModel.creative_type == 104;
        }
        AdLogger.logDebug(logTag + "未获取到广告信息，无法判断是否为富媒体广告。");
        return false;
    }

    /**
     * Builds the whole view tree for adModel2. The image, video or rich-media branch creates the
     * creative. Then the skip view, rootLayout and the render timer are set up. Any failure goes
     * to onThrowableError.
     */
    public void loadAd() {
        try {


            if (adHelper!= null && adHelper.checkCreativeType(this,adModel2,1,splashAdListener))
                return;

            shouldShowDebug();

            showLogo = SdkConfig.getInstance().isForceShowLogo();
            rootLayout = new RelativeLayout(activity2);
            adContainer = new RelativeLayout(activity2);
            rootLayout.setBackgroundColor(SdkConfig.getInstance().getSplashBackgroundColor());
            // Returns false so the touched view still handles the touch normally; handleTouch
            // decides whether it counts as a click.
            adTouchListener = new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, final MotionEvent event) {
                    if (adHelper != null) {
                        adHelper.handleTouch(positionCache, event, adModel2, v, new ActionCallback() {
                            @Override
                            public void call() {
                                onAdClick();
                            }
                        });
                    }
                    return false;
                }
            };

            //内部计时器,自定义的倒计时时间优先级最高

            adDuration = SdkConfig.getInstance().customDuration > 0 ? SdkConfig.getInstance().customDuration : adModel2.duration <= 0 ? waitSec : adModel2.duration;

            waitSec = adDuration;

            //高屏裁切类型
            LargeADCutType cutType = AdConfigManager.getInstance().getLargeADCutType();
            // For the DEFAULT cut type the image is stretched (FIT_XY) within the screen bounds.
            // The other cut types set their scale type once the image is loaded.
            boolean shouldCut = cutType == LargeADCutType.DEFAULT;
            if (adModel2.creative_type == 1) {
                //加载图片
                rootLayout.setVisibility(View.INVISIBLE);//出现logo之后，再展示广告视窗
                ImageView iv = new ImageView(activity2);

                final ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

                // With a forced logo the image wraps its content so room can be left below it.
                int layoutHeight = showLogo ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

                if (shouldCut) {
                    iv.setScaleType(scaleType);
                    iv.setAdjustViewBounds(true);

                    iv.setMaxWidth(screenWidth);
                    iv.setMaxHeight(realScreenHeight);
                }

                // When the image is ready, exposure is reported and the image is measured against
                // the parent's measured size. The height is rescaled to the parent's width and the
                // cut type is applied. The leftover space is recorded before showLogoAndAd runs.
                ImageLoadListener glideListener = new ImageLoadListener(activity2, splashAdListener) {
                    @Override
                    public boolean onResourceReady(Drawable resource) {
                        if (adHelper != null)
                            adHelper.onAdExposed(SplashAdView.this,adModel2,splashAdListener);

                        int realHeight = realScreenHeight;
                        int realWidth = screenWidth;
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        AdLogger.logDebug(logTag + " resourceHWPonit: " + ((double) (height) / width));

                        if (adParentView != null) {
                            realHeight = adParentView.getMeasuredHeight();
                            realWidth = adParentView.getMeasuredWidth();
                        }
                        //按宽度等比缩放高度
                        if (width != realWidth
                                || height > realHeight) {
                            // Rescale the height to the container width whenever the image
                            // width differs from the container's or the image is taller. Integer math
                            // multiplies first to keep precision. For example, a 1080x1920 image
                            // in a 720x1520 parent gives 1920*720/1080 = 1280.
                            height = height * realWidth / width;
                        }

                        ImageView.ScaleType finalType = null;
                        // CUT_BOTTOM scales by the width ratio from the top-left corner, so a tall
                        // image overflows only at the bottom. For example, 720 / 1080 gives a
                        // scale of about 0.667.
                        if (cutType == LargeADCutType.CUT_TO_CENTER) {
                            finalType = ImageView.ScaleType.CENTER_CROP;
                        } else if (cutType == LargeADCutType.CUT_BOTTOM) {
                            //高屏裁切到底部
                            finalType = ImageView.ScaleType.MATRIX;
                            float scale = realWidth * 1f / width;
                            Matrix matrix = new Matrix();
                            matrix.setScale(scale, scale);//设置图片拉伸的倍数
                            iv.setImageMatrix(matrix);
                        }

                        if (finalType != null)
                            iv.setScaleType(finalType);

                        String sizeLog = "realWidth == " + realWidth + "  width == " + width + "    screenWidth == " + screenWidth + "   iv_width == " + iv.getWidth();
                        boolean isDebug = debugMode;
                        AdLogger.logDebug(logTag + sizeLog);
                        AdLogger.logDebug(logTag + "adRealHeight == " + realHeight + "  realScreenHeight == " + realScreenHeight + "  screenHeight == " + screenHeight);
                        AdLogger.logDebug(logTag + "广告载体高度为:" + DisplayUtil.px2dp(activity2, realHeight) + " dp");

                        // Only logs a warning; a parent under 400 dp still shows the ad.
                        if (realHeight < DisplayUtil.dp2px(activity2, 400f)) {
                            AdLogger.logErrorMessage(logTag + "广告载体高度不合法，载体高度不得小于 400dp");
                        }

                        // Sizes of 0 or at least screenHeight fall back to realScreenHeight.
                        if (realHeight <= 0 || realHeight >= screenHeight) {
                            realHeight = realScreenHeight;
                        }

                        // For example, realHeight 1520 and an image rescaled to 1280 leave 240 px
                        // for the logo.
                        adSpaceHeight = realHeight - height;

                        showLogoAndAd(realWidth, height, adModel2.adsource);

                        return false;
                    }
                };

                // Only the first image URL is used.
                final String imageUrl = MediaCacheUtils.preCache(activity2, adModel2.image.get(0));
                // Without canFullScreenClick the image ignores taps, and clicks come only from the
                // click button.
                if (adModel2.canFullScreenClick) {
                    iv.setClickable(true);
                    iv.setOnTouchListener(adTouchListener);
                }
                RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
                adContainer.addView(iv, ivLayoutParams);
                if (shouldShowDebug()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(activity2).load(imageUrl).listener(glideListener).into(iv);
                        }
                    }, 0);
                } else {
                    try {
                        Glide.with(activity2).load(imageUrl).listener(glideListener).into(iv);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }


            } else if (adModel2.creative_type == 2) {
                //加载视频
                videoPlayer = new MyVideoPlayer(activity2);
                VideoListener videoListener = new VideoListener() {
                    @Override
                    public void start() {
                        if (adHelper != null)
                            adHelper.onAdExposed(SplashAdView.this,adModel2,splashAdListener);

                        int realHeight = realScreenHeight;
                        int realWidth = screenWidth;

                        if (adParentView != null) {
                            realHeight = adParentView.getHeight();
                            realWidth = adParentView.getWidth();
                        }
                        if (realHeight <= 0 || realHeight >= screenHeight) {
                            realHeight = realScreenHeight;
                        }

                        // For example, a 1600 px parent with a 1920 px video gives −320, so a
                        // positive logo height can only appear through the forced branch.
                        adSpaceHeight = realHeight - videoHeight;
                        showLogoAndAd(realWidth, videoHeight, adModel2.adsource);
                        videoPlayer.t();
                    }

                    @Override
                    public void onComplete() {
                        onVideoComplete();


                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onReplay() {

                    }

                    @Override
                    public void onError(ADError adError) {
                        onVideoError();
                    }

                    @Override
                    public void onCountDown(long countDown) {

                    }

                };

                videoPlayer.a(activity2);
                videoPlayer.setVideoProgressListener(new VideoProgressListener() {
                    @Override
                    public void onProgress(int type, long currentPosition, long totalduration) {
                        onVideoProgress(currentPosition, totalduration);
                    }
                });

                // In debug mode the player is set up one post later, hidden, and the root gets a
                // yellow background.
                if (shouldShowDebug()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoPlayer.a(adHelper, SplashAdView.this, adModel2, splashHolderDrawable, videoListener, adTouchListener);
                            videoPlayer.startVideo();
                        }
                    }, 0);
                    videoPlayer.setVisibility(View.GONE);
                    rootLayout.setBackgroundColor(Color.YELLOW);
                } else {

                    videoPlayer.a(adHelper, this, adModel2, splashHolderDrawable, videoListener, adTouchListener);
                }
                // -1, -2 means MATCH_PARENT width and WRAP_CONTENT height.
                adContainer.addView(videoPlayer, -1, -2);


            } else {
                // Types 101 to 104 map to the four splash rich-media views. Any other type reports
                // error 211 and returns before the parent is attached or the render timer starts.
                if (adModel2.creative_type == 101)
                    richMediaView = new SplashRichMediaView(activity2);
                else if (adModel2.creative_type == 102)
                    richMediaView = new SplashSlidingView(activity2);
                else if (adModel2.creative_type == 103)
                    richMediaView = new SplashInteractiveView(activity2);
                else if (adModel2.creative_type == 104)
                    richMediaView = new SplashSwipeVideoView(activity2);
                else {
                    AdViewHandler.onAdErrorWithListener(activity2, ADError.parseErr(211), splashAdListener);
                    return;
                }

                showRichMedia();
            }

            if (!hasCustomSkipView) {
                // Non-image creatives that get no timer countdown show a plain "跳过". All others
                // start at the formatted duration, for example "跳过 5".
                skipView.setText(adModel2.creative_type != 1 && !isVideoOrRichMedia() ? "跳过" : String.format(skipTextFormat, waitSec));
            }

            skipView.bringToFront();

            // Reports the skip, then dismisses. It is kept in a field so countdown ticks can
            // re-attach it to a caller's skip view.
            skipClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adHelper != null) {
                        //广告跳过
                        adHelper.reportSkip(adModel2);
                    }
                    onNetworkError();
                }
            };

            skipView.setOnClickListener(skipClickListener);

            // Added before the built-in skip view, so in this RelativeLayout the skip view draws
            // on top.
            rootLayout.addView(adContainer, -1, -2);

            if (!hasCustomSkipView) {
                rootLayout.addView(skipView, SplashViewHelper.createSkipViewLayoutParams(activity2));
            }
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);

            if (shouldShowDebug()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adParentView.addView(rootLayout, -1, -1);

                    }
                }, -100);
            } else {
                adParentView.addView(rootLayout, -1, -1);

            }

            // Started last, after the views are attached. The countdown to error 302 runs until a
            // ready callback reaches showLogoAndAd.
            startRenderTimer();

        } catch (Throwable e) {
            e.printStackTrace();
            AdViewHandler.onThrowableError(activity2, e, splashAdListener);
        }


    }

}
