/*
 * Writes info logs under one fixed tag and drops each message while the debug flag is off.
 */
package com.galsavan.watermark.utils;

import android.util.Log;

import com.galsavan.watermark.config.Config;

/**
 * Logs only while Config.IS_DEBUG is on.
 */
public class LogUtils {

    private static final String TAG = "watermark";

    public static void i(String msg) {
        if (Config.IS_DEBUG) {
            Log.i(TAG, msg);
        }
    }
}
