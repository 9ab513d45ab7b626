/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.galtetec.interactivesdk.utils;

import android.util.Log;

public class Utils {
    private static final String TAG = "interactivesdk";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
