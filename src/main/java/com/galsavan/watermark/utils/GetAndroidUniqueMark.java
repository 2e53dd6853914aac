/*
 * Joins the Android ID with the brand, model and device names and hashes them into a name-based
 * UUID, so the same inputs always give the same id string.
 */
package com.galsavan.watermark.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this device, sent with each login.
 */
public class GetAndroidUniqueMark {

    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String mark = androidId + Build.BRAND + Build.MODEL + Build.DEVICE;
        return UUID.nameUUIDFromBytes(mark.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
