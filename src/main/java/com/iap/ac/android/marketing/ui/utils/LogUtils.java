/*
 * Thin wrappers over android.util.Log at the debug, info, warning and error levels, with and
 * without a throwable. Each passes the message through String.valueOf, so a null message is logged
 * as the text "null".
 */
package com.iap.ac.android.marketing.ui.utils;

import android.util.Log;

/**
 * Log helper of the marketing SDK: writes to the Android log under the caller's tag.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * The throwable's stack trace is appended to the log entry by Log.d.
     */
    public static void d(String tag, String msg, Throwable th) {
        Log.d(tag, String.valueOf(msg), th);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable th) {
        Log.w(tag, String.valueOf(msg), th);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable th) {
        Log.e(tag, String.valueOf(msg), th);
    }
}
