package com.galsavan.watermark.utils;

import android.content.Context;

/**
 * Screen width in pixels, read once when the application starts.
 */
public class DeviceUtil {

    public static int SCREEN_WIDTH;

    public static void init(Context context) {
        SCREEN_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
    }
}
