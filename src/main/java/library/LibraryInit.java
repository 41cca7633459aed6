package library;

import android.app.Application;

import app.view.AppContext;

/**
 * First step of the app's set-up: gives the app.view helpers (Prefs, ResUtils, FileUtil, ...)
 * the application they read through AppContext. The libraries that need set-up (toast, Firebase)
 * are set up by WBCApplication itself.
 */
public final class LibraryInit {

    private LibraryInit() {
    }

    public static void init(Application application) {
        AppContext.setApplication(application);
    }
}
