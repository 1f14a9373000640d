/*
 * Wraps an RxJava request so a subscriber only supplies success and failure callbacks. On
 * subscription it warns when offline and shows a shared loading popup if an Activity was given.
 * onNext reads the response's status code by reflection and routes it: 1 goes to onSucceed, 911
 * forces a logout, and any other code goes to every onFail overload with the response's message.
 * onError maps the exception type to a toast, passes on the raw message and hides the popup.
 * onComplete hides the popup and drops the Activity, which is the only state kept.
 */
package com.welberex.base.base;

import android.app.Activity;
import android.net.ParseException;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.welberex.base.popup.LoadingView;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.network.R;
import com.welberex.network.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描    述：Retrofit网络请求回调封装类
 */

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Non-null only when built with an Activity; it decides whether onSubscribe shows the popup
     * and whether onComplete dismisses it.
     */
    private Activity activity;

    /**
     * With no Activity no popup is shown, though onError and a 911 status still ask the shared
     * popup to dismiss.
     */
    public BaseObserver() {
    }

    public BaseObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only warns; the request goes ahead whether or not the device is connected.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接，稍后再试！");
        }
        if (activity != null) LoadingView.getInstance().show(activity);
    }


    @Override
    public void onNext(T t) {
        LogUtils.e("---onNextT = " + GsonUtils.toJson(t));
        try {
            if (t instanceof String) {
                onSucceed(t);
            } else {
                // Any response type works if it has a public getStatus method; a type without one
                // takes the NoSuchMethodException branch and is treated as success.
                Method method_status = t.getClass().getMethod("getStatus");
                Object status = method_status.invoke(t);
                // The cast unboxes, so getStatus must yield an Integer. For example, 1 goes to
                // onSucceed, 911 logs the user out, and 0 or 500 goes to onFail.
                if ((int) status == 1) {
                    onSucceed(t);
                } else if ((int) status == 911) {
                    LoadingView.getInstance().delayDismiss();
                    ImLoginOut();
                    MMKVHelper.getInstance().remove("key_uid");
                    MMKVHelper.getInstance().remove("key_user_key");
                    ARouterUtils.startLoginActivity();
                } else {
                    Method method_msg = t.getClass().getMethod("getMsg");
                    Object msg = method_msg.invoke(t);
                    // A null message becomes an empty string so the toString calls below cannot
                    // throw.
                    if (msg == null) msg = "";
                    // All three overloads fire, in this order; a subclass that overrides more than
                    // one handles the same failure more than once.
                    onFail(msg.toString());
                    onFail((int)status,msg.toString());
                    onFail(t,(int)status,msg.toString());
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // A response lacking getStatus, or lacking getMsg in the failure branch, is handed to
            // onSucceed instead of being dropped.
            onSucceed(t);
            LogUtils.e("---NoSuchMethodException = " + e.getMessage());

        } catch (IllegalAccessException e) {
            // This failure and the one below only log; neither onSucceed nor onFail runs, and the
            // popup is not dismissed here.
            e.printStackTrace();
            LogUtils.e("---IllegalAccessException = " + e.getMessage());

        } catch (InvocationTargetException e) {
            e.printStackTrace();
            LogUtils.e("---InvocationTargetException = " + e.getMessage());

        }
    }

    /**
     * 成功后回调方法
     *
     * @param t
     */
    public abstract void onSucceed(T t);

    /**
     * 失败回调方法 code不为1
     *
     * @param code
     */
    public void onFail(int code, String msg) {
    }

    public void onFail(T t, int code, String msg) {
    }

    /**
     * 失败回调方法 string
     *
     * @param string
     */
    public void onFail(String string) {
    }


    /**
     * 失败后回调方法 onError
     *
     * @param string
     */
    public void onError(String string) {
    }

    @Override
    public void onError(Throwable e) {
        // We had non-200 http error
        if (e instanceof HttpException) {
            // Checked in order: a non-2xx HttpException first, then refused connections or unknown
            // hosts, then InterruptedIOException, which covers SocketTimeoutException, then parse
            // errors, and anything else counts as unknown.
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }

        LogUtils.e("---onError = " + e.getMessage());
        // The string overload gets the raw exception message, which may be null.
        onError(e.getMessage());
        // Dismisses the popup even when no Activity was given; activity is not cleared on this
        // path.
        LoadingView.getInstance().delayDismiss();
    }

    @Override
    public void onComplete() {
        if (activity != null) {
            LoadingView.getInstance().delayDismiss();
            // Dropping the reference after completion lets the Activity be collected, and a second
            // onComplete does nothing.
            activity = null;
        }
    }

    /**
     * Shows a localized toast for each reason, except the unknown case, which only logs and shows
     * nothing to the user.
     */
    private void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShort(R.string.common_connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.showShort(R.string.common_connect_timeout);
                break;

            case BAD_NETWORK:
                ToastUtils.showShort(R.string.common_bad_network);
                break;

            case PARSE_ERROR:
                ToastUtils.showShort(R.string.common_parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                Log.e("--unknown_error", String.valueOf(R.string.common_unknown_error));
                break;
        }
    }

    /**
     * 请求异常类型
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,


    }

    /**
     * Static so it can be called without an instance; the conversation list is destroyed right
     * after logout is requested, without waiting for the callback.
     */
    public static void ImLoginOut() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e("tim", "ImLoginOut onSuccess");
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                Log.e("tim", "ImLoginOut errCode = " + errCode + ", errInfo = " + errMsg);
            }
        });
        ConversationManagerKit.getInstance().destroyConversation();
    }
}
