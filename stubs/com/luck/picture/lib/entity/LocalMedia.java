/*
 * Stand-in for PictureSelector's old API (its 2.x line is not served on Maven Central): one picked
 * file, its path and its MIME type.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    /** The file's own path, which Android 10 and later read instead of getPath. */
    public String getRealPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
