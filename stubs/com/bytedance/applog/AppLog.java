// Stand-in for the attribution SDK com.bytedance.applog (not rebuilt): init gives observers a device id made for this run; events are kept in a list.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppLog {

    private static final List<IDataObserver> observers = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();
    private static String did = "";

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void setALinkListener(IALinkListener listener) {
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    public static void init(Context context, InitConfig config, Activity activity) {
        // Each init makes a random UUID the device id, while the real AppLog gets its device id
        // from its registration service.
        did = UUID.randomUUID().toString();
        for (IDataObserver observer : observers) {
            observer.onIdLoaded(did, "", "");
        }
    }

    public static void setHeaderInfo(String key, Object value) {
    }

    public static String getDid() {
        return did;
    }

    public static void onEventV3(String event) {
        events.add(event);
    }

    public static List<String> getEvents() {
        return events;
    }
}
