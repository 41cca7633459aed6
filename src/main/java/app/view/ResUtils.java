/*
 * Looks up a string resource through the AppContext application.
 */
package app.view;

public abstract class ResUtils {

    public static String getString(int resId) {
        return AppContext.getApplication().getString(resId);
    }

}
