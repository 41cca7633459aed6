package app.view;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public abstract class ImageCompressor {

    public static String getImageCacheDir() {
        // Created on every call so callers can write into it right away.
        String path = AppContext.getApplication().getFilesDir().getAbsolutePath() + "/Luban/image/";
        new File(path).mkdirs();
        return path;
    }

    public static void compressImage(Context context, String path, s9.f_2 listener) {
        s9.e_2
                .i(context)
                .k(new File(path))
                .i(100)
                .n(getImageCacheDir())
                .m(false)
                .h(new s9.b_2() {
                    // skip empty paths and GIF files
                    @Override
                    public boolean a(String absolutePath) {
                        // The path is lowercased first, so ".GIF" is skipped as well.
                        return !TextUtils.isEmpty(absolutePath) && !absolutePath.toLowerCase().endsWith(".gif");
                    }
                })
                .l(listener)
                .j();
    }

}
