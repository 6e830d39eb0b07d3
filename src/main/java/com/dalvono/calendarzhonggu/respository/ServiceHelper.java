/*
 * Caches Retrofit service proxies in a static map so each API interface is created once and
 * reused.
 */
package com.dalvono.calendarzhonggu.respository;

import java.util.HashMap;
import java.util.Map;

public class ServiceHelper {

    private static Map<String, Object> sServiceMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> tClass) {
        // The key is the interface's simple name only: once a service is cached, later calls
        // return it whatever baseUrl is passed.
        if (sServiceMap.containsKey(tClass.getSimpleName())) {
            return (T) sServiceMap.get(tClass.getSimpleName());
        }
        T service = RetrofitManager.getInstance().create(tClass);
        sServiceMap.put(tClass.getSimpleName(), service);
        return service;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> tClass, String baseUrl) {
        if (sServiceMap.containsKey(tClass.getSimpleName())) {
            return (T) sServiceMap.get(tClass.getSimpleName());
        }
        T service = RetrofitManager.getInstance(baseUrl).create(tClass);
        sServiceMap.put(tClass.getSimpleName(), service);
        return service;
    }
}
