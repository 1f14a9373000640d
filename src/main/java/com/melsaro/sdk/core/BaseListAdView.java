/*
 * Base view that loads a list of ads for one placement on a background task and passes the outcome
 * to subclasses through a message handler. loadAd fetches directly, or, when the debug display is
 * on, first asks confirmHelper whether the network is usable. The worker posts a message code: 1
 * carries an AdListResponse, 2 carries an ADError, and 3 signals a caught exception. The callback
 * stores the result in adResponse or adError and calls onAdsLoaded or onAdError. Messages that
 * arrive after release are dropped, because recycled is checked first.
 */
package com.melsaro.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.melsaro.sdk.AdReporter;
import com.melsaro.sdk.NetworkCheckListener;
import com.melsaro.sdk.core.model.AdListResponse;
import com.melsaro.sdk.core.model.AdModel;
import com.melsaro.sdk.util.ADError;
import com.melsaro.sdk.util.AdLogger;
import com.melsaro.sdk.util.CallbackHandler;
import com.melsaro.sdk.util.TaskRunner;

import java.util.ArrayList;

public abstract class BaseListAdView extends BaseAdView {

    AdListResponse adResponse;

    public BaseListAdView(Activity activity, String placementId) {
        this(activity, placementId, null);
    }


    public BaseListAdView(Activity activity, String placementId, AttributeSet attributeSet) {
        super(activity, placementId, attributeSet);
        // Field initialisers run after super() returns, so callback is already set when the
        // handler is built here.
        handler = new CallbackHandler(callback);
    }

    /**
     * 广告列表加载成功
     */
    protected abstract void onAdsLoaded(AdListResponse adResponse);


    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Results that arrive after release are swallowed without notifying the subclass.
                if (recycled) {
                    return true;
                }
                int code = msg.what;

                switch (code) {
                    // Code 1 is posted only when the fetch returned a list whose first element is
                    // non-null.
                    case 1:

                        adResponse = (AdListResponse) msg.obj;

                        onAdsLoaded(adResponse);

                        break;
                    case 2:
                        adError = (ADError) msg.obj;

                        onAdError(adError);
                        break;
                    // Code 3 builds a generic 103 error, reports it through AdViewHandler with the
                    // activity, and only then notifies the subclass.
                    case 3:
                        adError = ADError.parseErr(103, "catch" + "广告请求异常");

                        AdViewHandler.onAdError(activity, adError);

                        onAdError(adError);
                        break;
                    default:
                        break;

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Every message is reported as handled, including unknown codes and ones whose
            // handling threw.
            return true;

        }
    };

    private Handler handler;

    private void notifyNoNetwork() {

        AdLogger.logErrorMessage("当前无网络连接");
        // 212 is the error code used for "no network"; it goes through the same code 2 path as
        // other load errors.
        ADError error = ADError.parseErr(212);
        Message message = new Message();
        message.obj = error;
        message.what = 2;
        handler.sendMessage(message);
    }

    private void startLoad(int adOrder) {
        requestAd(adOrder);
    }

    /**
     * 告诉Handler发生异常了
     */
    private void sendCatchError() {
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
     * Entry point for the actual fetch; both the direct path and the network-checked path end
     * here.
     */
    private void requestAd(final int adOrder) {
        try {
            if (recycled) {
                AdLogger.logErrorMessage("当前广告已经被回收，不再请求广告");

                return;
            }

            // The fetch is handed to TaskRunner as a Runnable. The result reaches the subclass
            // only through the handler messages.
            TaskRunner.execute(new Thread() {
                @Override
                public void run() {
                    try {
                        ArrayList<AdModel> listAdmodels = AdReporter.fetchAdList(placementId, adOrder, activity);

                        // A list whose first entry is null counts as empty. For example, [null,
                        // ad] yields error 204, not a load.
                        boolean isAdModelAvaiable = listAdmodels != null && !listAdmodels.isEmpty()
                                && listAdmodels.get(0) != null;

                        if (isAdModelAvaiable) {
                            AdListResponse postRes = new AdListResponse();

                            postRes.adList = listAdmodels;

                            // Written on the worker thread before the success message is posted.
                            lastLoadTime = System.currentTimeMillis();
                            Message message = new Message();
                            message.obj = postRes;
                            message.what = 1;
                            handler.sendMessage(message);

                        } else {
                            ADError adError = ADError.parseErr(204);
                            Message message = new Message();
                            message.obj = adError;
                            message.what = 2;
                            handler.sendMessage(message);
                        }


                    } catch (Throwable e) {
                        e.printStackTrace();

                        // Any failure during the fetch is turned into a code 3 message, so the
                        // subclass still gets onAdError.
                        sendCatchError();
                    }

                }
            });

        } catch (Throwable e) {
            e.printStackTrace();

            sendCatchError();
        }


    }

    @Deprecated
    private void setVideoPlayPolicy(int placePosition) {
    }

    //============================================================================================

    public void loadAd(final int adOrder) {
        // Only the debug path checks the network; the normal path requests at once.
        if (shouldShowDebug()) {
            loadWithPermissionCheck(adOrder);

        } else {
            requestAd(adOrder);
        }

    }


    protected void loadWithPermissionCheck(final int adOrder) {
        // With no checker, or with the network already up, the load starts without waiting for a
        // listener.
        if (confirmHelper == null || confirmHelper.isNetworkAvailable()) {
            startLoad(adOrder);
            return;
        }

        try {
            // The outcome arrives later through the listener: unavailable posts error 212, and
            // available starts the fetch.
            confirmHelper.startCheck(
                    new NetworkCheckListener() {
                        @Override
                        public void onNetworkUnavailable() {
                            notifyNoNetwork();
                        }

                        @Override
                        public void onNetworkAvailable() {
                            startLoad(adOrder);
                        }
                    }
            );
        } catch (Throwable e) {
            e.printStackTrace();

            // A failure while starting the check is reported as code 3, not rethrown.
            sendCatchError();
        }

    }


}
