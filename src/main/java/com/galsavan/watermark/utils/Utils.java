package com.galsavan.watermark.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks shared by the login screen.
 */
public class Utils {

    private static final long FAST_CLICK_MS = 800;
    private static long lastClickTime;

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * True when the previous call was less than FAST_CLICK_MS ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    public static boolean isWechatAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
