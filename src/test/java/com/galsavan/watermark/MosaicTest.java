/*
 * Opens MosaicActivity on a striped 200 by 200 PNG, drives DrawMosaicView with synthetic touch
 * strokes and compares pixels of its getMosaicBitmap with the original. NATIVE graphics mode makes
 * Robolectric really draw into bitmaps, which the pixel comparisons depend on. Saving is checked
 * through GalleryProvider registered under the media authority, with storage both mounted and
 * unmounted, and closing is checked to cancel.
 */
package com.galsavan.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavan.watermark.ui.activity.MosaicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jarlen.photoedit.mosaic.DrawMosaicView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A photo of 2-pixel black and white stripes, which any blur or mosaic changes. */
    private Bitmap photo;

    /**
     * Rebuilds the photo for each test, saves it to a fresh temp file and passes that path as
     * camera_path.
     */
    private MosaicActivity open() throws Exception {
        photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // (x / 2) % 2 makes columns 0 and 1 black, 2 and 3 white, and so on, with every
                // row the same.
                photo.setPixel(x, y, (x / 2) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        File file = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the picture the editor loads matches photo pixel for pixel,
            // which the sameAs check after erasing relies on.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Robolectric.buildActivity(MosaicActivity.class, new Intent().putExtra("camera_path", file.getPath()))
                .setup().get();
    }

    /**
     * One horizontal drag through the view centre, from 30 pixels left of it to 30 right, sent as
     * down, move and up with a shared timestamp; coordinates are in view pixels.
     */
    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f - 30, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, view.getWidth() / 2f + 30, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth() / 2f + 30, y, 0));
    }

    @Test
    public void brushedMosaicIsSavedToTheGallery() throws Exception {
        // Storage must read as mounted for saving to go ahead; the last test covers the unmounted
        // case.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MosaicActivity activity = open();
        RecyclerView overlays = activity.findViewById(R.id.shapeColors);
        // Selects the overlay at adapter position 1 before painting.
        overlays.findViewHolderForAdapterPosition(1).itemView.performClick();
        DrawMosaicView mosaic = activity.findViewById(R.id.mosaic);
        stroke(mosaic);

        // The stroke must change more than 10 of the 200 pixels on the middle row while a pixel
        // near the top edge stays as it was, so painting stays near the stroke.
        Bitmap painted = mosaic.getMosaicBitmap();
        int changed = 0;
        for (int x = 0; x < 200; x++) {
            changed += painted.getPixel(x, 100) != photo.getPixel(x, 100) ? 1 : 0;
        }
        assertTrue(changed > 10);
        assertEquals(photo.getPixel(100, 5), painted.getPixel(100, 5));

        // The provider is registered before saving so that the media insert reaches it.
        GalleryProvider gallery = Robolectric.buildContentProvider(GalleryProvider.class).create("media").get();
        activity.findViewById(R.id.imgSave).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved row's display name must carry the app's prefix, and its file must decode to a
        // picture 200 pixels wide, the photo's width.
        assertTrue(gallery.rows.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("watermake_"));
        Bitmap saved = BitmapFactory.decodeFile(gallery.files.get(0).getPath());
        assertEquals(200, saved.getWidth());
    }

    @Test
    public void eraserTakesThePaintOff() throws Exception {
        MosaicActivity activity = open();
        DrawMosaicView mosaic = activity.findViewById(R.id.mosaic);
        // Paints with the size 1 control selected, then erases along the same path with size 5
        // selected; the erase must restore the picture exactly.
        activity.findViewById(R.id.size_1_iv).performClick();
        stroke(mosaic);
        assertFalse(mosaic.getMosaicBitmap().sameAs(photo));

        activity.findViewById(R.id.eraser_iv).performClick();
        activity.findViewById(R.id.size_5_iv).performClick();
        assertTrue(activity.findViewById(R.id.size_5_iv).isSelected());
        stroke(mosaic);
        assertTrue(mosaic.getMosaicBitmap().sameAs(photo));
    }

    @Test
    public void closeCancels() throws Exception {
        MosaicActivity activity = open();
        // Closing finishes the editor with RESULT_CANCELED.
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutStorageNothingIsSaved() throws Exception {
        // With storage unmounted, saving must fail with a toast, insert no gallery row and leave
        // the editor open.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        MosaicActivity activity = open();
        GalleryProvider gallery = Robolectric.buildContentProvider(GalleryProvider.class).create("media").get();
        stroke(activity.findViewById(R.id.mosaic));
        activity.findViewById(R.id.imgSave).performClick();
        assertEquals("创建文件目录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.rows.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
