/*
 * Static debug-print hook whose method ignores its tag and content.
 */
package com.blankj.utilcode.util;

public class DebugPrint {
    private static final String TAG = "NeoArt";

    public static void d(String tag, String content) {
    }
}
