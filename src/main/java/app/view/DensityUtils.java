/*
 * Converts between dp and pixels as dp * densityDpi / 160 and back, adding 0.5 so an int cast
 * rounds to nearest; 10 dp at 480 dpi gives 30.5.
 */
package app.view;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class DensityUtils {

    public static float dpToPx(float dp) {
        float densityDpi = AppContext.getApplication().getResources().getDisplayMetrics().densityDpi;
        return dp * densityDpi / DisplayMetrics.DENSITY_DEFAULT + 0.5F;
    }

    public static float pxToDp(float px, Context context) {
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        return px * DisplayMetrics.DENSITY_DEFAULT / densityDpi + 0.5F;
    }

}
