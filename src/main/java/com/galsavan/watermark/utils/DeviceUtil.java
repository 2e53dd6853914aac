package com.galsavan.watermark.utils;

import android.content.Context;

/**
 * Screen size in pixels, read once when the application starts.
 */
public class DeviceUtil {

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    public static void init(Context context) {
        SCREEN_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
        SCREEN_HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
    }
}
