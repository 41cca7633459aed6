// Stand-in for the hjq toast library (com.hjq.toast, ToastUtils), which the registry does not
// serve: shows an android.widget.Toast from any thread, tinted with the style given to initStyle.
package com.hjq.toast;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;
    private static IToastStyle style;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    /** Shows the text of a string resource; 0 or an unknown id shows nothing. */
    public static void show(int id) {
        if (application == null) {
            return;
        }
        try {
            show(application.getResources().getText(id));
        } catch (Exception e) {
            // an id that is no string resource shows nothing
        }
    }

    /** Shows the text; null or empty shows nothing. */
    public static void show(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (style != null && view != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(style.getBackgroundColor()));
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                message.setTextColor(style.getTextColor());
            }
        }
        toast.show();
    }
}
