/*
 * Fetches the precache list from AdReporter on a background thread and walks through it in order.
 * Items already in the primary proxy cache are unzipped in place if they are zip files. Uncached
 * items are downloaded through prefetchStream only on WIFI, each with a PreCacheListener that
 * unzips the file once it completes.
 */
package com.melsaro.sdk.util;

import android.content.Context;

import com.melsaro.sdk.AdReporter;
import com.melsaro.sdk.core.model.PreCacheModel;
import com.melsaro.sdk.thirdParty.videocache.HttpProxyCacheServer;

import java.util.ArrayList;

final class PreCacheThread extends Thread {
    final Context context;

    PreCacheThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // tempTag is a one-based ordinal label for logs, for example "第1个" for index 0.
            String tempTag = "";
            ArrayList<PreCacheModel> preCacheList = AdReporter.getPreCacheList(context);
            if (preCacheList == null || preCacheList.size() == 0) {
                AdLogger.logErrorMessage("接口未返回需要预缓存的资源。");
                return;
            }
            AdLogger.logDebug("共" + preCacheList.size() + "个资源需要预缓存");
            // One shared primary proxy serves the whole loop, so every item goes into the same
            // cache directory.
            HttpProxyCacheServer proxy = MediaCacheUtils.getVideoCache(context);
            for (int i = 0; i < preCacheList.size(); i++) {
                PreCacheModel model = preCacheList.get(i);
                tempTag = "第" + (i + 1) + "个";
                if (proxy.isCached(model.url)) {
                    // 已缓存
                    AdLogger.logDebug(tempTag + "资源已在预缓存目录中 ");
                    AdLogger.logTrace(tempTag + "资源地址：" + model.url + "目录地址：" + proxy.getProxyUrl(model.url));
                    String path = proxy.getProxyUrl(model.url);
                    // The proxy URL of a cached item is treated as a file: URI, and removing that
                    // prefix gives the local path passed to ZipUtils.
                    String dir = path.replace("file:", "");
                    if (ZipUtils.isZipFile(dir)) {
                        AdLogger.logDebug(tempTag + "资源 为压缩文件，开始解压缩");
                        AdLogger.logDebug(ZipUtils.unzip(dir) ? "解压缩成功" : "解压缩失败");
                    }
                } else {
                    if (!DisplayUtil.isWifi(context)) {
                        // 仅在WIFI环境下预缓存
                        AdLogger.logInfo("当前非WIFI环境，不去预缓存资源");
                        // Skips only this item, so later cached entries are still processed
                        // off WIFI.
                        continue;
                    }
                    AdLogger.logDebug(tempTag + "开始预缓存");
                    AdLogger.logTrace(tempTag + "资源地址：" + model.url + " 开始预缓存");
                    // The listener is registered before the fetch so its completion callback,
                    // which triggers the unzip, is not missed.
                    proxy.registerCacheListener(new PreCacheListener(this, proxy, tempTag), model.url);
                    MediaCacheUtils.prefetchStream(proxy, model.url);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
