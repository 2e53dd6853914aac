/*
 * Builds the app's folder paths under external storage once, when the class loads, and tells
 * callers whether that storage is mounted so they can check before writing.
 */
package com.galsavan.watermark.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on the phone's storage.
 */
public class FileUtils {

    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "Watermark" + File.separator;
    public static final String TEMP_DIR = APP_DIR + "temp" + File.separator;

    public static boolean isExternalStorageEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
