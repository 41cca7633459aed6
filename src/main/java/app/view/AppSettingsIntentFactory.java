package app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The intent that opens this app's page in the system settings (where its permissions are
 * granted).
 */
public class AppSettingsIntentFactory {

    private final Context context;

    public AppSettingsIntentFactory(Context context) {
        this.context = context;
    }

    public Intent build() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
