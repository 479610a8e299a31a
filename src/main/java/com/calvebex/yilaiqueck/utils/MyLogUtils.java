/*
 * Writes app messages to Android's error log under one fixed tag, so they can be filtered
 * together.
 */
package com.calvebex.yilaiqueck.utils;

import android.util.Log;

public class MyLogUtils {

    private static final String TAG = "zxd";

    public static void Log_e(String msg) {
        Log.e(TAG, msg);
    }
}
