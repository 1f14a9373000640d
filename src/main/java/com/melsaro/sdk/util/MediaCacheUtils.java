/*
 * Manages a lazily built HttpProxyCacheServer kept on the SdkConfig singleton and uses it to
 * precache ad media. Callers can get a proxy URL for media that is already cached, schedule a
 * delayed background fetch, or wait on a set of URLs with a timeout before falling back. Fetching
 * goes through prefetchStream, which reads each URL through the proxy on a TaskRunner so the proxy
 * stores it, while CacheListener callbacks watch for 100 percent progress and then unregister
 * themselves. A secondary proxy with its own directory is kept the same way, and startPreload
 * hands the configured precache list to PreCacheThread.
 */
package com.melsaro.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.melsaro.sdk.core.config.AdConfigManager;
import com.melsaro.sdk.core.config.SdkConfig;
import com.melsaro.sdk.listener.PreloadListener;
import com.melsaro.sdk.thirdParty.videocache.CacheListener;
import com.melsaro.sdk.thirdParty.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视频缓存工具类
 *
 */
public class MediaCacheUtils {



    /** 视频帧
     * @param playTime 播放时间点
     */
    public static Bitmap getVideoFrame(String url, boolean isLocalFile, long playTime) throws IOException {
          // A new retriever is made per call and released in the finally block, so no native
          // resources outlive the call.
          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
          Bitmap bitmap = null;
          try
          {
              // Local paths use the plain overload; remote URLs go through the overload that takes
              // request headers, here an empty map.
              if (isLocalFile){
                  retriever.setDataSource(url);
              }else{
                  retriever.setDataSource(url, new HashMap<String, String>());
              }
              // playTime is in microseconds, as MediaMetadataRetriever expects, and OPTION_CLOSEST
              // picks the frame nearest that time rather than the nearest sync frame.
              bitmap = retriever.getFrameAtTime(playTime,  MediaMetadataRetriever.OPTION_CLOSEST);
          }
          catch (Throwable ex)
          {
              ex.printStackTrace();
              // Any failure, including a bad source, yields null instead of an exception, so
              // callers must null-check the result.
              return null;
          }
          finally
          {
              retriever.release();
          }
          return bitmap;
    }

    /**
     * Returns the shared primary proxy, building it on first use with the application context and
     * the DisplayUtil cache directory and storing it in SdkConfig so later calls reuse it.
     */
    public static HttpProxyCacheServer getVideoCache(Context context) {
        HttpProxyCacheServer proxy = SdkConfig.getInstance().getVideoCache();
        try {
            Context applicationContext = context.getApplicationContext();
            // If building throws, the catch only logs, SdkConfig stays unset and null is returned;
            // callers such as schedulePreCache then fail inside their own try blocks.
            if (proxy == null) {
                proxy = new HttpProxyCacheServer.Builder(applicationContext)
                        .cacheDirectory(DisplayUtil.getCacheDir(applicationContext))
                        .build();
                SdkConfig.getInstance().setVideoCache(proxy);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return proxy;
    }

    /**
     * 返回已预缓存素材的代理地址，未缓存时返回原始地址
     */
    public static String preCache(Context context, String url) {
        // Passing false means nothing is ever scheduled: the result is the proxy URL if cached,
        // otherwise the original URL.
        return schedulePreCache(context, url, false);
    }

    /**
     * Returns the proxy URL only when the media is already cached; otherwise, or on any error, it
     * returns the original url, and with create set it also starts a fetch in the background.
     */
    public static String schedulePreCache(Context context, String url, boolean create) {
        try {
            final HttpProxyCacheServer proxy = getVideoCache(context.getApplicationContext());
            // Being cached is checked first so a ready file is served through the proxy without
            // any network work.
            if (proxy.isCached(url)) {
                AdLogger.logDebug("广告素材资源已提前缓存，使用预缓存的资源");
                return proxy.getProxyUrl(url);
            }
            AdLogger.logDebug("预缓存中无该广告素材资源，使用原始广告素材");
            if (create) {
                // The delay is in milliseconds for postDelayed, so the fetch starts ten seconds
                // later.
                final long timeout = 10000;
                AdLogger.logDebug("准备预缓存当前资源，" + timeout + "s后开始");
                // The delayed task runs on the main looper; prefetchStream moves the actual
                // download onto TaskRunner.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check is repeated because another path may have cached the same URL
                        // during the wait, which would make a second fetch redundant.
                        if (proxy.isCached(url)) {
                            AdLogger.logDebug("等待期间已完成预缓存");
                            return;
                        }
                        AdLogger.logDebug("开始预缓存当前资源");
                        // 预缓存视频资源
                        proxy.registerCacheListener(new CacheListener() {
                            @Override
                            public void onCacheAvailable(File cacheFile, String url, int cacheProgress) {
                                try {
                                    // Only the final 100 percent callback acts; partial progress
                                    // calls are ignored.
                                    if (cacheProgress == 100) {//百分百下载完成
                                        AdLogger.logTrace("资源 " + url + " 预缓存完成，本地地址：" + cacheFile.getPath());
                                        AdLogger.logDebug("资源 预缓存完成");
                                        // Unregistering after completion keeps finished listeners
                                        // from piling up on the proxy.
                                        proxy.unregisterCacheListener(this, url);
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }, url);
                        // The listener is registered before the fetch starts so the completion
                        // callback cannot be missed.
                        MediaCacheUtils.prefetchStream(proxy, url);
                    }
                }, timeout);
            } else {
                AdLogger.logDebug("设置了不自动预缓存");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached when the media was not cached or an error occurred, so the caller plays the
        // original source.
        return url;
    }
        /**
         * 判断在规定时间内资源是否下载完成，
         * 若超时仍未完成下载，则降级为原本的单图展示
         *
         * @param urls    多个素材资源的url集合
         */
        public static void preloadWithTimeout(final Context context, final ArrayList<String> urls, final PreloadListener listener) {
            // Calls listener.onComplete once every URL is cached, or listener.onFailure if the
            // timeout fires first or an exception is thrown; with a timeout of zero or less, or a
            // null or empty list, the listener is never called.
            try {
                final int timeout = SdkConfig.getInstance().preloadTimeout;
                if (timeout > 0 && urls != null && urls.size() > 0) {
                    AdLogger.logDebug("开始实时下载富媒体资源，" + timeout + " ms后若未下载完成，则降级为单图展示");
                    // 检查资源是否下载完成
                    final boolean[] cached = new boolean[urls.size()];
                    // Single-element array so the timeout task and the listeners share a mutable
                    // flag; once set, later completions no longer report onComplete.
                    final boolean[] cancel = new boolean[1];
                    final HttpProxyCacheServer proxy = getVideoCache(context.getApplicationContext());
                    // For example, with preloadTimeout 3000 this runs after 3000 ms and reports
                    // failure only if some URL is still not cached.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAllCached(context, urls)) {
                                if (listener != null) listener.onFailure();
                                cancel[0] = true;
                                AdLogger.logDebug("实时下载富媒体资源");
                            }
                        }
                    }, timeout);
                    // When everything is already cached, completion is reported at once and no
                    // downloads start; the timeout task still runs but then finds everything
                    // cached and does nothing.
                    if (isAllCached(context,  urls)) {
                        if (listener != null) listener.onComplete();
                    } else {
                        for (int i = 0; i < urls.size(); i++) {
                            final String url = urls.get(i);
                            if (proxy.isCached(url)) {
                                cached[i] = true;
                                // Rechecks every flag after marking this URL, so onComplete fires
                                // from whichever step sets the last missing flag.
                                boolean b = true;
                                for (int j = 0; j < urls.size(); j++) {
                                    b = b && cached[j];
                                }
                                if (b && !cancel[0]) {
                                    if (listener != null) listener.onComplete();
                                    AdLogger.logDebug("实时下载富媒体资源,全部完成");
                                }
                            } else {
                                // Copies the index into a final local so the anonymous listener
                                // can mark its own slot.
                                final int j = i;
                                final CacheListener cacheAvailableListener = new CacheListener() {
                                    @Override
                                    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                                        if (percentsAvailable == 100) {
                                            try {
                                                AdLogger.logTrace("[doForceAllCached] 资源 " + url + " 预缓存完成，本地地址：" + cacheFile.getPath());
                                                AdLogger.logDebug("[doForceAllCached] 资源 预缓存完成");
                                                // With three URLs and flags true, false, true,
                                                // setting slot 1 here makes every flag true and
                                                // triggers onComplete.
                                                cached[j] = true;
                                                boolean b = true;
                                                for (int i = 0; i < urls.size(); i++) {
                                                    b = b && cached[i];
                                                }
                                                if (b && !cancel[0]) {
                                                    if (listener != null) listener.onComplete();
                                                    AdLogger.logDebug("实时下载富媒体资源,全部完成");
                                                }
                                                // Unregisters only after the all-done check so this
                                                // URL's completion is counted exactly once.
                                                proxy.unregisterCacheListener(this, url);
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                };
                                proxy.registerCacheListener(cacheAvailableListener, url);
                                // Registering first and then fetching ensures the 100 percent
                                // callback reaches this listener.
                                MediaCacheUtils.prefetchStream(proxy, url);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // An exception during setup is reported as failure so the caller can take its
                // fallback path.
                if (listener != null) listener.onFailure();
            }
        }


    /**
     * Starts a background read of the whole resource through the proxy URL; the bytes are
     * discarded, since the read only serves to make the proxy download and store the file.
     */
    public static void prefetchStream(final HttpProxyCacheServer proxy, final String url) {
        try {
            TaskRunner.execute(new Thread() {
                @Override
                public void run() {
                    InputStream inputStream = null;
                    try {
                        // Reading through the proxy URL instead of the original URL is what sends
                        // the data into the cache.
                        URL url2 = new URL(proxy.getProxyUrl(url));
                        inputStream = url2.openStream();
                        byte[] bytes = new byte[1024];
                        // Empty loop body: the buffer is reused and its contents dropped until the
                        // stream ends.
                        while (inputStream.read(bytes) != -1) {

                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /** 删除文件夹中所有文件，包括子文件夹
     * @param fileOrDirectory 文件夹
     */
    public static void deleteRecursively(File fileOrDirectory) {
        try {

            if (fileOrDirectory == null){
                AdLogger.logErrorMessage("not a path");
                return;
            }
            // listFiles returns null when the path is not a directory or cannot be read, so that
            // case is logged and skipped.
            File[] fileArray = fileOrDirectory.listFiles();
            if (fileArray == null){
                AdLogger.logErrorMessage("not a readable directory: " + fileOrDirectory);
                return;
            }
            for (File child : fileArray){
                // Subdirectories are emptied first because a directory can only be deleted once it
                // is empty; the directory passed in is itself left in place.
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                // A failed delete is logged and the loop goes on with the remaining entries.
                if (!child.delete()){
                    AdLogger.logErrorMessage("failed to delete file: " + child);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查资源是否都已下载到本地
     *
     * @param urls    多个素材资源的url集合
     */
    public static boolean isAllCached(Context context, ArrayList<String> urls){
        // Returns true only if at least one URL is non-empty and every non-empty URL is cached; a
        // null list, an empty list, an all-empty list or an exception gives false.
        boolean result = false;
        if (urls == null){
            return false;
        }
        try {
            // Empty URLs are skipped and counted so that a list made only of empty strings is not
            // reported as cached.
            int strEmptyCount = 0;
            for(String url : urls){
                if (StringUtil.isEmpty(url)) {
                    strEmptyCount++;
                    continue;
                }
                 result = getVideoCache(context).isCached(url);
                 if (!result){
                     return false;
                 }
            }
            // For example, with one empty and two cached URLs, 1 differs from 3 and the result is
            // true; with two empty URLs, 2 equals 2 and false is returned.
            if (strEmptyCount != urls.size()) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 检查资源是否都已下载到本地
     *
     * @param urls    多个素材资源的url集合
     */
    public static boolean isAllCached(Context context, String... urls){
        // Same rules as the list overload, applied to varargs.
        boolean result = false;
        if (urls == null){
            return false;
        }
        try {
            int strEmptyCount = 0;
            for(String url : urls){
                if (StringUtil.isEmpty(url)) {
                    strEmptyCount++;
                    continue;
                }
                result = getVideoCache(context).isCached(url);
                if (!result){
                    return false;
                }
            }
            if (strEmptyCount != urls.length){
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }


    /**
     * Same lazy pattern as getVideoCache, but with a separate SdkConfig slot and a separate cache
     * directory, so the two caches never share files.
     */
    public static HttpProxyCacheServer getSecondaryVideoCache(Context context) {
        HttpProxyCacheServer proxy = SdkConfig.getInstance().getSecondaryVideoCache();
        try {
            Context applicationContext = context.getApplicationContext();
            if (proxy == null) {
                proxy = new HttpProxyCacheServer.Builder(applicationContext).cacheDirectory(DisplayUtil.getSecondaryCacheDir(applicationContext)).build();
                SdkConfig.getInstance().setSecondaryVideoCache(proxy);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return proxy;
    }

    /**
     * Launches PreCacheThread only when material preloading is enabled in AdConfigManager and a
     * media id is set; otherwise it just logs why it skipped.
     */
    public static void startPreload(Context context) {
        try {
            if (AdConfigManager.getInstance().isNeedPreLoadMaterial()) {
                if (!StringUtil.isEmpty(AdConfigManager.getInstance().getMediaId())) {
                    AdLogger.logDebug("发起预缓存请求");
                    TaskRunner.execute(new PreCacheThread(context));
                    return;
                }
                AdLogger.logDebug("未配置媒体id，不加载资源预缓存请求");
                return;
            }
            AdLogger.logDebug("根据设置，不加载资源预缓存请求");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
