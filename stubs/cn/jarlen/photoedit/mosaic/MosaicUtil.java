/*
 * Stand-in for the cn.jarlen.photoedit library (not served on Maven Central): the blurred and the
 * pixelated copies of a photo that the brush paints with.
 */
package cn.jarlen.photoedit.mosaic;

import android.graphics.Bitmap;

public class MosaicUtil {

    public enum MosaicType {
        MOSAIC, ERASER
    }

    /** Shrinks to an eighth with filtering and grows back with filtering: a soft blur. */
    public static Bitmap getBlur(Bitmap bitmap) {
        return rescale(bitmap, 8, true);
    }

    /** Shrinks to a sixteenth and grows back without filtering: square blocks of one colour. */
    public static Bitmap getMosaic(Bitmap bitmap) {
        return rescale(bitmap, 16, false);
    }

    private static Bitmap rescale(Bitmap bitmap, int factor, boolean filter) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / factor), Math.max(1, h / factor), filter);
        return Bitmap.createScaledBitmap(small, w, h, filter);
    }
}
