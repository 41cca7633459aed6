/*
 * Compresses one image file with the Luban library into an app-private cache folder and reports
 * the outcome through the caller's OnCompressListener.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class ImageCompressor {

    public static String getImageCacheDir() {
        // The folder is created on every call; mkdirs leaves an existing folder in place.
        String path = AppContext.getApplication().getFilesDir().getAbsolutePath() + "/Luban/image/";
        new File(path).mkdirs();
        return path;
    }

    public static void compressImage(Context context, String path, OnCompressListener listener) {
        // Files of up to 100 KB are left as they are, and with alpha focus off transparency is not
        // kept in the output.
        Luban
                .with(context)
                .load(new File(path))
                .ignoreBy(100)
                .setTargetDir(getImageCacheDir())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    // skip empty paths and GIF files
                    @Override
                    public boolean apply(String absolutePath) {
                        return !TextUtils.isEmpty(absolutePath) && !absolutePath.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(listener)
                .launch();
    }

}
