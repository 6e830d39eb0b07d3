/*
 * Turns maps, objects or strings into JSON request bodies with Gson, and builds the common query
 * parameters sent with requests, including a random token.
 */
package com.dalvono.calendarzhonggu.respository;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {

    public static RequestBody getRequestMapBody(Map params) {
        // Null input yields a null body rather than an empty JSON object, and every builder here
        // does the same.
        if (null == params) {
            return null;
        }
        String body = new Gson().toJson(params);
        return getRequestStrBody(body);
    }

    public static RequestBody getRequestObjectBody(Object params, Class<?> cls) {
        if (null == params) {
            return null;
        }
        // Serializes with cls as the declared type, so Gson writes the fields of cls even if
        // params is a subclass.
        String body = new Gson().toJson(params, cls);
        return getRequestStrBody(body);
    }

    public static RequestBody getRequestObjectBody(Object params) {
        if (null == params) {
            return null;
        }
        String body = new Gson().toJson(params);
        return getRequestStrBody(body);
    }

    public static RequestBody getRequestStrBody(String str) {
        if (null == str) {
            return null;
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
    }

    /**
     * The token is 10 SecureRandom digits, each 0 to 9, followed by the current time in whole
     * seconds; digits 4071938265 and 1234 seconds would give "40719382651234".
     */
    public static String getToken() {
        StringBuilder state = new StringBuilder("");
        Random random = new SecureRandom();
        for (int i = 0; i < 10; i++) {
            state.append(random.nextInt(10));
        }
        return state.append(getTimeUtcSec()).toString();
    }

    public static long getTimeUtcSec() {
        // The UTC zone does not change the value, since epoch milliseconds are the same in every
        // zone; dividing by 1000 truncates to whole seconds.
        long currentTimeMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        return currentTimeMillis / 1000;
    }

    public static Map getBaseQueryMap() {
        Map queryMap = new HashMap();
        // Each call generates a new token, so callers should fetch a fresh map per request.
        queryMap.put("token", getToken());
        queryMap.put("versionName", AppUtils.getAppVersionName());
        queryMap.put("packageName", AppUtils.getAppPackageName());
        return queryMap;
    }
}
