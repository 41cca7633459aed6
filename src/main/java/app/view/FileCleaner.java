package app.view;

import java.io.File;

/**
 * Empties a folder: deletes every file and folder in it, and the folder itself when deleteDir is
 * true. A missing folder is left as it is.
 */
public abstract class FileCleaner {

    public static void clean(String dirPath, boolean deleteDir) {
        File dir = new File(dirPath);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    clean(child.getAbsolutePath(), true);
                } else {
                    child.delete();
                }
            }
        }
        if (deleteDir) {
            dir.delete();
        }
    }
}
