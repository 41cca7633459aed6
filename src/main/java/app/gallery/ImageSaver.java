/*
 * Saves a bitmap to the shared Pictures folder as a full-quality JPEG and reports whether it was
 * written. On Android Q and later it inserts a MediaStore entry and streams the JPEG into it,
 * deleting the entry if writing fails; on older versions it writes a file directly and then asks
 * the media scanner to index it.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture to the device's gallery as a JPEG in Pictures/. Runs off the main thread.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /**
     * True when the picture was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond get the same name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // When the stream is null or compress returns false, control falls through to the
                // delete below, so no empty gallery entry is left behind.
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return true;
                }
            } catch (IOException e) {
                // A failure while closing the stream also lands here, so the entry is deleted and
                // false is returned even after compress has succeeded.
                resolver.delete(uri, null, null);
                return false;
            }
            resolver.delete(uri, null, null);
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder is created when it is missing, and false is returned only when that creation
        // fails.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        // The scan runs asynchronously with no callback, so true is returned before the gallery
        // has indexed the file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }
}
