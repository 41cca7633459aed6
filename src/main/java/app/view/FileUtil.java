package app.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folders and a few file and network checks. The folders are under the app's files
 * folder: type 1 is where an update APK is downloaded ("apk/"), type 4 is the log folder
 * ("log/"); any other type is the files folder itself.
 */
public abstract class FileUtil {

    public static final int DIR_APK = 1;
    public static final int DIR_LOG = 4;

    public static String getDirPath(int type) {
        File base = AppContext.getApplication().getFilesDir();
        switch (type) {
            case DIR_APK:
                return new File(base, "apk").getAbsolutePath() + File.separator;
            case DIR_LOG:
                return new File(base, "log").getAbsolutePath() + File.separator;
            default:
                return base.getAbsolutePath() + File.separator;
        }
    }

    public static void ensureDirs() {
        new File(getDirPath(DIR_APK)).mkdirs();
        new File(getDirPath(DIR_LOG)).mkdirs();
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * A file path for a picked file: the path of a file: uri; for a content: uri the path the
     * media store gives, or else a copy of its content in the cache folder. Null when the content
     * cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null && new File(cursor.getString(index)).canRead()) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // The provider has no DATA column; the content is copied below.
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
