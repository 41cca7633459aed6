/*
 * Holds the application object set at startup; getApplication returns null until setApplication
 * runs, and the other helpers here rely on it.
 */
package app.view;

import android.app.Application;
import android.content.Context;

public abstract class AppContext {

    private static Application application;

    public static Context getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AppContext.application = application;
    }

}
