/*
 * Waits for a precache download to reach 100 percent, then unregisters itself and, after 100 ms,
 * hands the cached file to UnzipRunnable for optional extraction. tempTag prefixes its log lines
 * so each download can be told apart.
 */
package com.melsaro.sdk.util;

import android.os.Handler;

import com.melsaro.sdk.thirdParty.videocache.CacheListener;
import com.melsaro.sdk.thirdParty.videocache.HttpProxyCacheServer;

import java.io.File;

class PreCacheListener implements CacheListener {
    final HttpProxyCacheServer proxy;
    /**
     * Ordinal label from PreCacheThread, read by UnzipRunnable for its own log lines.
     */
    final String tempTag;

    PreCacheListener(PreCacheThread preCacheThread, HttpProxyCacheServer proxyCacheServer, String str) {
        this.proxy = proxyCacheServer;
        this.tempTag = str;
    }

    @Override
    public void onCacheAvailable(File file, String str, int i) {
        if (i == 100) {
            try {
                String proxyUrl = this.proxy.getProxyUrl(str);
                AdLogger.logTrace(this.tempTag + "资源 " + str + " 预缓存完成，本地地址：" + proxyUrl);
                AdLogger.logDebug(this.tempTag + "资源 预缓存完成");
                this.proxy.unregisterCacheListener(this, str);
                // new Handler() binds to the looper of the thread delivering this callback; if
                // that thread has none, the constructor throws and the catch logs it.
                new Handler().postDelayed(new UnzipRunnable(this, file), 100L);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
