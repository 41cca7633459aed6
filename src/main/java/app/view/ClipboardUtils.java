/*
 * Copies text to the system clipboard as plain text labelled with the package name, using the
 * application stored in AppContext, which must already be set.
 */
package app.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardUtils {

    public static void copyToClipboard(CharSequence text) {
        ClipboardManager clip = (ClipboardManager) AppContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(AppContext.getApplication().getPackageName(), text));
    }

}
