/*
 * Content provider for tests, registered under the media authority: insert records each row and
 * returns an id, and openFile hands out a fresh temp file for writing. A test can then read back
 * both the row and the bytes that were saved. The other operations return null or 0 and change
 * nothing.
 */
package com.galsavan.watermark;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's gallery (the "media" provider) for tests: it keeps each inserted row and the bytes
 * written to it in a file.
 */
public class GalleryProvider extends ContentProvider {

    public final List<ContentValues> rows = new ArrayList<>();
    public final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // Ids count from one: the first insert gets id 1 and the second id 2, so an id is the
        // row's list position plus one.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // Each call makes a new temp file, so files.get(0) is the first file opened, whatever
            // uri it was opened for.
            File file = File.createTempFile("gallery", ".img");
            files.add(file);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (java.io.IOException e) {
            // openFile may only throw FileNotFoundException, so the IO failure is rethrown as one
            // with the same message.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
