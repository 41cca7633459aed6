/*
 * Returns the device's ANDROID_ID, read once through the AppContext application and cached; the
 * value is also logged at error level.
 */
package app.view;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class Uuid {

    private static String uuid;

    private static String readAndroidId(Context context) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // A failed read leaves the empty string.
            e.printStackTrace();
        }
        Logger.error(androidID);
        return androidID;
    }

    public static String getUuid() {
        if (uuid == null) {
            uuid = readAndroidId(AppContext.getApplication());
        }

        // An empty value is cached too, so it is never reread, and each call reports it to
        // Crashlytics.
        if (TextUtils.isEmpty(uuid)) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("uuid is Empty"));
        }
        return uuid;
    }

}
