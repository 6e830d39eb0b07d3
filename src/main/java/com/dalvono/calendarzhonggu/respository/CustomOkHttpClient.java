/*
 * Builds the OkHttp client used for network calls, with fixed read and connect timeouts in
 * milliseconds, a logging interceptor and a disk response cache in the app cache directory.
 */
package com.dalvono.calendarzhonggu.respository;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class CustomOkHttpClient {

    public static final int CONNECT_TIME_OUT = 20000;
    public static final int READ_TIME_OUT = 30000;

    private OkHttpClient mOkHttpClient;

    /**
     * Each call builds a new client and overwrites mOkHttpClient, and every client made here uses
     * the same cache directory.
     */
    public OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        //缓存目录
        File cacheDirectory = new File(Utils.getApp().getCacheDir(), "Artifit");
        // The cache is capped at 100 × 1024 × 1024 = 104,857,600 bytes.
        Cache cache = new Cache(cacheDirectory, 100 * 1024 * 1024);

        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .cache(cache)
                .build();

        return mOkHttpClient;

    }

}
