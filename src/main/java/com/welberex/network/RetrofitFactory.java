package com.welberex.network;

import com.blankj.utilcode.util.Utils;
import com.welberex.network.factory.CacheInterceptor;
import com.welberex.network.factory.HeadersInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit and OkHttp client for every Api interface. Relative paths resolve against BASE_URL.
 * When the system property welberex.server is set (for example "http://127.0.0.1:34567"), every
 * request is sent to that scheme, host and port, whatever host the Api annotation names.
 */
public class RetrofitFactory {

    private static final String BASE_URL = "https://api.shop.example/";
    private static final String SERVER_PROPERTY = "welberex.server";
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Kotlin callers read it as RetrofitFactory.instance, Java callers through getInstance().
     */
    public static final RetrofitFactory instance = new RetrofitFactory();

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private RetrofitFactory() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(RetrofitFactory::toServer)
                .addInterceptor(new HeadersInterceptor())
                .addInterceptor(new CacheInterceptor())
                .cache(new Cache(new File(Utils.getApp().getCacheDir(), "http_cache"), CACHE_SIZE))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitFactory getInstance() {
        return instance;
    }

    /**
     * Rewrites scheme, host and port to the server the setting names, keeping path and query.
     */
    private static Response toServer(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the call on the io scheduler and hands the result to the observer on the main thread.
     */
    public <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Downloads url into dirPath/fileName (the folder is created when missing) and reports the
     * written file, or the failure, on the main thread.
     */
    public void downloadFile(String url, String dirPath, String fileName, BaseFileObsever<File> observer) {
        subscribe(Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                return file;
            }
        }), observer);
    }
}
