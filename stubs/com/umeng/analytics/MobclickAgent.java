// Stand-in for the Umeng analytics SDK (its served build cannot run on a JVM here): keeps the events for tests.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Event ids in order. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());
    /** "start:page" and "end:page" in order. */
    public static final List<String> PAGES = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Keeps the id only; Umeng also uploads the map.
     */
    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        EVENTS.add(eventId);
    }

    public static void onPageStart(String page) {
        PAGES.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        PAGES.add("end:" + page);
    }
}
