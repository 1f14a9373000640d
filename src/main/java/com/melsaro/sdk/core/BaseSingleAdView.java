/*
 * Base view that loads a single ad for a placement on a background task and hands it to subclasses
 * through a message handler. The normal path requests at once. The debug path sets the request
 * flags, asks confirmHelper about the network, and lets the listener either load once or report
 * error 212. The flags isPending, isRequested, hasNetworkError and isLoading are shared between
 * the network listener and the handler callback. They keep a load from starting twice and an error
 * from being reported twice, and a no-network error leaves the request open for a later retry.
 * Results carry codes 1 (model), 2 (error) and 3 (caught exception).
 */
package com.melsaro.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.melsaro.sdk.AdReporter;
import com.melsaro.sdk.NetworkCheckListener;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.CallbackHandler;
import com.melsaro.sdk.util.TaskRunner;

import java.util.ArrayList;

public abstract class BaseSingleAdView extends BaseAdView {

    /**
     * Logged whenever a repeated or no-longer-relevant network result is ignored.
     */
    String networkChangeMessage = "网络变化监听结果重复或不参考，跳过";

    protected BaseSingleAdView(Activity activity, String placementId) {
        this(activity,placementId,null);
    }

    protected BaseSingleAdView(Activity activity, String placementId, AttributeSet attributeSet) {
        super(activity,placementId,attributeSet);
        // callback is already initialised here, because field initialisers run right after
        // super().
        handler = new CallbackHandler(callback);
    }


    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (recycled) {
                    return true;
                }
                int code = msg.what;

                switch (code) {
                    case 1:

                        adModel = (AdModel) msg.obj;

                        onAdLoaded(adModel);
                        // Cleared only after the subclass has received the model, so a later
                        // network-available report will not fetch again.
                        isPending = false;
                        break;
                    case 2:
                        adError = (ADError) msg.obj;

                        onAdError(adError);

                        // A no-network error returns before isRequested is cleared, so the request
                        // stays open; if the network is later reported available, loadAdOnce can
                        // still fetch. isPending is not cleared on any code 2 error.
                        if(adError.code == 212)
                        {
                            return true;//无网络错误时保留请求状态
                        }
                        isRequested = false;
                        break;
                    case 3:
                        adError = ADError.parseErr(103, "catch" + "广告请求异常");

                        AdViewHandler.onAdError(activity, adError);

                        onAdError(adError);
                        isPending = false;
                        // A caught exception ends the request completely, unlike a no-network
                        // error.
                        isRequested = false;
                        break;
                    default:
                        break;

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return true;

        }

    };


    private Handler handler;

    /**
     * Guards onNetworkError so that at most one no-network error is posted per load attempt;
     * loadAdOnce also sets it to suppress unavailable reports after loading starts.
     */
    boolean hasNetworkError = false;
    /**
     * Guards loadAdOnce so that one load attempt starts at most one fetch.
     */
    boolean isLoading = false;


    //是否已经完成过请求事件
    boolean isRequested = false;

    //是否请求等待中(注意与isLoading的区别，loading是肯定加载了的，有可能失败了，有可能成功了。)
    boolean isPending = false;

    private void onNetworkError() {

        // For example, two unavailable reports in a row post error 212 only once.
        if (hasNetworkError) {
            AdLogger.logTrace(networkChangeMessage);
            return;
        }

        AdLogger.logErrorMessage("当前无网络连接");

        hasNetworkError = true;

        // With no outstanding request, no error callback is sent, but the flag is still set.
        if (!isRequested) {
            AdLogger.logTrace("未请求广告，不需要做异常结果回调");
            return;
        }

        ADError error = ADError.parseErr(212);
        Message message = new Message();
        message.obj = error;
        message.what = 2;
        handler.sendMessage(message);
    }

    private void loadAdOnce(final int adOrder) {
        try {
            // A second available report after the fetch has started is ignored here.
            if(isLoading)
            {
                AdLogger.logTrace(networkChangeMessage);
                return;
            }
            isLoading = true;

            // Marked so that an unavailable report arriving after loading starts is ignored.
            hasNetworkError = true;
            // isPending is false once a model was delivered or an exception was handled, so
            // nothing is fetched again.
            if (!isPending) {
                AdLogger.logTrace("已消广告，不需重复加载");
                return;
            }

            requestAd(adOrder);
        } catch (Throwable e) {
            e.printStackTrace();

            sendLoadError();
        }

    }

    /**
     * 告诉Handler发生异常了
     */
    private void sendLoadError() {
        try {
            Message message = new Message();
            message.obj = null;
            message.what = 3;
            handler.sendMessage(message);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * 广告加载成功
     */
    protected abstract void onAdLoaded(AdModel adModel);


    //============================================================================================

    /**
     * 加载广告
     */
    protected void loadAd(final int adOrder) {
        // The non-debug path goes straight to requestAd and leaves all four flags untouched.
        if (shouldShowDebug()) {
            loadWithPermissionCheck(adOrder);
        } else {
            requestAd(adOrder);
        }

    }


    /**
     * Resets all four flags for a new attempt. Example: the network is down, so error 212 is
     * posted and isRequested stays true; if the network is later reported up, loadAdOnce sees
     * isPending true and fetches.
     */
    protected void loadWithPermissionCheck(final int adOrder) {

        //置为加载中标志
        isPending = true;

        isRequested = true;


        hasNetworkError = false;
        isLoading = false;

        // With no checker, or with the network already up, the single load starts at once without
        // the listener.
        if (confirmHelper == null || confirmHelper.isNetworkAvailable()) {
            loadAdOnce(adOrder);
            return;
        }

        try {
            confirmHelper.startCheck(
                    new NetworkCheckListener() {
                        @Override
                        public void onNetworkUnavailable() {
                            onNetworkError();
                        }

                        @Override
                        public void onNetworkAvailable() {
                            loadAdOnce(adOrder);
                        }
                    }
            );
        } catch (Throwable e) {
            e.printStackTrace();

            sendLoadError();
        }

    }

    /**
     * Public shortcut that loads with order 0 through the same debug or direct path as loadAd.
     */
    public void loadAdNow() {
        loadAd(0);
    }

    protected void requestAd(final int adOrder) {
        try {
            if (recycled) {
                AdLogger.logErrorMessage("当前广告已经被回收，不再请求广告");

                return;
            }

            TaskRunner.execute(new Thread() {
                @Override
                public void run() {
                    try {
                        // Only the first element of the returned list is used.
                        ArrayList<AdModel> listAdmodels = AdReporter.fetchAds(placementId, 1, activity, adOrder);

                        boolean isAdModelAvaiable = listAdmodels != null && !listAdmodels.isEmpty()
                                && listAdmodels.get(0) != null;

                        Message message;
                        if (isAdModelAvaiable) {
                            // Set on the worker thread before the success message is posted; the
                            // failure path leaves it unchanged.
                            lastLoadTime = System.currentTimeMillis();

                            message = new Message();
                            message.obj = listAdmodels.get(0);
                            message.what = 1;
                        } else {
                            ADError adError = ADError.parseErr(204);

                            message = new Message();
                            message.obj = adError;
                            message.what = 2;
                        }

                        handler.sendMessage(message);

                    } catch (Throwable e) {
                        e.printStackTrace();

                        sendLoadError();
                    }

                }
            });

        } catch (Throwable e) {
            e.printStackTrace();

            sendLoadError();
        }


    }

}
