package com.galsavan.watermark.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the gallery about a new file so that it shows at once.
 */
public class MediaScannerConnectionUtils {

    public static void refresh(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
