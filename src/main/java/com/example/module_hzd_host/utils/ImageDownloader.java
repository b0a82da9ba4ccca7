/*
 * Two blocking helpers: one downloads and decodes a picture from a URL, the other writes a bitmap
 * into the shared Pictures collection through MediaStore. Both report failure by returning null
 * instead of throwing IOException. A null from getBitmapFromUrl has to be checked before it is
 * passed on, since saveBitmapToGallery calls compress on it.
 */
package com.example.module_hzd_host.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDownloader {
    /** Blocking: the picture at url, or null when it can't be read or decoded. */
    public static Bitmap getBitmapFromUrl(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream itself returns null for data that is not an image; try-with-resources
            // closes the stream either way.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Adds the bitmap to the gallery's pictures as name.jpg; its uri, or null when it failed. */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column only from Android 10 (API 29) on.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // The entry is created before any bytes are written; null here means the insert failed.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 gives the largest JPEG; the boolean from compress is not checked, so the
            // uri is returned whatever it reports.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
