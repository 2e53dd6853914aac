/*
 * Stand-in for PictureSelector's old API (its 2.x line is not served on Maven Central): the picker
 * is the system's pick screen for the media kind, whose answer comes back to the activity under
 * the request code; obtainMultipleResult reads the picked file from that answer.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** Reads the picked item's file path from a content answer. */
    private static Context context;
    private final Activity activity;
    private String mimeType = "image/*";

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        context = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** mimeType: "image/*" or "video/*". */
    public PictureSelector openGallery(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType(mimeType);
        activity.startActivityForResult(pick, requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
        }
        String type = data.getType();
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
        result.add(new LocalMedia(path, type == null ? "" : type));
        return result;
    }
}
