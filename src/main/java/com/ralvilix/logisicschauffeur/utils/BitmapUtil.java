package com.ralvilix.logisicschauffeur.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before they are uploaded.
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image at path at most MAX_SIDE pixels on its long side and writes it as a JPEG
     * into the cache dir. Returns the new file's path, or path itself if it cannot be decoded.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File file = new File(LogisicsChauffeurApplication.getApp().getCacheDir(),
                "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return file.getPath();
    }
}
