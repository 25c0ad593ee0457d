/*
 * Writes http-layer errors to the Android log under one tag, dropping null messages.
 */
package com.jy.feipai.http.utils;

import android.util.Log;

/**
 * Log of the http layer.
 */
public class HttpLog {
    private static final String TAG = "HttpLog";

    public static void e(String msg) {
        if (msg != null) {
            Log.e(TAG, msg);
        }
    }
}
