/*
 * Reads and writes strings in one private SharedPreferences file named by setFileName, looked up
 * again from the AppContext application on each call; both must be set beforehand.
 */
package app.view;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class Prefs {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static String fileName;

    public static String getString(String key) {
        preferences = AppContext.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Missing keys return an empty string.
        return preferences.getString(key, "");
    }

    public static void setFileName(String fileName) {
        Prefs.fileName = fileName;
    }

    public static void putString(String key, String value) {
        preferences = AppContext.getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            editor = preferences.edit();
            editor.putString(key, value);
            // apply writes to disk asynchronously, so the call returns before the file is saved.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
