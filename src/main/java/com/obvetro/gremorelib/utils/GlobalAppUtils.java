/*
 * Holds one Application in a static field; getApp returns null until initApp has run.
 */
package com.obvetro.gremorelib.utils;

import android.app.Application;

public class GlobalAppUtils {

    private static Application app;

    public static void initApp(Application app){
        GlobalAppUtils.app = app;
    }

    public static Application getApp(){
        return app;
    }
}
