/*
 * Process-wide singleton that holds at most one loading popup. show builds a popup when none is
 * held and reuses the held one otherwise. Each dismiss variant starts the popup's dismissal, with
 * or without a delay, and then drops the reference at once, so a later show builds a new popup
 * even while the old one is still closing.
 */
package com.welberex.base.popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * @method 加载Loading工具类
 */
public class LoadingView {
    /**
     * The only shared state; it is null before the first show and after any dismiss call.
     */
    private BasePopupView mLoadingView;

    private static final LoadingView ourInstance = new LoadingView();

    public static LoadingView getInstance() {
        return ourInstance;
    }

    /**
     * @method 显示Loading
     */
    public void show(Context context) {
        // A null context does nothing, not even a re-show of a held popup.
        if (context != null) {
            if (mLoadingView != null && mLoadingView.isShow()) {
                return;
            }
            if (mLoadingView == null) {
                // Back presses and outside taps are disabled, so only a dismiss call here closes
                // it.
                mLoadingView = new XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .asCustom(new LoadPopup(context));
            }
            mLoadingView.show();
        }
    }

    /**
     * @method 取消Loading，立即
     */
    public void dismiss() {
        if (isLoadingNotNull()) {
            mLoadingView.dismiss();
            mLoadingView = null;
        }
    }

    /**
     * @method 延迟100毫秒取消Loading
     */
    public void delayDismiss() {
        if (isLoadingNotNull()) {
            mLoadingView.delayDismiss(100);
            mLoadingView = null;
        }
    }

    /**
     * @method 延迟毫秒数取消Loading
     */
    public void delayDismiss(long delayMillis) {
        if (isLoadingNotNull()) {
            mLoadingView.delayDismiss(delayMillis);
            mLoadingView = null;
        }
    }

    /**
     * @method 延迟毫秒，并回调取消Loading
     */
    public void delayDismissWith(long delayMillis, Runnable runnable) {
        if (isLoadingNotNull()) {
            mLoadingView.delayDismissWith(delayMillis, runnable);
            mLoadingView = null;
        }
    }

    /**
     * @method Loading对象是否不为空
     */
    private boolean isLoadingNotNull() {
        return mLoadingView != null;
    }

}
