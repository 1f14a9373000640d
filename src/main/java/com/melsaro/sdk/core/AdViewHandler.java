/*
 * Controls how one ad behaves once it is on screen in an Activity: it adds overlay views, turns
 * touches into clicks and sends tracking URLs through AdReporter. A touch goes to handleTouch,
 * which stores coordinates in a map the caller owns. On ACTION_UP it runs the caller's callback
 * and then handleClick, which reports the click and then tries a mini program, a deeplink and
 * finally handleAdAction for an app jump, a download or a web page. Four instance flags keep
 * click, deeplink, exposure and countdown-end reports to one per handler, and only the constructor
 * resets them. Static helpers work out video duration, image ratio checks and creative categories,
 * and route errors to listeners and an async error report. Nearly every method catches Throwable
 * and prints it; openDeepLink instead throws on purpose.
 */
package com.melsaro.sdk.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.advance.supplier.mry.R;
import com.melsaro.sdk.AdReporter;
import com.melsaro.sdk.ImageTarget;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.downloads.DownloadManager;
import com.melsaro.sdk.listener.ActionCallback;
import com.melsaro.sdk.thirdParty.error.ErrorUtil;
import com.melsaro.sdk.thirdParty.glide.Glide;
import com.melsaro.sdk.thirdParty.glide.load.DataSource;
import com.melsaro.sdk.thirdParty.glide.load.engine.GlideException;
import com.melsaro.sdk.thirdParty.glide.request.RequestListener;
import com.melsaro.sdk.thirdParty.jzvideo.MyVideoPlayer;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.DisplayUtil;
import com.melsaro.sdk.util.StringUtil;
import com.melsaro.sdk.util.TaskRunner;
import com.melsaro.sdk.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class AdViewHandler {

    /**
     * Used to create views, start intents and supply the application context for every report. The
     * constructor stores it even when it is null, and checkCreativeType is the only instance
     * method that checks it for null.
     */
    private Activity activity;

    //标记ad点击上报是否完成过
    private boolean clickReported = false;
    //标记ad勾子上报是否完成过
    private boolean deeplinkReported = false;
    //标记ad曝光上报是否完成过
    private boolean exposureReported = false;
    //标记ad倒计时上报是否完成过
    private boolean countdownReported = false;

    //"dev"模式
    private boolean debugMode;
    /**
     * Static, so every handler shares it. It is the delay before openWebView starts the page in
     * debug mode, and the figure quoted in the debug toast in handleClick.
     */
    private static long delayMs = 500L;

    /**
     * 构建
     * activity绑定
     * 重置上报标识
     */
    public AdViewHandler(Activity activity) {
        // The activity is assigned before the config singletons are read. If either singleton
        // throws, the activity is still kept, and debugMode keeps its default of false.
        try {
            this.activity = activity;
            // Both the SdkConfig switch and the AdConfigManager flag must be on. Debug mode delays
            // web-page opening by delayMs and shows a toast on each click that has a link.
            this.debugMode =
                    SdkConfig.getInstance().isDebugEnabled()
                    && AdConfigManager.getInstance().getIsDebug();//全局"dev"模式
            // Only the report methods set these flags to true, and nothing clears them later, so
            // each flagged event is reported at most once for the life of this handler.
            this.clickReported = false;
            this.deeplinkReported = false;
            this.exposureReported = false;
            this.countdownReported = false;
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    ////////////////////////////java  utils////////////////////////////////////////////
    /**
     * 向上取整到整数秒
     */
    public static long roundDurationUp(long originalDuration) {
        AdLogger.logTrace("originalDuration = " + originalDuration);
        long result = originalDuration;
        // Rounds milliseconds up to the next whole second: 12300 gives (12+1)*1000 = 13000, and
        // 12000 comes back unchanged. Integer division truncates toward zero, so -1500 gives
        // (-1+1)*1000 = 0.
        if (originalDuration%1000 != 0){
            result = (originalDuration/1000+1)*1000;
            AdLogger.logTrace("非整数秒，总时长加一");
        }
        AdLogger.logTrace("result = " + result);
        return result;
    }

    //播放器时长不为0时取播放器时长（向上取整到秒）；否则取adModel.duration*1000
    public static long getVideoDuration(AdModel adModel, MyVideoPlayer jzvdStd) {
        long realDuration;
        try{
            // Example: with no player and adModel.duration 15, the result is 15000. A player
            // reporting 14200 gives 15000 after rounding up. An exception from the player gives 0.
            if (jzvdStd==null || jzvdStd.getDuration()==0) {
                if (adModel==null) {
                    return 0;
                }else{
                    realDuration = adModel.duration*1000;
                }
            }else{
                realDuration = roundDurationUp(jzvdStd.getDuration());
            }
        }catch (Throwable t){
            t.printStackTrace();
            realDuration = 0;
        }
        return realDuration;
    }
    ///////////////////////view utils///////////////////////////////////////////////////////
    private TextView createAdLabel(String adsource) {
        // Builds the white 8sp text shown in the source bar. A null source gets the default label
        // text. If construction fails it returns null instead of a view.
        TextView adTextView = null;
        try{
            if(adsource==null)adsource = "广告";
            adTextView = new TextView(activity);
            adTextView.setText(adsource);
            adTextView.setTextColor(Color.WHITE);
            adTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }catch (Throwable t){
            t.printStackTrace();
            return null;
        }
        return adTextView;
    }

    /**
     * 对点击数据上下文进行取代
     */
    private String replaceClickMacros(HashMap<String, Integer> points, String before, View region){
        // Fills touch coordinates, click time and region size into one URL or link. If an
        // exception occurs, the string is returned as far as it had been replaced; a null region,
        // for example, leaves it unchanged because the size is read first.
        String result = before;
        try {
            int regionWidth = region.getWidth();
            int regionHeight = region.getHeight();
            //缺失时取-999
            int downX = points.get("downX")==null?-999:points.get("downX");
            int downY = points.get("downY")==null?-999:points.get("downY");
            int upX = points.get("upX")==null?-999:points.get("upX");
            int upY = points.get("upY")==null?-999:points.get("upY");

            result = result.replace("__DOWN_X__", "" + downX);
            result = result.replace("__DOWN_Y__", "" + downY);
            result = result.replace("__UP_X__", "" + upX);
            result = result.replace("__UP_Y__", "" + upY);
            result = result.replace("__CLICK_TIME__", "" + System.currentTimeMillis());
            // Example: a 1080x607 region sets __WIDTH__ to 1080 and __HEIGHT__ to 607. A region
            // not yet laid out (width or height 0) leaves both placeholders in the string.
            if (regionWidth>0 && regionHeight>0){
                result = result.replace("__WIDTH__", "" + regionWidth);
                result = result.replace("__HEIGHT__", "" + regionHeight);
            }
        } catch (Throwable t){
            t.printStackTrace();
        }
        return result;
    }

    /**
     * 对时间数据上下文进行取代
     */
    private ArrayList<String> replaceTimeMacros(
            ArrayList<String> before, long responseTime, long readyTime){
        // Edits the given list in place and returns that same list, so once called the caller's
        // URLs no longer hold the time placeholders. The show time is read once before the loop,
        // so every URL gets the same value.
        ArrayList<String> result = before;
        try {
            long showTime = System.currentTimeMillis();
            for (int i = 0; i < result.size(); i++) {
                String timeStr = result.get(i);
                timeStr = timeStr.replace("__RESPONSE_TIME__",""+ responseTime);
                timeStr = timeStr.replace("__READY_TIME__", "" + readyTime);
                timeStr = timeStr.replace("__SHOW_TIME__", "" + showTime);
                result.set(i, timeStr);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    /**
     * 对点击数据上下文和尺寸数据进行取代
     */
    private ArrayList<String> replaceClickMacrosInList(HashMap<String, Integer> hashMap, ArrayList<String> before, View region) {
        // Unlike replaceTimeMacros, this builds a new list, so the model's tracking list keeps its
        // placeholders and can be filled again on a later click. A null or empty input gives null;
        // an exception gives back the original list.
        ArrayList<String> urls = null;
        try {
            if (before==null || before.size()==0) return null;
            urls = new ArrayList<>();
            for (int i = 0; i < before.size(); i++) {
                urls.add(replaceClickMacros(hashMap, before.get(i), region));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            urls = before;
        }
        return urls;
    }

    /**
     * deeplink模块
     */
    public static void openDeepLink(Activity activity, String deepLink) {
        // Failure is signalled by throwing. A null activity, an empty link, or a link no installed
        // app can open all throw NullPointerException, which handleClick catches before falling
        // through to handleAdAction.
        if (activity==null || StringUtil.isEmpty(deepLink)) {
            AdLogger.logError("deeplink开启异常,异常原因：链接为空或上下文不存在");
            throw new NullPointerException("deepLink链接为空");
        }
        Intent intent = new Intent();
        Uri uri = Uri.parse(deepLink);
        intent.setData(uri);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The package manager is asked for a component that handles this VIEW intent before
        // startActivity is called. A null answer is turned into the thrown exception above instead
        // of an ActivityNotFoundException from startActivity.
        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
        if (componentName == null) {
            AdLogger.logError("未安装app");
            throw new NullPointerException("未安装app");
        }
        activity.startActivity(intent);
    }

    /**
     * 当前广告错误
     * @param context
     * @param adError
     */
    public static void onAdError(Context context, ADError adError) {
        // Same as onAdErrorWithListener with no listener: the error is only logged and, when
        // non-null, sent to the error report.
        onAdErrorWithListener(context, adError, null);
    }

    /**
     * 当前广告错误（带外部监听器）
     * @param context
     * @param adError
     * @param adErrorListener
     */
    public static void onAdErrorWithListener(Context context, ADError adError, BaseAdErrorListener adErrorListener) {
        // Always asks for the network error report. In this class, only checkCreativeType's
        // missing-model path calls dispatchAdError directly with reporting off.
        dispatchAdError(context, adError, adErrorListener, true);
    }

    /**
     * 调度处理当前广告错误
     * @param context 错误上报需要上下文环境
     * @param adError 错误类型
     */
    public static void dispatchAdError(
            final Context context,
            final ADError adError,
            final BaseAdErrorListener listener,
            final boolean shouldArouseReport) {
        // The listener hears onNoAD first, even when adError is null. Logging and the report both
        // need a non-null error.
        try {
            if (listener != null) {
                listener.onNoAD(adError);
            }
            if (adError != null) {
                AdLogger.logError("ad加载遇到错误，错误码：" + adError.code + "    错误信息：" + adError.msg);
                //当外部指示应该进行网络上报时执行
                if (shouldArouseReport)TaskRunner.runAsync(new Thread(){
                    @Override
                    public void run() {
                        try {
                            // The send is wrapped in a Thread object handed to
                            // TaskRunner.runAsync. A JSONException raised while sending is printed
                            // and dropped.
                            AdReporter.sendError(context, adError);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 当前广告出现线程崩溃
     * @param context 错误上报需要上下文环境
     */
    public static void onThrowableError(
            Context context,
            Throwable throwable,
            BaseAdErrorListener listener) {
        // Wraps a caught Throwable as error code 104, with the full stack trace string as its
        // message, and takes the reporting path.
        onAdErrorWithListener(context,
                new ADError(104,
                        "try catch Throwable:" + ErrorUtil.getStackTraceString(throwable)),
                listener);
    }

    /**
     * 上报一次点击事件
     * @param clicktk 点击事件链接
     */
    private void reportClickTracking(ArrayList<String> clicktk) {
        try {
            // Sends every URL in the list through AdReporter with the application context. A null
            // list or activity is caught and printed here.
            AdReporter.sendUrls(clicktk, activity.getApplicationContext());
            AdLogger.logDebug("点击事件上报");
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 图片宽高比与要求的宽高比进行比较，超出0.8~1.2倍范围则不予展示
     * @param drawable 广告drawable
     */
    public static boolean isImageRatioValid(AdModel adModel, Drawable drawable){
        // Accepts an image whose width/height ratio is within 0.8 to 1.2 times the model's
        // adWidth/adHeight ratio. Example: a 640x320 requirement gives owh 2.0, so ratios 1.6 to
        // 2.4 pass, and a 600x400 image (1.5) returns false. If anything throws, such as a null
        // drawable or model, the result is true.
        try {
            int imageWidth = drawable.getIntrinsicWidth();
            int imageHeight = drawable.getIntrinsicHeight();
            int ownerWidth = adModel.adWidth;
            int ownerHeight = adModel.adHeight;
            double rwh = (double) imageWidth / imageHeight;
            double owh = (double) ownerWidth / ownerHeight;
            AdLogger.logTrace("图片资源宽高比 rwh == " + rwh + " 图片要求的宽高比 owh == " + owh);
            if (rwh > 1.2 * owh) {
                AdLogger.logError("广告图片过宽，不符合素材要求，不予展示");
                return false;
            } else if (rwh < 0.8 * owh) {
                AdLogger.logError("广告图片过高，不符合素材要求，不予展示");
                return false;
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
        return true;
    }


    /**
     * Fills the click placeholders into a fresh copy of the list, then sends it. It is used for
     * both clicktk and deeplinktk.
     */
    private void reportClickList(HashMap<String, Integer> points, ArrayList<String> clicktkList, View region){
        try {
            ArrayList<String> clicktk = replaceClickMacrosInList(points, clicktkList, region);
            reportClickTracking(clicktk);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }


    /**
     * Maps six creative_type codes, in the order 7, 21, 8, 22, 9, 23, to categories 1 to 6; for
     * example, 22 gives 4. These are the same six codes that checkCreativeType accepts for
     * allowType 2. A null model or any other code gives -1.
     */
    public static int getCreativeCategory(AdModel adModel){
        if(adModel==null) return -1;
        try {
            switch (adModel.creative_type) {
                case 7:
                    return 1;
                case 21:
                    return 2;
                case 8:
                    return 3;
                case 22:
                    return 4;
                case 9:
                    return 5;
                case 23:
                    return 6;
                default:
                    return -1;
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
        return -1;
    }

    /**
     * 内置webview弹出逻辑
     * @param adModel 广告数据模型
     */
    private void openWebView(AdModel adModel){
        // Passes the whole model as the "model" extra and sets linkStatus to 0 before the start.
        // If building or starting the intent throws here, linkStatus becomes 2 instead.
        try {
            final Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("model", adModel);
            if(adModel!=null)adModel.linkStatus = 0;
            if(debugMode){
                // In debug mode the start is posted delayMs later on a Handler, so any exception
                // from that later start does not reach the catch block below.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(intent);
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }, delayMs);
            }else{
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }catch (Throwable t){
            t.printStackTrace();
            if (adModel!=null)adModel.linkStatus = 2;
        }
    }

    /**
     * 广告实体点击响应，按action类型分别处理
     * @param adModel 广告数据模型
     */
    private void handleAdAction(final AdModel adModel){
        // Action 1 opens the web page only when SdkConfig allows app jumps. Action 2 goes to
        // AdReporter.openGdtAd through TaskRunner when isgdt is 1, and to DownloadManager.download
        // otherwise. Every other action value opens the web page. A null model throws at the first
        // check and is caught.
        try {
            if(adModel.action ==1){
                //需判断是否支持应用跳转
                boolean appJumpEnable = SdkConfig.getInstance().isAppJumpEnabled();
                // With app jumps disabled, nothing opens, but the click tracking sent earlier in
                // handleClick stands.
                if(!appJumpEnable) return;
            } else if (adModel.action ==2) {
                //当广告点击类型是下载
                if (adModel.isgdt==1) {
                    //广点通广告跳转逻辑
                    TaskRunner.runAsync(new Thread(){
                        @Override
                        public void run() {
                            try {
                                //打开广点通广告
                                AdReporter.openGdtAd(activity, adModel);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return;
                } else {
                    //执行下载链接
                    DownloadManager.download(activity, adModel);
                    // Downloads return here, so they never reach openWebView.
                    return;
                }
            }
            //启动网页
            openWebView(adModel);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 上报一次展示事件
     * @param adModel 广告数据模型
     */
    private void reportImpression(AdModel adModel) {
        try {
            // Sends imptk as it stands, which is why reportExposure fills the time placeholders
            // first.
            AdReporter.sendUrls(adModel.imptk, activity.getApplicationContext());
            AdLogger.logDebug("展示上报");
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 展示上报并执行额外操作
     * @param adModel 广告数据模型
     */
    public void reportExposure(long imageReadyTimeMs, AdModel adModel, ActionCallback doAfterExposureReported) {
        // The impression goes out once per handler: it needs a model with a non-null imptk and
        // exposureReported still false. The callback runs on every call, including repeats after
        // the report was sent. The imageReadyTimeMs argument fills __RESPONSE_TIME__, and the
        // current time fills __READY_TIME__.
        try {
            if (adModel != null && adModel.imptk != null) {
                if (!exposureReported) {
                    adModel.imptk = replaceTimeMacros(adModel.imptk, imageReadyTimeMs, System.currentTimeMillis());
                    reportImpression(adModel);
                    // Set after reportImpression returns. That method catches its own errors, so a
                    // send that failed still marks the exposure as done.
                    exposureReported = true;
                }
            }
            doAfterExposureReported.call();
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    ///////////////////////view utils///////////////////////////////////////////////////////
    public void addCloseButton(RelativeLayout album, final View.OnClickListener clickListener, int mode){
        // Adds a close icon pinned to the container's top right. Mode 2 gives a 25dp button with a
        // top margin of 15; any other mode gives 15dp with 5.
        final int leftGap = 15;
        int closeLen = 15;
        int closeGap = 5;
        if(mode== 2){
            closeLen = 25;
            closeGap = 15;
        }
        try {
            ImageView closeButton = new ImageView(activity);
            closeButton.setBackgroundResource(R.drawable.mery_ic_close);
            closeButton.setOnClickListener(clickListener);//给关闭按钮绑定click事件
            int closeLenPixels = DisplayUtil.dp2px(activity, closeLen);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(closeLenPixels, closeLenPixels);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The margins, including leftGap used as the right margin, go to setMargins without dp
            // conversion, so they are raw pixels, unlike the button size.
            adParams.setMargins(0,closeGap,leftGap,0);
            album.addView(closeButton,adParams);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 创建来源文字，添加logo图标
     * @param album 添加广告控件容器
     * @param adModel 广告数据模型
     */
    public void addAdSourceBar(RelativeLayout album, AdModel adModel){
        // Builds a rounded, translucent grey bar in the container's bottom-right corner, holding
        // an optional logo followed by a text label. With a null model, the logo is left out and
        // the default label text is used.
        try {
            String logoSrc;
            String adsource;
            //广告数据不存在时使用默认值
            if (adModel==null) {
                AdLogger.logDebug("none ad resource, init default");
                logoSrc = "";
                adsource = "广告";
            } else {
                logoSrc = adModel.source_logo;
                adsource = adModel.adsource;
            }
            //创建一个横向线性布局
            final LinearLayout linearLayout = new LinearLayout(activity);
            //子View逐个横向排列
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            //垂直居中排列
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            //清除容器内的所有组件
            linearLayout.removeAllViews();
            //设置圆角背景
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.GRAY);//背景颜色
            background.setCornerRadius(10f);  //背景矩形圆角
            // Alpha runs 0 to 255, so 100 makes the background about 39% opaque.
            background.setAlpha(100);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk>=16){
                //SDK 16及以上
                linearLayout.setBackground(background);
            }else {
                //（API 1）
                linearLayout.setBackgroundDrawable(background);
            }
            final ImageView logoView = new ImageView(activity);
            //最大宽度
            int maxWidth = DisplayUtil.dp2px(activity, 25);
            //图片高度
            int height = DisplayUtil.dp2px(activity, 12);
            // The maximum width only takes effect with adjustViewBounds on. This lets a wide logo
            // scale down to 25dp wide within the 12dp-high slot.
            logoView.setMaxWidth(maxWidth);
            logoView.setAdjustViewBounds(true);

            // The top padding is 6 with a logo and 4 without; the other sides stay fixed in
            // setPadding below.
            int padding = 4;
            if (logoSrc != null && !logoSrc.isEmpty()){
                padding = 6;
                try {
                    // The logo's visibility follows the load: visible on success, GONE on failure
                    // so it takes no space. Both listener methods return false, so the loader
                    // still handles the result itself.
                    Glide.with(activity).load(logoSrc).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            logoView.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, ImageTarget<Drawable> target,
                                                    boolean isFirstResource) {
                            logoView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(logoView);
                }catch (Throwable t){
                    t.printStackTrace();
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, height);
                params.setMargins(0,0, 10 , 0);
                linearLayout.addView(logoView, params);
            }
            // Like the outer margins below, these padding values are raw pixels, not dp.
            linearLayout.setPadding(12, padding, 12, 6);
            linearLayout.addView(createAdLabel(adsource), new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.setMargins(0,0,15,8);
            album.addView(linearLayout, adParams);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * A recycled view skips the exposure entirely, so neither the report nor onADExposure happens
     * for a destroyed ad.
     */
    public void onAdExposed(BaseAdView targetAdView, AdModel targetAdModel, final BaseAdListener adListener){
        if (targetAdView.recycled){
            AdLogger.logError("广告素材加载完成，但广告是已销毁状态");
            return;
        }
        exposeAd(targetAdView, targetAdModel, new ActionCallback(){
            @Override
            public void call(){
                if(adListener!=null)adListener.onADExposure();
            }
        });
    }

    public void exposeAd(BaseAdView targetAdView, AdModel targetAdModel, ActionCallback doAfterExposeAd){
        try{
            long imageReadyTimeMs = 0L;
            // The view's lastLoadTime becomes the time value passed to reportExposure, or 0 when
            // no view is given.
            if(targetAdView!=null)imageReadyTimeMs = targetAdView.lastLoadTime;
            reportExposure(imageReadyTimeMs, targetAdModel, doAfterExposeAd);//调用上报
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 上报一次跳过事件
     * @param skiptk 广告数据模型
     */
    public void reportSkip(AdModel skiptk) {
        // Unlike exposure and click, skips have no once-only flag, so each call sends skiptk
        // again.
        try {
            AdReporter.sendUrls(skiptk.skiptk, activity.getApplicationContext());
            AdLogger.logDebug("点击跳过上报");
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    //////////////////////关于广告点击事件响应/////////////////////////////
    public void onAdTouch(HashMap<String, Integer> points, MotionEvent event, AdModel adModel, View region, final BaseAdListener adListener){
        //记录点击次数并进入网络上报
        handleTouch(points, event, adModel, region, new ActionCallback(){
            @Override
            public void call(){
                // This fires on every ACTION_UP, before handleClick runs. It fires even when the
                // click was already reported or the model has no link.
                if(adListener!=null)adListener.onADClicked();
            }
        });
    }

    /**
     * 手指事件捕获：按下时记录坐标，抬起时记录坐标并响应点击。
     * 移动偏差较大时仅打印日志
     * @param points HashMap点击位置信息
     * @param event 事件
     * @param adModel 广告数据模型
     * @param region 广告界面上相关元素（具有宽度高度这类的信息）
     * @param doAfterUpTouch 回传侦听
     */
    public void handleTouch(HashMap<String, Integer> points, MotionEvent event, AdModel adModel, View region, ActionCallback doAfterUpTouch) {
        // The caller must pass the same points map for the DOWN and UP of one gesture, because
        // ACTION_UP reads the downX and downY stored earlier. An UP without a recorded DOWN fails
        // while unboxing null and is caught, so no click is handled.
        try {
            AdLogger.logTrace("event.getAction() == " + event.getAction());
            //按下时，将手指触摸屏幕的点坐标记录
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 按下屏幕
                int downX = (int) event.getX();
                int downY = (int) event.getY();
                points.put("downX", downX);
                points.put("downY", downY);
            }
            //抬起时，再次记录点坐标并响应点击
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int downX = points.get("downX");
                int downY = points.get("downY");
                // 抬起屏幕
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // A move of more than 500 pixels on either axis is only logged and still treated
                // as a click. For example, down at (100,100) and up at (700,120) logs and goes on.
                if (Math.abs(upX - downX) > 500 || Math.abs(upY - downY) > 500) {
                    AdLogger.logDebug("手指较大移动");
                }
                points.put("upX", upX);
                points.put("upY", upY);
                // The caller's callback runs before handleClick, so the click listener is told
                // before any tracking or navigation.
                if (doAfterUpTouch != null)doAfterUpTouch.call();
                handleClick(points, adModel, region);
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 解析广告模型
     * @param adModel 广告数据模型
     */
    public void handleClick(HashMap<String, Integer> points, AdModel adModel, View region){
        // Click tracking is sent once per handler before any link check, so a click with no usable
        // link is still reported. Navigation then tries a mini program (only when
        // DisplayUtil.isWxInstalled is true), then a deeplink, then handleAdAction. Each step
        // returns on success and falls through to the next if it throws.
        try {
            if (adModel == null) {
                AdLogger.logError("广告数据为空，无法响应广告点击");
                return;
            }
            if (!clickReported) {
                reportClickList(points, adModel.clicktk, region);
                clickReported = true;
            }

            boolean isMiniProgram = adModel.mini != null && adModel.mini.isValid();
            //1.优先判断链接是否存在
            if ((adModel.link == null || "".equals(adModel.link))
                    && (adModel.deeplink == null || "".equals(adModel.deeplink))
                    && !isMiniProgram){
                // Reached only when link, deeplink and a valid mini program are all missing; an
                // empty string counts as missing.
                AdLogger.logError("未监测到有效链接，无法响应广告点击");
                return;
            }else {
                //1.1 "dev"模式提示
                if (debugMode)
                    ToastUtil.showToast(activity,"[dev模式]:点击已响应，跳转预计于"+ delayMs +"ms 后响应！");
            }

            //2.小程序响应
            if (isMiniProgram && DisplayUtil.isWxInstalled(activity)) {
                // A WeChat OpenSDK API object is created with the model's appId, and the request
                // carries userName, path and miniprogramType from the model. If this throws,
                // control falls through to the link steps.
                AdLogger.logDebug("即将跳转小程序");
                try {
                    String weChatAppId = adModel.mini.appId;
                    IWXAPI miniApi = WXAPIFactory.createWXAPI(activity, weChatAppId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = adModel.mini.userName;
                    req.path = adModel.mini.path;//路径
                    req.miniprogramType = adModel.mini.miniprogramType;
                    miniApi.sendReq(req);
                    return;
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }
            //3 替换点击宏
            adModel.link = replaceClickMacros(points, adModel.link, region);

            //4.deeplink响应，失败时走网页跳转逻辑
            if (adModel.deeplink != null && !"".equals(adModel.deeplink)) {
                // By this point the link has been written back into the model with its
                // placeholders filled. The deeplink is rewritten the same way, so later reads of
                // the model see the filled values.
                try {
                    adModel.deeplink = replaceClickMacros(points, adModel.deeplink, region);
                    //4.1 --------------deepLink响应------------------
                    openDeepLink(activity, adModel.deeplink);
                    //deepLink只上报一次
                    if(!deeplinkReported){
                        // deeplinktk is sent only after openDeepLink returns without throwing. A
                        // deeplink that no app can open sends no deeplink tracking and goes on to
                        // handleAdAction.
                        AdLogger.logDebug("deepLink 上报开始");
                        reportClickList(points, adModel.deeplinktk, region);
                        deeplinkReported = true;
                    }
                    //标记deeplink已拉起
                    adModel.linkStatus = 1;
                    return;
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }

            // Reached when there is no deeplink or it failed. It is also reached when a valid mini
            // program could not be launched or the check for its app failed.
            handleAdAction(adModel);
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * 根据条件判断当前网络是否允许展示
     * @param networkType 网络要求类型
     */
    public boolean canShowByNetwork(Context context, int networkType){
        //1.进行网络判断：是否网络可用
        boolean allow;
        // networkType 1 allows showing on any network, and 0 requires
        // DisplayUtil.isNetworkConnected. Any other value, or an exception during the check,
        // refuses.
        switch (networkType) {
            case 1:
                allow = true;
                break;
            case 0:
                //普通的网络判断
                try{
                    allow = DisplayUtil.isNetworkConnected(context);
                }catch (Throwable t){
                    t.printStackTrace();
                    return false;
                }
                break;
            default:
                return false;
        }
        return allow;
    }

    public boolean checkCreativeType(Object originalAdAlbumManager, AdModel adModel,
                                            int allowType, BaseAdErrorListener adErrorListener){
        // Returns true when the ad must not be shown. The default of true means a missing
        // activity, a missing model or an unexpected exception all block display. A missing
        // activity is only logged. A missing model sends error 204 to the listener without the
        // network report.
        boolean error = true;
        String className = null;
        try {
            // The caller's simple class name is used only in log text; a null caller gets the
            // default wording.
            className = originalAdAlbumManager!=null?originalAdAlbumManager.getClass().getSimpleName():"当前广告";
            if (activity==null){
                AdLogger.logError("找不到与" + className + "绑定的activity页面。");
                return error;
            }
            if (adModel==null){
                AdLogger.logError("未获取到" + className + "广告信息，跳过展示。");
                dispatchAdError(activity, ADError.parseErr(204), adErrorListener, false);
                return error;
            }
            boolean match = false;
            int creativeType = adModel.creative_type;
            // allowType chooses which creative_type codes are accepted: allowType 3 accepts 5 and
            // 6, and allowType 4 accepts only 3. An unknown allowType matches nothing. Example:
            // allowType 2 with creative_type 22 matches and returns false.
            switch (allowType){
                case 1:
                    switch (creativeType) {
                        case 1:
                        case 2:
                        case 101:
                        case 103:
                        case 102:
                        case 104:
                            match = true;
                    }
                    break;
                case 2:
                    switch (creativeType) {
                        case 7:
                        case 8:
                        case 9:
                        case 23:
                        case 22:
                        case 21:
                            match = true;
                    }
                    break;
                case 3:
                    switch (creativeType) {
                        case 6:
                        case 5:
                            match = true;
                    }
                    break;
                case 4:
                    switch (creativeType) {
                        case 3:
                            match = true;
                    }
                    break;
                case 5:
                    switch (creativeType) {
                        case 4:
                            match = true;
                    }
                    break;
                case 6:
                    switch (creativeType) {
                        case 10:
                            match = true;
                    }
                    break;
            }
            // A mismatch goes through onAdErrorWithListener with error 211. Unlike the
            // missing-model case, this also sends the network error report.
            if(!match) onAdErrorWithListener(activity, ADError.parseErr(211), adErrorListener);
            error = !match;
        }catch (Throwable t){
            t.printStackTrace();
        }
        return error;
    }

    public void reportCountdownEnd(AdModel adModel){
        try {
            // The flag is set only after sendUrls returns. If the send throws, the flag stays
            // false and a later call tries again.
            if (!countdownReported) {
                AdReporter.sendUrls(adModel.tendtk, activity.getApplicationContext());
                AdLogger.logDebug("倒计时结束上报");
                countdownReported = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * This and the video progress reports below have no once-only flag, so the caller decides when
     * and how often each one is sent.
     */
    public void reportVideoEnd(AdModel adModel){
        try{
            AdReporter.sendUrls(adModel.endtk, activity.getApplicationContext());
            AdLogger.logDebug("视频播放完成上报");
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sends firsttk, the list this class logs as the one-quarter mark.
     */
    public void reportVideoQuarter(AdModel adModel){
        try{
            AdReporter.sendUrls(adModel.firsttk, activity.getApplicationContext());
            AdLogger.logDebug("视频播放1/4上报");
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sends midtk, logged as the halfway mark.
     */
    public void reportVideoHalf(AdModel adModel){
        try{
            AdReporter.sendUrls(adModel.midtk, activity.getApplicationContext());
            AdLogger.logDebug("视频播放一半上报");
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sends starttk, logged as the start of playback.
     */
    public void reportVideoStart(AdModel adModel){
        try{
            AdReporter.sendUrls(adModel.starttk, activity.getApplicationContext());
            AdLogger.logDebug("视频播放开始上报");
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sends thirdtk, logged as the three-quarter mark.
     */
    public void reportVideoThreeQuarter(AdModel adModel){
        try{
            AdReporter.sendUrls(adModel.thirdtk, activity.getApplicationContext());
            AdLogger.logDebug("视频播放3/4上报");
        }catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
