/*
 * Log takes a tag and a message and discards both; its body is empty.
 */
package com.obvetro.gremorelib.utils;

public class AdLogUtils {

    public static void Log(String tag, String msg){
    }
}
