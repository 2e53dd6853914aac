/*
 * Stand-in for the cn.jarlen.photoedit library (not served on Maven Central): a texture scaled to
 * the photo's size at an opacity.
 */
package cn.jarlen.photoedit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class FileUtils {

    /** alphaPercent is 0 (clear) to 100 (opaque). */
    public static Bitmap ResizeBitmap(Bitmap bitmap, int width, int height, int alphaPercent) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.max(0, Math.min(100, alphaPercent)) * 255 / 100);
        new Canvas(out).drawBitmap(bitmap, null, new Rect(0, 0, width, height), paint);
        return out;
    }
}
