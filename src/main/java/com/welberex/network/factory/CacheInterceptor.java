/*
 * Rewrites a request to cache-only when NetworkUtils reports no connection, and otherwise forwards
 * it untouched; the response from the chain is returned as received.
 */
package com.welberex.network.factory;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Connectivity is checked twice, before and after the call, so the two checks can disagree
        // if the network changes in between.
        Response response;
        // FORCE_CACHE makes OkHttp answer only from its cache; with no stored entry, OkHttp
        // returns a synthetic 504 response instead of using the network.
        if (!NetworkUtils.isConnected()) {
            // 无网络,把request缓存全部改为超级时间过期缓存
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            response = chain.proceed(request);
        } else {
            response = chain.proceed(request);
        }
        // The rebuilt responses below are discarded; the original response is returned unchanged
        if (!NetworkUtils.isConnected()) {
            int cacheTime = 0;
            response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + cacheTime)
                    .build();
        } else {
            // max-stale = 2419200s/28天
            int maxStale = 60 * 60 * 24 * 28;
            response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
        return response;
    }
}
