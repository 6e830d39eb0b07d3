/*
 * Hands out one Retrofit instance per base URL, created on first use with the client from
 * CustomOkHttpClient, Gson conversion and RxJava 2 call adapters. The no-argument form uses the
 * built-in host.
 */
package com.dalvono.calendarzhonggu.respository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * One Retrofit per base URL. The map is concurrent, as getInstance reads it outside the lock.
     */
    private static Map<String, Retrofit> sRetrofit = new ConcurrentHashMap<>();

    public static Retrofit getInstance() {
        return getInstance(getHostBase());
    }
    public static Retrofit getInstance(String baseUrl) {

        // The outer test skips the lock once an instance exists; the inner test stops two threads
        // that both missed from building two instances for one URL.
        if (!sRetrofit.containsKey(baseUrl)) {
            synchronized (RetrofitManager.class) {
                if (!sRetrofit.containsKey(baseUrl)) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .client(new CustomOkHttpClient().getOkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(baseUrl)
                            .build();
                    sRetrofit.put(baseUrl, retrofit);
                }
            }
        }
        return sRetrofit.get(baseUrl);
    }

    private static String getHostBase() {
        return "http://service.example";
    }
}
