/*
 * Static helpers for an activity window's status bar. setImmersiveStatusBar either lets content
 * draw under a transparent bar or gives the bar a solid color from a color resource; in both cases
 * it requests dark status-bar icons. setLightStatusBar flips only the light-status-bar flag and
 * keeps the other UI visibility bits.
 */
package com.telrezo.app.commonlib.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

/**
 * 用于修改状态栏上字体的颜色。
 */
public abstract class StatusBarUtil {
    /**
     * @param transparent True is transparent, other is custom color
     * @param activity    This is current activity
     * @param colorId     This variable is 'R.color.xxx'
     */
    public static void setImmersiveStatusBar(boolean transparent, final Activity activity, @ColorRes final int colorId) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, which is why both branches adjust these flags before
        // setting the color.
        if (transparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend behind the status bar, so
            // layouts must handle the top inset themselves.
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Replaces the whole visibility value, dropping any fullscreen layout flags set
            // earlier on this window.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    public static void setLightStatusBar(final Activity activity, boolean dark) {
        Window window = activity.getWindow();
        // dark=true sets the flag that gives dark icons; the OR and the AND-NOT leave the other
        // visibility bits unchanged.
        if (dark) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
