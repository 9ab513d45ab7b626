package com.galtetec.interactivesdk.utils;

import android.util.Log;

public class Utils {
    private static final String TAG = "interactivesdk";

    /** Writes one line to the Android log. */
    public static void log(String message) {
        Log.d(TAG, message);
    }
}
