/*
 * Renders one native template ad inside a host NativeExpressADView and reports its lifecycle to
 * listeners. The constructor stores the model and registers for activity lifecycle events. The
 * caller then sets the size with setAdSize and calls render. render inflates a layout chosen by
 * template_id, fills the title and description, sizes the image area, and loads an image, logo or
 * video according to creative_type before attaching the template to the host view. The close
 * button, render failures and destruction of the owning activity all end in releaseResources,
 * which sets the destroyed flag that isListenerActive checks before most callbacks.
 */
package com.melsaro.sdk.core.nativ;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.advance.supplier.mry.R;
import com.melsaro.sdk.ImageTarget;
import com.melsaro.sdk.core.AdViewHandler;
import com.melsaro.sdk.core.config.ADSize;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.core.widget.VideoListener;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.thirdParty.glide.Glide;
import com.melsaro.sdk.thirdParty.glide.load.DataSource;
import com.melsaro.sdk.thirdParty.glide.load.engine.GlideException;
import com.melsaro.sdk.thirdParty.glide.request.RequestListener;
import com.melsaro.sdk.thirdParty.jzvideo.Jzvd;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.MediaCacheUtils;
import com.melsaro.sdk.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @hide
 */
public class NativeExpressAdViewImpl extends FrameLayout implements Application.ActivityLifecycleCallbacks {

    /**
     * Gets a clickUrl entry each time the click callback in onAdTouch runs; emptied by
     * releaseResources.
     */
    public Map<String, String> clickParams = new HashMap<String, String>();
    MyVideoPlayer videoPlayer;
    NativeExpressADListener adListener;
    NativeExpressMediaListener mediaListener;
    TextView titleView;
    TextView detailView;
    ImageView adImage;
    ImageView adIcon;
    ImageView closeButton;
    RelativeLayout imageContainer;
    RelativeLayout textContainer;
    LinearLayout parentLayout;
    int imageMaxWidth = 0;
    int imageMaxHeight = 0;
    /**
     * Evaluated once per instance. When true, the constructor swaps in test text, and render
     * defers the video setup and the cached-image load through postDelayed.
     */
    private boolean debugMode = SdkConfig.getInstance().isEnabled() && AdConfigManager.getInstance().getIsDebug();
    AdModel adModel;
    NativeExpressADImp adData;

    /**
     * Coordinate map handed to AdViewHandler.handleTouch on every touch; cleared by
     * releaseResources.
     */
    HashMap<String, Integer> viewCoords = new HashMap<>();
    AdViewHandler adHelper;
    NativeExpressADView adView;
    int parentPadding;
    /**
     * Starts as the device screen width, but render replaces it with the host parent's width when
     * that is positive, so later clamping and image sizing use the parent width.
     */
    int screenWidth;
    int screenHeight;
    Activity activity;
    /**
     * Pixel conversions of the adSize width and height, set at the start of render and compared
     * with the screen bounds in getADLayoutParams and getSettingHeight.
     */
    int adWidthPx;
    int adHeightPx;

    ADSize adSize;
    /**
     * Set by the first handleRenderError so that onRenderFail and the SDK error report happen at
     * most once; render also checks it before attaching the template.
     */
    boolean renderFailed = false;
    /**
     * Set by releaseResources and never reset; once true, isListenerActive returns false for good.
     */
    boolean destroyed = false;
    /**
     * Read from the host parent when a template 2 or 3 image loads; it serves as the height cap
     * when no ad height was given.
     */
    int parentHeight;

    public NativeExpressAdViewImpl(Activity activity, AdModel adModel, NativeExpressADImp adData, NativeExpressADView adView, NativeExpressADListener adListener) {
        super(activity);
        this.activity = activity;
        this.adModel = adModel;
        this.adListener = adListener;
        this.adData = adData;
        this.adView = adView;

        try {
            adHelper = new AdViewHandler(activity);
            // Registered on the Application, so events arrive for every activity; each handler
            // below compares against this.activity, and destroy unregisters.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            // Padding applied on each side of the ad; every width calculation below subtracts it
            // twice.
            parentPadding = (int) activity.getApplication().getResources().getDimensionPixelSize(R.dimen.mery_express_parent_padding);
            screenWidth = DisplayUtil.getScreenSize(activity).x;
            screenHeight = DisplayUtil.getScreenSize(activity).y;

            // Writes into the model itself, so getTitle, getDesc and the rendered text all show
            // the test strings afterwards.
            if (debugMode) {
                this.adModel.title = "测试标题测试标题测试标题测试标题测试标题测试标题";
                this.adModel.desc = "测试广告语测试广告语测试广告语测试广告语测试广告语测试广告语测试广告语测试广告语";
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Forwards touches to AdViewHandler.handleTouch with the coordinate map and model. When
     * invoked, the callback records deeplink as clickUrl (or link when deeplink is empty) and
     * reports onADClicked only while isListenerActive holds. Exceptions are printed, not rethrown.
     */
    private void onAdTouch(final View v, MotionEvent e) {
        try {
            adHelper.handleTouch(viewCoords, e, adModel, v, new ActionCallback() {
                @Override
                public void call() {
                    if (clickParams != null) {
                        clickParams.put("clickUrl", StringUtil.isEmpty(adModel.deeplink) ? adModel.link : adModel.deeplink);
                    }
                    if (adListener != null && isListenerActive()) {
                        adListener.onADClicked(adView);
                    }
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    //动态计算宽高
    private void computeImageBounds() {
        // Sets imageMaxWidth and imageMaxHeight from adSize, screenWidth and the image weight
        // resource, and pads the text views for templates 2 and 3. It dereferences titleView and
        // detailView, so render calls it only after looking them up.
        TypedValue outValue;
        float imageWeight;
        try {
            outValue = new TypedValue();
            getResources().getValue(R.dimen.mery_express_image_weight, outValue, true);
            imageWeight = outValue.getFloat();
        } catch (Throwable ignored) {
            ignored.printStackTrace();
            // Fallback share of the width given to the image when the dimension resource can't be
            // read as a float.
            imageWeight = 0.35f;
        }

        try {
            int twoPadding = DisplayUtil.dp2px(activity, 8);

            // Width counts as full when it is 0, -1, or wider than the screen in dp. For example,
            // a 1080 px screen at density 3 is 360 dp, so a 400 dp request gives adViewWidth 1080.
            boolean fullWidth = adSize.getWidth() > DisplayUtil.px2dp(activity, screenWidth) || adSize.getWidth() == -1 || adSize.getWidth() == 0;
            int adViewWidth = fullWidth ? screenWidth : DisplayUtil.dp2px(activity, adSize.getWidth());

            // Example: adViewWidth 1080 and parentPadding 24 give remain 1032; a weight of 0.35
            // then gives imageWidth (int) 361.2 = 361. The clamp keeps remain from going negative
            // when the padding exceeds the view width.
            int remain = adViewWidth - (parentPadding * 2);//剩余部分的宽度,除去左右padding
            remain = remain < 0 ? 0 : remain;

            int imageWidth = (int) (remain * imageWeight);

            // Templates 0, 1 and 4 let the image span the whole ad width. Templates 2 and 3 give
            // it only the weighted share and add 8 dp of text padding, on the left for 2 and on
            // the right for 3.
            if (adModel.template_id == 0 || adModel.template_id == 1 || adModel.template_id == 4) {
                imageMaxWidth = adViewWidth;
            } else if (adModel.template_id == 2) {
                //图文混排样式
                imageMaxWidth = imageWidth;
                titleView.setPadding(twoPadding, 0, titleView.getPaddingRight(), 0);
                detailView.setPadding(twoPadding, 0, detailView.getPaddingRight(), 0);
            } else if (adModel.template_id == 3) {
                //文图混排样式
                imageMaxWidth = imageWidth;
                titleView.setPadding(titleView.getPaddingLeft(), 0, twoPadding, 0);
                detailView.setPadding(detailView.getPaddingLeft(), 0, twoPadding, 0);
            } else {
                // Only reachable for ids that render never gets this far with, since
                // inflateTemplate returns null for them.
                imageMaxWidth = screenWidth;
            }
            // Height is bounded only by the screen; with adjustViewBounds the real height follows
            // the image's aspect ratio.
            imageMaxHeight = screenHeight;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Inflates the layout for template_id 0 to 4 and returns null for any other id or on failure,
     * which render reports as an unrecognized template. Only templates 0, 1 and 4 assign
     * videoPlayer, and only template 4 assigns adIcon.
     */
    private View inflateTemplate() {
        View templateView = null;
        try {
            switch (adModel.template_id) {
                case 0:
                    //大图模板
                    templateView = activity.getLayoutInflater().inflate(R.layout.mery_nativie_express_view_01, null);
                    videoPlayer = templateView.findViewById(R.id.native_video);
                    break;
                case 1:
                    //小图模板
                    templateView = activity.getLayoutInflater().inflate(R.layout.mery_nativie_express_view_02, null);
                    videoPlayer = templateView.findViewById(R.id.native_video);
                    break;
                case 2:
                    //图文混排
                    templateView = activity.getLayoutInflater().inflate(R.layout.mery_nativie_express_view_03, null);
                    break;
                case 3:
                    //文图混排
                    templateView = activity.getLayoutInflater().inflate(R.layout.mery_nativie_express_view_04, null);
                    break;
                case 4:
                    //视频模板
                    templateView = activity.getLayoutInflater().inflate(R.layout.mery_nativie_express_view_05, null);
                    videoPlayer = templateView.findViewById(R.id.native_video);
                    adIcon = (ImageView) templateView.findViewById(R.id.iv_native_ad_icon);
                    break;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
        return templateView;
    }

    /**
     * True only while adData and adView exist, adData is not recycled and releaseResources has not
     * run; any exception yields false.
     */
    private boolean isListenerActive() {
        boolean isActive = false;
        try {
            isActive = adData != null && !adData.recycled && adView != null && !destroyed;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return isActive;
    }

    /**
     * Returns WRAP_CONTENT when the adSize height is 0 or less, the screen height when the pixel
     * height exceeds it, and otherwise the dp height in pixels (for example, 300 dp at density 3
     * gives 900 px). The image load callbacks use it to size parentLayout.
     */
    private int getSettingHeight() {
        int targetHeight;
        if (adSize.getHeight() <= 0) { //高度自适应
            targetHeight = LayoutParams.WRAP_CONTENT;
            AdLogger.logTrace("高度自适应");
        } else {
            if (adHeightPx > screenHeight) { //用户设定的高度超过屏幕高度
                targetHeight = screenHeight;
                AdLogger.logTrace("高度超出屏幕,取屏幕高度");
            } else {  //用户设定的高度在屏幕以内
                AdLogger.logTrace("自定义高度");
                targetHeight = DisplayUtil.dp2px(activity, adSize.getHeight());
            }
        }
        return targetHeight;

    }

    private void notifyRenderFail() {
        try {
            // Held in a local so that destroy clearing adListener after the post does not cancel
            // the queued onRenderFail.
            final NativeExpressADListener nadl = adListener;
            // Gated by isListenerActive, so this must run before releaseResources sets destroyed.
            if (isListenerActive()) {
                adView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (nadl != null) {
                            nadl.onRenderFail(adView);
                        }
                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Builds the params that render applies to parentLayout. Without an adSize it keeps the
     * default of full width (FILL_PARENT equals MATCH_PARENT) and wrapped height.
     */
    private ViewGroup.LayoutParams getADLayoutParams() {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);//adsize为空,采用默认值
        try {

            if (adSize == null) {
                AdLogger.logErrorMessage("广告大小未设置，采用默认设置");
                return lp;
            }


            // A width of 0 or less means match the parent. Otherwise the pixel width is clamped to
            // screenWidth; for example, 400 dp at density 3 is 1200 px, which exceeds 1080 and
            // becomes 1080.
            if (adSize.getWidth() <= 0) {
                //自适应
                AdLogger.logTrace("宽度全屏");
                lp.width = LayoutParams.MATCH_PARENT;
            } else {
                if (adWidthPx > screenWidth) {
                    AdLogger.logTrace("宽度超出屏幕,取屏幕宽度");
                    lp.width = screenWidth;
                } else {
                    AdLogger.logTrace("自定义宽度");
                    lp.width = adWidthPx;
                }

            }

            // Only creative type 9 takes its height from adSize here. Other types start at 2 px;
            // for types 7 and 21, the image load callbacks later reset parentLayout's height
            // through getSettingHeight.
            if (adModel.creative_type != 9) {//非视频高度按照图片步骤计算
                lp.height = 2;
            } else {
                if (adSize.getHeight() <= 0) {
                    AdLogger.logTrace("高度自适应");
                    lp.height = LayoutParams.WRAP_CONTENT;
                } else {
                    if (adHeightPx > screenHeight) {
                        AdLogger.logTrace("高度超出屏幕,取屏幕高度");
                        lp.height = screenHeight;
                    } else {
                        AdLogger.logTrace("自定义高度");
                        lp.height = DisplayUtil.dp2px(activity, adSize.getHeight());
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return lp;
    }

    /**
     * Reports the failure once, guarded by renderFailed, then releases resources on every call.
     * Reached from render, image load failures, rejected image ratios and video errors.
     */
    private void handleRenderError() {
        try {
            AdLogger.logErrorMessage("原生模板广告渲染失败");
            // notifyRenderFail comes first because releaseResources sets destroyed, after which
            // isListenerActive would block the notification.
            if (!renderFailed) {
                notifyRenderFail();
                renderFailed = true;
                AdViewHandler.onAdError(activity, ADError.parseErr(301));
            }
            releaseResources();
        } catch (Throwable t) {
            t.printStackTrace();
            releaseResources();
        }
    }

    /**
     * Unregisters the lifecycle callbacks and drops both listeners so later player or touch events
     * notify nobody, then releases resources. Also triggered when the owning activity is
     * destroyed.
     */
    public void destroy() {
        try {
            AdLogger.logTrace("NativeExpressADViewImp destroy");
            if (activity != null) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

            if (adListener != null) {
                adListener = null;
            }
            if (mediaListener != null) {
                mediaListener = null;
            }

            releaseResources();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 释放播放器并移除广告视图
     */
    public void releaseResources() {
        // Clears click and touch state, empties both the host adView and this view, and marks the
        // instance destroyed. Close, render failure and destroy all call it, so it can run more
        // than once.
        try {
            if (clickParams != null) {
                clickParams.clear();
            }
            if (videoPlayer != null) {
                videoPlayer.r();
            }

            if (viewCoords != null) {
                viewCoords.clear();
            }

            if (adView != null) {
                adView.removeAllViews();
            }

            removeAllViews();
            destroyed = true;
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }


    /**
     * Requires setAdSize to have been called and adView to already have a parent; a null for
     * either throws inside this try and ends in handleRenderError. The steps run in order:
     * creative check, inflation, sizing, text, media loading by creative_type, listeners, then
     * attaching the view and reporting onRenderSuccess.
     */
    public void render() {
        try {
            // A true result from checkCreativeType ends rendering as a failure.
            if (adHelper.checkCreativeType(this, adModel, 2, null)) {
                handleRenderError();
                return;
            }
            View adContentView = inflateTemplate();
            if (adContentView == null) {
                AdLogger.logErrorMessage("无法识别的广告模板");
                handleRenderError();
                return;
            }
            adWidthPx = DisplayUtil.dp2px(activity, adSize.getWidth());
            adHeightPx = DisplayUtil.dp2px(activity, adSize.getHeight());

            ViewGroup parent = (ViewGroup) adView.getParent();

            // The parent's width is 0 before layout, in which case the screen width stays in use.
            if (parent.getWidth() > 0) {
                screenWidth = parent.getWidth();
            }


            // Computed after screenWidth may have switched to the parent width, so the width clamp
            // uses the parent.
            final ViewGroup.LayoutParams lp = getADLayoutParams();

            //动态加载组件
            parentLayout = (LinearLayout) adContentView.findViewById(R.id.lin_parent);
            titleView = (TextView) adContentView.findViewById(R.id.tv_native_title);
            detailView = (TextView) adContentView.findViewById(R.id.tv_native_detail);
            adImage = (ImageView) adContentView.findViewById(R.id.iv_native_ad);
            closeButton = (ImageView) adContentView.findViewById(R.id.iv_native_close);
            imageContainer = (RelativeLayout) adContentView.findViewById(R.id.rel_image_container);
            textContainer = (RelativeLayout) adContentView.findViewById(R.id.rel_text_container);

            //第三步:根据图文模板,进行相应角色的填充
            if (StringUtil.isEmpty(adModel.desc)) {
                if (adModel.template_id == 2 || adModel.template_id == 3 || adModel.template_id == 1) {
                    titleView.setText("");
                    detailView.setText(adModel.title);
                    if (adModel.template_id == 1) {
                        detailView.setPadding(detailView.getPaddingLeft(), detailView.getPaddingTop(), detailView.getPaddingRight(), DisplayUtil.dp2px(activity, 7));
                        titleView.setVisibility(GONE);
                    }
                } else if (adModel.template_id == 0) {
                    detailView.setText("");
                    titleView.setText(adModel.title);
                    detailView.setVisibility(GONE);
                    textContainer.setPadding(titleView.getPaddingLeft(), DisplayUtil.dp2px(activity, 3), titleView.getPaddingRight(), titleView.getPaddingBottom());
                }
            } else {
                titleView.setText(adModel.title);
                detailView.setText(adModel.desc);
            }

            // adIcon exists only for template 4; it is shown whenever a logo URL is present,
            // before any logo has loaded.
            if (adIcon != null) {
                if (!StringUtil.isEmpty(adModel.logo)) {
                    adIcon.setVisibility(VISIBLE);
                } else {
                    adIcon.setVisibility(GONE);
                }
            }

            adHelper.addAdSourceBar(imageContainer, adModel);
            //第四步:根据图片计算
            computeImageBounds();
            // These bounds cap the image view, and adjustViewBounds lets it keep the drawable's
            // aspect ratio within them.
            adImage.setMaxWidth(imageMaxWidth);
            adImage.setMaxHeight(imageMaxHeight);
            adImage.setAdjustViewBounds(true);

            // Creative type 7 loads the first image URL; 21 loads the cached copy of the first
            // image plus the logo; 23 loads only the logo; 9 sets up the video player; 8 and 22
            // only log. Any other type fails the render.
            switch (adModel.creative_type) {
                case 7:
                    final RequestListener targetListener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // An image whose ratio is rejected fails the whole render instead of
                            // being shown.
                            if (!AdViewHandler.isImageRatioValid(adModel, resource)) {
                                handleRenderError();
                                return false;
                            }
                            adHelper.exposeAd(adData, adModel, new ActionCallback() {
                                @Override
                                public void call() {
                                    if (adListener != null) {
                                        adListener.onADExposure(adView);
                                    }
                                }
                            });
                            int templateId = adModel.template_id;
                            // Templates 0, 1 and 4 size the container to the drawable's intrinsic
                            // pixel size.
                            if (templateId == 0 || templateId == 1 || templateId == 4) {//大图/小图/视频
                                DisplayUtil.setViewSize(imageContainer, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            } else if (templateId == 2 || templateId == 3) {//图文/文图
                                // Scales the image height to imageMaxWidth; for example, 361 px
                                // wide with a 600x400 image gives 361 * 400 / 600 = 240 px.
                                int imgDynamicHeight = (imageMaxWidth * resource.getIntrinsicHeight()) / resource.getIntrinsicWidth();
                                int minParentHeight = (int) activity.getApplication().getResources().getDimensionPixelSize(R.dimen.mery_express_parent_min_height);

                                // A fixed pixel width from lp is used when positive; MATCH_PARENT
                                // and WRAP_CONTENT are negative constants, so those fall back to
                                // screenWidth.
                                int usedWidth = lp.width > 0 ? lp.width : screenWidth;
                                DisplayUtil.setViewSize(imageContainer, imageMaxWidth, imgDynamicHeight);
                                ViewGroup parent = (ViewGroup) adView.getParent();
                                parentHeight = parent.getHeight();

                                // Example: with no ad height and a 200 px parent, targetH is 200 -
                                // 48 = 152, so 240 becomes 152. When targetH is 0 or less, the
                                // height is left uncapped. The cap only reaches textContainer,
                                // because imageContainer was already sized above.
                                int targetH = adSize.getHeight() > 0 ? adHeightPx : parentHeight;
                                targetH = targetH - parentPadding * 2;
                                //如果负数
                                if (targetH > 0 && imgDynamicHeight > targetH) {
                                    imgDynamicHeight = targetH;
                                }
                                // Text width in the running example: 1080 - 361 - 48 = 671 px.
                                DisplayUtil.setViewSize(textContainer, usedWidth - imageMaxWidth - parentPadding * 2, imgDynamicHeight);
                            }
                            DisplayUtil.setViewHeight(parentLayout, getSettingHeight());
                            // Returning false lets Glide still place the drawable into adImage.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                            handleRenderError();
                            return false;
                        }
                    };
                    // Both branches defer the load to a later message on the current thread's
                    // looper, after render has returned; only the post branch catches load
                    // exceptions.
                    if (SdkConfig.getInstance().isEnabled()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(activity).load(adModel.image.get(0)).listener(targetListener).into(adImage);
                            }
                        }, 0);
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Glide.with(activity).load(adModel.image.get(0)).listener(targetListener).into(adImage);
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        });
                    }
                    break;
                case 8:
                case 22:
                    AdLogger.logDebug("模板三小图功能暂不支持");
                    break;
                case 9:
                    // Same full-width rule as computeImageBounds. The container is the ad width
                    // minus both paddings, with a fixed 1280:720 height; for example, 1032 px wide
                    // gives (int) (1032 / 1280.0 * 720) = 580 px.
                    boolean defaultWidth = (adSize.getWidth() > DisplayUtil.px2dp(activity, screenWidth) || adSize.getWidth() == -1 || adSize.getWidth() == 0);
                    int widthReset = defaultWidth ? screenWidth : DisplayUtil.dp2px(activity, adSize.getWidth());
                    int videoViewWidth = widthReset - parentPadding * 2;
                    DisplayUtil.setViewSize(imageContainer, videoViewWidth, (int) (videoViewWidth / 1280.0F * 720.0));
                    // Mute and policy come from adData's video options; isVideoPlayable turns the
                    // policy into canShow, which is passed on to the player.
                    final boolean videoAudioMuted = adData.getVideoOption().isAutoPlayMuted();
                    int policy = adData.getVideoOption().getPolicy();
                    final boolean canShow = adHelper.isVideoPlayable(activity, policy);
                    //处理action
                    final VideoListener listener = new VideoListener() {

                        @Override
                        public void onVideoComplete() {
                            AdLogger.logDebug("onVideoComplete");
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoComplete(adView);
                            }
                        }

                        @Override
                        public void onVideoError(ADError error) {
                            AdLogger.logDebug("onVideoError");

                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoError(adView, error);
                            }
                            handleRenderError();

                        }

                        @Override
                        public void onVideoReady(long videoDuration) {
                            AdLogger.logTrace("videoDuration =" + videoDuration + "  adModel.duration" + adModel.duration);
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoReady(adView, videoDuration);
                                AdLogger.logDebug("onVideoReady");
                            }
                            if (adImage != null) {
                                adImage.setVisibility(GONE);
                            }
                            if (adListener != null) {
                                adListener.onADExposure(adView);
                                AdLogger.logDebug("onADExposure");
                            }

                        }

                        @Override
                        public void onVideoPause() {
                            AdLogger.logDebug("onVideoPause");
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoPause(adView);
                            }
                        }

                        @Override
                        public void onVideoLoaded() {
                            AdLogger.logDebug("onVideoLoaded");
                        }

                        @Override
                        public void onVideoInit() {
                            AdLogger.logDebug("onVideoInit");
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoInit(adView);
                            }
                        }

                        @Override
                        public void onVideoLoading() {
                            AdLogger.logDebug("onVideoLoading");
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoLoading(adView);
                            }
                        }

                        @Override
                        public void start() {
                            AdLogger.logDebug("onVideoStart");
                            if (mediaListener != null && isListenerActive()) {
                                mediaListener.onVideoStart(adView);
                            }
                        }
                    };
                    videoPlayer.a(activity);
                    // In debug mode the player setup waits for a later looper message; otherwise
                    // it runs immediately. Either way, video touches reach onAdTouch just like
                    // touches on the ad body.
                    if (debugMode) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.b(adHelper, adData, adModel, videoAudioMuted, canShow, listener, new OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent e) {
                                        onAdTouch(v, e);
                                        return false;
                                    }
                                });
                            }
                        }, 0);
                    } else {
                        videoPlayer.b(adHelper, adData, adModel, videoAudioMuted, canShow, listener, new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent e) {
                                onAdTouch(v, e);
                                return false;
                            }
                        });
                    }

                    break;
                case 21:
                    // Unlike type 7, this listener sizes imageContainer to the drawable's
                    // intrinsic size for every template.
                    final RequestListener cachedImageListener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!AdViewHandler.isImageRatioValid(adModel, resource)) {
                                handleRenderError();
                                return false;
                            }
                            adHelper.exposeAd(adData, adModel, new ActionCallback() {
                                @Override
                                public void call() {
                                    if (adListener != null) {
                                        adListener.onADExposure(adView);
                                    }
                                }
                            });
                            DisplayUtil.setViewSize(imageContainer, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            DisplayUtil.setViewHeight(parentLayout, getSettingHeight());
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                            handleRenderError();
                            return false;
                        }
                    };
                    // The cached path is resolved now, on the rendering thread, before the load is
                    // posted.
                    final String imagePath = MediaCacheUtils.getCachedPath(activity, adModel.image.get(0));
                    if (debugMode) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(activity).load(imagePath).listener(cachedImageListener).into(adImage);
                            }
                        }, 0);
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Glide.with(activity).load(imagePath).listener(cachedImageListener).into(adImage);
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                }
                            }
                        });
                    }
                    try {
                        loadLogo();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                case 23:
                    try {
                        loadLogo();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                default:
                    AdLogger.logErrorMessage("无法识别的广告模板类型");
                    handleRenderError();
                    break;
            }

            //图片加载共享的点击区域
            parentLayout.setClickable(true);
            // Returning false leaves the touch unconsumed, so the clickable layout's own handling
            // still runs.
            parentLayout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    onAdTouch(v, e);
                    return false;
                }
            });
            //关闭按钮
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After releaseResources, isListenerActive is false, so repeated taps report
                    // nothing further.
                    if (adListener != null && isListenerActive()) {
                        adListener.onADClosed(adView);
                    }
                    releaseResources();
                }
            });

            // Stops here when a failure was already handled during this call, for example an
            // unknown creative type. The template is then neither attached nor reported as
            // rendered.
            if (renderFailed) return;
            //设置广告布局的宽高
            parentLayout.setLayoutParams(lp);

            // Replaces anything the host view held. onRenderSuccess can fire before the image or
            // video has loaded, since those loads complete later.
            if (adView.getChildCount() > 0) {
                adView.removeAllViews();
            }
            adView.addView(adContentView);
            if (adListener != null && isListenerActive()) {
                adListener.onRenderSuccess(adView);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            handleRenderError();
        }
    }

    //加载广告图标,成功显示,失败隐藏
    private void loadLogo() {
        // Loads adModel.logo into adIcon, showing it on success and hiding it on failure;
        // returning false still lets Glide set the drawable. Callers wrap the call in their own
        // try block.
        Glide.with(activity).load(adModel.logo).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                adIcon.setVisibility(VISIBLE);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                adIcon.setVisibility(GONE);
                return false;
            }
        }).into(adIcon);
    }

    public String getAdInfo() {
        // Summary string built from the public getters, in the form
        // title:…,desc:…,patternType:…,duration:…,position:….
        return "title:" + getTitle() +
                ",desc:" + getDesc() +
                ",patternType:" + getAdPatternType() +
                ",duration:" + getVideoDuration() +
                ",position:" + getVideoCurrentPosition();
    }

    public int getAdPatternType() {
        return AdViewHandler.getCreativeCategory(adModel);
    }

    public String getDesc() {
        // Returns an empty string when there is no model; otherwise returns desc unchanged, which
        // may itself be null.
        if (adModel == null) return "";
        return adModel.desc;
    }

    public String getTitle() {
        if (adModel == null) return "";
        return adModel.title;
    }

    public int getVideoCurrentPosition() {
        try {
            // Reports 0 unless the duration is positive and a player exists; exceptions also yield
            // 0.
            if (getVideoDuration() > 0 && videoPlayer != null) {
                return (int) videoPlayer.getCurrentPositionWhenPlaying();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return 0;
    }

    public long getVideoDuration() {
        return AdViewHandler.getVideoDuration(adModel, videoPlayer);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AdLogger.logTrace("onActivityCreated :" + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdLogger.logTrace("onActivityStarted :" + activity.getLocalClassName());

    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
        try {
            AdLogger.logTrace("onActivityResumed :" + activity.getLocalClassName());
            // Only the activity this view was built with resumes Jzvd playback; events from other
            // activities only log.
            if (activity == this.activity) {
                Jzvd.goOnPlayOnResume();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
        try {
            AdLogger.logTrace("onActivityPaused :" + activity.getLocalClassName());
            if (activity == this.activity) {
                // Clears saved Jzvd progress and pauses playback when the owning activity pauses.
                Jzvd.clearSavedProgress(activity, null);
                Jzvd.goOnPlayOnPause();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdLogger.logTrace("onActivityStopped :" + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AdLogger.logTrace("onActivitySaveInstanceState :" + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            AdLogger.logTrace("onActivityDestroyed :" + activity.getLocalClassName() + "  reg act = " + this.activity.getLocalClassName());
            // Tears down when its own activity is destroyed; destroy also unregisters these
            // callbacks.
            if (activity == this.activity) {
                destroy();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setAdSize(ADSize adSize) {
        // Must be called before render, which reads adSize immediately.
        this.adSize = adSize;
    }

}
